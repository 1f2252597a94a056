/*
 * Sends a guiding request for driving, walking or cycling to a network service on a thread pool.
 * It feeds the result, or an eight-byte error record, to RouteNativeCallbacks.onRequestEnd with
 * code 9. requestGuiding stamps the vehicle type on the request and starts a GuidingRequestTask.
 * validateParams fills request, handlerInfo and startTime, which performRequest, processResponse
 * and the reporting methods then read. A good body is read, decompressed and kept in
 * responseBytes, and processResult queues a parser task that hands those bytes on; a request whose
 * HandlerInfo task id no longer matches TaskManager's current id is dropped.
 */
package com.huawei.hms.navi.navisdk;

import navi.request.RestrictionRequest;
import app.locale.ErrorCodes;

import util.StringListWriter;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.Objects;

/**
 * Singleton reached through InstanceHolder.INSTANCE, which is built when the holder class is first
 * used.
 */
public final class NaviGuidingServiceManager {
    /**
     * Set by the constructor, so a second construction throws; callers must use
     * InstanceHolder.INSTANCE instead of new.
     */
    public static volatile boolean instanceCreated;

    public static final class InstanceHolder {
        public static final NaviGuidingServiceManager INSTANCE = new NaviGuidingServiceManager();
    }

    public NaviGuidingServiceManager() {
        if (instanceCreated) {
            throw new IllegalStateException("NaviGuidingServiceManager Instance already created!");
        }
        instanceCreated = true;
    }

    /**
     * The vehicle type is written onto the request before the simulating check, so the request
     * changes even when no task runs. While NaviSettings.simulating is true, nothing is sent and
     * nothing is reported back.
     */
    public final void requestGuiding(RestrictionRequest restrictionRequest, VehicleType vehicleType) {
        restrictionRequest.vehicleType = vehicleType;
        GuidingRequestTask guidingRequestTask = new GuidingRequestTask();
        if (NaviSettings.simulating) {
            return;
        }
        // This task field later picks the URL in requestGuideInfo, while the request's own field
        // picks the request id name in validateParams.
        guidingRequestTask.vehicleType = vehicleType;
        // The request becomes params[0], which validateParams reads.
        guidingRequestTask.executeOnExecutor(NaviThreadPools.fixedThreadPool, restrictionRequest);
    }

    /**
     * Shared state for one guiding request: the request and its HandlerInfo, the downloaded bytes,
     * and the timestamps that reportError and reportSuccess turn into metrics. All times are
     * SystemClock.elapsedRealtime values in milliseconds.
     */
    public abstract static class GuidingTaskBase extends BaseNaviTask {
        public byte[] responseBytes;
        public VehicleType vehicleType;
        /**
         * Set on entry to validateParams; the total request time is measured from here.
         */
        public long startTime;
        /**
         * Set when processResponseOk starts reading the body; the parser task logs its elapsed
         * time from this point.
         */
        public long requestTime;
        /**
         * Set after the body is read and stays 0 until then, so reportSuccess gives a self time of
         * 0 for replies that never got this far.
         */
        public long firstResponseTime;

        public HandlerInfo handlerInfo;
        public RestrictionRequest request = null;
        /**
         * Time from startTime to the end of decompression; reportSuccess falls back to the total
         * time while it is still 0 or negative.
         */
        public long routeCostTime;

