/*
 * Queries jam status for a set of route links from getRouteJamStatusInfo. The raw reply bytes, or
 * an error buffer, go to InnerStatusScheduler.dispatchTrafficRefresh with a per-task HandlerInfo.
 * sendRequest hands a new JamStatQueryTask to NaviThreadPools.fixedThreadPool; validateParams
 * stamps the request, performRequest fetches the body and records its cost, and processResult
 * dispatches it and calls reportQuery. reportQuery posts a success metric to RouteMetricsReporter
 * unless the request was too slow overall or downloaded too slowly, with both limits read from
 * NaviSettings. The outer class keeps a single instance through the created flag and Holder.
 */
package com.huawei.hms.navi.navisdk;

import app.locale.ErrorCodes;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navisdk.RouteLinkModels.RouteLinks;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;

public final class JamStatQueryServiceManager {

    /**
     * Initiative , has be created or not
     */
    public static volatile boolean created = false;

    /**
     * A second construction after created is set throws IllegalStateException.
     */
    public JamStatQueryServiceManager() {
        if (created) {
            throw new IllegalStateException("JamStatQueryServiceManager Instance already created!");
        }

        created = true;
    }

    /**
     * jam status service task
     */
    public static final class JamStatQueryTask extends BaseNaviTask {
        // Navigation request task startTime
        public long startTime;
        // cost time for jam
        public long costTime = 0;
        // taskId
        public HandlerInfo handlerInfo = null;
        // Request parameter
        public RouteLinks request = null;
        // Service response
        public Response<ResponseBody> response = null;

        @Override
        public final boolean performRequest() {
            // Reset so that a failed call is detected by the null check below.
            response = null;
            // 150 stays for a RuntimeException and for unlisted IOExceptions; connection,
            // interruption and unknown-host failures become 105, and running out of memory becomes
            // 20306.
            int errCode = 150;
            try {
                response = requestJamStatus(request);
            } catch (IOException | InterruptedException ex) {
                NaviLog.error("JamStatQueryServiceManager", "getJamStatQuery IOException");
                if (ex instanceof ConnectException || ex instanceof InterruptedIOException ||
                    ex instanceof UnknownHostException || ex instanceof InterruptedException) {
                    errCode = 105;
                }
            } catch (OutOfMemoryError oome) {
                NaviLog.error("JamStatQueryServiceManager", "getJamStatQuery OutOfMemoryError");
                errCode = 20306;
            } catch (RuntimeException exp) {
                NaviLog.error("JamStatQueryServiceManager", "getJamStatQuery RuntimeException");
            }

            if (response == null) {
                NaviLog.error("JamStatQueryServiceManager", "request jam status failed! response is null");
                // A failure reaches the handler through the same dispatchTrafficRefresh path as a
                // body, as an 8-byte buffer carrying errCode.
                reportStatus(2, errCode);

                String requestId = request.getRequestId();
                // The failed API result is recorded with cost 0 and errCode as both the status and
                // the business code.
                RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_navigation", "navi_sdk_request_response_msg",
                    "/navigate-service/v1/route/getRouteJamStatusInfo", false,
                    "JamStatQueryService", "jamStatQuery response failed.", errCode, errCode,
                    0L, requestId);

                return false;
            }
            long endTime = SystemClock.elapsedRealtime();
            // Time from validateParams to the reply, kept for reportQuery's download-speed
            // estimate.
            costTime = endTime - startTime;
            StringBuilder builder = StringBuilderFactory.newStringBuilder("cost time: ");
            TimeLogger.logElapsed(endTime, startTime, builder, "JamStatQueryServiceManager");

            return true;
        }

