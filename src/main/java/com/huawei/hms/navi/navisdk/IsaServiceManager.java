/*
 * Runs ISA calculation requests either online, by posting the request as JSON over HTTP, or
 * offline, through the native NaviJni engine. It hands result data to native code through
 * RouteNativeCallbacks with request type 19. Each task stores the request in validateParams,
 * fetches in performRequest and delivers in processResult, which reads what performRequest left in
 * the task. Results are not delivered on the worker thread but queued as a BaseTask on
 * RequestQueue.tasks, and failure paths send an 8-byte failure payload instead. The offline task
 * keeps the shared routeLock after a successful native call, and processResult releases it in its
 * finally block.
 */
package com.huawei.hms.navi.navisdk;

import app.locale.ErrorCodes;
import navi.request.LatLngRouteRequest;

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

public final class IsaServiceManager {
    /**
     * Set by the first constructor run; any later construction, including the holder's, throws
     * IllegalStateException.
     */
    public static volatile boolean initialized;

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM's class-initialization
         * rules run once even under concurrent access.
         */
        public static final IsaServiceManager INSTANCE = new IsaServiceManager();
    }

    public static final class OnlineIsaTask extends IsaTask {
        public Response<ResponseBody> response = null;
        public byte[] responseBytes;

        public OnlineIsaTask() {
        }

        @Override
        public final boolean validateParams(Object[] objArr) {
            // Needs a non-null first argument, which is cast to LatLngRouteRequest, and another
            // type throws ClassCastException. Its HandlerInfo is kept so that notifyFailure can
            // address the failure.
            if (objArr == null || objArr.length <= 0 || objArr[0] == null) {
                NaviLog.warn("ISAServiceManager", "RequestFailed: INVALID_PARAMS");
                return false;
            }
            this.request = (LatLngRouteRequest) objArr[0];
            this.handlerInfo = this.request.getHandlerInfo();
            return true;
        }

        @Override
        public final boolean performRequest() {
            try {
                // Network, argument, interrupt and runtime failures all leave a null response, so
                // they share the single failure report below.
                this.response = sendRequest(this.request);
            } catch (IOException | IllegalArgumentException | InterruptedException unused) {
                NaviLog.error("ISAServiceManager", "IOException|IllegalArgumentException|InterruptedException");
                this.response = null;
            } catch (RuntimeException unused2) {
                NaviLog.error("ISAServiceManager", "RuntimeException");
                this.response = null;
            }
            Response<ResponseBody> response2 = this.response;
            if (response2 != null && response2.getBody() != null) {
                return true;
            }
            NaviLog.error("ISAServiceManager", "RequestResponseFailed: NULL_RESPONSE");
            notifyFailure();
            return false;
        }

        public final void notifyFailure() {
            // Builds an 8-byte payload of two ints written at offsets 0 and 4 and sends it through
            // the same type-19 callback that carries results.
            byte[] bArr = new byte[8];
            ProtocolByteWriter.writeIntToBuffer(20170822, bArr, 0);
            ProtocolByteWriter.writeIntToBuffer(20400, bArr, 4);
            RouteNativeCallbacks.onRequestEnd(19, bArr, this.handlerInfo);
        }

        @Override
        public final boolean processResult() {
            BaseTask baseTask;
            int code = this.response.getCode();
            // For HTTP 400 the logged sub-code comes from ErrorCodeParser through
            // CommonUtil.parseIntOrDefault with ErrorCodes.invalidCode; other codes go through
            // HttpErrorMapper. Either way the code is only logged, and the failure payload is
            // sent.
            if (code != HttpURLConnection.HTTP_OK) {
                NaviLog.error("ISAServiceManager", "ParserResponseFailed: responseCode=" + code + " subErrorCode="
                        + (code == 400
                        ? CommonUtil.parseIntOrDefault(ErrorCodeParser.getSubErrCode(this.response, "ISAServiceManager"), ErrorCodes.invalidCode)
                        : HttpErrorMapper.toErrorCode(code)));
                notifyFailure();
                return false;
            }
            ResponseBody body = this.response.getBody();
            try {
                // Reading the whole body can fail with IOException or run out of memory; those,
                // like runtime errors, end in the failure payload.
                this.responseBytes = body.bytes();
            } catch (IOException | OutOfMemoryError unused) {
                NaviLog.error("ISAServiceManager", "ParserResponseFailed: ERROR_CONNECTION");
                notifyFailure();
                return false;
            } catch (RuntimeException unused2) {
                NaviLog.error("ISAServiceManager", "ParserResponseFailed: RuntimeException");
                notifyFailure();
                return false;
            }
            NaviLog.info("ISAServiceManager", "updateRouteResponse size : " + this.responseBytes.length);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Decompression works on a clone, so responseBytes keeps the raw body; an empty result
            // leaves the raw body as the data delivered.
            byte[] decompressed = CommonUtil.uncompress(this.responseBytes.clone());
            if (decompressed.length != 0) {
                this.responseBytes = decompressed;
            }
            NaviLog.info("ISAServiceManager", "#ISARoutes# unCompress cost time(ms) : " + (SystemClock.elapsedRealtime() - elapsedRealtime));
            // Hands the result to native code on RequestQueue instead of on this worker thread.
            baseTask = new BaseTask(RequestType.DRIVING_ISA_CALC_RESPONSE) {
                @Override
                public final boolean execute() {
                    NaviLog.info("ISAServiceManager", "calculate ISA start");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = OnlineIsaTask.this.responseBytes.length;
                    // Reads responseBytes when the queued task runs, so it sees the bytes chosen
                    // above.
                    RouteNativeCallbacks.onRequestEnd(19, OnlineIsaTask.this.responseBytes, OnlineIsaTask.this.request.getHandlerInfo());
                    NaviLog.info("ISAServiceManager", "#ISARoutes# notifyNativeResult cost: " + (SystemClock.elapsedRealtime() - elapsedRealtime) + "(ms)");
                    return true;
                }
            };
            RequestQueue.tasks.add(baseTask);
            return true;
        }

        public final Response<ResponseBody> sendRequest(LatLngRouteRequest latLngRouteRequest) throws IOException, InterruptedException {
            String serialize = JsonSerializer.toJson(latLngRouteRequest);
            NaviLog.info("ISAServiceManager", "RequestSize=" + serialize.length());
            // The full JSON is logged only under 4096 characters; larger requests log just their
            // size.
            if (serialize.length() < 4096) {
                NaviLog.error("ISAServiceManager", "reqJson=".concat(serialize));
            }
            // The JSON and service path go to NetworkManager.getByteResponse, and its IOException
            // and InterruptedException are caught in performRequest.
            return NetworkManager.getByteResponse(serialize, "/navigate-service/v2/guide/naviIsa");
        }
    }

    public abstract static class IsaTask extends BaseNaviTask {
        /**
         * Set in validateParams and used to address the failure payloads.
         */
        public HandlerInfo handlerInfo;
        public LatLngRouteRequest request = null;
        /**
         * This is a fair lock, shared by all task instances.
         */
        public static ReentrantLock routeLock = new ReentrantLock(true);

        public IsaTask() {
        }
    }

    public static final class OfflineIsaTask extends IsaTask {
        public OfflineIsaTask() {
        }

        @Override
        public final boolean validateParams(Object[] objArr) {
            if (objArr == null || objArr.length <= 0 || objArr[0] == null) {
                NaviLog.warn("ISAServiceManager", "RequestFailed: INVALID_PARAMS");
                return false;
            }
            this.request = (LatLngRouteRequest) objArr[0];
            this.handlerInfo = this.request.getHandlerInfo();
            return true;
        }

        @Override
        public final boolean performRequest() {
            NaviLog.info("ISAServiceManager", "getOfflineISARoute start...");
            String serialize = JsonSerializer.toJson(this.request);
            NaviLog.info("ISAServiceManager", "routing request size : " + serialize.length());
            if (serialize.length() < 4096) {
                NaviLog.error("ISAServiceManager", "routing request: ".concat(serialize));
            }
            boolean z;
            try {
                long currentTimeMillis = System.currentTimeMillis();
                boolean locked;
                try {
                    // Waits up to 60 seconds; on success the lock stays held after this method
                    // returns true, for processResult to release.
                    locked = this.routeLock.tryLock(60L, TimeUnit.SECONDS);
                    if (locked) {
                        long availableMemory = MemoryInfoUtil.getAvailableMemory();
                        boolean enabled = NaviJniLoader.loaded;
                        // The native calculation takes the JSON and the available memory figure; a
                        // false result ends in the failure block below.
                        z = NaviJni.calcOfflineISA(serialize, availableMemory);
                    } else {
                        NaviLog.error("ISAServiceManager", "getOfflineISARoute lock timeout");
                        notifyFailure();
                        z = false;
                    }
                } catch (Throwable th) {
                    try {
                        NaviLog.info("CostUtil", "ISAOfflineAsyncTask routing (" + (System.currentTimeMillis() - currentTimeMillis) + "ms)");
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                NaviLog.info("CostUtil", "ISAOfflineAsyncTask routing (" + (System.currentTimeMillis() - currentTimeMillis) + "ms)");
                // A timeout has already sent the failure payload above, so it returns here and
                // skips the block below, which would send it again.
                if (!locked) {
                    return false;
                }
            } catch (InterruptedException e) {
                NaviLog.error("ISAServiceManager", "getOfflineISARoute lock exception: " + e.getMessage());
                z = false;
            }
            if (!z) {
                // Releases the lock taken above, so it is not still held after a failed native
                // call.
                if (this.routeLock.isHeldByCurrentThread()) {
                    this.routeLock.unlock();
                }
                NaviLog.error("ISAServiceManager", "getOfflineISARoute fail");
                notifyFailure();
                return false;
            }
            MemoryInfoUtil.dumpMemoryInfo();
            return z;
        }

        public final void notifyFailure() {
            byte[] bArr = new byte[8];
            ProtocolByteWriter.writeIntToBuffer(20170822, bArr, 0);
            ProtocolByteWriter.writeIntToBuffer(20400, bArr, 4);
            ArrayList<String> arrayList = new ArrayList<>();
            // ISO-8859-1 maps each byte to one char, so the 8 payload bytes survive as a
            // one-element string list for onRequestEndList.
            arrayList.add(new String(bArr, StandardCharsets.ISO_8859_1));
            RouteNativeCallbacks.onRequestEndList(19, arrayList, this.handlerInfo);
        }

        /**
         * The finally block releases routeLock that performRequest took. isHeldByCurrentThread
         * prevents unlocking when the lock was never acquired.
         */
        @Override
        public final boolean processResult() {
            try {
                try (ScopedTimer scopedTimer = new ScopedTimer("ISAOfflineAsyncTask saveData")) {
                    boolean enabled = NaviJniLoader.loaded;
                    List<String> offlineResultData = NaviJni.getOfflineResultData();
                    // A null or empty native result list falls through to the failure payload and
                    // returns false.
                    if (offlineResultData != null && !offlineResultData.isEmpty()) {
                        String taskId = this.request.getHandlerInfo().getTaskId();
                        TaskManager taskManager = TaskManager.instance;
                        // Results that belong to a task other than TaskManager's current ISA task
                        // are reported as failures, not delivered.
                        if (!Objects.equals(taskId, taskManager.isaTaskId)) {
                            NaviLog.error("ISAServiceManager", "getOfflineISARouteResult task invalid taskID = " + this.request.getHandlerInfo().getTaskId() + ", currentTaskId = " + taskManager.isaTaskId);
                            notifyFailure();
                            return false;
                        }
                        NaviLog.info("ISAServiceManager", "getOfflineISARouteResult start dispose");
                        // Delivery is queued on RequestQueue as on the online path, passing the
                        // native string list unchanged.
                        BaseTask baseTask = new BaseTask(RequestType.DRIVING_ISA_CALC_RESPONSE) {
                            @Override
                            public final boolean execute() {
                                NaviLog.info("ISAServiceManager", "calculate ISA start");
                                RouteNativeCallbacks.onRequestEndList(19, offlineResultData, OfflineIsaTask.this.request.getHandlerInfo());
                                return true;
                            }
                        };
                        RequestQueue.tasks.add(baseTask);
                        return true;
                    }
                    notifyFailure();
                }
                return false;
            } finally {
                if (this.routeLock.isHeldByCurrentThread()) {
                    this.routeLock.unlock();
                    NaviLog.info("ISAServiceManager", "offline ISA calculate unlock");
                }
            }
        }
    }

    public static void markInitialized() {
        initialized = true;
    }

    public IsaServiceManager() {
        if (initialized) {
            throw new IllegalStateException("ISAServiceManager Instance already created!");
        }
        markInitialized();
    }

    public final void calculateIsa(BaseRequestVO baseRequestVO) {
        IsaTask isaTask;
        // The offline task is chosen only while simulation is on and NaviJni.isOfflineNaviValid
        // returns true; in every other case, including simulation without valid offline data, the
        // online task runs on the same pool.
        if (NaviSettings.simulating) {
            boolean enabled = NaviJniLoader.loaded;
            if (NaviJni.isOfflineNaviValid()) {
                isaTask = new OfflineIsaTask();
                isaTask.executeOnExecutor(NaviThreadPools.fixedThreadPool, baseRequestVO);
                return;
            }
        }
        isaTask = new OnlineIsaTask();
        isaTask.executeOnExecutor(NaviThreadPools.fixedThreadPool, baseRequestVO);
    }
}
