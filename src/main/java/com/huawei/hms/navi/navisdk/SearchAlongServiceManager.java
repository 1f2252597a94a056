/*
 * Runs the search-along-route request for charging stations. SearchAlongTask checks its parameters
 * and task id, sends the request as JSON through requestSearchAlong, reads the response body
 * bytes, parses them as a SearchAlongResponse protobuf and delivers a SearchAlongResult through
 * CallbackDispatcher. Failures are reported through the search-along failure callback with an
 * error code, except a stale task id: the task re-reads TaskManager's current search task id
 * before and after the network call and stops silently when it no longer matches. The task's
 * fields carry state between its steps, filled by validateParams and performRequest for the steps
 * after them.
 */
package com.huawei.hms.navi.navisdk;

import app.locale.ErrorCodes;
import navi.request.TypedPayload;
import android.os.SystemClock;

import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.newenergy.ChargePost;
import com.huawei.hms.navi.navibase.model.newenergy.ChargeStationInfo;
import com.huawei.hms.navi.navibase.model.searchalongroute.DetourInfo;
import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongResult;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.navi.navibase.model.protobuf.SearchAlongProtocol;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;

public final class SearchAlongServiceManager {

    /**
     * Set by the first construction; while it is set, any further construction throws.
     */
    public static volatile boolean instanceCreated;

    public SearchAlongServiceManager() {
        if (instanceCreated) {
            throw new IllegalStateException("SearchAlongServiceManager Instance already created!");
        }
        instanceCreated = true;
    }

    public static final class InstanceHolder {
        public static final SearchAlongServiceManager instance = new SearchAlongServiceManager();
    }

    /**
     * Serializes the request to JSON and sends it through NetworkManager.getByteResponse to the
     * search-along path, logging its size and the elapsed time. A null request returns null
     * without any network call. IO and interrupt exceptions propagate, and the task maps them to
     * error codes.
     */
    public static Response requestSearchAlong(TypedPayload request) throws IOException, InterruptedException {
        Response response = null;
        NaviLog.info("SearchAlongServiceManager", "getSearchAlongResponse start");
        if (request != null) {
            String requestStr = JsonSerializer.toJson(request);
            NaviLog.info("SearchAlongServiceManager", " getSearchAlongResponse request size : " + requestStr.length());
            // Only requests shorter than 4096 characters are logged in full, keeping large bodies
            // out of the log.
            if (requestStr.length() < 4096) {
                NaviLog.error("SearchAlongServiceManager", "getSearchAlongResponse request: " + requestStr);
            }
            long startTime = SystemClock.elapsedRealtime();
            response = NetworkManager.getByteResponse(requestStr, "/navigate-service/v1/route/searchAlong");
            TimeLogger.logElapsed(SystemClock.elapsedRealtime(), startTime,
                    new StringBuilder("getSearchAlongResponse invoke time(ms) is :"), "SearchAlongServiceManager");
        }
        return response;
    }

    public static final class SearchAlongTask extends BaseNaviTask {
        public HandlerInfo handlerInfo;
        /**
         * Raw response body set by performRequest after a successful read; processResult treats
         * null as a failure.
         */
        public byte[] responseStr;
        /**
         * Set at the start of validateParams, so the end-to-end time logged by processResult
         * covers validation, the network call and parsing.
         */
        public long startTime;
        public TypedPayload request;