        @Override
        public final boolean processResult() {
            // Requires that performRequest returned true, because response is dereferenced before
            // any null check.
            int resultCode = response.getCode();
            NaviLog.info("JamStatQueryServiceManager",
                StringBuilderFactory.newStringBuilder("request jam status complete Message=")
                    .append(response.getMessage())
                    .append(" Code=")
                    .append(resultCode)
                    .toString());

            if (resultCode == HttpURLConnection.HTTP_OK) {
                // 20304 is reported when a 200 reply has no body.
                int errCode = 20304;
                if (response != null && response.getBody() != null) {
                    ResponseBody responseBody = response.getBody();
                    byte[] body = null;
                    // isRead tells a byte array that was actually read apart from one left null by
                    // a failed read; only a read body is dispatched.
                    boolean isRead = false;

                    try {
                        // bytes() reads the whole body into one array, and an OutOfMemoryError
                        // here is reported as 20306 rather than propagating.
                        body = responseBody.bytes();
                        isRead = true;
                    } catch (IOException exp) {
                        NaviLog.error("JamStatQueryServiceManager", "getJamStatusQuery parse ResponseBody IOException");
                        errCode = 105;
                    } catch (OutOfMemoryError oome) {
                        NaviLog.error("JamStatQueryServiceManager", "getJamStatusQuery ParserResponseFailed: OutOfMemoryError");
                        errCode = 20306;
                    } catch (RuntimeException exp) {
                        NaviLog.error("JamStatQueryServiceManager", "getJamStatusQuery ParserResponseFailed: RuntimeException");
                        errCode = 150;
                    }

                    if (isRead) {
                        int bodySize = body.length;
                        // The body length is stored on handlerInfo, and reportQuery divides it by
                        // costTime.
                        handlerInfo.setRouteCompressBytes(bodySize);

                        LogUtils.appendAndLog(new StringBuilder().append("getJamStatusQuery size : "), bodySize
                            , "JamStatQueryServiceManager");
                        // The bytes are passed on as received, tied to this task's handlerInfo.
                        InnerStatusScheduler.dispatchTrafficRefresh(handlerInfo, body);
                    } else {
                        reportStatus(2, errCode);
                    }
                } else {
                    NaviLog.error("JamStatQueryServiceManager", "getJamStatQueryRequestUrl response is null");
                    reportStatus(2, errCode);
                }

                // reportQuery runs for every 200 reply, with business code 1, even when the body
                // was missing or unreadable.
                reportQuery(resultCode, 1);
            } else {
                int errCode;
                if (resultCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                    String subErrCode = ErrorCodeParser.getSubErrCode(
                        this.response, "JamStatQueryServiceManager");
                    errCode = CommonUtil.parseIntOrDefault(subErrCode, ErrorCodes.invalidCode);
                } else {
                    errCode = HttpErrorMapper.toErrorCode(resultCode);
                }

                reportStatus(2, errCode);
                // For any non-200 reply the sub error code is parsed again as the metrics business
                // code, even when the status was not 400.
                reportQuery(resultCode, CommonUtil.parseIntOrDefault(
                    ErrorCodeParser.getSubErrCode(this.response, "JamStatQueryServiceManager"),
                    ErrorCodes.invalidCode));
            }

            long endTime = SystemClock.elapsedRealtime();
            NaviLog.info("JamStatQueryServiceManager",
                StringBuilderFactory.newStringBuilder("jam req cost time: ")
                    .append(endTime - startTime)
                    .append(", code: ")
                    .append(resultCode)
                    .toString());

            return true;
        }

        /**
         * dispatch a status buffer carrying the error code to the handler
         *
         * @param status status to obj
         * @param error  error code to obj
         */
        public final void reportStatus(int status, int error) {
            // Buffer layout: bytes 0–3 hold a fixed marker value and bytes 4–7 hold the error
            // code.
            byte[] version = new byte[8];

            ProtocolByteWriter.writeIntToBuffer(20170822, version, 0);
            ProtocolByteWriter.writeIntToBuffer(error, version, 4);

            InnerStatusScheduler.dispatchTrafficRefresh(handlerInfo, version);
        }

