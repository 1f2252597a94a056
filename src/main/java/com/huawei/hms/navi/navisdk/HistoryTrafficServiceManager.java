/*
 * Fetches history traffic for the current navigation task from the naviHistoryTraffic service and
 * reports the outcome as CallbackDispatcher success or failure events. The outer class guards a
 * single instance through the static created flag and its Holder. validateParams fills a
 * HistoryTrafficTask with the start time, the request stamped with a new request id, and its
 * HandlerInfo. performRequest then makes the blocking call, and processResult turns the HTTP
 * status into a callback. performRequest compares the task id with TaskManager's current id before
 * and after the call and drops the work when they differ; releaseTask removes the task's entry
 * from HistoryTrafficUtil on failures.
 */
package com.huawei.hms.navi.navisdk;

import app.locale.ErrorCodes;
import navi.request.IndexedSegmentMap;
import navi.request.PlaceholderRequest;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.network.exception.NetworkTimeoutException;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.Objects;

public final class HistoryTrafficServiceManager {
    /**
     * Initiative , has be created or not
     */
    public static volatile boolean created = false;

    /**
     * A second construction after created is set throws IllegalStateException, so once Holder has
     * built its instance no other can be made.
     */
    public HistoryTrafficServiceManager() {
        if (created) {
            throw new IllegalStateException("HistoryTrafficServiceManager Instance already created!");
        }
        created = true;
    }

    /**
     * validateParams writes the fields below, and performRequest and processResult read them, so
     * validateParams must succeed first.
     */
    public static final class HistoryTrafficTask extends BaseNaviTask {

        /**
         * elapsedRealtime milliseconds taken in validateParams; every cost-time log subtracts it.
         */
        public long startTime;

        // Request parameter
        public PlaceholderRequest request = null;

        /**
         * Taken from the request in validateParams. Its task id is compared with TaskManager's
         * current id and is the key that releaseTask removes.
         */
        public HandlerInfo handlerInfo = null;

        // Service response
        public Response<IndexedSegmentMap> response = null;

        @Override
        public final boolean performRequest() {
            // Cleared first, so a response left from an earlier run cannot pass the null check
            // below.
            response = null;

            // Without handlerInfo there is no task id to check, so nothing is sent and no failure
            // callback is dispatched.
            if (handlerInfo == null) {
                NaviLog.warn("HistoryTrafficServiceManager", "request get history traffic failed! handlerInfo is null");
                return false;
            }

            String taskId = handlerInfo.getTaskId();
            TaskManager etaState = TaskManager.instance;
            String currentTaskId;
            // Only a snapshot of the current id is taken under TaskManager's lock; the lock is not
            // held during the network call.
            synchronized (etaState.lock) {
                currentTaskId = etaState.currentTaskId;
            }
            // If the navigation task changed since this request was built, the request is skipped
            // and its entry released. Objects.equals treats two null ids as equal.
            if (!Objects.equals(taskId, currentTaskId)) {
                NaviLog.warn("HistoryTrafficServiceManager",
                        "before get history traffic task invalid");
                releaseTask();
                return false;
            }

            // 150 remains the reported code for a RuntimeException, for an IOException not matched
            // below, and for a call that returned null without throwing.
            int errCode = 150;
            try {
                response = requestHistoryTraffic(request);
            } catch (IOException | InterruptedException ex) {
                NaviLog.error("HistoryTrafficServiceManager", "getHistoryTraffic IOException");
                // Connection, interruption, unknown-host and timeout failures become 105; other
                // IOExceptions keep 150 and leave response null for the check below.
                if (ex instanceof ConnectException || ex instanceof InterruptedIOException
                        || ex instanceof UnknownHostException || ex instanceof InterruptedException
                        || ex instanceof NetworkTimeoutException) {
                    errCode = 105;
                    releaseTask();
                    response = null;
                }
            } catch (RuntimeException e) {
                NaviLog.error("HistoryTrafficServiceManager", "getHistoryTraffic RuntimeException");
                releaseTask();
                response = null;
            }

            // check task id
            taskId = handlerInfo.getTaskId();
            // The id is read again because the navigation task may have changed while the call was
            // in flight; a stale reply is dropped with no callback at all.
            TaskManager etaStateAfter = TaskManager.instance;
            String currentTaskIdAfter;
            synchronized (etaStateAfter.lock) {
                currentTaskIdAfter = etaStateAfter.currentTaskId;
            }
            if (!Objects.equals(taskId, currentTaskIdAfter)) {
                NaviLog.warn("HistoryTrafficServiceManager", "after get history traffic task invalid");
                releaseTask();
                return false;
            }
            // Every failed call reaches here with a null response, and listeners get the failure
            // event carrying errCode, either 105 or 150.
            if (response == null) {
                NaviLog.error("HistoryTrafficServiceManager", "request history traffic failed! response is null");
                releaseTask();

                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETHISTORYTRAFFICFAILED,
                        errCode);

                return false;

            }

            // Returning true only with a non-null response is what lets processResult read
            // response without checking it first.
            long endTime = SystemClock.elapsedRealtime();
            StringBuilder builder = StringBuilderFactory.newStringBuilder("cost time: ");
            TimeLogger.logElapsed(endTime, startTime, builder, "HistoryTrafficServiceManager");

            return true;
        }

