/*
 * Background task that refreshes backup routes; BaseNaviTask runs validateParams, performRequest
 * and processResult in that order and stops at the first false. The request field set by the first
 * step feeds sendRequest. Its result is stored in the response field, which processResult reads to
 * check the HTTP code, decompress the body and queue a DrivingBackupRoutesRefreshTask with the
 * bytes.
 */
package com.huawei.hms.navi.navisdk;

import app.locale.ErrorCodes;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;

import navi.request.RestrictionIdRequest;

public final class BackupRoutesProxy {

    public static final class RefreshBackupRoutesTask extends BaseNaviTask {
        public RestrictionIdRequest request = null;
        public Response<ResponseBody> response = null;

        @Nullable
        public final Response<ResponseBody> sendRequest(RestrictionIdRequest restRequest) throws IOException {
            // Stamps a new request id onto the caller's object before serializing it. Any
            // exception inside the try is logged and turned into a null return, and only
            // RuntimeException gets its own tag.
            restRequest.setRequestId(RequestIdUtil.buildRequestId("NaviDrivingRoute"));
            String errorTag = "request error!";
            try {
                String req = JsonSerializer.toJson(restRequest);
                NaviLog.info("BackupRoutesServiceProxy", "RequestSize=" + req.length());
                // Only payloads under 4096 characters are written to the log in full.
                if (req.length() < 4096) {
                    NaviLog.error("BackupRoutesServiceProxy", "reqJson=".concat(req));
                }
                return NetworkManager.getByteResponse(req, "/navigate-service/v2/guide/naviRefreshRoutes");
            } catch (RuntimeException e) {
                errorTag = "request RuntimeException !";
            } catch (Exception e2) {
            }
            NaviLog.error("BackupRoutesServiceProxy", errorTag);
            return null;
        }

        @Override
        public final boolean validateParams(Object[] objList) {
            if (objList != null && objList.length > 0) {
                Object param = objList[0];
                if (param != null) {
                    // Only the first element is used; a non-null value of another type throws
                    // ClassCastException here.
                    this.request = (RestrictionIdRequest) param;
                    return true;
                }
            }
            NaviLog.warn("BackupRoutesServiceProxy", "RequestFailed: INVALID_PARAMS");
            return false;
        }

        @Override
        public final boolean performRequest() {
            // Exceptions are logged rather than thrown, which leaves response unassigned so the
            // check below fails.
            String errorTag = "RuntimeException";
            try {
                this.response = sendRequest(this.request);
            } catch (IOException e) {
                errorTag = "IOException";
                NaviLog.error("BackupRoutesServiceProxy", errorTag);
            } catch (RuntimeException e2) {
                NaviLog.error("BackupRoutesServiceProxy", errorTag);
            }
            // A missing body counts as a missing response, so processResult can read the body
            // without null checks.
            if (this.response == null || this.response.getBody() == null) {
                NaviLog.error("BackupRoutesServiceProxy", "RequestResponseFailed: NULL_RESPONSE");
                return false;
            }
            return true;
        }

        @Override
        public final boolean processResult() {
            int code = this.response.getCode();
            // Any status other than 200 fails. A 400 parses the server's sub-error code, falling
            // back to ErrorCodes.invalidCode, and other codes go through HttpErrorMapper; the
            // result is only logged.
            if (code != HttpURLConnection.HTTP_OK) {
                Object subErrCode;
                if (code == 400) {
                    subErrCode = CommonUtil.parseIntOrDefault(
                            ErrorCodeParser.getSubErrCode(this.response, "BackupRoutesServiceProxy"),
                            ErrorCodes.invalidCode);
                } else {
                    subErrCode = HttpErrorMapper.toErrorCode(code);
                }
                NaviLog.error("BackupRoutesServiceProxy", "Refresh BackupRoutes ParserResponseFailed: responseCode=" + code + " subErrorCode=" + subErrCode);
                return false;
            }
            ResponseBody body = this.response.getBody();
            byte[] updateRouteResponse;
            try {
                // Read failures, including OutOfMemoryError on a large body, end the task with
                // false.
                updateRouteResponse = body.bytes();
            } catch (IOException e) {
                NaviLog.error("BackupRoutesServiceProxy", "Refresh BackupRoutes ParserResponseFailed: ERROR_CONNECTION");
                return false;
            } catch (OutOfMemoryError e2) {
                NaviLog.error("BackupRoutesServiceProxy", "Refresh BackupRoutes ParserResponseFailed: OutOfMemoryError");
                return false;
            } catch (RuntimeException e3) {
                NaviLog.error("BackupRoutesServiceProxy", "Refresh BackupRoutes ParserResponseFailed: RuntimeException");
                return false;
            }
            NaviLog.info("BackupRoutesServiceProxy", "updateRouteResponse size : " + updateRouteResponse.length);
            long unCompressStartTime = SystemClock.elapsedRealtime();
            // Decompresses a copy; an empty result keeps the bytes as received.
            byte[] decompressDriveRoute = CommonUtil.uncompress(updateRouteResponse.clone());
            if (decompressDriveRoute.length != 0) {
                updateRouteResponse = decompressDriveRoute;
            }
            NaviLog.info("BackupRoutesServiceProxy", "Refresh BackupRoutes unCompress cost time(ms) : " + (SystemClock.elapsedRealtime() - unCompressStartTime));
            HandlerInfo handlerInfo = this.request.getHandlerInfo();
            // The follow-up task is queued only when a guide listener is set, yet true is returned
            // either way.
            if (InnerStatusScheduler.naviGuideListener != null) {
                RequestQueue.tasks.add(new DrivingBackupRoutesRefreshTask(RequestType.DRIVING_BACKUP_ROUTES_REFRESH_DATA_RESET, handlerInfo, updateRouteResponse));
            } else {
                NaviLog.error("InnerStatusScheduler", "drivingBackupRoutesResponseListener is null");
            }
            return true;
        }
    }
}