        /**
         * Takes the request from params[0], gives it a new request id and keeps its HandlerInfo;
         * it returns true only when the handler's task id equals TaskManager's current search task
         * id. A missing request reports 20200 and a missing HandlerInfo reports 150, while a task
         * id mismatch returns false with no callback.
         */
        @Override
        public final boolean validateParams(Object[] params) {
            this.startTime = SystemClock.elapsedRealtime();
            CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
            if (params != null && params.length > 0 && params[0] != null) {
                this.request = (TypedPayload) params[0];
                this.request.setRequestId(RequestIdUtil.buildRequestId("searchAlongRoute"));
                NaviLog.info("SearchAlongServiceManager", "requestId for searchAlongRoute is :" + this.request.getRequestId());
                this.handlerInfo = this.request.getHandlerInfo();
                if (this.handlerInfo == null) {
                    NaviLog.debug("SearchAlongServiceManager", "request searchAlongRoute failed! handlerInfo is null");
                    dispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL, 150);
                    return false;
                }
                String handlerId = this.handlerInfo.getTaskId();
                TaskManager state = TaskManager.instance;
                String currentTaskId;
                // The current search task id is read under its lock, so it may change again after
                // the check.
                synchronized (state.searchTaskLock) {
                    currentTaskId = state.searchTaskId;
                }
                // Objects.equals treats two null ids as equal, so a handler without a task id
                // passes when no search task id is set.
                if (Objects.equals(handlerId, currentTaskId)) {
                    return true;
                } else {
                    NaviLog.debug("SearchAlongServiceManager", "before searchAlongRoute task invalid");
                    return false;
                }
            } else {
                NaviLog.debug("SearchAlongServiceManager", "searchAlongRoute failed! param is null");
                dispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL, 20200);
                return false;
            }
        }

        /**
         * Sends the request, rechecks the task id, checks the HTTP status and reads the body into
         * responseStr. It uses request and handlerInfo, so validateParams must have set them
         * first.
         */
        @Override
        public final boolean performRequest() {
            Response response = null;
            // 150 is the fallback code: it stays for runtime exceptions and other IOExceptions,
            // while connection, interrupted-IO, unknown-host and interrupt failures change it to
            // 105.
            int errorType = 150;
            CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
            try {
                response = SearchAlongServiceManager.requestSearchAlong(this.request);
            } catch (IOException | InterruptedException e) {
                NaviLog.error("SearchAlongServiceManager", "searchAlongRoute IOException message is :" + e.getMessage());
                if ((e instanceof ConnectException) || (e instanceof InterruptedIOException) || (e instanceof UnknownHostException) || (e instanceof InterruptedException)) {
                    errorType = 105;
                }
            } catch (RuntimeException e2) {
                ExceptionLogger.logException(e2, new StringBuilder("searchAlongRoute RuntimeException message is :"), "SearchAlongServiceManager");
            }
            // The id is checked again after the network call, so a search replaced while the
            // request was in flight is dropped without a failure callback.
            String handlerId = this.handlerInfo.getTaskId();
            TaskManager instance = TaskManager.instance;
            String searchAlongRouteIds;
            synchronized (instance.searchTaskLock) {
                searchAlongRouteIds = instance.searchTaskId;
            }
            if (!Objects.equals(handlerId, searchAlongRouteIds)) {
                NaviLog.debug("SearchAlongServiceManager", "after searchAlongRoute task invalid");
                return false;
            } else if (response == null) {
                NaviLog.debug("SearchAlongServiceManager", "searchAlongRoute failed! response is null");
                dispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL, errorType);
                return false;
            } else {
                int code = response.getCode();
                NaviLog.info("SearchAlongServiceManager", "searchAlongRoute complete Message=" + response.getMessage() + " Code=" + code);
                if (code != HttpURLConnection.HTTP_OK) {
                    NaviLog.debug("SearchAlongServiceManager", "searchAlongRoute failed");
                    // For status 400 the server's sub error code is parsed from the response, with
                    // ErrorCodes.invalidCode given as the default; any other status, e.g. 500, is
                    // mapped by HttpErrorMapper.
                    if (code == 400) {
                        errorType = CommonUtil.parseIntOrDefault(ErrorCodeParser.getSubErrCode(response, "SearchAlongServiceManager"), ErrorCodes.invalidCode);
                    } else {
                        errorType = HttpErrorMapper.toErrorCode(code);
                    }
                    dispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL, errorType);
                    return false;
                }
                long start = SystemClock.elapsedRealtime();
                CallbackIds failCallbackId = CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL;
                CallbackDispatcher dispatcher2 = CallbackDispatcher.getInstance();
                // Body read failures map to codes: IOException 105, OutOfMemoryError 20306, other
                // runtime exceptions 150 and a missing body 20304; only a fully read body returns
                // true.
                if (response.getBody() != null) {
                    try {
                        this.responseStr = ((ResponseBody) response.getBody()).bytes();
                    } catch (IOException e3) {
                        NaviLog.error("SearchAlongServiceManager", "searchAlongRoute ParserResponse IOException: " + e3.getMessage());
                        dispatcher2.sendEventWithData(failCallbackId, 105);
                        return false;
                    } catch (OutOfMemoryError e4) {
                        dispatcher2.sendEventWithData(failCallbackId, 20306);
                        NaviLog.error("SearchAlongServiceManager", "searchAlongRoute ParserResponseFailed: OutOfMemoryError");
                        return false;
                    } catch (RuntimeException e5) {
                        dispatcher2.sendEventWithData(failCallbackId, 150);
                        NaviLog.error("SearchAlongServiceManager", "searchAlongRoute ParserResponseFailed: RuntimeException");
                        return false;
                    }
                    NaviLog.info("SearchAlongServiceManager", "searchAlongRoute response size : " + this.responseStr.length);
                    NaviLog.info("SearchAlongServiceManager", "searchAlongRoute invokeService2 time(ms) : " + (SystemClock.elapsedRealtime() - start));
                    return true;
                } else {
                    NaviLog.error("SearchAlongServiceManager", "searchAlongRoute processResponseOk response is null!");
                    dispatcher2.sendEventWithData(failCallbackId, 20304);
                    return false;
                }
            }
        }

        /**
         * Parses responseStr as a SearchAlongResponse and copies each charge station, with its
         * detour info, location and charge posts, into a SearchAlongResult sent through the
         * success callback.
         */
        @Override
        public final boolean processResult() {
            // responseStr is null when performRequest read no body; that case reports 150.
            if (this.responseStr == null) {
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL, 150);
                return false;
            }
            SearchAlongProtocol.SearchAlongResponse protoResponse = null;
            // A parse error reports 20310 and leaves protoResponse null, which skips the success
            // callback below.
            try {
                protoResponse = SearchAlongProtocol.SearchAlongResponse.parseFrom(this.responseStr);
            } catch (InvalidProtocolBufferException e) {
                NaviLog.warning("SearchAlongServiceManager", "fromProto ProtoSyntaxException " + e.getMessage());
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL, 20310);
            } catch (RuntimeException e2) {
                NaviLog.warning("SearchAlongServiceManager", "fromProto RuntimeException " + e2.getMessage());
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL, 20310);
            }
            SearchAlongResult searchAlongResult = new SearchAlongResult();
            // The success callback is sent whenever parsing worked, even with zero stations, in
            // which case the result holds an empty list.
            if (protoResponse != null) {
                ArrayList<ChargeStationInfo> chargeStationList = new ArrayList<>();
                for (SearchAlongProtocol.ChargeStation protoStation : protoResponse.getChargeStationList()) {
                    ChargeStationInfo chargeStation = new ChargeStationInfo();
                    chargeStation.setId(protoStation.getId());
                    chargeStation.setName(protoStation.getName());
                    chargeStation.setDistance(protoStation.getDistance());
                    chargeStation.setDuration(protoStation.getDuration());
                    chargeStation.setReachable(protoStation.getReachable());
                    chargeStation.setInner(protoStation.getInner());
                    chargeStation.setRemainingLife(protoStation.getRemainingLife());
                    chargeStation.setLogos(protoStation.getLogosList());
                    chargeStation.setPrice(protoStation.getPrice());
                    chargeStation.setBusinessStatus(protoStation.getBusinessStatus());
                    chargeStation.setAddress(protoStation.getAddress());
                    // Detour distance and duration come from the station's nested route info and
                    // are stored as a separate DetourInfo.
                    DetourInfo detourInfo = new DetourInfo();
                    detourInfo.setDetourDistance(protoStation.getRouteInfo().getDetourDistance());
                    detourInfo.setDetourDuration(protoStation.getRouteInfo().getDetourDuration());
                    chargeStation.setDetourInfo(detourInfo);
                    chargeStation.setLocation(new NaviLatLng(protoStation.getLocation().getLat(), protoStation.getLocation().getLng()));
                    ArrayList<ChargePost> chargePostInfoList = new ArrayList<>();
                    for (SearchAlongProtocol.ChargePost protoPost : protoStation.getChargePostsList()) {
                        ChargePost chargePost = new ChargePost();
                        chargePost.setType(protoPost.getType());
                        chargePost.setIdleNum(protoPost.getIdleNum());
                        chargePost.setTotalNum(protoPost.getTotalNum());
                        chargePostInfoList.add(chargePost);
                    }
                    chargeStation.setChargePosts(chargePostInfoList);
                    chargeStationList.add(chargeStation);
                }
                searchAlongResult.setChargeStationList(chargeStationList);
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTESUCCESS, searchAlongResult);
            }
            // The logged E2E time runs from the startTime stamped in validateParams.
            TimeLogger.logElapsed(SystemClock.elapsedRealtime(), this.startTime,
                    new StringBuilder("searchAlongRoute E2E time(ms) : "), "SearchAlongServiceManager");
            return true;
        }
    }
}
