/*
 * Sends a future-ETA request to the navigation service and reports the outcome through
 * CallbackDispatcher as a success or failure event. FutureEtaTask runs in three steps.
 * validateParams takes the request from params[0], gives it and its HandlerInfo a fresh request
 * id, and stamps the start time. performRequest checks that the task id still equals TaskManager's
 * current task both before and after the blocking fetch, and keeps the response. processResult
 * decodes an HTTP 200 body as a protobuf EtaResponse into a FutureEtaInfo, or turns any other
 * status into an error code. The fields request, handlerInfo, response and startTime carry state
 * between these steps.
 */
package com.huawei.hms.navi.navisdk;

import navi.request.FutureEtaInfo;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import app.locale.ErrorCodes;

import android.os.SystemClock;

import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.hms.navi.navibase.model.FutureEta;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.network.exception.NetworkTimeoutException;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.navi.navibase.model.protobuf.EtaProtocol;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FutureEtaServiceManager {

    /**
     * Set by the first constructor call, and any later call throws. InstanceHolder.instance is
     * therefore the only manager that can be built without an IllegalStateException.
     */
    public static volatile boolean created = false;

    public FutureEtaServiceManager() {
        if ( created ) {
            throw new IllegalStateException("FutureEtaServiceManager Instance already created!");
        }
        else created = true;
    }

    public static final class FutureEtaTask extends BaseNaviTask {

        /**
         * Taken from elapsedRealtime, a monotonic clock, so the cost logged at the end is
         * unaffected by wall-clock changes. It is stamped in validateParams even when validation
         * fails.
         */
        public long startTime;

        public HandlerInfo handlerInfo;

        public BaseRequestVO request;

        /**
         * Reset to null at the start of each performRequest and set back to null on any caught
         * failure. processResult reads it without a null check, so it relies on a successful
         * performRequest having filled it.
         */
        public Response<ResponseBody> response;

        public FutureEtaTask() {
            this.handlerInfo = null;
            this.request = null;
            this.response = null;
        }

        @Override
        public final boolean validateParams(Object[] params) {
            // Only params[0] is used, and it must be a BaseRequestVO or the cast throws. A null
            // array, an empty array or a null first element all return false.
            this.startTime = SystemClock.elapsedRealtime();
            if ( params != null && params.length > 0 ) {
                Object param = params[0];
                if ( param != null ) {
                    this.request = (BaseRequestVO) param;
                    // Each validation builds a new id and copies it onto the HandlerInfo, so the
                    // request and the handler log and report under the same id. The request must
                    // carry a HandlerInfo because it is written to at once.
                    this.request.setRequestId(RequestIdUtil.buildRequestId("GetFutureEta"));
                    NaviLog.LogInstance.info("FutureEtaServiceManager", "requestId for futureEta is :" + this.request.getRequestId());
                    this.handlerInfo = this.request.getHandlerInfo();
                    this.handlerInfo.setRequestId(this.request.getRequestId());
                    return true;
                }
            }

            NaviLog.LogInstance.error("FutureEtaServiceManager", "getFutureEta request is null or empty.");
            return false;
        }

        @Override
        public final boolean performRequest() {
            this.response = null;
            if ( this.handlerInfo == null ) {
                NaviLog.LogInstance.warn("FutureEtaServiceManager", "request get future eta failed! handlerInfo is null");
                return false;
            } else {
                String taskId = this.handlerInfo.getTaskId();
                boolean taskInvalid = false;
                TaskManager state = TaskManager.instance;
                // Reads currentTaskId under TaskManager's lock. If another task has become
                // current, this one is dropped with no callback. Objects.equals treats two nulls
                // as equal.
                synchronized(state.lock) {
                    taskInvalid = !Objects.equals(taskId, state.currentTaskId);
                }

                if ( taskInvalid ) {
                    NaviLog.LogInstance.warn("FutureEtaServiceManager", "before get future eta task invalid");
                    return false;
                } else {
                    int errorCode;
                    try {
                        this.response = this.fetchFutureEta(this.request);
                        // The 150 here is only used if fetchFutureEta returned null without
                        // throwing. In that case the failure event carries 150.
                        errorCode = 150;
                    } catch (IOException e) {
                        Exception error = e;
                        NaviLog.LogInstance.error("FutureEtaServiceManager", "getFutureEta IOException");
                        // Connection-level failures map to 105, and every other IOException maps
                        // to 150. For example, a SocketTimeoutException is an
                        // InterruptedIOException and gives 105, while a plain IOException gives
                        // 150.
                        if ( !(error instanceof ConnectException) && !(error instanceof InterruptedIOException) && !(error instanceof UnknownHostException) && !(error instanceof InterruptedException) && !(error instanceof NetworkTimeoutException) ) {
                            errorCode = 150;
                        } else {
                            errorCode = 105;
                        }

                        this.response = null;
                    } catch (RuntimeException e) {
                        this.response = null;
                        NaviLog.LogInstance.error("FutureEtaServiceManager", "getFutureEta RuntimeException");
                        errorCode = 150;
                    } catch (InterruptedException e) {
                        Exception error = e;
                        NaviLog.LogInstance.error("FutureEtaServiceManager", "getFutureEta IOException");
                        if ( !(error instanceof ConnectException) && !(error instanceof InterruptedIOException) && !(error instanceof UnknownHostException) && !(error instanceof InterruptedException) && !(error instanceof NetworkTimeoutException) ) {
                            errorCode = 150;
                        } else {
                            errorCode = 105;
                        }

                        this.response = null;
                    }

                    // The task can be replaced while the request is blocked, so the check is
                    // repeated. A stale task returns false silently, sending neither a failure nor
                    // a success event, even when the response is null.
                    String taskIdAfter = this.handlerInfo.getTaskId();
                    taskInvalid = false;
                    state = TaskManager.instance;
                    synchronized(state.lock) {
                        taskInvalid = !Objects.equals(taskIdAfter, state.currentTaskId);
                    }

                    if (taskInvalid) {
                        NaviLog.LogInstance.warn("FutureEtaServiceManager", "after get future eta task invalid");
                        return false;
                    } else if (this.response == null) {
                        NaviLog.LogInstance.error("FutureEtaServiceManager", "request future eta failed! response is null");
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETFUTUREETAFAILED, Integer.valueOf(errorCode));
                        return false;
                    } else {
                        // Success here only logs the elapsed time. Parsing and the success event
                        // happen later in processResult.
                        long now = SystemClock.elapsedRealtime();
                        StringBuilder builder = StringBuilderFactory.newStringBuilder("cost time: ");
                        TimeLogger.logElapsed(now, this.startTime, builder, "FutureEtaServiceManager");
                        return true;
                    }
                }
            }
        }

        /**
         * Serialises the request to JSON and sends it to the naviEta path through
         * NetworkManager.getByteResponse, then logs the duration. The raw response is returned
         * unchanged and may be null. Exceptions propagate to performRequest, which maps them to
         * error codes.
         */
        public final Response<ResponseBody> fetchFutureEta(BaseRequestVO request) throws IOException, InterruptedException {
            NaviLog.LogInstance.info("FutureEtaServiceManager", "start request future eta...");
            long startMs = SystemClock.elapsedRealtime();

            String payload = JsonSerializer.toJson(request);
            NaviLog.LogInstance.info("FutureEtaServiceManager",
                    StringBuilderFactory.newStringBuilder("future eta request size : ")
                            .append(payload.length())
                            .toString());

            Response<ResponseBody> raw = NetworkManager.getByteResponse(payload, "/navigate-service/v2/guide/naviEta");

            long endMs = SystemClock.elapsedRealtime();
            // This code is used only in the log line. A null response is logged as 105, and the
            // caller never sees this value.
            int code = (raw != null) ? HttpErrorMapper.toErrorCode(raw.getCode()) : 105;
            NaviLog.LogInstance.info("FutureEtaServiceManager",
                    StringBuilderFactory.newStringBuilder("getFutureEtaResponse cost: ")
                            .append(endMs - startMs)
                            .append("ms code: ")
                            .append(code)
                            .append(" requestId: ")
                            .append(request.getRequestId())
                            .toString());

            return raw;
        }


        /**
         * Always returns true. Success or failure is reported only through the callback events.
         */
        @Override
        public final boolean processResult() {
            int responseCode = this.response.getCode();
            NaviLog.LogInstance.info("FutureEtaServiceManager", StringBuilderFactory.newStringBuilder("request future eta complete Message=").append(this.response.getMessage()).append(" Code=").append(responseCode).toString());
            // Only status 200 counts as success. Any other status, including other 2xx codes,
            // takes the error branch.
            if ( responseCode == HttpURLConnection.HTTP_OK ) {
                FutureEtaInfo futureEtaSuccessInfo = null;
                if (this.response == null || this.response.getBody() == null) {
                    NaviLog.LogInstance.error("FutureEtaServiceManager", "getFutureEta response is null");
                    // A 200 without a body is reported as failure code 20304.
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETFUTUREETAFAILED, Integer.valueOf(20304));
                } else {
                    ResponseBody body = this.response.getBody();
                    byte[] futureBytes = null;
                    // 0 means the body was read without error
                    int readErrorCode = 0;

                    // Read failures map to failure codes: an IOException gives 105, an
                    // OutOfMemoryError gives 20306 and a RuntimeException gives 150. Catching the
                    // OutOfMemoryError keeps an oversized body from ending the process.
                    try {
                        futureBytes = body.bytes();
                    } catch (IOException e) {
                        NaviLog.LogInstance.error("FutureEtaServiceManager", "getFutureEta parse ResponseBody IOException");
                        readErrorCode = 105;
                    } catch (OutOfMemoryError e) {
                        NaviLog.LogInstance.error("FutureEtaServiceManager", "getFutureEta ParserResponseFailed: OutOfMemoryError");
                        readErrorCode = 20306;
                    } catch (RuntimeException e) {
                        NaviLog.LogInstance.error("FutureEtaServiceManager", "getFutureEta ParserResponseFailed: RuntimeException");
                        readErrorCode = 150;
                    }

                    if (readErrorCode != 0) {
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETFUTUREETAFAILED, Integer.valueOf(readErrorCode));
                    } else if (futureBytes == null) {
                        // A null byte array is only logged, and no event is sent to listeners.
                        NaviLog.LogInstance.error("FutureEtaServiceManager", "get null futureBytes");
                    } else {
                        NaviLog.LogInstance.info("FutureEtaServiceManager", StringBuilderFactory.newStringBuilder("getFutureEta size : ").append(futureBytes.length).toString());
                        EtaProtocol.EtaResponse etaResponse;
                        // A parse failure leaves etaResponse null. The success event below is
                        // still sent, carrying null, so success listeners must accept a null
                        // FutureEtaInfo.
                        try {
                            etaResponse = EtaProtocol.EtaResponse.parseFrom(futureBytes);
                        } catch (InvalidProtocolBufferException e) {
                            NaviLog.LogInstance.error("FutureEtaUtil",
                                    StringBuilderFactory.newStringBuilder("getEtaResponse parseFrom bytes exception: ").append(e.getMessage()).toString());
                            etaResponse = null;
                        } catch (RuntimeException e) {
                            ExceptionLogger.logException(e, StringBuilderFactory.newStringBuilder("getEtaResponse parseFrom bytes RuntimeException: "), "FutureEtaUtil");
                            etaResponse = null;
                        }

                        if (etaResponse != null) {
                            futureEtaSuccessInfo = new FutureEtaInfo();
                            EtaProtocol.EtaResponse.Status status = etaResponse.getStatus();
                            if (status != null) {
                                status.getVersion();
                                status.getDataVersion();
                                // The protobuf status is copied into FutureEtaInfo: the status
                                // goes into type, the info into name, and the response time into
                                // eventCount.
                                futureEtaSuccessInfo.type = status.getStatus();
                                futureEtaSuccessInfo.name = status.getInfo();
                                futureEtaSuccessInfo.eventCount = status.getResponseTime();
                                NaviLog.LogInstance.info("FutureEtaUtil",
                                        "futureEtaResponse, status: " + futureEtaSuccessInfo.type + " info:" + futureEtaSuccessInfo.name + " responseTime: " + futureEtaSuccessInfo.eventCount);
                            }

                            // Builds one FutureEta per EtaInfo, in the same order, copying the eta
                            // and the coverage ratio. An empty list leaves futureEtas as
                            // FutureEtaInfo's default.
                            List<EtaProtocol.EtaResponse.EtaInfo> etaInfoList = etaResponse.getEtaInfosList();
                            if (etaInfoList != null && etaInfoList.size() > 0) {
                                ArrayList<FutureEta> etaResponseList = new ArrayList<>();
                                for (EtaProtocol.EtaResponse.EtaInfo etaInfo : etaInfoList) {
                                    FutureEta futureEta = new FutureEta();
                                    futureEta.setEtaTime(etaInfo.getEta());
                                    futureEta.setCoverageRatio(etaInfo.getCoverageRatio());
                                    etaResponseList.add(futureEta);
                                }

                                futureEtaSuccessInfo.futureEtas = etaResponseList;
                            }
                        }

                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETFUTUREETASUCCESS, futureEtaSuccessInfo);
                    }
                }

                // This cost log runs on every 200 path, including the missing-body and
                // read-failure cases.
                long now = SystemClock.elapsedRealtime();
                StringBuilder builder = StringBuilderFactory.newStringBuilder("future eta req success cost time: ");
                TimeLogger.logElapsed(now, this.startTime, builder, "FutureEtaServiceManager");
            } else {
                int errorCode;
                if (responseCode == 400) {
                    // A 400 carries a sub-error code in the body. parseIntOrDefault falls back to
                    // the default invalid code.
                    errorCode = CommonUtil.parseIntOrDefault(
                            ErrorCodeParser.getSubErrCode(this.response, "FutureEtaServiceManager"), ErrorCodes.invalidCode);
                } else {
                    // Any other non-200 status is turned into a failure code by HttpErrorMapper.
                    errorCode = HttpErrorMapper.toErrorCode(responseCode);
                }

                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETFUTUREETAFAILED, Integer.valueOf(errorCode));
                long now = SystemClock.elapsedRealtime();
                StringBuilder builder = StringBuilderFactory.newStringBuilder("future eta req failed cost time: ");
                TimeLogger.logElapsed(now, this.startTime, builder, "FutureEtaServiceManager");
            }

            return true;
        }
    }

    /**
     * The nested holder class defers construction until instance is first read. The JVM's class
     * initialisation then runs the constructor exactly once.
     */
    public static final class InstanceHolder {
        public static final FutureEtaServiceManager instance = new FutureEtaServiceManager();
    }
}