        @Override
        public final boolean validateParams(Object[] params) {
            // Stamped before any check, so even a rejected request has a start time.
            startTime = SystemClock.elapsedRealtime();
            if (params == null || params.length <= 0 || params[0] == null) {
                NaviLog.logW("NaviGuidingServiceManager",
                        "request navi guiding failed! param is null");
                // Here request and handlerInfo are still null, so reportError sends the error
                // record with a null HandlerInfo and skips the metrics.
                reportError(20304, 20304);
                return false;
            }

            request = (RestrictionRequest) params[0];
            VehicleType vehicleType = request.vehicleType;
            // Driving is the default for any vehicle type other than WALKING or CYCLING, including
            // null.
            String api = "naviDriveGuiding";
            if (vehicleType == VehicleType.WALKING) {
                api = "naviWalkGuiding";
            } else if (vehicleType == VehicleType.CYCLING) {
                api = "naviCycleGuiding";
            }
            request.setRequestId(RequestIdUtil.buildRequestId(api));
            NaviLog.logI(
                    "NaviGuidingServiceManager",
                    StringBuilderFactory.newStringBuilder("requestId for NaviGuidingServiceManager is :")
                            .append(request.getRequestId())
                            .toString()
            );
            handlerInfo = request.getHandlerInfo();
            if (handlerInfo == null) {
                NaviLog.logW(
                        "NaviGuidingServiceManager",
                        "request navi guiding failed! handlerInfo is null"
                );
                // request is already set, so this error also reaches the metrics, using the
                // request's own id.
                reportError(150, 150);
                return false;
            }
            // Copies the id so the native side and the metrics see the same id as the outgoing
            // request.
            handlerInfo.setRequestId(request.getRequestId());

            return true;
        }

        /**
         * Builds an 8-byte record with ProtocolByteWriter, holding a fixed int at offset 0 and
         * errorCode at offset 4, and sends it to the native callback; statusCode only goes to the
         * metrics.
         */
        public final void reportError(int statusCode, int errorCode) {
            final byte[] errorInfo = new byte[8];
            ProtocolByteWriter.writeIntToBuffer(
                    20170822,
                    errorInfo,
                    0
            );
            ProtocolByteWriter.writeIntToBuffer(
                    errorCode,
                    errorInfo,
                    4
            );
            RouteNativeCallbacks.onRequestEnd(
                    9,
                    errorInfo,
                    handlerInfo
            );

            // Errors raised before validateParams assigned request stop here, after the native
            // callback but without metrics.
            if (request == null) {
                return;
            }

            long currentTime = SystemClock.elapsedRealtime();
            VehicleType vehicleType = request.vehicleType;
            RouteMetricsReporter.getInstance().reportApiError(
                    "navi_sdk_routeservice",
                    "route_routeengine_reponse_err",
                    RouteStatTags.getGuidingPath(vehicleType),
                    "request navi guiding data failed"
            );
            vehicleType = request.vehicleType;
            String errorMessage =
                    StringListWriter.concat("route navi guiding request is failed : ", errorCode);
            // For example, startTime 1000 and currentTime 4500 give 3500 ms.
            long routeTotalCostTime = currentTime - startTime;
            // handlerInfo is still unset when the request carried none
            String requestId = handlerInfo != null ? handlerInfo.getRequestId() : request.getRequestId();
            RouteMetricsReporter.getInstance().reportApiResult(
                    "navi_sdk_routeservice",
                    "navi_sdk_request_response_msg",
                    RouteStatTags.getGuidingPath(vehicleType),
                    false,
                    "routeservice",
                    errorMessage,
                    statusCode,
                    errorCode,
                    routeTotalCostTime,
                    requestId
            );
        }

