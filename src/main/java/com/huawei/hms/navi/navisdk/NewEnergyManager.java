/*
 * Runs two server queries for electric-vehicle charging data: a batch query of charge stations and
 * a reachable-boundary query, each written as a BaseNaviTask with three stages. validateParams
 * stores the request, its HandlerInfo and a start time in fields. performRequest posts the request
 * as JSON through NetworkManager and keeps the raw body in responseBytes. processResult decodes
 * those bytes as a NewEnergyProtocol protobuf and sends result beans through CallbackDispatcher.
 * The stages share state only through the task's fields, so performRequest depends on
 * validateParams having set handlerInfo. Each task compares its HandlerInfo task id with the
 * current id held in TaskManager and drops superseded requests without any callback.
 */
package com.huawei.hms.navi.navisdk;

import app.locale.ErrorCodes;

import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.newenergy.BatchQueryRequest;
import com.huawei.hms.navi.navibase.model.newenergy.ChargePost;
import com.huawei.hms.navi.navibase.model.newenergy.ChargeStationInfo;
import com.huawei.hms.navi.navibase.model.newenergy.NewEnergyRequest;
import com.huawei.hms.navi.navibase.model.newenergy.ReachableBoundaryInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.navi.navibase.model.protobuf.NewEnergyProtocol;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NewEnergyManager {
    /**
     * Set by the first constructor call, so any later construction throws IllegalStateException.
     */
    public static volatile boolean instanceCreated;

    /**
     * Batch charge-station query. Failures go to CALLBACK_ID_ONBATCHQUERYFAIL with an int code;
     * success goes to CALLBACK_ID_ONBATCHQUERYSUCCESS with a list of ChargeStationInfo.
     */
    public static final class BatchQueryTask extends BaseNaviTask {
        public BatchQueryRequest request;

        public HandlerInfo handlerInfo;

        public long startTime;

        public byte[] responseBytes;

        /**
         * Serializes the request to JSON, posts it to the remaining-life matrix path and returns
         * the raw Response. A null request returns null, which performRequest reports as a failure
         * with its default code.
         */
        public static Response<ResponseBody> sendBatchQuery(BatchQueryRequest request)
            throws IOException, InterruptedException {
            NaviLog.info("GetNewEnergyServiceManager", "#NewEnergy# getBatchQueryResponse start");

            if (request == null) {
                return null;
            }
            String param = JsonSerializer.toJson(request);
            NaviLog.info("GetNewEnergyServiceManager", "#NewEnergy# getBatchQueryResponse request size : "
                + param.length());
            // Only payloads shorter than 4096 characters are logged in full, which keeps large
            // requests out of the log.
            if (param.length() < 4096) {
                NaviLog.error("GetNewEnergyServiceManager", "getBatchQueryResponse request: " + param);
            }

            Response<ResponseBody> response;
            long startTime = android.os.SystemClock.elapsedRealtime();
            // Elapsed time uses elapsedRealtime, which is monotonic and is not affected by
            // wall-clock changes.
            response = NetworkManager.getByteResponse(param, "/navigate-service/v1/route/remainingLifeMatrix");
            TimeLogger.logElapsed(android.os.SystemClock.elapsedRealtime(), startTime,
                StringBuilderFactory.newStringBuilder("#NewEnergy# getBatchQueryResponse invoke time(ms) is :"),
                "GetNewEnergyServiceManager");

            return response;
        }

        @Override
        public final boolean validateParams(Object[] params) {
            // startTime is taken before any checks, so the end-to-end time logged by processResult
            // covers validation, the network call and parsing.
            startTime = android.os.SystemClock.elapsedRealtime();
            CallbackDispatcher callbackManager = CallbackDispatcher.getInstance();
            // Code 20200 is sent when no request object was passed. params[0] must be a
            // BatchQueryRequest, or the cast below throws ClassCastException.
            if (params == null || params.length <= 0 || params[0] == null) {
                NaviLog.warn("GetNewEnergyServiceManager", "batch query failed! param is null");
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, 20200);
                return false;
            }

            request = (BatchQueryRequest) params[0];
            // A fresh request id is written into the caller's request object, so reusing the same
            // request overwrites its earlier id.
            String requestId = RequestIdUtil.buildRequestId("batchQuery");
            request.setRequestId(requestId);
            NaviLog.info("GetNewEnergyServiceManager", "requestId for batch query is :" + request.getRequestId());
            handlerInfo = request.getHandlerInfo();

            if (handlerInfo == null) {
                NaviLog.warn("GetNewEnergyServiceManager", "request batch query failed! handlerInfo is null");
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, 150);
                return false;
            }

            // The current batch task id is read under batchLock. A mismatch means a newer batch
            // request has replaced this one, so the task stops without a callback. Two null ids
            // compare equal and let the task continue.
            TaskManager patternState = TaskManager.instance;
            String taskId = this.handlerInfo.getTaskId();
            String curTaskId;
            synchronized (patternState.batchLock) {
                curTaskId = patternState.batchTaskId;
            }
            if (!Objects.equals(taskId, curTaskId)) {
                NaviLog.warn("GetNewEnergyServiceManager", "before batch query task invalid");
                return false;
            }

            return true;
        }

        @Override
        public final boolean performRequest() {
            CallbackDispatcher callbackManager = CallbackDispatcher.getInstance();
            Response<ResponseBody> response = null;
            // Default failure code. It is kept when sendBatchQuery returns null, throws a
            // RuntimeException, or throws any IOException not matched below.
            int errorCode = 150;


            try {
                response = sendBatchQuery(request);
            } catch (IOException | InterruptedException e) {
                NaviLog.error("GetNewEnergyServiceManager", "#NewEnergy# batchQuery IOException message is :" + e.getMessage());
                // Refused connections, unknown hosts, timeouts (SocketTimeoutException is an
                // InterruptedIOException) and thread interruption all map to 105.
                if (e instanceof ConnectException || e instanceof InterruptedIOException || e instanceof UnknownHostException
                    || e instanceof InterruptedException) {
                    errorCode = 105;
                }
            } catch (RuntimeException e) {
                ExceptionLogger.logException(e, StringBuilderFactory.newStringBuilder("#NewEnergy# batchQuery RuntimeException message is :"),
                    "GetNewEnergyServiceManager");
            }

            // The task id is checked again after the network call, because a newer request may
            // have replaced this one while it waited. This check comes before the null-response
            // check, so a stale task reports nothing even when it failed.
            TaskManager patternState = TaskManager.instance;
            String taskId = handlerInfo.getTaskId();
            String curTaskId;
            synchronized (patternState.batchLock) {
                curTaskId = patternState.batchTaskId;
            }
            if (!Objects.equals(taskId, curTaskId)) {
                NaviLog.warn("GetNewEnergyServiceManager", "#NewEnergy# after batchQuery task invalid");
                return false;
            }

            if (response == null) {
                NaviLog.warn("GetNewEnergyServiceManager", "#NewEnergy# batchQuery failed! response is null");
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, errorCode);
                return false;
            }

            int code = response.getCode();
            NaviLog.info("GetNewEnergyServiceManager", "#NewEnergy# batchQuery complete Message=" + response.getMessage()
                + " Code=" +
                code);
            if (code != HttpURLConnection.HTTP_OK) {
                NaviLog.warn("GetNewEnergyServiceManager", "#NewEnergy# batchQuery failed");
                // For HTTP 400 the sub error code in the response is parsed, falling back to
                // ErrorCodes.invalidCode when it is not a number; other non-200 codes go through
                // HttpErrorMapper.
                errorCode = code == 400
                    ? CommonUtil.parseIntOrDefault(ErrorCodeParser.getSubErrCode(response, "GetNewEnergyServiceManager"),
                        ErrorCodes.invalidCode)
                    : HttpErrorMapper.toErrorCode(code);
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, errorCode);
                return false;
            }

            // Times only the body read below, separately from the request time logged in
            // sendBatchQuery.
            long invokeService2start = android.os.SystemClock.elapsedRealtime();
            CallbackDispatcher callback = CallbackDispatcher.getInstance();
            // An OK status with no body is reported as 20304.
            if (response.getBody() == null) {
                NaviLog.error("GetNewEnergyServiceManager", "#NewEnergy# getBatchQueryResponse processResponseOk response is null!");
                callback.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, 20304);
                return false;
            }
            try {
                // Reads the whole body into memory. A read failure reports 105, running out of
                // memory reports 20306, and any other runtime failure reports 150; each case ends
                // the task with false.
                responseBytes = response.getBody().bytes();
            } catch (IOException e) {
                NaviLog.error("GetNewEnergyServiceManager",
                    "#NewEnergy# getBatchQueryResponse ParserResponse IOException: " + e.getMessage());
                callback.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, 105);
                return false;
            } catch (OutOfMemoryError e) {
                callback.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, 20306);
                NaviLog.error("GetNewEnergyServiceManager", "#NewEnergy# getBatchQueryResponse ParserResponseFailed: " + "OutOfMemoryError");
                return false;
            } catch (RuntimeException e) {
                callback.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, 150);
                NaviLog.error("GetNewEnergyServiceManager", "#NewEnergy# getBatchQueryResponse ParserResponseFailed: " + "RuntimeException");
                return false;
            }
            NaviLog.info("GetNewEnergyServiceManager", "#NewEnergy# getBatchQueryResponse response size : " + responseBytes.length);
            NaviLog.info("GetNewEnergyServiceManager", "#NewEnergy# getBatchQueryResponse invokeService2 time(ms) : " + (
                android.os.SystemClock.elapsedRealtime() - invokeService2start));

            return true;
        }

        /**
         * A null responseBytes means the body was never read, and it is reported as 150.
         */
        @Override
        public final boolean processResult() {
            CallbackDispatcher callbackManager = CallbackDispatcher.getInstance();
            if (responseBytes == null) {
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, 150);
                return false;
            }
            // Either parse failure sends 20310 but does not return. protoResponse then stays null,
            // so no success callback is sent, yet the E2E time is still logged and the method
            // returns true.
            NewEnergyProtocol.NewEnergyResponse protoResponse = null;
            try {
                protoResponse = NewEnergyProtocol.NewEnergyResponse.parseFrom(responseBytes);
            } catch (InvalidProtocolBufferException e) {
                NaviLog.severe("GetNewEnergyServiceManager", "fromProto ProtoSyntaxException " + e.getMessage());
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, 20310);
            } catch (RuntimeException e) {
                NaviLog.severe("GetNewEnergyServiceManager", "fromProto RuntimeException " + e.getMessage());
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, 20310);
            }

            if (protoResponse != null) {
                List<ChargeStationInfo> csList = new ArrayList<>();
                // Each protobuf ChargeStation is copied field by field into a ChargeStationInfo,
                // keeping the server's order. An empty station list still produces a success
                // callback, carrying an empty list.
                for (NewEnergyProtocol.ChargeStation chargeStation : protoResponse.getChargeStationList()) {
                    ChargeStationInfo bean = new ChargeStationInfo();
                    bean.setId(chargeStation.getId());
                    bean.setName(chargeStation.getName());
                    bean.setDistance(chargeStation.getDistance());
                    bean.setDuration(chargeStation.getDuration());
                    bean.setReachable(chargeStation.getReachable());
                    bean.setInner(chargeStation.getInner());
                    bean.setRemainingLife(chargeStation.getRemainingLife());
                    // Protobuf getters return a default message rather than null for an unset
                    // location, so a station without one gets that default's coordinates.
                    bean.setLocation(new com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng(
                        chargeStation.getLocation().getLat(), chargeStation.getLocation().getLng()));
                    csList.add(bean);
                }
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYSUCCESS, csList);
            }

            StringBuilder builder = StringBuilderFactory.newStringBuilder("#NewEnergy# batchQuery E2E time(ms) : ");
            // E2E time runs from the startTime set in validateParams up to now.
            TimeLogger.logElapsed(android.os.SystemClock.elapsedRealtime(), startTime, builder,
                "GetNewEnergyServiceManager");
            return true;
        }
    }

    /**
     * Reachable-boundary query with the same three-stage flow as BatchQueryTask. It uses
     * reachableLock and reachableTaskId for its staleness checks and the ONGETREACHABLEBOUNDARY
     * callbacks. On success it sends one ReachableBoundaryInfo holding fuller station data and the
     * reachable polygon.
     */
    public static final class ReachableBoundaryTask extends BaseNaviTask {
        public NewEnergyRequest request;

        public HandlerInfo handlerInfo;

        public long startTime;

        public byte[] responseBytes;

        /**
         * Same steps as sendBatchQuery, but posts to the getReachableBoundary path; a null request
         * gives null.
         */
        public static Response<ResponseBody> sendReachableBoundaryRequest(NewEnergyRequest request)
            throws IOException, InterruptedException {
            NaviLog.info("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundaryResponse start");

            if (request == null) {
                return null;
            }
            String param = JsonSerializer.toJson(request);
            NaviLog.info("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundaryResponse request size : "
                + param.length());
            if (param.length() < 4096) {
                NaviLog.error("GetNewEnergyServiceManager", "getReachableBoundary request: " + param);
            }

            long startTime = android.os.SystemClock.elapsedRealtime();
            Response<ResponseBody> response =
                NetworkManager.getByteResponse(param, "/navigate-service/v1/route/getReachableBoundary");
            TimeLogger.logElapsed(android.os.SystemClock.elapsedRealtime(), startTime,
                StringBuilderFactory.newStringBuilder("#NewEnergy# getReachableBoundaryResponse invoke time(ms) is :"),
                "GetNewEnergyServiceManager");
            return response;
        }

        @Override
        public final boolean validateParams(Object[] params) {
            startTime = android.os.SystemClock.elapsedRealtime();
            CallbackDispatcher callbackManager = CallbackDispatcher.getInstance();
            if (params == null || params.length <= 0 || params[0] == null) {
                NaviLog.warn("GetNewEnergyServiceManager", "get reachable boundary failed! param is null");
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, 20200);
                return false;
            }

            // params[0] must be a NewEnergyRequest for this cast to succeed. The new request id
            // overwrites any id already on the request.
            request = (NewEnergyRequest) params[0];
            String requestId = RequestIdUtil.buildRequestId("getReachableBoundary");
            request.setRequestId(requestId);
            NaviLog.info("GetNewEnergyServiceManager", "requestId for getReachableBoundary is :" + request.getRequestId());
            handlerInfo = request.getHandlerInfo();

            if (handlerInfo == null) {
                NaviLog.warn("GetNewEnergyServiceManager", "request get reachable boundary failed! handlerInfo is null");
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, 150);
                return false;
            }

            // Reads reachableTaskId under reachableLock, separately from the batch id, so a batch
            // request never makes a boundary request stale, and the reverse also holds.
            TaskManager patternState = TaskManager.instance;
            String taskId = this.handlerInfo.getTaskId();
            String curTaskId;
            synchronized (patternState.reachableLock) {
                curTaskId = patternState.reachableTaskId;
            }
            if (!Objects.equals(taskId, curTaskId)) {
                NaviLog.warn("GetNewEnergyServiceManager", "before get reachable boundary task invalid");
                return false;
            }

            return true;
        }

        @Override
        public final boolean performRequest() {
            CallbackDispatcher callbackManager = CallbackDispatcher.getInstance();
            Response<ResponseBody> response = null;
            // Stays 150 unless the caught exception is a connection, host, timeout or interruption
            // failure, which sets 105.
            int errorCode = 150;

            try {
                response = sendReachableBoundaryRequest(request);
            } catch (IOException | InterruptedException e) {
                NaviLog.error("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundary IOException message is :"
                    + e.getMessage());
                if (e instanceof ConnectException || e instanceof InterruptedIOException || e instanceof UnknownHostException
                    || e instanceof InterruptedException) {
                    errorCode = 105;
                }
            } catch (RuntimeException e) {
                ExceptionLogger.logException(e,
                    StringBuilderFactory.newStringBuilder("#NewEnergy# getReachableBoundary RuntimeException message is :"),
                    "GetNewEnergyServiceManager");
            }

            // The stale-task check after the network call comes before any failure callback, so a
            // replaced request ends silently even when it failed.
            TaskManager patternState = TaskManager.instance;
            String taskId = handlerInfo.getTaskId();
            String curTaskId;
            synchronized (patternState.reachableLock) {
                curTaskId = patternState.reachableTaskId;
            }
            if (!Objects.equals(taskId, curTaskId)) {
                NaviLog.warn("GetNewEnergyServiceManager", "#NewEnergy# after getReachableBoundary task invalid");
                return false;
            }

            if (response == null) {
                NaviLog.warn("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundary failed! response is null");
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, errorCode);
                return false;
            }

            int code = response.getCode();
            NaviLog.info("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundary complete Message=" + response.getMessage()
                + " Code=" +
                code);
            if (code != HttpURLConnection.HTTP_OK) {
                NaviLog.warn("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundary failed");
                errorCode = code == 400
                    ? CommonUtil.parseIntOrDefault(ErrorCodeParser.getSubErrCode(response, "GetNewEnergyServiceManager"),
                        ErrorCodes.invalidCode)
                    : HttpErrorMapper.toErrorCode(code);
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, errorCode);
                return false;
            }

            long invokeService2start = android.os.SystemClock.elapsedRealtime();
            CallbackDispatcher callback = CallbackDispatcher.getInstance();
            // A missing body reports 20304. Read errors below report 105, OutOfMemoryError reports
            // 20306, and other runtime failures report 150.
            if (response.getBody() == null) {
                NaviLog.error("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundary processResponseOk response is null!");
                callback.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, 20304);
                return false;
            }
            try {
                responseBytes = response.getBody().bytes();
            } catch (IOException e) {
                NaviLog.error("GetNewEnergyServiceManager",
                    "#NewEnergy# getReachableBoundary ParserResponse IOException: " + e.getMessage());
                callback.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, 105);
                return false;
            } catch (OutOfMemoryError e) {
                callback.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, 20306);
                NaviLog.error("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundary ParserResponseFailed: " + "OutOfMemoryError");
                return false;
            } catch (RuntimeException e) {
                callback.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, 150);
                NaviLog.error("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundary ParserResponseFailed: " + "RuntimeException");
                return false;
            }
            NaviLog.info("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundary response size : " + responseBytes.length);
            NaviLog.info("GetNewEnergyServiceManager", "#NewEnergy# getReachableBoundary invokeService2 time(ms) : " + (
                android.os.SystemClock.elapsedRealtime() - invokeService2start));

            return true;
        }

        /**
         * Parse failures send 20310 yet fall through to the timing log and return true. No success
         * callback is sent, because protoResponse stays null.
         */
        @Override
        public final boolean processResult() {
            CallbackDispatcher callbackManager = CallbackDispatcher.getInstance();
            if (responseBytes == null) {
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, 150);
                return false;
            }
            NewEnergyProtocol.NewEnergyResponse protoResponse = null;
            try {
                protoResponse = NewEnergyProtocol.NewEnergyResponse.parseFrom(responseBytes);
            } catch (InvalidProtocolBufferException e) {
                NaviLog.severe("GetNewEnergyServiceManager", "fromProto ProtoSyntaxException " + e.getMessage());
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, 20310);
            } catch (RuntimeException e) {
                NaviLog.severe("GetNewEnergyServiceManager", "fromProto RuntimeException " + e.getMessage());
                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, 20310);
            }

            // The bean is created before the null check, but it is sent only when parsing
            // succeeded.
            ReachableBoundaryInfo bean = new ReachableBoundaryInfo();
            if (protoResponse != null) {
                List<ChargeStationInfo> csList = new ArrayList<>();
                for (NewEnergyProtocol.ChargeStation chargeStation : protoResponse.getChargeStationList()) {
                    ChargeStationInfo csBean = new ChargeStationInfo();
                    csBean.setId(chargeStation.getId());
                    csBean.setName(chargeStation.getName());
                    csBean.setDistance(chargeStation.getDistance());
                    csBean.setDuration(chargeStation.getDuration());
                    csBean.setReachable(chargeStation.getReachable());
                    csBean.setInner(chargeStation.getInner());
                    csBean.setRemainingLife(chargeStation.getRemainingLife());
                    // Unlike the batch task, this also copies logos, price, business status,
                    // address and charge posts.
                    csBean.setLogos(chargeStation.getLogosList());
                    csBean.setPrice(chargeStation.getPrice());
                    csBean.setBusinessStatus(chargeStation.getBusinessStatus());
                    csBean.setAddress(chargeStation.getAddress());
                    csBean.setLocation(new com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng(
                        chargeStation.getLocation().getLat(), chargeStation.getLocation().getLng()));

                    // Each post keeps its type, idle count and total count. A station without
                    // posts gets an empty list rather than null.
                    List<ChargePost> postList = new ArrayList<>();
                    for (NewEnergyProtocol.ChargePost post : chargeStation.getChargePostsList()) {
                        ChargePost postBean = new ChargePost();
                        postBean.setType(post.getType());
                        postBean.setIdleNum(post.getIdleNum());
                        postBean.setTotalNum(post.getTotalNum());
                        postList.add(postBean);
                    }
                    csBean.setChargePosts(postList);
                    csList.add(csBean);
                }
                bean.setChargeStationList(csList);

                // reachablePolygon is set only when the response has points, kept in server order.
                // With no points the bean keeps whatever polygon ReachableBoundaryInfo starts
                // with.
                if (!protoResponse.getPolygonList().isEmpty()) {
                    List<NaviLatLng> ploygonList = new ArrayList<>();
                    for (NewEnergyProtocol.RPPoint point : protoResponse.getPolygonList()) {
                        ploygonList.add(new NaviLatLng(point.getLat(), point.getLng()));
                    }
                    bean.setReachablePolygon(ploygonList);
                }

                callbackManager.sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYSUCCESS, bean);
            }

            StringBuilder builder = StringBuilderFactory.newStringBuilder("#NewEnergy# getReachableBoundary E2E time(ms) : ");
            TimeLogger.logElapsed(android.os.SystemClock.elapsedRealtime(), startTime, builder,
                "GetNewEnergyServiceManager");
            return true;
        }
    }

    /**
     * Holder idiom: the JVM creates instance on first access to InstanceHolder, and class
     * initialization runs once, so this path calls the constructor a single time.
     */
    public static final class InstanceHolder {
        public static final NewEnergyManager instance = new NewEnergyManager();
    }

    /**
     * Throws IllegalStateException on any construction after the first, including a direct one
     * made outside InstanceHolder.
     */
    public NewEnergyManager() {
        if (instanceCreated) {
            throw new IllegalStateException("GetNewEnergyServiceManager Instance already created!");
        }
        instanceCreated = true;
    }
}
