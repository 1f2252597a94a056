/*
 * Sends route calculation requests to either a native offline router or a remote service and hands
 * each outcome to the native layer. startRouting picks the task type and runs it on a shared
 * thread pool, passing the request and a shared fair lock as the two task parameters. Failures at
 * any stage become an 8-byte payload built by buildResultPayload and go out through
 * RouteNativeCallbacks. The online task serializes the request, fetches and uncompresses the
 * response body, and delivers it later from RequestQueue before recording timing metrics. The
 * offline task holds calcLock from its native calculation until its result has been read, so
 * offline calculations never overlap.
 */
package com.huawei.hms.navi.navisdk;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import app.locale.ErrorCodes;
import navi.request.RouteRequestDto;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.navi.navibase.service.jni.NaviJni;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Single instance whose calcLock is shared by every routing task it starts; it is obtained through
 * SingletonHolder.
 */
public final class NaviRoutingServiceManager {
    /**
     * Set by the first constructor call and never cleared, so a second construction in the same
     * process fails.
     */
    public static volatile boolean instanceCreated;
    /**
     * Fair lock, so waiting threads acquire it in arrival order. It is handed to every task as
     * params[1], but only OfflineDrivingRouteTask locks it.
     */
    public ReentrantLock calcLock;

    /**
     * Throws IllegalStateException on every call after the first, so any code path other than
     * SingletonHolder that constructs this class can succeed only once per process.
     */
    public NaviRoutingServiceManager() {
        this.calcLock = new ReentrantLock(true);
        if (!instanceCreated) {
            instanceCreated = true;
        } else {
            throw new IllegalStateException("NaviRoutingServiceManager Instance already created!");
        }
    }

    /**
     * The offline task is chosen only when simulation is on and NaviJni reports offline navigation
     * valid. In every other case DrivingRouteTask runs, including walking and cycling requests,
     * because that task picks its endpoint from the vehicle type. Both tasks share the same fixed
     * pool and the same calcLock.
     */
    public final void startRouting(RouteRequestDto routeRequestDto) {
        AsyncTask<Object, Integer, Boolean> routingTask;
        if (NaviSettings.simulating) {
            boolean jniReady = NaviJniLoader.loaded;
            if (NaviJni.isOfflineNaviValid()) {
                routingTask = new OfflineDrivingRouteTask();
                routingTask.executeOnExecutor(NaviThreadPools.fixedThreadPool, routeRequestDto, this.calcLock);
                return;
            }
        }
        routingTask = new DrivingRouteTask();
        routingTask.executeOnExecutor(NaviThreadPools.fixedThreadPool, routeRequestDto, this.calcLock);
    }

    /**
     * Holder idiom: the JVM initializes this class once, on the first access to instance, so the
     * manager is built lazily and only once through this path.
     */
    public static final class SingletonHolder {
        public static final NaviRoutingServiceManager instance = new NaviRoutingServiceManager();
    }

    /**
     * Shared flow for one routing request: validateParams checks and takes over the parameters,
     * performRequest fetches the route data, processResult hands it on, and reportResult delivers
     * failures to the native side. The taskId is checked against TaskManager's current task
     * more than once so that results of a superseded request are dropped.
     */
    public abstract static class RoutingTask extends BaseNaviTask {
        /**
         * Taken from the request in validateParams. It carries the taskId used for the stale-task
         * checks and collects route sizes for the metrics.
         */
        public HandlerInfo handlerInfo;
        /**
         * elapsedRealtime at the start of validateParams. It is the base for allTime,
         * httpRequestTime, httpResponseTime and the failure durations.
         */
        public long startTime;
        /**
         * elapsedRealtime just after the body bytes were read. It stays 0 until then, and
         * recordMetrics leaves selfTime at 0 while it is 0.
         */
        public long bytesParsedTime;
        /**
         * Wall-clock time from System.currentTimeMillis, unlike the elapsedRealtime fields. It is
         * subtracted from handlerInfo's send time and never from startTime.
         */
        public long responseTime;
        /**
         * Duration from startTime until the HTTP call returned or failed, not an absolute time.
         */
        public long httpRequestTime;
        /**
         * Duration from startTime until the body was uncompressed. recordMetrics falls back to
         * allTime while it is still 0.
         */
        public long httpResponseTime;
        /**
         * Reset several times: before serialization, again before reading the body, so each log
         * line measures only its own stage.
         */
        public long requestStartTime;
        /**
         * The manager's calcLock, received as params[1].
         */
        public ReentrantLock offlineLock;
        /**
         * Holds the raw body first and is replaced by the uncompressed bytes when uncompression
         * yields any data.
         */
        public byte[] responseBytes;
        public RouteRequestDto request;

        public RoutingTask() {
            this.request = null;
        }