        /**
         * It is also called from processResponse for non-200 replies with their mapped error code.
         * It reports nothing when the request took too long or the data arrived too slowly.
         */
        public final void reportSuccess(int statusCode, int errorCode) {
            if (request == null || handlerInfo == null) {
                return;
            }
            long currentTime = SystemClock.elapsedRealtime();
            long responseTime = 0;
            long routeTotalCostTime = currentTime - startTime;
            // responseTime covers only the time since the body was read.
            if (firstResponseTime > 0) {
                responseTime = currentTime - firstResponseTime;
            }

            NaviLog.logI(
                    "NaviGuidingServiceManager",
                    StringListWriter.concatBuilder(
                            "#driveGuide# all time = ", routeTotalCostTime, ", self time = "
                    ).append(responseTime).toString()
            );
            // NaviSettings.rotationMode is the time limit here, or 10000 ms when it is 0. For
            // example, startTime 1000 and currentTime 12500 give 11500 > 10000, so nothing is
            // reported.
            int rotationMode = NaviSettings.rotationMode;
            if (rotationMode == 0) {
                rotationMode = 10000;
            }
            if (currentTime - startTime > rotationMode) {
                NaviLog.logI(
                        "NaviGuidingServiceManager",
                        "#driveGuide# time too long"
                );
                return;
            }

            routeCostTime =
                    routeCostTime <= 0 ? routeTotalCostTime : routeCostTime;
            double rawDataTransferSpeed = 0;
            if (handlerInfo.getRouteCompressBytes() != 0 && routeCostTime > 0) {
                // Both operands are long, so the division is integer before it widens to double.
                // For example, 60000 bytes over 3000 ms gives 20.0, and 5000 bytes over 3000 ms
                // gives 1.0.
                rawDataTransferSpeed = handlerInfo.getRouteCompressBytes() / routeCostTime;
            }

            // screenWidth is a second time limit (3000 when 0), and screenHeight / 1000 is the
            // required bytes per ms (10 when 0). For example, 4500 ms total with 20000 bytes over
            // a routeCostTime of 4000 gives 5.0 < 10, so nothing is sent; with 60000 bytes it
            // gives 15.0, and both metrics go out.
            int screenWidth = NaviSettings.screenWidth;
            screenWidth = screenWidth == 0 ? 3000 : screenWidth;
            int screenHeight = NaviSettings.screenHeight;
            double targetDataTransferSpeed =
                    screenHeight == 0 ? 10 : screenHeight / 1000.0;
            // slow requests are only reported when enough data arrived fast enough
            if ((currentTime - startTime > screenWidth)
                    && ((handlerInfo.getRouteCompressBytes() == 0)
                    || (rawDataTransferSpeed < targetDataTransferSpeed))) {
                NaviLog.logI(
                        "NaviGuidingServiceManager",
                        StringBuilderFactory.newStringBuilder("#driveGuide# speed too low ")
                                .append(handlerInfo.getRouteCompressBytes())
                                .append("-")
                                .append(rawDataTransferSpeed)
                                .append("-")
                                .append(targetDataTransferSpeed)
                                .toString()
                );
                return;
            }
            VehicleType vehicleType = request.vehicleType;
            String requestId = handlerInfo.getRequestId();

            // The first metric carries the total time since startTime.
            RouteMetricsReporter.getInstance().reportApiResult(
                    "navi_sdk_routeservice",
                    "navi_sdk_request_response_msg",
                    RouteStatTags.getGuidingPath(vehicleType),
                    true,
                    "routeservice",
                    "route navi guiding request is success.",
                    statusCode,
                    errorCode,
                    routeTotalCostTime,
                    requestId
            );
            // The second metric carries responseTime, the time since the body was read.
            RouteMetricsReporter.getInstance().reportApiResult(
                    "navi_sdk_routeservice",
                    "navi_sdk_request_response_msg_selfcalc",
                    RouteStatTags.getGuidingPath(vehicleType),
                    true,
                    "routeservice",
                    "route navi guiding request is success.",
                    statusCode,
                    errorCode,
                    responseTime,
                    requestId
            );
        }

