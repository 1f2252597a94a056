/*
 * Requests the crossing graphic for one intersection notice and hands the returned bytes to
 * CrossGraphicUtils, reporting progress through the status of the MapNaviCross held as the handler
 * info's result. validateParams stamps a fresh request id on both the request and its handler
 * info. performRequest sends the request only if the handler's task id still matches TaskManager's
 * current crossing task id, and checks again after the call so a response for a replaced task is
 * dropped. Once performRequest sets status 1, each failure in it or in processResult sets status
 * 3.
 */
package com.huawei.hms.navi.navisdk;

import navi.request.IntersectionNoticeRequest;
import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviCross;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.Objects;

/**
 * Fetches the crossing graphic for one intersection notice; validateParams, performRequest and processResult
 * are meant to run in that order and share state through these fields.
 */
public final class CrossingGraphicRequest extends BaseNaviTask {

    /**
     * Read only by processResult when it logs a failed response.
     */
    public long startTime;

    public HandlerInfo handlerInfo = null;

    public IntersectionNoticeRequest request = null;

    /**
     * Set only when the network call returns; performRequest clears it before anything else.
     */
    public Response<ResponseBody> response = null;

    @Override
    public final boolean validateParams(Object[] args) {
        // The start time is taken before validation so the cost logged in processResult covers
        // the whole task.
        this.startTime = SystemClock.elapsedRealtime();
        // Only the first argument is read and must be an IntersectionNoticeRequest; a null or
        // empty array fails validation with nothing stored.
        if (args != null && args.length > 0 && args[0] != null) {
            this.request = (IntersectionNoticeRequest) args[0];
            this.request.setRequestId(RequestIdUtil.buildRequestId("NaviCrossing"));
            NaviLog.info("CrossingGraphicServiceManager", "requestId for crossing is :" + this.request.getRequestId());
            this.handlerInfo = this.request.getHandlerInfo();
            // The handler info gets the same id as the request, so both carry one id.
            this.handlerInfo.setRequestId(this.request.getRequestId());
            return true;
        }
        NaviLog.error("CrossingGraphicServiceManager", "get crossing request is null or empty.");
        return false;
    }