        @Override
        public final boolean validateParams(Object[] params) {
            this.startTime = SystemClock.elapsedRealtime();
            // Checked before any cast. With no request yet, the failure uses callback type 8, the
            // same value toErrorCode gives for request type 3, and a null tempFlag.
            // DrivingRouteTask then reports no metrics because request is still null.
            if (params == null || params.length < 2 || params[0] == null || params[1] == null) {
                NaviLog.LogInstance.warn("NaviRoutingServiceManager", "request navi routing failed! param is null");
                reportResult(8, 20304, 20304, null);
                return false;
            }
            // Wrong parameter types would throw ClassCastException here, because the casts are
            // unchecked beyond the null test.
            this.offlineLock = (ReentrantLock) params[1];
            this.request = (RouteRequestDto) params[0];
            // DRIVING gets NaviDriveRouting, WALKING gets NaviWalkRouting, and any other vehicle
            // type gets NaviCycleRouting as the id prefix. The id is later copied onto handlerInfo
            // and used on every metric report.
            this.request.setRequestId(RequestIdUtil.buildRequestId(this.request.vehicleType == VehicleType.DRIVING ? "NaviDriveRouting" : this.request.vehicleType == VehicleType.WALKING ? "NaviWalkRouting" : "NaviCycleRouting"));
            // retryCount bits 1, 2 and 4 are logged under the labels shown, and routeStrategy is
            // logged as units. Bit 8 is read separately after a successful HTTP response.
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "requestId=" + this.request.getRequestId() + ",strongStraightTTS=" + ((this.request.retryCount & 1) != 0) + ",roadNameTTS=" + ((this.request.retryCount & 2) != 0) + ",speedBroad=" + ((this.request.retryCount & 4) != 0) + ",units=" + this.request.routeStrategy);
            this.handlerInfo = this.request.getHandlerInfo();
            HandlerInfo requestHandlerInfo = this.handlerInfo;
            if (requestHandlerInfo == null) {
                NaviLog.LogInstance.warn("NaviRoutingServiceManager", "request navi routing failed! handlerInfo is null");
                // handlerInfo is still null when this failure is reported, so the callback
                // receives a null handler and DrivingRouteTask skips its metrics.
                reportResult(toErrorCode(this.request.timeout.intValue()), 150, 150, this.request.tempFlag);
                return false;
            }
            requestHandlerInfo.setRequestId(this.request.getRequestId());
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "in doInBackground thread id : " + Thread.currentThread().getId() + " taskId : " + this.handlerInfo.getTaskId());
            // Only the task that is current in TaskManager may go on; a stale task is reported
            // with stat and error code 105 and stops here.
            if (Objects.equals(this.handlerInfo.getTaskId(), TaskManager.instance.getCurrentTaskId())) {
                return true;
            }
            NaviLog.LogInstance.warn("NaviRoutingServiceManager", "after routing task invalid taskID = " + this.handlerInfo.getTaskId() + ", currentTaskId = " + TaskManager.instance.getCurrentTaskId());
            reportResult(toErrorCode(this.request.timeout.intValue()), 105, 105, this.request.tempFlag);
            return false;
        }

        /**
         * callbackType is a value from toErrorCode, statCode goes only to statistics, and
         * errorCode is written into the payload. The offline task ignores statCode and tempFlag.
         */
        public abstract void reportResult(int callbackType, int statCode, int errorCode, Integer tempFlag);

        /**
         * Always returns true once the parser task is queued. The real success or failure is
         * decided later inside processResult2.
         */
        @Override
        public boolean processResult() {
            // The result is not delivered on the background thread. It is queued to RequestQueue as a
            // parser task that calls processResult2 when run. Because of this, the logged time
            // covers only the background part.
            BaseTask baseTask = new BaseTask(RequestType.DRIVING_ROUTE_PLAN_RESPONSE_PARSER) {
                @Override
                public final boolean execute() {
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "calculate route start");
                    RoutingTask.this.processResult2();
                    return true;
                }
            };
            RequestQueue.tasks.add(baseTask);
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "doInBackground time(ms) : " + (SystemClock.elapsedRealtime() - this.startTime));
            return true;
        }

        /**
         * True only for tempFlag values 2 through 6 inclusive. A null flag counts as a first
         * request, so it selects the non-recalculate metric names.
         */
        public final boolean isRecalculateCode(Integer tempFlag) {
            return tempFlag != null && (tempFlag.intValue() == 2 || tempFlag.intValue() == 3 || tempFlag.intValue() == 4 || tempFlag.intValue() == 5 || tempFlag.intValue() == 6);
        }

        /**
         * Delivers the result held by the task. It returns false when it reports a failure or
         * drops a stale task.
         */
        public abstract boolean processResult2();

        /**
         * Maps the request type stored in request.timeout to a callback type. 103 gives 13, 104
         * and 6 give 16, 106 gives 18, 3 gives 8, 4 and 5 give 11, and anything else gives 10. For
         * example, 104 skips the inner chain and falls through to 16, and 7 passes every test and
         * returns 10.
         */
        public final int toErrorCode(int requestType) {
            if (requestType == 103) {
                return 13;
            }
            if (requestType != 104) {
                if (requestType == 106) {
                    return 18;
                }
                if (requestType == 3) {
                    return 8;
                }
                if (requestType == 4 || requestType == 5) {
                    return 11;
                }
                if (requestType != 6) {
                    return 10;
                }
            }
            return 16;
        }

        public final byte[] buildResultPayload(int errorCode) {
            // protocol marker followed by the error code
            byte[] payload = new byte[8];
            // Fixed marker in bytes 0–3, with errorCode in bytes 4–7.
            ProtocolByteWriter.writeIntToBuffer(20170822, payload, 0);
            ProtocolByteWriter.writeIntToBuffer(errorCode, payload, 4);
            return payload;
        }
    }

    /**
     * Runs the calculation in native code through NaviJni. It only supports DRIVING and keeps the
     * shared lock held between performRequest and processResult2.
     */
    public static final class OfflineDrivingRouteTask extends RoutingTask {
        public OfflineDrivingRouteTask() {
            super();
        }

        @Override
        public final void reportResult(int callbackType, int statCode, int errorCode, Integer tempFlag) {
            byte[] payload = buildResultPayload(errorCode);
            ArrayList<String> results = new ArrayList<>();
            // ISO-8859-1 maps each byte to exactly one char and back, so all 8 payload bytes
            // survive the String wrapping unchanged.
            results.add(new String(payload, StandardCharsets.ISO_8859_1));
            RouteNativeCallbacks.onRequestEndList(callbackType, results, this.handlerInfo);
        }

        @Override
        public final boolean performRequest() {
            boolean success = false;
            // Walking and cycling are rejected before any lock is taken. processResult2 repeats
            // the same check.
            if (this.request.vehicleType != VehicleType.DRIVING) {
                NaviLog.LogInstance.error("NaviRoutingServiceManager", "offline walking and cycling routing not supported");
                reportResult(toErrorCode(this.request.timeout.intValue()), 20400, 20400, this.request.tempFlag);
                return false;
            }
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "getNaviRouting start...");
            String json = JsonSerializer.toJson(this.request);
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "routing request size : " + json.length());
            // The full JSON is logged only below 4096 characters, so large requests are not
            // written to the log.
            if (json.length() < 4096) {
                NaviLog.error("NaviRoutingServiceManager", "routing request: " + json);
            }
            try (ScopedTimer costTimer = new ScopedTimer("OfflineDrivingRouteAsyncTask routing")) {
                NaviLog.LogInstance.info("NaviRoutingServiceManager", "offline calculate lock");
                // Waits up to 60 seconds for any other offline calculation to finish. On a timeout
                // the failure is reported and nothing needs unlocking, because the lock was never
                // acquired.
                if (!this.offlineLock.tryLock(60L, TimeUnit.SECONDS)) {
                    NaviLog.LogInstance.error("NaviRoutingServiceManager", "offline calculate lock timeout");
                    reportResult(toErrorCode(this.request.timeout.intValue()), 20400, 20400, this.request.tempFlag);
                    return false;
                }
                long availableMemory = MemoryInfoUtil.getAvailableMemory();
                boolean jniReady = NaviJniLoader.loaded;
                // On success the lock stays held on purpose. It is released in processResult2's
                // finally block once the native result has been read.
                success = NaviJni.calcOfflineRoutes(json, availableMemory);
            } catch (InterruptedException e) {
                NaviLog.LogInstance.error("NaviRoutingServiceManager", "offline calculate lock exception: " + e.getMessage());
            }
            if (!success) {
                reportResult(toErrorCode(this.request.timeout.intValue()), 20400, 20400, this.request.tempFlag);
                // Only a lock held by this thread is released; if the wait timed out or was
                // interrupted, another thread may hold it and it is left alone.
                if (this.offlineLock.isHeldByCurrentThread()) {
                    this.offlineLock.unlock();
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "offline calculate unlock");
                }
            }
            MemoryInfoUtil.dumpMemoryInfo();
            // The vehicle type is recorded in NaviContext whether the calculation succeeded or
            // not.
            NaviContext.getInstance().vehicleType = this.request.vehicleType;
            return success;
        }

        @Override
        public final boolean processResult2() {
            // This early return comes before the try, so the finally block that releases the lock
            // does not run on this path.
            if (this.request.vehicleType != VehicleType.DRIVING) {
                NaviLog.LogInstance.error("NaviRoutingServiceManager", "offline walking and cycling routing not supported");
                reportResult(toErrorCode(this.request.timeout.intValue()), 20400, 20400, this.request.tempFlag);
                return false;
            }
            // Despite its name, this holds the callback type from toErrorCode. It is used both for
            // failures and for the successful list delivery.
            int errorCode = toErrorCode(this.request.timeout.intValue());
            try {
                try (ScopedTimer costTimer = new ScopedTimer("OfflineDrivingRouteAsyncTask saveData")) {
                    boolean jniReady = NaviJniLoader.loaded;
                    List offlineResultData = NaviJni.getOfflineResultData();
                    // A null or empty result list is reported as 20304 and never delivered.
                    if (offlineResultData != null && !offlineResultData.isEmpty()) {
                        NaviLog.LogInstance.info("NaviRoutingServiceManager", "naviRouting result size : " + offlineResultData.size());
                        // The result is read first and the taskId is checked afterwards, so a
                        // superseded offline task is reported as 20208 instead of being delivered.
                        if (!Objects.equals(this.handlerInfo.getTaskId(), TaskManager.instance.getCurrentTaskId())) {
                            NaviLog.LogInstance.error("NaviRoutingServiceManager", "service manager processResponseOk task invalid taskID = " + this.handlerInfo.getTaskId() + ", currentTaskId = " + TaskManager.instance.getCurrentTaskId());
                            reportResult(errorCode, 20208, 20208, this.request.tempFlag);
                            return false;
                        }
                        NaviLog.LogInstance.info("NaviRoutingServiceManager", "calculateDriveRoute start dispose");
                        RouteNativeCallbacks.onRequestEndList(errorCode, offlineResultData, this.handlerInfo);
                        return true;
                    }
                    reportResult(errorCode, 20304, 20304, this.request.tempFlag);
                }
                return false;
            } finally {
                // Runs on both return paths inside the try, so after a successful performRequest
                // the lock is freed whether delivery succeeds or fails.
                if (this.offlineLock.isLocked()) {
                    this.offlineLock.unlock();
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "offline calculate unlock");
                }
            }
        }

        @Override
        public final boolean processResult() {
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "calculate offline route data start");
            processResult2();
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "doInBackground time(ms) : " + (SystemClock.elapsedRealtime() - this.startTime));
            return true;
        }
    }

    /**
     * Sends the request to a remote endpoint for every vehicle type. It reads and uncompresses the
     * body on the background thread, then delivers it from RequestQueue and records timing
     * metrics.
     */
    public static final class DrivingRouteTask extends RoutingTask {
        /**
         * Stays null until the HTTP call returns. It is set back to null for connection-type and
         * runtime failures so that the null check below reports them.
         */
        public Response<ResponseBody> response;

        public DrivingRouteTask() {
            super();
            this.response = null;
        }

        /**
         * Reports at most one outcome group. A request slower than the threshold gets one
         * exception entry, a slow transfer gets one low-speed entry, and otherwise the full set of
         * success timings is sent. Nothing is reported while request, response or handlerInfo is
         * null.
         */
        public final void recordMetrics(int code, int errorCode, Integer tempFlag, long reportTime) {
            int timeoutThreshold;
            long currentTime;
            double speed;
            if (this.request != null && this.response != null && this.handlerInfo != null) {
                // A reportTime of 0 means "use now". processResult2 passes handlerInfo's report
                // time, while the non-200 path passes 0.
                if (reportTime == 0) {
                    currentTime = SystemClock.elapsedRealtime();
                } else {
                    currentTime = reportTime;
                }
                // With rotationMode 0 the limit is 10000 ms. A request that started 12000 ms ago
                // then exceeds it and only the exception entry is sent.
                if (NaviSettings.rotationMode == 0) {
                    timeoutThreshold = 10000;
                } else {
                    timeoutThreshold = NaviSettings.rotationMode;
                }
                long allTime = currentTime - this.startTime;
                if (allTime > timeoutThreshold) {
                    RouteStatTags.reportRouteServiceResult(Boolean.TRUE, HttpErrorMapper.toErrorCode(this.response.getCode()), 0, "receive navi routing data exception " + this.request.timeout + " " + this.startTime + " " + this.bytesParsedTime, currentTime - this.startTime, this.handlerInfo.getRequestId());
                    return;
                }
                long selfTime = 0;
                if (this.bytesParsedTime > 0) {
                    selfTime = currentTime - this.bytesParsedTime;
                }
                if (this.httpResponseTime <= 0) {
                    this.httpResponseTime = allTime;
                }
                if (this.handlerInfo.getRouteCompressBytes() == 0 || this.httpResponseTime <= 0) {
                    speed = 0.0d;
                } else {
                    // Both operands are long, so the division truncates before the cast to double.
                    // For example, 25000 bytes over 2000 ms gives 12.0, and 900 bytes over 1000 ms
                    // gives 0.0.
                    speed = (double) (this.handlerInfo.getRouteCompressBytes() / this.httpResponseTime);
                }
                // screenWidth doubles as the low-speed time limit, with 3000 ms when it is 0.
                int lowSpeedThreshold = NaviSettings.screenWidth;
                if (lowSpeedThreshold == 0) {
                    lowSpeedThreshold = 3000;
                }
                // screenHeight divided by 1000 is the minimum speed, with 10.0 when it is 0. So
                // 5000 gives 5.0.
                double minSpeed = NaviSettings.screenHeight == 0 ? 10.0d : NaviSettings.screenHeight / 1000.0d;
                long httpRequestCost = this.httpRequestTime;
                long httpResponseCost = this.httpResponseTime;
                // Example with default settings: 4000 ms elapsed exceeds 3000 and a speed of 5.0
                // is below 10.0, so only the low-speed report is sent and the success metrics are
                // skipped. A zero compressed size counts as slow no matter what the speed is.
                if (currentTime - this.startTime > lowSpeedThreshold && (this.handlerInfo.getRouteCompressBytes() == 0 || speed < minSpeed)) {
                    String lowSpeedMessage = "data size [" + this.handlerInfo.getRouteCount() + "-" + this.handlerInfo.getRouteAverageLength() + "-" + this.handlerInfo.getRouteCompressBytes() + "-" + this.handlerInfo.getRouteUncompressBytes() + "], time cost [" + this.httpRequestTime + "-" + this.httpResponseTime + "]";
                    VehicleType vehicleType = this.request.vehicleType;
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_low_speed_network", RouteStatTags.getRoutingPath(vehicleType), isRecalculateCode(tempFlag), RouteStatTags.getServiceName(vehicleType), lowSpeedMessage, code, errorCode, allTime, this.handlerInfo.getRequestId());
                    return;
                }
                // Server receive time minus the request's own requestTime. Its meaning depends on
                // both values coming from the same clock.
                long receiveRequestTime = this.handlerInfo.getReceiveRequestTime() - this.request.requestTime;
                long sendResponseTime = this.responseTime - this.handlerInfo.getSendResponseTime();
                boolean reduced = this.handlerInfo.getReductionFlag() == 1;
                // The server-side split reports are sent only when both server timestamps are
                // positive. Otherwise the two differences above would be computed from missing
                // values.
                boolean hasServerTimes = this.handlerInfo.getReceiveRequestTime() > 0 && this.handlerInfo.getSendResponseTime() > 0;
                String successMessage = "navi routing request is success. route count: " + this.handlerInfo.getRouteCount() + ", route average length " + this.handlerInfo.getRouteAverageLength() + ", route bytes " + this.handlerInfo.getRouteCompressBytes() + "-" + this.handlerInfo.getRouteUncompressBytes();
                // A first request sends four reports, plus three more when server times exist,
                // including the reduction report whose success flag is the reduction flag. A
                // recalculation sends the same timings under recalculate names, then a yaw report.
                if (!isRecalculateCode(tempFlag)) {
                    VehicleType vehicleType = this.request.vehicleType;
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_request_response_msg", RouteStatTags.getRoutingPath(vehicleType), true, RouteStatTags.getServiceName(vehicleType), successMessage, code, errorCode, allTime, this.handlerInfo.getRequestId());
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_request_response_msg_selfcalc", RouteStatTags.getRoutingPath(vehicleType), true, RouteStatTags.getServiceName(vehicleType), successMessage, code, errorCode, selfTime, this.handlerInfo.getRequestId());
                    VehicleType vehicleType2 = this.request.vehicleType;
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_http_request_response_cost", RouteStatTags.getRoutingPath(vehicleType2), true, RouteStatTags.getServiceName(vehicleType2), "navi routing request is success.", code, errorCode, httpRequestCost, this.handlerInfo.getRequestId());
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_http_receive_data_cost", RouteStatTags.getRoutingPath(vehicleType2), true, RouteStatTags.getServiceName(vehicleType2), "navi routing request is success.", code, errorCode, httpResponseCost, this.handlerInfo.getRequestId());
                    if (hasServerTimes) {
                        VehicleType vehicleType3 = this.request.vehicleType;
                        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_http_send_request_cost", RouteStatTags.getRoutingPath(vehicleType3), true, RouteStatTags.getServiceName(vehicleType3), "navi routing request is success.", code, errorCode, receiveRequestTime, this.handlerInfo.getRequestId());
                        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_http_receive_response_cost", RouteStatTags.getRoutingPath(vehicleType3), true, RouteStatTags.getServiceName(vehicleType3), "navi routing request is success.", code, errorCode, sendResponseTime, this.handlerInfo.getRequestId());
                        String reductionMessage = "data size [" + this.handlerInfo.getRouteCount() + "-" + this.handlerInfo.getRouteAverageLength() + "-" + this.handlerInfo.getRouteCompressBytes() + "-" + this.handlerInfo.getRouteUncompressBytes() + "], time cost [" + receiveRequestTime + "-" + sendResponseTime + "], grade [" + this.request.requestIndex + "]";
                        VehicleType vehicleType4 = this.request.vehicleType;
                        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_guideservice_reduction", RouteStatTags.getRoutingPath(vehicleType4), reduced, RouteStatTags.getServiceName(vehicleType4), reductionMessage, code, errorCode, allTime, this.handlerInfo.getRequestId());
                    }
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# all time = " + allTime + ", self time = " + selfTime + ", send request time = " + receiveRequestTime + ", receive response time = " + sendResponseTime + ", reduction flag = " + reduced + ", http request time = " + this.httpRequestTime + ", http response time = " + this.httpResponseTime);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long totalTime = elapsedRealtime - this.startTime;
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# all time = " + totalTime + ", self time = " + (elapsedRealtime - this.bytesParsedTime) + ", tmp");
                } else {
                    VehicleType vehicleType = this.request.vehicleType;
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_recalculate_request_response_msg", RouteStatTags.getRoutingPath(vehicleType), true, RouteStatTags.getServiceName(vehicleType), successMessage, code, errorCode, allTime, this.handlerInfo.getRequestId());
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_recalculate_request_response_msg_selfcalc", RouteStatTags.getRoutingPath(vehicleType), true, RouteStatTags.getServiceName(vehicleType), successMessage, code, errorCode, selfTime, this.handlerInfo.getRequestId());
                    VehicleType vehicleType2 = this.request.vehicleType;
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_recalculate_http_request_response_cost", RouteStatTags.getRoutingPath(vehicleType2), true, RouteStatTags.getServiceName(vehicleType2), "navi routing request is success.", code, errorCode, httpRequestCost, this.handlerInfo.getRequestId());
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_recalculate_http_receive_data_cost", RouteStatTags.getRoutingPath(vehicleType2), true, RouteStatTags.getServiceName(vehicleType2), "navi routing request is success.", code, errorCode, httpResponseCost, this.handlerInfo.getRequestId());
                    if (hasServerTimes) {
                        VehicleType vehicleType3 = this.request.vehicleType;
                        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_recalculate_http_send_request_cost", RouteStatTags.getRoutingPath(vehicleType3), true, RouteStatTags.getServiceName(vehicleType3), "navi routing request is success.", code, errorCode, receiveRequestTime, this.handlerInfo.getRequestId());
                        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_recalculate_http_receive_response_cost", RouteStatTags.getRoutingPath(vehicleType3), true, RouteStatTags.getServiceName(vehicleType3), "navi routing request is success.", code, errorCode, sendResponseTime, this.handlerInfo.getRequestId());
                    }
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# recalculate all time = " + allTime + ", self time = " + selfTime + ", send request time = " + receiveRequestTime + ", receive response time = " + sendResponseTime + ", http request time = " + this.httpRequestTime + ", http response time = " + this.httpResponseTime);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long totalTime = elapsedRealtime - this.startTime;
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# recalculate all time = " + totalTime + ", self time = " + (elapsedRealtime - this.bytesParsedTime) + ", tmp");
                    VehicleType yawVehicleType = this.request.vehicleType;
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", yawVehicleType == VehicleType.DRIVING ? "navi_sdk_yaw_response_msg" : yawVehicleType == VehicleType.WALKING ? "navi_sdk_walk_yaw_response_msg" : "navi_sdk_cycle_yaw_response_msg", RouteStatTags.getRoutingPath(yawVehicleType), true, RouteStatTags.getServiceName(yawVehicleType), "route navi routing request is success.", HttpErrorMapper.toErrorCode(this.response.getCode()), 1, allTime, this.handlerInfo.getRequestId());
                    // tempFlag cannot be null here, because isRecalculateCode returned true. Only
                    // flag 2 increments the recalculation success count.
                    if (tempFlag.intValue() == 2) {
                        NaviContext.getInstance().routeStatistics.recalculateSuccessCount++;
                    }
                }
            }
        }

        @Override
        public final boolean performRequest() {
            boolean requestOk;
            // Normally already set by validateParams. This check reports 20304 with callback type
            // 8 if it is not.
            if (this.request == null) {
                NaviLog.LogInstance.warn("NaviRoutingServiceManager", "request navi routing failed! requestVO is null");
                reportResult(8, 20304, 20304, null);
                requestOk = false;
            } else {
                RouteStatTags.reportRouteServiceResult(Boolean.TRUE, 1, 0, "start navi routing data " + this.request.timeout + " " + this.startTime, 0L, this.request.getRequestId());
                NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# getNaviRouting start...");
                this.requestStartTime = SystemClock.elapsedRealtime();
                // the type is mapped only for the serialized request and restored afterwards
                Integer requestType = this.request.timeout;
                if (requestType.intValue() == 103) {
                    this.request.timeout = 102;
                }
                // Checked after the 103 mapping, but 102 never equals 106, so at most one mapping
                // applies.
                if (this.request.timeout.intValue() == 106) {
                    this.request.timeout = 3;
                }
                String json = JsonSerializer.toJson(this.request);
                NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# routing request size : " + json.length());
                if (json.length() < 4096) {
                    NaviLog.error("NaviRoutingServiceManager", "routing request: " + json);
                } else if (this.request.restrictions != null) {
                    this.request.restrictions = null;
                    String jsonWithoutLegs = JsonSerializer.toJson(this.request);
                    if (jsonWithoutLegs.length() < 4096) {
                        NaviLog.error("NaviRoutingServiceManager", "routing request exclude leg size : " + jsonWithoutLegs.length());
                        NaviLog.error("NaviRoutingServiceManager", "routing request exclude leg: " + jsonWithoutLegs);
                    }
                }
                this.request.timeout = requestType;
                NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# json cost " + (SystemClock.elapsedRealtime() - this.requestStartTime) + "(ms)");
                int failureCode;
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    this.response = NetworkManager.getByteResponse(json, getRoutingRequestUrl());
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# getDrivingRoutes cost: " + (SystemClock.elapsedRealtime() - elapsedRealtime) + "(ms)");
                    // A failure code of 150 is used only if getByteResponse returned null without
                    // throwing.
                    failureCode = 150;
                } catch (IOException | InterruptedException e) {
                    NaviLog.LogInstance.error("NaviRoutingServiceManager", "getNaviRouting IOException: " + e.getMessage());
                    // Connection, host-lookup and interruption failures become 105, and every
                    // other IOException becomes 150. The non-105 case does not reset response,
                    // which is still null because the call threw before any assignment.
                    if ((e instanceof ConnectException) || (e instanceof InterruptedIOException) || (e instanceof UnknownHostException) || (e instanceof InterruptedException)) {
                        this.response = null;
                        failureCode = 105;
                    } else {
                        failureCode = 150;
                    }
                } catch (RuntimeException e) {
                    ExceptionLogger.logException(e, new StringBuilder("getNaviRouting RuntimeException: "), "NaviRoutingServiceManager");
                    this.response = null;
                    failureCode = 150;
                }
                // With no response the status is 105. Otherwise HttpErrorMapper turns the HTTP
                // code into a status for the statistics entry below.
                int statusCode = this.response != null ? HttpErrorMapper.toErrorCode(this.response.getCode()) : 105;
                NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# getDrivieRoutes end");
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                // Measured from startTime, so it includes parameter validation and serialization,
                // not just the network call.
                this.httpRequestTime = elapsedRealtime2 - this.startTime;
                RouteStatTags.reportRouteServiceResult(Boolean.valueOf(this.response != null), statusCode, 0, "there is a getDrivieRoutes request " + this.request.timeout, this.httpRequestTime, this.request.getRequestId());
                if (this.response == null) {
                    NaviLog.LogInstance.error("NaviRoutingServiceManager", "request navi routing failed! response is null");
                    reportResult(toErrorCode(this.request.timeout.intValue()), failureCode, failureCode, this.request.tempFlag);
                    requestOk = false;
                } else {
                    int code = this.response.getCode();
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "request navi routing complete Message=" + this.response.getMessage() + " Code=" + code);
                    if (code == HttpURLConnection.HTTP_OK) {
                        // Bit 8 of retryCount sets the global route option flag. For non-driving
                        // requests without that bit, the location state is reset.
                        NaviContext.getInstance().routeOptionFlag = Boolean.valueOf((this.request.retryCount & 8) != 0);
                        // Walking or cycling requests without bit 8 clear the shared
                        // LocationState, resetting its timestamp, count, last location and valid
                        // flag.
                        if (this.request.vehicleType != VehicleType.DRIVING && !Boolean.valueOf((this.request.retryCount & 8) != 0)) {
                            LocationState routeCache = LocationState.InstanceHolder.INSTANCE;
                            routeCache.timestamp = 0L;
                            routeCache.count = 0;
                            routeCache.lastLocation = null;
                            routeCache.valid = false;
                        }
                        NaviLog.LogInstance.info("NaviRoutingServiceManager", "routing time(ms) : " + (elapsedRealtime2 - this.requestStartTime));
                        requestOk = true;
                    } else {
                        // For HTTP 400 the sub error code is parsed from the response. If it is
                        // missing or not a number, ErrorCodes.invalidCode is used, and other
                        // status codes go through HttpErrorMapper.
                        int errorCode = code == 400
                                ? CommonUtil.parseIntOrDefault(ErrorCodeParser.getSubErrCode(this.response, "NaviRoutingServiceManager"), ErrorCodes.invalidCode)
                                : HttpErrorMapper.toErrorCode(code);
                        int callbackType = toErrorCode(this.request.timeout.intValue());
                        Integer tempFlag = this.request.tempFlag;
                        // Non-200 failures bypass reportResult: the payload is sent directly and
                        // recordMetrics handles the statistics, with 0 as the report time.
                        RouteNativeCallbacks.onRequestEnd(callbackType, buildResultPayload(errorCode), this.handlerInfo);
                        recordMetrics(code, errorCode, tempFlag, 0L);
                        requestOk = false;
                    }
                }
            }
            if (!requestOk) {
                return false;
            }
            if (this.request != null) {
                int callbackType = toErrorCode(this.request.timeout.intValue());
                Integer tempFlag = this.request.tempFlag;
                this.requestStartTime = SystemClock.elapsedRealtime();
                // Reached only after HTTP 200. A missing body is reported below as 20304.
                if (this.response != null && this.response.getBody() != null) {
                    ResponseBody body = this.response.getBody();
                    try {
                        long readStart = SystemClock.elapsedRealtime();
                        this.responseBytes = body.bytes();
                        NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# bytes cost: " + (SystemClock.elapsedRealtime() - readStart) + "(ms)");
                    } catch (IOException e) {
                        NaviLog.LogInstance.error("NaviRoutingServiceManager", "routing parse ResponseBody IOException: " + e.getMessage());
                        // Body read failures map to 105 for IO, 20306 for running out of memory,
                        // and 150 for runtime errors. Each stops the task before delivery.
                        reportResult(callbackType, 105, 105, tempFlag);
                        return false;
                    } catch (OutOfMemoryError e) {
                        reportResult(callbackType, 20306, 20306, tempFlag);
                        NaviLog.LogInstance.error("NaviRoutingServiceManager", "#DriveRoute# ParserResponseFailed: OutOfMemoryError");
                        return false;
                    } catch (RuntimeException e) {
                        reportResult(callbackType, 150, 150, tempFlag);
                        NaviLog.LogInstance.error("NaviRoutingServiceManager", "#DriveRoute# ParserResponseFailed: RuntimeException");
                        return false;
                    }
                    this.bytesParsedTime = SystemClock.elapsedRealtime();
                    this.responseTime = System.currentTimeMillis();
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# naviRouting Response size : " + this.responseBytes.length);
                    // The compressed size is stored before uncompression and feeds recordMetrics'
                    // speed and low-speed checks.
                    this.handlerInfo.setRouteCompressBytes(this.responseBytes.length);
                    if (isRecalculateCode(tempFlag)) {
                        VehicleType vehicleType = this.request.vehicleType;
                        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_recalculate_guideservice_data", RouteStatTags.getRoutingPath(vehicleType), true, RouteStatTags.getServiceName(vehicleType), "navi routing request is success.", this.response.getCode(), HttpErrorMapper.toErrorCode(this.response.getCode()), this.responseBytes.length, this.handlerInfo.getRequestId());
                    } else {
                        VehicleType vehicleType2 = this.request.vehicleType;
                        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_guideservice_data", RouteStatTags.getRoutingPath(vehicleType2), true, RouteStatTags.getServiceName(vehicleType2), "navi routing request is success.", this.response.getCode(), HttpErrorMapper.toErrorCode(this.response.getCode()), this.responseBytes.length, this.handlerInfo.getRequestId());
                    }
                    long unCompressStart = SystemClock.elapsedRealtime();
                    // Uncompresses a copy, so responseBytes stays intact if the call fails. An
                    // empty result keeps the original bytes. Example: a 12000-byte body inflating
                    // to 48000 bytes records 12000 compressed and 48000 uncompressed, while an
                    // empty result records 12000 for both.
                    byte[] unCompressed = CommonUtil.uncompress(this.responseBytes.clone());
                    if (unCompressed.length != 0) {
                        this.responseBytes = unCompressed;
                    }
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# naviRouting unCompress cost time(ms) : " + (SystemClock.elapsedRealtime() - unCompressStart));
                    this.handlerInfo.setRouteUncompressBytes(this.responseBytes.length);
                    long elapsedRealtime5 = SystemClock.elapsedRealtime();
                    this.httpResponseTime = elapsedRealtime5 - this.startTime;
                    RouteStatTags.reportRouteServiceResult(Boolean.TRUE, HttpErrorMapper.toErrorCode(this.response.getCode()), 1, "receive navi routing data " + this.request.timeout, this.httpResponseTime, this.handlerInfo.getRequestId());
                    NaviLog.LogInstance.info("NaviRoutingServiceManager", "invokeService2 time(ms) : " + (elapsedRealtime5 - this.requestStartTime));
                    // Second stale check after the network round trip. A superseded task reports
                    // 20304 and is not queued for delivery.
                    if (Objects.equals(this.handlerInfo.getTaskId(), TaskManager.instance.getCurrentTaskId())) {
                        return true;
                    }
                    NaviLog.LogInstance.error("NaviRoutingServiceManager", "service manager processResponseOk task invalid taskID = " + this.handlerInfo.getTaskId() + ", currentTaskId = " + TaskManager.instance.getCurrentTaskId());
                    reportResult(toErrorCode(this.request.timeout.intValue()), 20304, 20304, this.request.tempFlag);
                    return false;
                }
                NaviLog.LogInstance.error("NaviRoutingServiceManager", "processResponseOk response is null!");
                reportResult(callbackType, 20304, 20304, tempFlag);
            }
            return false;
        }

        /**
         * Runs from RequestQueue after a successful performRequest. responseBytes and response are
         * assumed to be set by then. The bytes are delivered before the taskId check, so that
         * check only decides whether metrics are recorded.
         */
        @Override
        public final boolean processResult2() {
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "calculateDriveRoute start dispose");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Callback type is derived from the restored request type, for example 106 gives 18.
            int callbackType = toErrorCode(this.request.timeout.intValue());
            byte[] resultBytes = this.responseBytes;
            int length = resultBytes.length;
            RouteNativeCallbacks.onRequestEnd(callbackType, resultBytes, this.handlerInfo);
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# notifyNativeResult cost: " + (SystemClock.elapsedRealtime() - elapsedRealtime) + "(ms)");
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "processResponseOk time(ms) : " + (elapsedRealtime2 - this.requestStartTime));
            if (!Objects.equals(this.handlerInfo.getTaskId(), TaskManager.instance.getCurrentTaskId())) {
                NaviLog.LogInstance.error("NaviRoutingServiceManager", "service manager processResponseOk task invalid taskID = " + this.handlerInfo.getTaskId() + ", currentTaskId = " + TaskManager.instance.getCurrentTaskId());
                return false;
            }
            // Runs only for the current task. The HTTP code becomes both the raw code and the
            // mapped error code, and handlerInfo's report time, if 0, makes recordMetrics use the
            // current time.
            recordMetrics(this.response.getCode(), HttpErrorMapper.toErrorCode(this.response.getCode()), this.request.tempFlag, this.handlerInfo.getReportTime());
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "#DriveRoute# -- end --");
            return true;
        }

        @Override
        public final void reportResult(int callbackType, int statCode, int errorCode, Integer tempFlag) {
            // The payload is always delivered, even when handlerInfo is null. Only the metrics
            // below need both request and handlerInfo.
            RouteNativeCallbacks.onRequestEnd(callbackType, buildResultPayload(errorCode), this.handlerInfo);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (this.request != null && this.handlerInfo != null) {
                // Recalculations report a failed recalculate entry and a failed yaw entry, while
                // first requests report one failed request entry. All use statCode as the code and
                // the time since startTime.
                if (isRecalculateCode(tempFlag)) {
                    VehicleType vehicleType = this.request.vehicleType;
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_recalculate_request_response_msg", RouteStatTags.getRoutingPath(vehicleType), false, "routeservice", "route navi routing request is failed : " + errorCode, statCode, errorCode, elapsedRealtime - this.startTime, this.handlerInfo.getRequestId());
                    VehicleType vehicleType2 = this.request.vehicleType;
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", vehicleType2 == VehicleType.DRIVING ? "navi_sdk_yaw_response_msg" : vehicleType2 == VehicleType.WALKING ? "navi_sdk_walk_yaw_response_msg" : "navi_sdk_cycle_yaw_response_msg", RouteStatTags.getRoutingPath(vehicleType2), false, "routeservice", "route navi routing request is failed : " + errorCode, statCode, errorCode, elapsedRealtime - this.startTime, this.handlerInfo.getRequestId());
                } else {
                    VehicleType vehicleType3 = this.request.vehicleType;
                    RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "navi_sdk_request_response_msg", RouteStatTags.getRoutingPath(vehicleType3), false, "routeservice", "route navi routing request is failed : " + errorCode, statCode, errorCode, elapsedRealtime - this.startTime, this.handlerInfo.getRequestId());
                }
            }
        }

        public final String getRoutingRequestUrl() {
            // Returns only a path, chosen by vehicle type. DRIVING and WALKING get their own paths
            // and every other type gets the cycling path.
            String apiName = this.request.vehicleType == VehicleType.DRIVING ? "/navigate-service/v2/guide/naviRouting" : this.request.vehicleType == VehicleType.WALKING ? "/navigate-service/v2/walking/naviRouting" : "/navigate-service/v2/cycling/naviRouting";
            NaviLog.LogInstance.info("NaviRoutingServiceManager", "getRoutingRequestUrl apiName: " + apiName);
            return apiName;
        }
    }
}