        /**
         * Reports a successful API result only when the request finished within the overall limit.
         * A request slower than speedTimeLimit must also have downloaded at least minSpeed;
         * otherwise the method returns, at most after a log line.
         */
        public final void reportQuery(int statusCode, int bizCode) {
            if (request == null || handlerInfo == null) {
                return;
            }

            long stopTime = SystemClock.elapsedRealtime();

            long costTime = stopTime - startTime;

            // The overall limit is read from NaviSettings.rotationMode, where 0 means the 10,000
            // ms default.
            int timeLimit = NaviSettings.rotationMode;

            // set default 10 second
            if (timeLimit == 0) {
                timeLimit = 10 * 1000;
            }

            // Example: with the default limit, a reply that comes 12,000 ms after validateParams
            // is not reported.
            if (costTime > timeLimit) {
                // jam time too long
                NaviLog.info("JamStatQueryServiceManager", "jam time too long");
                return;
            }

            // Falls back to the time measured here when performRequest left costTime at 0.
            if (this.costTime <= 0) {
                this.costTime = costTime;
            }

            double downSpeed = 0;

            if (handlerInfo.getRouteCompressBytes() != 0 &&
                    this.costTime > 0) {
                // Both operands are long, so this is integer division giving bytes per
                // millisecond, that is kilobytes per second with 1000-byte kilobytes. For example,
                // 30,000 bytes over 2,000 ms gives 15.
                downSpeed = handlerInfo.getRouteCompressBytes() / this.costTime;
            }

            // Read from NaviSettings.screenWidth, where 0 means 3000 ms; only requests slower than
            // this are held to the speed check.
            int speedTimeLimit = NaviSettings.screenWidth;

            // set default 3 second
            if (speedTimeLimit == 0) {
                speedTimeLimit = 3000;
            }

            // Read from NaviSettings.screenHeight and divided by 1000, where 0 means 10. For
            // example, a setting of 20,000 gives 20, which is compared with downSpeed.
            double minSpeed = NaviSettings.screenHeight;

            // set default 10 kb/s
            if (minSpeed == 0) {
                minSpeed = 10;
            } else {
                minSpeed = minSpeed / 1000.0;
            }

            // Example with defaults: 30,000 bytes over a costTime of 4,000 ms give downSpeed 7,
            // which is below 10, so nothing is reported. The same bytes in 2,000 ms skip this
            // check.
            if (stopTime - startTime > speedTimeLimit) {
                if (handlerInfo.getRouteCompressBytes() == 0
                        || downSpeed < minSpeed) {
                    NaviLog.info("JamStatQueryServiceManager",
                        StringBuilderFactory.newStringBuilder("jam speed too low ")
                            .append(handlerInfo.getRouteCompressBytes())
                            .append("-")
                            .append(downSpeed)
                            .append("-")
                            .append(minSpeed)
                            .toString());
                    return;
                }
            }

            String requestId = request.getRequestId();
            // costTime here is the local time measured in this method, which shadows the field.
            RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_navigation", "navi_sdk_request_response_msg",
                "/navigate-service/v1/route/getRouteJamStatusInfo", true,
                "JamStatQueryService", "jamStatQuery request succeed.", statusCode, bizCode,
                costTime, requestId);
        }

        @Override
        public final boolean validateParams(Object[] paramBundle) {
            startTime = SystemClock.elapsedRealtime();

            if (paramBundle != null && paramBundle.length > 0 && (paramBundle[0] != null)) {
                request = (RouteLinks) paramBundle[0];
                // Every request is stamped with the same fixed sdkVersion before it is sent.
                request.sdkVersion = 61300300;
                request.setRequestId(RequestIdUtil
                    .buildRequestId("JamStatQuery"));

                NaviLog.info("JamStatQueryServiceManager", "requestId for JamStatQuery is :" +
                    request.getRequestId()+ "sdkVersion for jamQuery: " + request.sdkVersion);

                // A fresh HandlerInfo per task holds only the request id; received bytes and
                // failure buffers are dispatched with it.
                handlerInfo = new HandlerInfo();
                handlerInfo.setRequestId(request.getRequestId());

                return true;
            } else {
                NaviLog.error("JamStatQueryServiceManager", "getJamStatQuery request is null or empty.");
                return false;
            }
        }

        /**
         * request the jam status info from remote service
         *
         * @param request jam status request
         * @return service response
         * @throws IOException http request io exception
         */
        public final Response<ResponseBody> requestJamStatus(RouteLinks request)
            throws IOException, InterruptedException {
            NaviLog.info("JamStatQueryServiceManager", "start request jam status...");
            Response<ResponseBody> response;

            SystemClock.elapsedRealtime();

            String jsonString = JsonSerializer.toJson(request);
            int requestSize = jsonString.length();

            NaviLog.info("JamStatQueryServiceManager",
                StringBuilderFactory.newStringBuilder("getJamStatus request size : ").append(requestSize).toString());

            // The body comes back as raw bytes, not parsed JSON. A null response is only logged
            // here and becomes a failure in performRequest.
            response = NetworkManager.getByteResponse(jsonString, "/navigate-service/v1/route/getRouteJamStatusInfo");
            if (response == null) {
                NaviLog.info("JamStatQueryServiceManager", "getJamStatus reponse is null");
            }

            return response;
        }

    }

    /**
     * Queries the jam status of the request's links on the fixed pool; the reply reaches the
     * traffic refresh listener through InnerStatusScheduler.
     */
    public final void sendRequest(RouteLinks request) {
        // A new task per call means concurrent queries never share request, response or timing
        // fields.
        new JamStatQueryTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, request);
    }

    /**
     * Lazy init
     */
    public static final class Holder {
        /**
         * Built on first access to Holder, and that construction sets created.
         */
        public static final JamStatQueryServiceManager INSTANCE = new JamStatQueryServiceManager();
    }
}