        @Override
        public final boolean processResult() {
            // Parsing runs later from RequestQueue.tasks, not on this thread. processResult
            // returns true as soon as the task is queued, whatever execute later returns.
            BaseTask task = new BaseTask(RequestType.DWC_GUIDE_CALC_RESPONSE_PARSER) {
                @Override
                public final boolean execute() {
                    // The cast holds only for GuidingRequestTask instances; any other subclass
                    // would throw ClassCastException here.
                    GuidingRequestTask guidingRequestTask = (GuidingRequestTask) GuidingTaskBase.this;
                    NaviLog.logI(
                            "NaviGuidingServiceManager",
                            "#driveGuide# start dispose"
                    );
                    int responseSize = guidingRequestTask.responseBytes.length;
                    // Hands the body, decompressed when possible, to the native callback with code
                    // 9, the same code used for error records.
                    RouteNativeCallbacks.onRequestEnd(
                            9,
                            guidingRequestTask.responseBytes,
                            guidingRequestTask.handlerInfo
                    );
                    long processHiResponseTime = SystemClock.elapsedRealtime();
                    TimeLogger.logElapsed(
                            processHiResponseTime,
                            guidingRequestTask.requestTime,
                            StringBuilderFactory.newStringBuilder("#driveGuide# processResponseOk time(ms) : "),
                            "NaviGuidingServiceManager"
                    );
                    // Success metrics need both the request and the HTTP response; without them
                    // the task returns false after the data was already delivered.
                    if (guidingRequestTask.request == null || guidingRequestTask.response == null) {
                        return false;
                    }
                    // reportSuccess may still drop this metric because of its time and speed
                    // limits.
                    guidingRequestTask.reportSuccess(
                            guidingRequestTask.response.getCode(),
                            HttpErrorMapper
                                    .toErrorCode(guidingRequestTask.response.getCode())
                    );
                    return true;
                }
            };
            RequestQueue.tasks.add(task);
            return true;
        }
    }

    /**
     * performRequest calls the service, and processResponse then chooses between the success path
     * and an error record.
     */
    public static final class GuidingRequestTask extends GuidingTaskBase {
        /**
         * Holds the latest HTTP response; requestGuideInfo both sets and returns it.
         */
        public Response<ResponseBody> response = null;

        @Override
        public final boolean performRequest() {
            // 150 is kept for any failure not sorted out below, such as a RuntimeException or a
            // null response.
            int errorCode = 150;
            boolean success = true;
            // request is null only when validateParams did not run or failed before assigning it.
            if (this.request == null) {
                this.reportError(150, 150);
                success = false;
            } else {
                // The analytics path comes from the global NaviContext vehicle type, not from this
                // task's field.
                VehicleType vehicleType = NaviContext.getInstance().vehicleType;
                RouteMetricsReporter.getInstance().reportApiError(
                        "navi_sdk_routeservice",
                        "route_routeengine_reponse",
                        RouteStatTags.getGuidingPath(vehicleType),
                        "request navi guiding data"
                );
                try {
                    this.response = requestGuideInfo(this.request);
                } catch (IOException | InterruptedException e) {
                    NaviLog.logE(
                            "NaviGuidingServiceManager",
                            StringBuilderFactory.newStringBuilder("getNaviGuideInfo IOException: ")
                                    .append(e.getMessage())
                                    .toString()
                    );
                    // Connection failures, interrupted I/O (which includes socket timeouts),
                    // unknown hosts and thread interruption all map to 105; other IOExceptions
                    // keep 150.
                    if ((e instanceof ConnectException) || (e instanceof InterruptedIOException)
                            || (e instanceof UnknownHostException) || (e instanceof InterruptedException)) {
                        errorCode = 105;
                    }
                } catch (RuntimeException e) {
                    // RuntimeExceptions are logged and swallowed, so response keeps whatever value
                    // it had.
                    ExceptionLogger.logException(e, StringBuilderFactory.newStringBuilder(
                            "getNaviGuideInfo RuntimeException: "),
                            "NaviGuidingServiceManager");
                }
                // The task id is checked after the call returns. A reply for a request that was
                // superseded while in flight becomes an error record even when it succeeded.
                if (!Objects.equals(this.handlerInfo.getTaskId(), TaskManager.instance.getCurrentTaskId())) {
                    NaviLog.logE(
                            "NaviGuidingServiceManager",
                            StringBuilderFactory.newStringBuilder("after getNaviGuidingInfo task invalid taskID = ")
                                    .append(this.handlerInfo.getTaskId()).append(", currentTaskId = ")
                                    .append(TaskManager.instance.getCurrentTaskId()).toString()
                    );
                    this.reportError(errorCode, errorCode);
                    success = false;
                } else if (this.response == null) {
                    NaviLog.logE("NaviGuidingServiceManager", "request navi guiding failed! response is null");
                    this.reportError(errorCode, errorCode);
                    success = false;
                }
            }

            if (!success) {
                return false;
            }

            // Reached only when a response exists and the task is still current.
            return processResponse();
        }

