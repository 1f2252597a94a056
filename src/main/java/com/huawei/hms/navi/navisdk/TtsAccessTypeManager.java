/*
 * Asks the navigation TTS platform endpoint which TTS source to use and reports the answer as
 * CallbackDispatcher events. AccessTypeTask.run checks the request, answers locally in simulation
 * mode, and otherwise calls requestAccessType. Before and after that call it checks that the
 * handler's task id still equals TaskManager's current task id, so a task that has been replaced
 * sends nothing. A reply becomes either a success event carrying the TypeOfTTSInfo body or a
 * failure event carrying an int code, and the body's main value, or an empty string, becomes the
 * session id.
 */
package com.huawei.hms.navi.navisdk;

import navi.request.TtsRequestDto;
import app.locale.ErrorCodes;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.TypeOfTTSInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.navi.navibase.data.enums.VoiceSrcTypeEnum;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TtsAccessTypeManager {
    /**
     * Set from NaviExecutors.ttsAccessExecutor during class initialization, so it is the same pool
     * held in that field.
     */
    public static ThreadPoolExecutor executor;
    /**
     * Set to false by the static block; the constructor sets it on the first call and throws on
     * any later one.
     */
    public static volatile boolean ttsAccessTypeManagerCreated;

    public static final class AccessTypeTask implements Runnable {
        /**
         * Stored from the request before the network call and read again after it, so both task-id
         * checks use the same handler.
         */
        public HandlerInfo handlerInfo;
        public TtsRequestDto request;

        public AccessTypeTask(TtsRequestDto ttsRequestDto) {
            this.request = ttsRequestDto;
        }

        @Override
        public final void run() {
            int failCode;
            String currentTaskId;
            String currentTaskIdAfter;
            // Start time for the end-to-end log in finally, which runs on every exit, early
            // returns included.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            try {
                CallbackDispatcher callbackDispatcher = CallbackDispatcher.getInstance();
                // A null request fails at once with code 20200 and clears the session id, with no
                // network call.
                if (this.request == null) {
                    NaviLog.warn("GetAccessTypeOfTTSServiceManager", "request TTS access failed! param is null");
                    callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETTTSTYPEFAILED, Integer.valueOf(20200));
                    NaviSettings.setSessionId("");
                    return;
                }
                // The request id is set before the simulation check, so simulated runs also get
                // one and log it.
                this.request.setRequestId(RequestIdUtil.buildRequestId("accessTypeOfTTS"));
                NaviLog.info("GetAccessTypeOfTTSServiceManager", "requestId for accessTypeOfTTS is :" + this.request.getRequestId());
                // In simulation the success event carries NAVI_SDK as main and standby with empty
                // text fields, and the session id is left as it was.
                if (NaviSettings.simulating) {
                    NaviLog.info("GetAccessTypeOfTTSServiceManager", "OfflineMode getAccessType onGetAccessTypeSuccess");
                    TypeOfTTSInfo typeOfTTSInfo = new TypeOfTTSInfo();
                    typeOfTTSInfo.setMain(VoiceSrcTypeEnum.NAVI_SDK.getCode());
                    typeOfTTSInfo.setStandby(VoiceSrcTypeEnum.NAVI_SDK.getCode());
                    typeOfTTSInfo.setLanguageCode("");
                    typeOfTTSInfo.setPersonCode("");
                    typeOfTTSInfo.setStatus("");
                    typeOfTTSInfo.setReturnCode("");
                    typeOfTTSInfo.setReturnDesc("");
                    callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETTTSTYPESUCCESS, typeOfTTSInfo);
                    return;
                }
                HandlerInfo handlerInfo = this.request.getHandlerInfo();
                this.handlerInfo = handlerInfo;
                // A null handler ends the task with only a log line: no event is sent and the
                // session id stays as it is.
                if (handlerInfo == null) {
                    NaviLog.warn("GetAccessTypeOfTTSServiceManager", "request get TTS type failed! handlerInfo is null");
                    return;
                }
                String taskId = handlerInfo.getTaskId();
                TaskManager taskManager = TaskManager.instance;
                // The current task id is read under TaskManager.lock; if it differs, this task has
                // been replaced and returns without an event.
                synchronized (taskManager.lock) {
                    currentTaskId = taskManager.currentTaskId;
                }
                if (!Objects.equals(taskId, currentTaskId)) {
                    NaviLog.warn("GetAccessTypeOfTTSServiceManager", "before get TTS type task invalid");
                    return;
                }
                Response response = null;
                // 150 is the code for a null response unless a connection-type IOException changes
                // it to 105; it is also the code sent for a 200 reply with an empty body.
                int errorCode = 150;
                try {
                    response = TtsAccessTypeManager.requestAccessType(this.request);
                } catch (IOException e) {
                    NaviLog.error("GetAccessTypeOfTTSServiceManager", "GetAccessTypeOfTTSServiceManager IOException message is :" + e.getMessage());
                    // Connection failures, interrupted or timed-out I/O and unknown hosts map to
                    // 105; any other IOException keeps 150.
                    if ((e instanceof ConnectException) || (e instanceof InterruptedIOException) || (e instanceof UnknownHostException)) {
                        errorCode = 105;
                    } else {
                        errorCode = 150;
                    }
                } catch (InterruptedException e2) {
                    NaviLog.error("GetAccessTypeOfTTSServiceManager", "GetAccessTypeOfTTSServiceManager IOException message is :" + e2.getMessage());
                } catch (RuntimeException e3) {
                    NaviLog.error("GetAccessTypeOfTTSServiceManager", "GetAccessTypeOfTTSServiceManager RuntimeException message is :" + e3.getMessage());
                }
                // Checked again because the current task may have changed during the request; a
                // result for a replaced task is dropped without an event.
                String taskIdAfter = this.handlerInfo.getTaskId();
                TaskManager taskManagerAfter = TaskManager.instance;
                synchronized (taskManagerAfter.lock) {
                    currentTaskIdAfter = taskManagerAfter.currentTaskId;
                }
                if (!Objects.equals(taskIdAfter, currentTaskIdAfter)) {
                    NaviLog.warn("GetAccessTypeOfTTSServiceManager", "after get TTS type task invalid");
                    return;
                }
                // main stays empty on every failure path below, so the session id set at the end
                // is cleared unless a body arrives.
                String main = "";
                if (response == null) {
                    NaviLog.warn("GetAccessTypeOfTTSServiceManager", "request GetAccessTypeOfTTSServiceManager failed! response is null");
                    callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETTTSTYPEFAILED, Integer.valueOf(errorCode));
                    NaviSettings.setSessionId("");
                    return;
                }
                int code = response.getCode();
                NaviLog.info("GetAccessTypeOfTTSServiceManager", "request GetAccessTypeOfTTSServiceManager complete Message=" + response.getMessage() + " Code=" + code);
                if (code == HttpURLConnection.HTTP_OK) {
                    // An empty body is reported as a failure with the default failure code.
                    TypeOfTTSInfo body = (TypeOfTTSInfo) response.getBody();
                    if (body == null) {
                        NaviLog.warn("VMPEndAPP", "getAccessType onGetAccessTypeFailed, body is null");
                        callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETTTSTYPEFAILED, Integer.valueOf(errorCode));
                    } else {
                        NaviLog.info("VMPEndAPP", "getAccessType onGetAccessTypeSuccess " + body.getMain());
                        callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETTTSTYPESUCCESS, body);
                        main = body.getMain();
                    }
                } else {
                    NaviLog.warn("VMPEndAPP", "getAccessType onGetAccessTypeFailed");
                    // Codes other than 400 go through HttpErrorMapper; a 400 passes the response's
                    // sub error code and ErrorCodes.invalidCode to CommonUtil.parseIntOrDefault.
                    if (code != 400) {
                        failCode = HttpErrorMapper.toErrorCode(code);
                    } else {
                        failCode = CommonUtil.parseIntOrDefault(ErrorCodeParser.getSubErrCode(response, "GetAccessTypeOfTTSServiceManager"), ErrorCodes.invalidCode);
                    }
                    callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETTTSTYPEFAILED, Integer.valueOf(failCode));
                }
                NaviSettings.setSessionId(main);
            } finally {
                TimeLogger.logElapsed(SystemClock.elapsedRealtime(), elapsedRealtime, new StringBuilder("getAccessType E2E time(ms) is :"), "GetAccessTypeOfTTSServiceManager");
            }
        }
    }

    /**
     * INSTANCE is built on first access to InstanceHolder, which uses up the one construction the
     * constructor allows.
     */
    public static final class InstanceHolder {
        public static final TtsAccessTypeManager INSTANCE = new TtsAccessTypeManager();
    }

    static {
        // The executor is created once under the NaviExecutors lock and shared; the queue is
        // unbounded, so tasks queue once five threads are busy.
        ThreadPoolExecutor ttsExecutor;
        synchronized (NaviExecutors.class) {
            if (NaviExecutors.ttsAccessExecutor == null) {
                // With an unbounded LinkedBlockingQueue, threads beyond the five core ones start
                // only when the queue refuses a task, which happens only once it holds
                // Integer.MAX_VALUE entries.
                NaviExecutors.ttsAccessExecutor = new ThreadPoolExecutor(5, 10, 2000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
                        new NaviExecutors.NamedThreadFactory("Navi_tts_access"), new ThreadPoolExecutor.AbortPolicy());
            }
            ttsExecutor = NaviExecutors.ttsAccessExecutor;
        }
        executor = ttsExecutor;
        ttsAccessTypeManagerCreated = false;
    }

    /**
     * Later constructions throw IllegalStateException, since nothing resets the flag after class
     * initialization.
     */
    public TtsAccessTypeManager() {
        if (!ttsAccessTypeManagerCreated) {
            ttsAccessTypeManagerCreated = true;
            return;
        }
        throw new IllegalStateException("GetAccessTypeOfTTSServiceManager Instance already created!");
    }

    /**
     * Returns null for a null request with no network call. Otherwise it posts the request as JSON
     * to the TTS platform path, logs the call time and returns whatever NetworkManager gives,
     * which may be null. I/O and interrupt exceptions pass up to run, which maps them to codes.
     */
    public static Response requestAccessType(TtsRequestDto ttsRequestDto) throws IOException, InterruptedException {
        Response response;
        if (ttsRequestDto == null) {
            response = null;
        } else {
            String requestJson = JsonSerializer.toJson(ttsRequestDto);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            response = NetworkManager.getJsonResponse(requestJson, "/navigate-service/v1/guide/naviTtsPlatform", "application/json; charset=UTF-8", TypeOfTTSInfo.class, false);
            TimeLogger.logElapsed(SystemClock.elapsedRealtime(), elapsedRealtime, StringBuilderFactory.newStringBuilder("getAccessType invoke time(ms) is :"), "GetAccessTypeOfTTSServiceManager");
            if (response != null && response.getBody() != null) {
                String responseJson = JsonSerializer.toJson((TypeOfTTSInfo) response.getBody());
                if (responseJson != null) {
                    // getBytes with a charset name can throw UnsupportedEncodingException, an
                    // IOException that the throws clause covers; the logged size is the UTF-8 byte
                    // count of the body serialized again to JSON.
                    LogUtils.appendAndLog(StringBuilderFactory.newStringBuilder("getAccessType response2Json length is :"), responseJson.getBytes("UTF-8").length, "GetAccessTypeOfTTSServiceManager");
                    return response;
                }
            }
            NaviLog.info("GetAccessTypeOfTTSServiceManager", "getAccessType response2Json length is : 0");
        }
        return response;
    }
}
