/*
 * Sends a cruise-route request either to the offline native engine or to the online guide service,
 * and returns the result or an error to native code with request type 17. calculateRoute picks the
 * task and starts it on NaviThreadPools.fixedThreadPool. Each task stores the request in
 * validateParams and produces the result in performRequest. processResult then checks that result
 * and queues a RequestQueue task that forwards it to RouteNativeCallbacks. processResult reads
 * what performRequest left behind, so it relies on performRequest having returned true first. Any
 * failing step instead sends an 8-byte error packet straight to the request's handler.
 */
package com.huawei.hms.navi.navisdk;

import navi.request.LatLngPathRequest;
import app.locale.ErrorCodes;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.navi.navibase.service.jni.NaviJni;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class CruiseServiceManager {
    public static volatile boolean created;

    /**
     * Only one instance may exist: the first construction sets created, and any later construction
     * throws. Calling markCreated before the first construction makes that construction throw too.
     */
    public CruiseServiceManager() {
        if (created) {
            throw new IllegalStateException("CruiseServiceManager Instance already created!");
        }
        markCreated();
    }

    public static void markCreated() {
        created = true;
    }

    /**
     * Offline routing is used only when simulation is on and the native engine reports offline
     * navigation as valid; in every other case the online service is asked. Both tasks share the
     * same fixed pool, so route requests queue behind other work on that pool.
     */
    public final void calculateRoute(BaseRequestVO param) {
        AsyncTask<Object, Integer, Boolean> task;
        boolean isSimulating = NaviSettings.simulating
                && NaviJni.isOfflineNaviValid();
        if (isSimulating) {
            task = new OfflineRouteTask();
            task.executeOnExecutor(NaviThreadPools.fixedThreadPool, param);
        } else {
            task = new OnlineRouteTask();
            task.executeOnExecutor(NaviThreadPools.fixedThreadPool, param);
        }
    }

    /**
     * Holds the request and the handler that results and errors are sent to; validateParams fills
     * both before any other step runs.
     */
    public abstract static class RouteTaskBase extends BaseNaviTask {

        public LatLngPathRequest request = null;
        public HandlerInfo handlerInfo;
        private ReentrantLock routeLock = new ReentrantLock(true);
    }

    /**
     * Calls the online guide service, checks the HTTP status, decompresses the body and forwards
     * the bytes to native code.
     */
    public static final class OnlineRouteTask extends RouteTaskBase {

        /**
         * Filled by processResult and read later by the queued task when it runs, so the task sees
         * the final, possibly decompressed, bytes.
         */
        public byte[] responseData;
        public Response<ResponseBody> response = null;

        /**
         * A missing, empty or null-first parameter array fails at once without sending an error
         * packet, because no handler is known yet.
         */
        @Override
        public final boolean validateParams(Object[] params) {
            if (params != null && params.length > 0 && params[0] != null) {
                // handlerInfo is taken from the request, so sendErrorResponse hands the failure to
                // the request's handler.
                super.request = (LatLngPathRequest) params[0];
                super.handlerInfo = super.request.getHandlerInfo();
                GuideCache alternateRoute = NaviContext.getInstance().alternateRouteInfo;
                return true;
            } else {
                NaviLog.LogInstance.error("CruiseServiceManager", "RequestFailed: INVALID_PARAMS");
                return false;
            }
        }

        /**
         * IO, argument, interrupt and other runtime failures are all turned into a null response.
         * Every failure therefore ends in the same NULL_RESPONSE path, which sends the default
         * error code 20400.
         */
        @Override
        public final boolean performRequest() {
            try {
                response = requestNetwork(request);
            } catch (IOException | IllegalArgumentException | InterruptedException ioException) {
                NaviLog.LogInstance.warn("CruiseServiceManager", "IOException|IllegalArgumentException|InterruptedException");
                response = null;
            } catch (RuntimeException runtimeException) {
                NaviLog.LogInstance.warn("CruiseServiceManager", "RuntimeException");
                response = null;
            }
            if (response != null && response.getBody() != null) {
                return true;
            } else {
                NaviLog.LogInstance.warn("CruiseServiceManager", "RequestResponseFailed: NULL_RESPONSE");
                sendErrorResponse();
                return false;
            }
        }

        /**
         * Uses the response stored by performRequest. A status other than 200 becomes an error
         * code: for 400 the sub-error code is parsed, falling back to ErrorCodes.invalidCode when
         * it is not an integer, and any other status is mapped by HttpErrorMapper.
         */
        @Override
        public final boolean processResult() {
            int code = response.getCode();
            if (code != HttpURLConnection.HTTP_OK) {
                // For HTTP 400 the error code is the server's sub-error code, as for online routes.
                int errorCode = code == 400 ? CommonUtil.parseIntOrDefault(ErrorCodeParser.getSubErrCode(response, "CruiseServiceManager"),
                        ErrorCodes.invalidCode) : HttpErrorMapper.toErrorCode(code);
                NaviLog.LogInstance.warn("CruiseServiceManager", "ParserResponseFailed: responseCode="
                        + code + " subErrorCode=" + errorCode);
                sendErrorResponse(errorCode);
                return false;
            } else {
                ResponseBody body = response.getBody();

                // Reading the body can fail with IO errors or run out of memory on a large
                // payload; either failure, or any runtime exception, sends the default error and
                // stops.
                try {
                    responseData = body.bytes();
                } catch (IOException | OutOfMemoryError readError) {
                    NaviLog.LogInstance.warn("CruiseServiceManager", "ParserResponseFailed: ERROR_CONNECTION");
                    sendErrorResponse();
                    return false;
                } catch (RuntimeException runtimeException) {
                    NaviLog.LogInstance.warn("CruiseServiceManager", "ParserResponseFailed: RuntimeException");
                    sendErrorResponse();
                    return false;
                }
                NaviLog.LogInstance.info("CruiseServiceManager", "updateRouteResponse size : " + responseData.length);
                long start = SystemClock.elapsedRealtime();
                // If decompression gives an empty array, the raw bytes are kept as they are. A
                // clone is passed, so uncompress cannot change the stored bytes.
                byte[] unCompressedData = CommonUtil.uncompress(responseData.clone());
                if (unCompressedData.length != 0) {
                    responseData = unCompressedData;
                }
                long end = SystemClock.elapsedRealtime();
                NaviLog.LogInstance.info("CruiseServiceManager", "#CruiseRoutes# unCompress cost time(ms) : " + (end - start));

                // Delivery to native code is deferred to RequestQueue instead of running on this
                // pool thread; the time logged covers only the native callback.
                BaseTask naviTask = new BaseTask(RequestType.DRIVING_CRUISE_CALC_RESPONSE) {
                    @Override
                    public final boolean execute() {
                        long start = SystemClock.elapsedRealtime();
                        RouteNativeCallbacks.onRequestEnd(17, responseData, OnlineRouteTask.this.request.getHandlerInfo());
                        long end = SystemClock.elapsedRealtime();
                        NaviLog.LogInstance.info("CruiseServiceManager", "#CruiseRoutes# notifyNativeResult cost: " + (end - start) + "(ms)");
                        return true;
                    }
                };
                RequestQueue.tasks.add(naviTask);
                return true;
            }
        }

        /**
         * Sends the default error code 20400.
         */
        public final void sendErrorResponse() {
            sendErrorResponse(20400);
        }

        /**
         * The packet is 8 bytes: the fixed int 20170822 at offset 0, then the error code at offset
         * 4. It goes to the handler stored by validateParams, under the same request type 17 as a
         * success.
         */
        public final void sendErrorResponse(int errorCode) {
            byte[] responses = new byte[8];
            ProtocolByteWriter.writeIntToBuffer(20170822, responses, 0);
            ProtocolByteWriter.writeIntToBuffer(errorCode, responses, 4);
            RouteNativeCallbacks.onRequestEnd(17, responses, handlerInfo);
        }

        /**
         * Serializes the request to JSON and fetches the cruise guide endpoint as raw bytes. The
         * full JSON is logged only when it is shorter than 4096 characters, so large requests log
         * just their size.
         */
        public final Response<ResponseBody> requestNetwork(LatLngPathRequest request)
                throws IOException, InterruptedException {
            String reqJson = JsonSerializer.toJson(request);
            NaviLog.LogInstance.info("CruiseServiceManager", "RequestSize=" + reqJson.length());
            if (reqJson.length() < 4096) {
                NaviLog.error("CruiseServiceManager", "reqJson=" + reqJson);
            }
            return NetworkManager.getByteResponse(reqJson, "/navigate-service/v2/guide/naviCruise");
        }
    }

    /**
     * Runs cruise routing in the native offline engine and forwards the result list. A static fair
     * lock lets only one offline calculation run at a time across all tasks.
     */
    public static final class OfflineRouteTask extends RouteTaskBase {

        public LatLngPathRequest offlineRequest = null;
        /**
         * This field hides the inherited routeLock and is shared by all offline tasks, so the lock
         * serializes separate tasks.
         */
        public static final ReentrantLock routeLock = new ReentrantLock(true);

        /**
         * Stores the request in its own field and copies its handler into the shared base field.
         * Error packets use that base field, and successful results use the request's handler
         * again.
         */
        @Override
        public final boolean validateParams(Object[] params) {
            if (params != null && params.length > 0 && params[0] != null) {
                this.offlineRequest = (LatLngPathRequest) params[0];
                super.handlerInfo = this.offlineRequest.getHandlerInfo();
                GuideCache alternateRoute = NaviContext.getInstance().alternateRouteInfo;
                return true;
            } else {
                NaviLog.LogInstance.error("CruiseServiceManager", "RequestFailed: INVALID_PARAMS");
                return false;
            }
        }

        /**
         * Waits up to 60 seconds for the shared lock; on timeout it sends an error and returns
         * without holding the lock. On success the lock stays held after this method returns. It
         * is released in processResult's finally block, so no other offline task can run
         * calcOfflineCruise between this calculation and this task's getOfflineResultData call.
         */
        @Override
        public final boolean performRequest() {
            NaviLog.LogInstance.info("CruiseServiceManager", "getOfflineCruiseRoute start...");
            String request = JsonSerializer.toJson(offlineRequest);
            NaviLog.LogInstance.info("CruiseServiceManager", "routing request size : " + request.length());
            if (request.length() < 4096) {
                NaviLog.error("CruiseServiceManager", "routing request: " + request);
            }
            boolean result = false;

            try {
                try (ScopedTimer t = new ScopedTimer("CruiseOfflineAsyncTask routing")) {
                    // The currently available memory is passed to the native calculation along
                    // with the request JSON.
                    if (routeLock.tryLock(60L, TimeUnit.SECONDS)) {
                        long availAbleMemory = MemoryInfoUtil.getAvailableMemory();
                        result = NaviJni.calcOfflineCruise(request, availAbleMemory);
                    } else {
                        NaviLog.LogInstance.warn("CruiseServiceManager", "getOfflineCruiseRoute lock timeout");
                        sendErrorResponse();
                        return false;
                    }
                }
            } catch (InterruptedException e) {
                NaviLog.LogInstance.warn("CruiseServiceManager", "getOfflineCruiseRoute lock exception: " + e.getMessage());
                result = false;
            }

            // A failed or interrupted calculation never reaches processResult, so the lock must be
            // released here. The held-by-current-thread check covers an interrupt during tryLock,
            // where the lock was never taken.
            if (!result) {
                if (routeLock.isHeldByCurrentThread()) {
                    routeLock.unlock();
                }
                NaviLog.LogInstance.warn("CruiseServiceManager", "getOfflineCruiseRoute fail");
                sendErrorResponse();
                return false;
            }
            MemoryInfoUtil.dumpMemoryInfo();
            return result;
        }

        /**
         * Fetches the native result strings and drops them when they are empty or null. It also
         * drops them when the request's task id no longer equals TaskManager's current task id,
         * since a newer task has replaced this one. Each of these cases sends an error instead.
         */
        @Override
        public final boolean processResult() {
            List<String> datas = null;
            try (ScopedTimer costTimer = new ScopedTimer("CruiseOfflineAsyncTask saveData")) {
                datas = NaviJni.getOfflineResultData();
                if (datas == null || datas.isEmpty()) {
                    sendErrorResponse();
                    return false;
                } else if (!Objects.equals(this.offlineRequest.getHandlerInfo().getTaskId(), TaskManager.instance.getCurrentTaskId())) {
                    NaviLog.LogInstance.warn("CruiseServiceManager",
                            "getOfflineCruiseRouteResult task invalid taskID = " + this.offlineRequest.getHandlerInfo().getTaskId() + ", currentTaskId = "
                                    + TaskManager.instance.getCurrentTaskId());
                    this.sendErrorResponse();
                    return false;
                } else {
                    NaviLog.LogInstance.info("CruiseServiceManager", "getOfflineCruiseRouteResult start dispose");
                    List<String> offlineResults = datas;
                    // The result list is captured in a final local so the deferred task forwards
                    // exactly the list read here.
                    BaseTask naviTask = new BaseTask(RequestType.DRIVING_CRUISE_CALC_RESPONSE) {
                        @Override
                        public final boolean execute() {
                            NaviLog.LogInstance.info("CruiseServiceManager", "calculate ISA start");
                            RouteNativeCallbacks.onRequestEndList(17, offlineResults, offlineRequest.getHandlerInfo());
                            return true;
                        }
                    };
                    RequestQueue.tasks.add(naviTask);
                    return true;
                }
            } finally {
                // Unlock only when this thread holds the lock; unlock from a different thread than
                // the locker would throw.
                if (routeLock.isHeldByCurrentThread()) {
                    routeLock.unlock();
                    NaviLog.LogInstance.info("CruiseServiceManager", "offline calculate unlock");
                }
            }
        }

        /**
         * Builds the same 8-byte packet with the fixed error code 20400. It is wrapped in a
         * one-element list because offline results go through onRequestEndList. ISO-8859-1 maps
         * each byte to one char, so the bytes survive the conversion to a String.
         */
        public final void sendErrorResponse() {
            byte[] responses = new byte[8];
            ProtocolByteWriter.writeIntToBuffer(20170822, responses, 0);
            ProtocolByteWriter.writeIntToBuffer(20400, responses, 4);
            ArrayList<String> responseDataList = new ArrayList();
            responseDataList.add(new String(responses, StandardCharsets.ISO_8859_1));
            RouteNativeCallbacks.onRequestEndList(17, responseDataList, this.handlerInfo);
        }
    }

    /**
     * The JVM creates the instance the first time the holder class is accessed, and the created
     * guard stops any second instance.
     */
    public static final class InstanceHolder {
        public static final CruiseServiceManager instance = new CruiseServiceManager();
    }
}
