/*
 * Requests traffic light cycle data from the navigation service on a background task and tracks
 * failures. requestTrafficLightCycle skips a new call while one is in flight; otherwise it runs
 * TrafficLightCycleTask on the fixed thread pool with the request as its parameter. validateParams
 * reads that parameter into request, stamps a request id, keeps handlerInfo and checks the task id
 * against TaskManager's current one. performRequest uses those fields to post the JSON, checks the
 * task id again, and counts a null, non-200 or empty-body result as a failure. The requesting
 * flag, start time and failure count are shared through NaviContext.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.google.gson.JsonObject;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import navi.request.MinimalRequest;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;

public final class TrafficLightCycleManager {

    /**
     * Instance already created flag. A true flag will throw an exception.
     */
    public static volatile boolean enabled = false;

    /**
     * Use InstanceHolder.INSTANCE; any second construction throws IllegalStateException.
     */
    public TrafficLightCycleManager() {
        if (enabled) {
            throw new IllegalStateException("GetTrafficLightCycleServiceManager Instance already created!");
        }

        enabled = true;
    }

    /**
     * Class to handle singleton creation via static inner class.
     */
    public static final class InstanceHolder {
        /**
         * Instance holder.
         */
        public static final TrafficLightCycleManager INSTANCE = new TrafficLightCycleManager();
    }

    public static final class TrafficLightCycleTask extends BaseNaviTask {
        public HandlerInfo handlerInfo;

        public MinimalRequest request;

        /**
         * Sends the request and checks the response.
         */
        @Override
        public final boolean performRequest() {
            // The outer try lets the finally clear trafficLightRequesting on every return path,
            // including the early stale-task and failure returns.
            try {
                CallbackDispatcher.getInstance();
                Response<JsonObject> response = null;
                try {
                    // The flag is raised before the call so that requestTrafficLightCycle drops
                    // new calls while this one runs.
                    NaviContext.getInstance().trafficLightRequesting = true;
                    // IO, interruption and runtime errors are only logged and leave response null.
                    // That null counts as a failure only if the task is still current.
                    response = requestCycle(request);
                } catch (IOException exception) {
                    NaviLog.LogInstance.info("GetTrafficLightCycleServiceManager", "getTrafficLightCycle IOException message is :" + exception.getMessage());
                } catch (InterruptedException interruptedException) {
                    NaviLog.LogInstance.info("GetTrafficLightCycleServiceManager", "getTrafficLightCycle IOException message is :" + interruptedException.getMessage());
                } catch (RuntimeException runtimeException) {
                    NaviLog.LogInstance.info("GetTrafficLightCycleServiceManager", "getTrafficLightCycle RuntimeException message is :" + runtimeException.getMessage());
                }

                // The task id is checked again after the network call, since a newer task may have
                // replaced the current id meanwhile. A stale result returns false without touching
                // the failure count.
                String taskId = handlerInfo.getTaskId();

                TaskManager taskManager = TaskManager.instance;
                String currentId;
                // The current id is read under trafficLightLock, the same lock validateParams uses
                // for its check.
                synchronized (taskManager.trafficLightLock) {
                    currentId = taskManager.trafficLightTaskId;
                }
                if (!Objects.equals(taskId, currentId)) {
                    NaviLog.LogInstance.warning("GetTrafficLightCycleServiceManager", "getTrafficLightCycle task invalid");
                    return false;
                }

                // Response is null so record a failure
                // and return
                if (response == null) {
                    NaviLog.LogInstance.warning("GetTrafficLightCycleServiceManager", "getTrafficLightCycle failed! response is null");
                    recordFailure();
                    return false;
                }

                // Check for a valid response.
                int code = response.getCode();
                NaviLog.LogInstance.debug("GetTrafficLightCycleServiceManager", "getTrafficLightCycle complete Message=" + response.getMessage() + " Code=" + code);
                // Any code other than 200 counts as a failure, including other 2xx codes.
                if (code != HttpURLConnection.HTTP_OK) {

                    // Record the failure count
                    NaviLog.LogInstance.warning("GetTrafficLightCycleServiceManager", "getTrafficLightCycle network failed");
                    recordFailure();

                    return false;
                }

                try {
                    JsonObject cycleResponse = response.getBody();
                    // A 200 response with an empty body is also counted as a failure.
                    if (null == cycleResponse) {
                        recordFailure();
                        return false;
                    }
                    NaviLog.LogInstance.debug("GetTrafficLightCycleServiceManager", "getTrafficLightResponse server version: null dataVersion: null");

                    // A non-null body counts as success and is not recorded as a failure.
                    return true;
                } catch (OutOfMemoryError outOfMemoryError) {
                    // Errors while reading the body return false without recording a failure.
                    NaviLog.LogInstance.info("GetTrafficLightCycleServiceManager", "getTrafficLightCycle ParserResponseFailed: OutOfMemoryError");
                    return false;
                } catch (RuntimeException runtimeException) {
                    NaviLog.LogInstance.info("GetTrafficLightCycleServiceManager", "getTrafficLightCycle ParserResponseFailed: RuntimeException");
                    return false;
                }
            } finally {
                NaviContext.getInstance().trafficLightRequesting = false;
            }
        }

        /**
         * Counts a failure; at 20 failures the remaining distance flag is switched off.
         */
        public final void recordFailure() {
            // This class never resets the count, so reaching 20 failures in total, not only in a
            // row, turns showRemainDistance off. Later failures leave it off.
            ++NaviContext.getInstance().trafficLightFailureCount;
            if (NaviContext.getInstance().trafficLightFailureCount >= 20) {
                NaviSettings.showRemainDistance = false;
            }
        }

        /**
         * Get response from server for Traffic light cycle requests.
         *
         * @return Response
         * @throws InterruptedException
         * @throws IOException          {@link IOException}
         */
        public static Response<JsonObject> requestCycle(MinimalRequest request) throws IOException, InterruptedException {
            NaviLog.LogInstance.debug("GetTrafficLightCycleServiceManager", "getTrafficLightCycleResponse start");
            // A null request returns null without network access, which performRequest then counts
            // as a failure.
            if (request == null) {
                return null;
            }
            String requestJson = JsonSerializer.toJson(request);
            NaviLog.LogInstance.debug("GetTrafficLightCycleServiceManager", "getTrafficLightCycleResponse request size : " + requestJson.length());
            // Only requests shorter than 0x1000 (4096) characters are logged in full.
            if (requestJson.length() < 0x1000) {
                NaviLog.error("GetTrafficLightCycleServiceManager", "getTrafficLightCycleResponse request: ".concat(requestJson));
            }
            long startTime = SystemClock.elapsedRealtime();
            // The start time is stored in NaviContext as well as used for the elapsed-time log.
            NaviContext.getInstance().trafficLightRequestStart = startTime;
            final Response<JsonObject> response = NetworkManager.getJsonResponse(requestJson,
                    "/navigate-service/v1/route/getTrafficLightCycle", "application/json; charset=UTF-8", JsonObject.class, false);
            long endTime = SystemClock.elapsedRealtime();
            TimeLogger.logElapsed(endTime, startTime, new StringBuilder("getTrafficLightCycleResponse invoke time(ms) is :"), "GetTrafficLightCycleServiceManager");
            return response;
        }

        @Override
        public final boolean processResult() {
            // Always reports success; all outcome handling happens in performRequest.
            return true;
        }

        @Override
        public final boolean validateParams(Object[] params) {
            // Only params[0] is used; it must be a MinimalRequest, or the cast throws
            // ClassCastException.
            if ((params == null) || (params.length <= 0) || (params[0] == null)) {
                NaviLog.LogInstance.warning("GetTrafficLightCycleServiceManager", "getTrafficLightCycle failed! param is null");
                return false;
            }
            request = (MinimalRequest) params[0];
            // The new request id is written onto the caller's request object, replacing any
            // earlier id.
            request.setRequestId(RequestIdUtil.buildRequestId("trafficLightsCycleQuery"));
            NaviLog.LogInstance.debug("GetTrafficLightCycleServiceManager",
                    "requestId for getTrafficLightCycle is :" + request.getRequestId());
            handlerInfo = request.getHandlerInfo();
            if (null == handlerInfo) {
                NaviLog.LogInstance.warning("GetTrafficLightCycleServiceManager", "request getTrafficLightCycle failed! handlerInfo is null");
                return false;
            }
            String taskId = handlerInfo.getTaskId();
            TaskManager taskManager = TaskManager.instance;
            String currentId;
            synchronized (taskManager.trafficLightLock) {
                currentId = taskManager.trafficLightTaskId;
            }
            // A task that is already stale is rejected here, before a network call whose result
            // would be discarded anyway.
            if (!Objects.equals(taskId, currentId)) {
                NaviLog.LogInstance.warning("GetTrafficLightCycleServiceManager", "before getTrafficLightCycle task invalid");
                return false;
            }
            return true;
        }
    }

    /**
     * Interface for handling Traffic light cycle requests.
     */
    public final void requestTrafficLightCycle(MinimalRequest request) {
        // A null request is only logged and is still handed to the task.
        if (request == null) {
            NaviLog.LogInstance.info("GetTrafficLightCycleServiceManager", "requestTrafficLightCycle request is null!");
        }
        // While a request is in flight the new call is dropped, not queued.
        if (NaviContext.getInstance().trafficLightRequesting) {
            NaviLog.LogInstance.info("GetTrafficLightCycleServiceManager", "requestTrafficLightCycle request is null!");
            return;
        }
        // Each call creates a new task, so request and handlerInfo belong to that call alone.
        new TrafficLightCycleManager.TrafficLightCycleTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, request);
    }
}