    @Override
    public final boolean performRequest() {
        // Cleared first so a response from an earlier run is never taken as this run's result.
        this.response = null;
        String tag = "CrossingGraphicServiceManager";
        HandlerInfo handlerInfo = this.handlerInfo;
        if (handlerInfo == null) {
            NaviLog.error(tag, "request get crossing failed! handlerInfo is null");
            return false;
        }
        // The result must be a MapNaviCross, since every status update below casts it.
        if (handlerInfo.getResult() == null || !(this.handlerInfo.getResult() instanceof MapNaviCross)) {
            NaviLog.error(tag, "request handler result invalid");
            return false;
        }
        // The current crossing task id is read under TaskManager's lock. Objects.equals counts two
        // null ids as a match, so a handler without a task id still runs when no crossing task is
        // current.
        String taskId = this.handlerInfo.getTaskId();
        TaskManager state = TaskManager.instance;
        String currentTaskId;
        synchronized (state.lock) {
            currentTaskId = state.crossImageTaskId;
        }
        if (!Objects.equals(taskId, currentTaskId)) {
            NaviLog.error(tag, "before get crossing task invalid");
            return false;
        }
        NaviLog.info(tag, "start request crossing...");
        String serialize = JsonSerializer.toJson(this.request);
        NaviLog.info(tag, "crossing request size : " + serialize.length());
        // Requests shorter than 4096 characters are also logged in full at error level; longer
        // ones only have their size logged.
        if (serialize.length() < 4096) {
            NaviLog.error(tag, "crossing request: " + serialize);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((MapNaviCross) this.handlerInfo.getResult()).setStatus(1);
        // Only used in the null-response log: it stays 150 unless the call failed with a connect,
        // interrupted-IO, unknown-host or interrupted error, which sets 105. Other IOExceptions
        // leave it at 150.
        int code = 150;
        try {
            this.response = NetworkManager.getByteResponse(serialize, "/navigate-service/v1/guide/naviCrossGraphic");
        } catch (IOException | InterruptedException e) {
            NaviLog.error(tag, "get crossing IOException");
            if (e instanceof ConnectException || e instanceof InterruptedIOException
                    || e instanceof UnknownHostException || e instanceof InterruptedException) {
                this.response = null;
                code = 105;
            }
            ((MapNaviCross) this.handlerInfo.getResult()).setStatus(3);
        } catch (RuntimeException e) {
            NaviLog.error(tag, "get crossing RuntimeException");
            this.response = null;
            ((MapNaviCross) this.handlerInfo.getResult()).setStatus(3);
        }
        // Checked again because the current crossing task can change while the request is in
        // flight; a mismatch discards even a successful response.
        String taskIdAfter = this.handlerInfo.getTaskId();
        TaskManager stateAfter = TaskManager.instance;
        String currentTaskIdAfter;
        synchronized (stateAfter.lock) {
            currentTaskIdAfter = stateAfter.crossImageTaskId;
        }
        if (!Objects.equals(taskIdAfter, currentTaskIdAfter)) {
            NaviLog.error(tag, "after get crossing task invalid");
            ((MapNaviCross) this.handlerInfo.getResult()).setStatus(3);
            return false;
        }
        Response<ResponseBody> response = this.response;
        if (response == null) {
            NaviLog.error(tag, "request crossing failed! response is null! code: " + code);
            ((MapNaviCross) this.handlerInfo.getResult()).setStatus(3);
            return false;
        }
        // The mapped code is only logged; processResult decides success or failure.
        int errorCode = HttpErrorMapper.toErrorCode(response.getCode());
        NaviLog.info(tag, "get crossing response cost: " + (SystemClock.elapsedRealtime() - elapsedRealtime)
                + "ms code: " + errorCode + " requestId: " + this.request.getRequestId());
        // A non-null response returns true whatever its HTTP code; processResult sorts out
        // success from failure.
        return true;
    }

    @Override
    public final boolean processResult() {
        // Assumes performRequest returned true, so response is not null here.
        int code = this.response.getCode();
        NaviLog.info("CrossingGraphicServiceManager",
                "request crossing complete Message=" + this.response.getMessage() + " Code=" + code);
        // Only HTTP 200 is parsed; any other code, including other 2xx codes, is logged as a
        // failure.
        if (code == HttpURLConnection.HTTP_OK) {
            String message = "get crossing ParserResponseFailed: RuntimeException";
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte[] bytes = this.response.getBody().bytes();
                NaviLog.info("CrossingGraphicServiceManager",
                        "get crossing size: " + bytes.length + " cost time(ms): "
                        + (SystemClock.elapsedRealtime() - elapsedRealtime));
                // Parsing and delivery of the result are left to CrossGraphicUtils, given the
                // handler info and the request's notice.
                CrossGraphicUtils.handleResponse(bytes, this.handlerInfo, this.request.intersectionNotice);
                return true;
            } catch (IOException e) {
                message = "get crossing parse ResponseBody IOException";
            } catch (OutOfMemoryError e) {
                message = "get crossing ParserResponseFailed: OutOfMemoryError";
            } catch (RuntimeException e) {
                // the default message already describes this case
            }
            // Read or parse failures, including running out of memory on a large body, set status
            // 3 but still return true; only non-200 responses return false.
            NaviLog.error("CrossingGraphicServiceManager", message);
            ((MapNaviCross) this.handlerInfo.getResult()).setStatus(3);
            return true;
        }
        // a 400 response carries its own error code in the body
        StringBuilder builder = StringBuilderFactory.newStringBuilder("crossing req failed, errorcode: ").append(
                code == 400
                        ? ErrorCodeParser.getSubErrCode(this.response, "CrossingGraphicServiceManager")
                        : String.valueOf(HttpErrorMapper.toErrorCode(code)))
                .append(" cost time: ");
        // The cost logged is measured from validateParams, not from the start of the network call.
        TimeLogger.logElapsed(SystemClock.elapsedRealtime(), this.startTime, builder, "CrossingGraphicServiceManager");
        ((MapNaviCross) this.handlerInfo.getResult()).setStatus(3);
        return false;
    }
}
