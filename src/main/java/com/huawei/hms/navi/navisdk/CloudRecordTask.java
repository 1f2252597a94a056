/*
 * Background task that uploads one navigation record payload as JSON to the record endpoint.
 * validateParams takes the payload from the first argument, performRequest serializes and sends it
 * and reports success only on HTTP 200, and processResult always accepts.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class CloudRecordTask extends BaseNaviTask {
    public NaviRecordRequest.CloudRecordPayload payload = null;

    @Override
    public final boolean processResult() {
        return true;
    }

    @Override // com.huawei.hms.navi.navisdk.BaseNaviTask
    public final boolean performRequest() {
        long elapsedRealtime = SystemClock.elapsedRealtime(); // 记录开始时间
        String serialize = JsonSerializer.toJson(this.payload);
        NaviLog.info("CloudRecordServiceManager", "send record request size : " + serialize.length());
        // The full request body is logged only when under 4096 characters; larger bodies log just
        // their size.
        if (serialize.length() < 4096) {
            NaviLog.error("CloudRecordServiceManager", "send record request is: " + serialize);
        }
        Response byteResponse = null;
        // I/O, interrupt and runtime failures are logged rather than thrown, leaving the response
        // null so the task returns false.
        try {
            SystemClock.elapsedRealtime();
            byteResponse = NetworkManager.getByteResponse(serialize, "/navigate-service/v1/guide/naviRecord");
        } catch (IOException | InterruptedException e) {
            NaviLog.error("CloudRecordServiceManager", "send record IOException: " + e.getMessage());
        } catch (RuntimeException e2) {
            ExceptionLogger.logException(e2, StringBuilderFactory.newStringBuilder("send record RuntimeException: "),
                "CloudRecordServiceManager");
        }
        long elapsedRealtime2 = SystemClock.elapsedRealtime(); // 记录结束时间
        NaviLog.info("CloudRecordServiceManager", "send record, cost time is :" + (elapsedRealtime2 - elapsedRealtime) + "(ms)");
        if (byteResponse == null) {
            return false;
        }
        NaviLog.info("CloudRecordServiceManager", "send record complete Code= " + byteResponse.getCode());
        // Any status other than 200, including other 2xx codes, counts as failure.
        return byteResponse.getCode() == HttpURLConnection.HTTP_OK;
    }

    @Override
    public final boolean validateParams(Object[] objArr) {
        NaviLog.info("CloudRecordServiceManager", "send record start");
        // Needs a non-empty array with a non-null first element; that element must be a
        // CloudRecordPayload or the cast throws ClassCastException.
        if (objArr != null && objArr.length > 0 && objArr[0] != null) {
            this.payload = (NaviRecordRequest.CloudRecordPayload) objArr[0];
            return true;
        }
        NaviLog.warn("CloudRecordServiceManager", "send record request failed! param is null");
        return false;
    }
}