        /**
         * Returns true only for a 200 whose body was read and whose task is still current; every
         * other status sends an error record and returns false.
         */
        public final boolean processResponse() {
            int responseCode = this.response.getCode();
            NaviLog.logI(
                    "NaviGuidingServiceManager",
                    StringBuilderFactory.newStringBuilder("#driveGuide# request navi guiding complete Message=")
                            .append(this.response.getMessage())
                            .append(" Code=")
                            .append(responseCode)
                            .toString()
            );
            if (responseCode == HttpURLConnection.HTTP_OK) {
                return this.processResponseOk(this.response);
            }
            int errorCode;
            if (responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                // For 400 the service's sub error code is parsed from the response; if it is not a
                // number, ErrorCodes.invalidCode is used.
                String errorMessage = ErrorCodeParser
                        .getSubErrCode(this.response, "NaviGuidingServiceManager");
                errorCode = CommonUtil.parseIntOrDefault(errorMessage, ErrorCodes.invalidCode);
            } else {
                errorCode = HttpErrorMapper.toErrorCode(responseCode);
            }

            // Same 8-byte layout as reportError, but no error metric is sent.
            byte[] errorCodeBytes = new byte[8];
            ProtocolByteWriter.writeIntToBuffer(
                    20170822,
                    errorCodeBytes,
                    0
            );

            ProtocolByteWriter.writeIntToBuffer(errorCode, errorCodeBytes, 4);
            RouteNativeCallbacks.onRequestEnd(
                    9,
                    errorCodeBytes,
                    handlerInfo
            );

            // The failed HTTP call is recorded through reportSuccess with its real status code, so
            // the same time and speed limits apply.
            this.reportSuccess(responseCode, errorCode);
            return false;
        }