        @Override
        public final boolean processResult() {
            // Requires that performRequest returned true, because response is dereferenced here
            // before any null check.
            int resultCode = response.getCode();
            NaviLog.info("HistoryTrafficServiceManager",
                    StringBuilderFactory.newStringBuilder("request history traffic complete Message=")
                            .append(response.getMessage())
                            .append(" Code=")
                            .append(resultCode)
                            .toString());
            // On 200 the body is turned into the success payload by
            // HistoryTrafficUtil.queryHistory for this task id. A missing body is reported as
            // failure code 20304.
            if (resultCode == HttpURLConnection.HTTP_OK) {
                Response<IndexedSegmentMap> response1 = this.response;
                if (response1 != null && response1.getBody() != null) {
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETHISTORYTRAFFICSUCCESS,
                            HistoryTrafficUtil.queryHistory(response1.getBody(), handlerInfo.getTaskId()));
                } else {
                    NaviLog.error("HistoryTrafficServiceManager",
                            "get history traffic response is null");
                    releaseTask();
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETHISTORYTRAFFICFAILED,
                            20304);
                }

                StringBuilder builder =
                        StringBuilderFactory.newStringBuilder("history traffic req success cost time: ");
                TimeLogger.logElapsed(SystemClock.elapsedRealtime(), startTime, builder,
                        "HistoryTrafficServiceManager");
            } else {
                int errorCode;
                // For 400 the service's sub error code is parsed from the response, with
                // ErrorCodes.invalidCode as the default; any other status is mapped by
                // HttpErrorMapper.
                if (resultCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                    String subErrCode = ErrorCodeParser.getSubErrCode(
                            this.response, "HistoryTrafficServiceManager");
                    errorCode = CommonUtil.parseIntOrDefault(subErrCode, ErrorCodes.invalidCode);
                } else {
                    errorCode = HttpErrorMapper.toErrorCode(resultCode);
                }

                // A failed reply releases the task's entry before listeners are told.
                releaseTask();

                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETHISTORYTRAFFICFAILED, errorCode);

                long stopTime = SystemClock.elapsedRealtime();
                StringBuilder builder =
                        StringBuilderFactory.newStringBuilder("history traffic req failed cost time: ");
                TimeLogger.logElapsed(stopTime, startTime, builder, "HistoryTrafficServiceManager");
            }
            // Both branches return true, so failure is signalled only through the callback.
            return true;
        }

        @Override
        public final boolean validateParams(Object[] paramBundle) {
            // Timing starts here, so the cost logs in the later steps include validation.
            startTime = SystemClock.elapsedRealtime();

            // A null or empty bundle, or a null first element, rejects the task before any request
            // id is made.
            if (paramBundle != null && paramBundle.length > 0 &&
                    (paramBundle[0] != null)) {
                // The first element must be a PlaceholderRequest or the cast throws.
                request = (PlaceholderRequest) paramBundle[0];

                // Each validated request gets a fresh request id, which is then copied into
                // handlerInfo so both carry the same id.
                request.setRequestId(RequestIdUtil
                        .buildRequestId("GetHistoryTraffic"));
                NaviLog.info("HistoryTrafficServiceManager",
                        "requestId for historyTraffic is :" + request.getRequestId());

                // init handlerInfo to cache taskId
                handlerInfo = request.getHandlerInfo();
                // The request must carry a HandlerInfo, because it is dereferenced here.
                handlerInfo.setRequestId(request.getRequestId());

                return true;
            } else {
                NaviLog.error("HistoryTrafficServiceManager",
                        "getHistoryTraffic request is null or empty.");
                return false;
            }
        }

        /**
         * request the history traffic info from remote service
         *
         * @param request history traffic request
         * @return service response
         * @throws IOException http request io exception
         */
        public final Response<IndexedSegmentMap> requestHistoryTraffic(PlaceholderRequest request)
                throws IOException,
                InterruptedException {
            NaviLog.info("HistoryTrafficServiceManager",
                        "start request history traffic...");
            long startTime = SystemClock.elapsedRealtime();
            // The request is serialised to JSON once; its character length is used only for
            // logging.
            String jsonString = JsonSerializer.toJson(request);
            int requestSize = jsonString.length();

            NaviLog.info("HistoryTrafficServiceManager",
                    StringBuilderFactory.newStringBuilder("history traffic request size : ")
                            .append(requestSize)
                            .toString());

            // Posted as JSON to the naviHistoryTraffic path; the class argument matches the body
            // type of the returned Response.
            Response<IndexedSegmentMap> response = NetworkManager.getJsonResponse(
                    jsonString, "/navigate-service/v1/guide/naviHistoryTraffic",
                    "application/json; charset=UTF-8",
                    IndexedSegmentMap.class, false);

            long endTime = SystemClock.elapsedRealtime();
            // This code is computed only for the log line, and a null response is logged as 105.
            int errCode = response != null
                    ? HttpErrorMapper.toErrorCode(response.getCode())
                    : 105;
            NaviLog.info("HistoryTrafficServiceManager",
                    StringBuilderFactory
                            .newStringBuilder("get history traffic response cost: ")
                            .append(endTime - startTime)
                            .append("ms code: ")
                            .append(errCode)
                            .append(" requestId: ")
                            .append(request.getRequestId())
                            .toString());
            return response;
        }

        public final void releaseTask() {
            // Removes HistoryTrafficUtil's entry for this task id, so handlerInfo must already be
            // set.
            HistoryTrafficUtil.removeDictionary(handlerInfo.getTaskId());
        }
    }

    /**
     * Lazy init
     */
    public static final class Holder {
        /**
         * Built on first access to Holder through the JVM's lazy class initialisation, and that
         * construction sets created.
         */
        public static final HistoryTrafficServiceManager INSTANCE = new HistoryTrafficServiceManager();
    }
}