        private boolean processResponseOk(Response<ResponseBody> response) {
            // requestTime is stamped again here, so the parser task's logged time covers reading,
            // decompressing and queueing, not the network call.
            this.requestTime = SystemClock.elapsedRealtime();
            if (response == null || response.getBody() == null) {
                NaviLog.logE("NaviGuidingServiceManager", "processResponseOk response is null!");
                this.reportError(20304, 20304);
                return false;
            }
            ResponseBody body = response.getBody();
            try {
                this.responseBytes = body.bytes();
            } catch (OutOfMemoryError e) {
                this.reportError(20306, 20306);
                NaviLog.logE(
                        "NaviGuidingServiceManager",
                        "guiding ParserResponseFailed: OutOfMemoryError"
                );
                return false;
            } catch (IOException e) {
                NaviLog.logE(
                        "NaviGuidingServiceManager",
                        StringBuilderFactory.newStringBuilder("guiding parse ResponseBody IOException: ")
                                .append(e.getMessage())
                                .toString()
                );
                this.reportError(105, 105);
                return false;
            } catch (RuntimeException e) {
                this.reportError(150, 150);
                NaviLog.logE(
                        "NaviGuidingServiceManager",
                        "guiding ParserResponseFailed: RuntimeException"
                );
                return false;
            }
            NaviLog.logI(
                    "NaviGuidingServiceManager",
                    StringBuilderFactory.newStringBuilder("#driveGuide# naviGuiding Response size : ")
                            .append(this.responseBytes.length).toString()
            );
            long responseTime = SystemClock.elapsedRealtime();
            this.firstResponseTime = SystemClock.elapsedRealtime();
            int errorCode = HttpErrorMapper
                    .toErrorCode(response.getCode());
            long timeTotal = responseTime - this.requestTime;
            String requestId = this.handlerInfo.getRequestId();
            // This metric always uses the driving path, whatever the vehicle type, and timeTotal
            // covers only the steps since requestTime.
            RouteMetricsReporter.getInstance().reportApiResult(
                    "navi_sdk_routeservice",
                    "route_driving_service",
                    "/navigate-service/v2/guide/naviDriveGuiding",
                    true,
                    "routeservice",
                    "receive navi guiding data",
                    errorCode,
                    1,
                    timeTotal,
                    requestId
            );
            TimeLogger.logElapsed(responseTime, this.requestTime,
                    StringBuilderFactory.newStringBuilder("#driveGuide# invokeService2 time(ms) : "),
                    "NaviGuidingServiceManager");
            // The compressed size is recorded before decompression; reportSuccess uses it for the
            // transfer speed.
            this.handlerInfo.setRouteCompressBytes(this.responseBytes.length);

            long performNavigationTime = SystemClock.elapsedRealtime();
            // uncompress gets a copy. An empty result leaves responseBytes as received, so the
            // body is used undecompressed.
            byte[] needDecompress = CommonUtil.uncompress(this.responseBytes.clone());
            if (needDecompress.length != 0) {
                this.responseBytes = needDecompress;
            }
            this.handlerInfo.setRouteUncompressBytes(this.responseBytes.length);
            // Feeds the speed check in reportSuccess.
            this.routeCostTime = SystemClock.elapsedRealtime() - this.startTime;

            NaviLog.logI(
                    "NaviGuidingServiceManager",
                    StringBuilderFactory.newStringBuilder("#DriveRoute# navi guiding unCompress cost time(ms) : ")
                            .append(SystemClock.elapsedRealtime() - performNavigationTime)
                            .toString()
            );

            // Checked again after the slow steps. A stale task returns false without an error
            // record, so nothing reaches the native side.
            if (!Objects.equals(this.handlerInfo.getTaskId(), TaskManager.instance.getCurrentTaskId())) {
                NaviLog.logW(
                        "NaviGuidingServiceManager",
                        StringBuilderFactory.newStringBuilder("service manager processResponseOk task invalid taskID = ")
                                .append(this.handlerInfo.getTaskId()).append(", currentTaskId = ")
                                .append(TaskManager.instance.getCurrentTaskId()).toString()
                );
                return false;
            }
            return true;
        }

        /**
         * Returns the current response field without any network call when request is null.
         * Otherwise it overwrites request.vehicleType with the global NaviContext type before
         * serializing.
         */
        public final Response<ResponseBody> requestGuideInfo(RestrictionRequest request)
                throws IOException, InterruptedException {
            if (request == null) {
                return this.response;
            }
            request.vehicleType = NaviContext.getInstance().vehicleType;
            String requestJsonString = JsonSerializer.toJson(request);
            NaviLog.logI(
                    "NaviGuidingServiceManager",
                    StringBuilderFactory.newStringBuilder("#driveGuide# getNaviGuideInfo request size : ")
                            .append(requestJsonString.length())
                            .toString()
            );
            // Only requests under 4096 characters have their full JSON written to the log.
            if (requestJsonString.length() < 4096) {
                NaviLog.error(
                        "NaviGuidingServiceManager",
                        "guiding request: " + requestJsonString
                );
            }
            final String guidingServiceUrl;
            // The path is picked from the task's vehicleType set in requestGuiding, not from the
            // request field just overwritten. Types other than the three listed fall to the
            // default branch.
            switch (this.vehicleType) {
                case CYCLING:
                    guidingServiceUrl = "/navigate-service/v2/cycling/naviGuiding";
                    break;
                case WALKING:
                    guidingServiceUrl = "/navigate-service/v2/walking/naviGuiding";
                    break;
                case DRIVING:
                    guidingServiceUrl = "/navigate-service/v2/guide/naviDriveGuiding";
                    break;
                default:
                    guidingServiceUrl = "";
                    break;
            }
            NaviLog.logI(
                    "NaviGuidingServiceManager",
                    "#driveGuide# guidingServicerUrl " + guidingServiceUrl
            );
            this.response = NetworkManager.getByteResponse(requestJsonString, guidingServiceUrl);
            return this.response;
        }
    }
}
