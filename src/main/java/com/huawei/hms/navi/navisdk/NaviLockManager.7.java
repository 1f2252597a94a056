package com.huawei.hms.navi.navisdk;

import android.location.Location;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.LocationBase;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.RouteErrCode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import log.LogUtil;
import navi.request.LatLngRouteRequest;
import navi.request.RestrictionRequest;
import navi.request.RouteRequestDto;
import navi.route.NaviReplanRequest;
import text.StringListWriter;

public final class NaviLockManager {
    public NaviListener callback;
    public int calcMode = 0;
    public NaviBroadInfo naviBroadInfo = null;
    public final Object lock = new Object();
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public RoutePlanHelper routePlanHelper = new RoutePlanHelper();

    public static final class SingletonHolder {
        public static final NaviLockManager instance = new NaviLockManager();
    }

    /**
     * Runs the offline result in four timed stages: handling, validation, loading and acceptance.
     * Before each stage the request's task id is compared with the current task id, and on a
     * mismatch it stops without any callback. Because of this, a newer request that sets a new
     * current id makes the older one drop out at its next check.
     */
    public final void requestOfflineCruise(List list, HandlerInfo info) {
        try {
            try (ScopedTimer scopedTimer = new ScopedTimer("requestOfflineCruiseCallback")) {
                if (list == null || info == null) {
                    LogUtil.warn("RoutePlanHandler", "requestOfflineCruiseCallback get null");
                    return;
                }
                // Each stage logs its cost, also when it stops early or throws.
                long currentTimeMillis = System.currentTimeMillis();
                TaskManager taskManager;
                try {
                    String taskId = info.getTaskId();
                    taskManager = TaskManager.instance;
                    // Objects.equals counts two nulls as equal, so a null task id still passes
                    // when the current id is also null.
                    boolean taskInvalid = !Objects.equals(taskId, taskManager.getCurrentTaskId());
                    if (taskInvalid || !handleOfflineResultList(list, info)) {
                        LogUtil.warn("RoutePlanHandler",
                                "when requestOfflineExceptProcess taskInvalid : " + taskInvalid);
                        return;
                    }
                } finally {
                    LogUtil.info(
                            "CostUtil",
                            "requestOfflineCruiseCallback requestOfflineExceptProcess ("
                                    + (System.currentTimeMillis() - currentTimeMillis)
                                    + "ms)");
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                try {
                    // Checked again because the current task may have changed while the previous
                    // stage ran.
                    boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.getCurrentTaskId());
                    if (taskInvalid || !validateOfflineData(list, info)) {
                        LogUtil.warn("RoutePlanHandler",
                                "when requestEndOfflineParse taskInvalid ? " + taskInvalid);
                        return;
                    }
                } finally {
                    LogUtil.info(
                            "CostUtil",
                            "requestOfflineCruiseCallback requestEndOfflineParse ("
                                    + (System.currentTimeMillis() - currentTimeMillis2)
                                    + "ms)");
                }
                // The listener must be a RouteCallbackImpl; any other NaviListener fails here with
                // a ClassCastException. Recalc is reported before the update.
                NaviListener naviListener = callback;
                if (naviListener != null) {
                    if (info.isRecalRoute()) {
                        ((RouteCallbackImpl) naviListener).onRouteRecalc();
                    }
                    ((RouteCallbackImpl) callback).onRouteUpdated();
                }
                long currentTimeMillis3 = System.currentTimeMillis();
                try {
                    boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.getCurrentTaskId());
                    // A task replaced after the listener was notified still stops here, so it gets
                    // updated and recalc events but never success or failure.
                    if (taskInvalid) {
                        LogUtil.warn("RoutePlanHandler",
                                "before requestEndOfflinePost task invalid " + taskInvalid);
                        return;
                    }
                    loadOfflineRoutes();
                } finally {
                    LogUtil.info(
                            "CostUtil",
                            "requestOfflineCruiseCallback requestEndOfflinePost ("
                                    + (System.currentTimeMillis() - currentTimeMillis3)
                                    + "ms)");
                }
                long currentTimeMillis4 = System.currentTimeMillis();
                try {
                    boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.getCurrentTaskId());
                    if (taskInvalid) {
                        LogUtil.warn("RoutePlanHandler",
                                "before when requestOfflineEndAccept task invalid ? " + taskInvalid);
                        return;
                    }
                    onRouteEndAccept(info);
                } finally {
                    LogUtil.info(
                            "CostUtil",
                            "requestOfflineCruiseCallback requestEndAccept ("
                                    + (System.currentTimeMillis() - currentTimeMillis4)
                                    + "ms)");
                }
                DataSet2 selectedResult = NaviDatum.getInstance().selectedResult;
                LogUtil.info(
                        "RoutePlanHandler",
                        "request offline route engine version info,sdk version=61300300,data version="
                                + selectedResult.routeDesc
                                + ",display eta="
                                + selectedResult.displayEta);
            } catch (OutOfMemoryError error) {
                LogUtil.warn(
                        "RoutePlanHandler",
                        StringBuilderUtil.create("requestOfflineCruiseCallback out of memory: ")
                                .append(error.getMessage()).toString());
                // info is non-null when control gets here, but the check keeps this handler free
                // of assumptions about where the error came from.
                if (callback != null && info != null) {
                    info.setErrorCode(20306);
                    ((RouteCallbackImpl) callback).onRouteFailed(info);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * With no callback this does nothing. With zero or fewer paths it reports failure 20309.
     * Otherwise it passes every index in order, so three paths give {0, 1, 2}.
     */
    public final void onRouteEndAccept(HandlerInfo info) {
        if (callback != null) {
            int pathCount = NaviDatum.getInstance().selectedResult.pathCount();
            NaviLog.logWithTag(
                    "requestRouteEndCallback entry requestEndAccept paths size : ",
                    pathCount,
                    "RoutePlanHandler");
            if (pathCount <= 0) {
                info.setErrorCode(20309);
                ((RouteCallbackImpl) callback).onRouteFailed(info);
                return;
            }
            int[] iArr = new int[pathCount];
            for (int i = 0; i < pathCount; i++) {
                iArr[i] = i;
            }
            LogUtil.info(
                    "RoutePlanHandler",
                    "requestRouteEndCallback entry requestEndAccept onCalcRouteSuccess");
            ((RouteCallbackImpl) callback)
                    .onRouteSuccess(
                            iArr,
                            NaviDatum.getInstance().getCurrentPath(),
                            info);
        }
    }

    /**
     * Returns true only when the response both parses and is valid. The counts, average length,
     * reduction flag and timings are copied into info before either check, so failed requests
     * carry them as well.
     */
    public final boolean parseRouteResponse(byte[] bArr, HandlerInfo info) {
        boolean parseResponse = NaviDatum.getInstance().routeRequestState.parseResponse(bArr);
        int protocolErrorCode = NaviDatum.getInstance().routeRequestState.getProtocolErrorCode();
        int guideCost = NaviDatum.getInstance().routeRequestState.getGuideCost();
        int routeCost = NaviDatum.getInstance().routeRequestState.getRouteCost();
        int allCost = NaviDatum.getInstance().routeRequestState.getAllCost();
        int averageLength = NaviDatum.getInstance().routeRequestState.getAverageLength();
        int routeCount = NaviDatum.getInstance().routeRequestState.getRouteCount();
        int reductionFlag = NaviDatum.getInstance().routeRequestState.getReductionFlag();
        long receiveTime = NaviDatum.getInstance().routeRequestState.getReceiveTime();
        long sendTime = NaviDatum.getInstance().routeRequestState.getSendTime();
        info.setRouteCount(routeCount);
        info.setRouteAverageLength(averageLength);
        info.setReductionFlag(reductionFlag);
        info.setReceiveRequestTime(receiveTime);
        info.setSendResponseTime(sendTime);
        VehicleType vehicleType = NaviDatum.getInstance().vehicleType;
        String requestId = info.getRequestId();
        NaviAnalyticsReporter reporter = NaviAnalyticsReporter.getInstance();
        String routePath = NaviUrls.getRouteAllPath(vehicleType);
        String routePath2 = NaviUrls.getRouteAllPath(vehicleType);
        String message = androidx.camera.video.internal.config.b.c("call cloud site success!guide cost:", guideCost,
                "ms, routeengine cost:", routeCost, "ms.");
        // Widened to long for the reporter's cost argument.
        long routeCostTime = routeCost;
        // This report is sent for every response, whether or not it parsed.
        reporter.reportApiResult("navi_sdk_routeservice", "route_routeengine_reponse", routePath, parseResponse,
                routePath2, message, protocolErrorCode, 0, routeCostTime, requestId);
        if (!parseResponse) {
            if (callback != null) {
                // A parse failure always reports code 150, not the protocol code.
                info.setErrorCode(150);
                ((RouteCallbackImpl) callback).onRouteFailed(info);
            }
            NaviDatum.getInstance().selectedResult.selectedRouteIndex = protocolErrorCode;
            NaviLog.logWithTag("Protocol ErrorCode 1 is : ", protocolErrorCode, "RoutePlanHandler");
            return false;
        }
        if (!NaviDatum.getInstance().routeRequestState.isResponseValid()) {
            if (callback != null) {
                // An invalid response passes the protocol code straight through to the listener.
                info.setErrorCode(protocolErrorCode);
                ((RouteCallbackImpl) callback).onRouteFailed(info);
            }
            NaviDatum.getInstance().selectedResult.selectedRouteIndex = protocolErrorCode;
            NaviLog.logWithTag("Protocol ErrorCode 2 is : ", protocolErrorCode, "RoutePlanHandler");
            // Codes that map to EXTRA_ERRCODE still fail the request but get no error report.
            if (RouteErrCode.EXTRA_ERRCODE != RouteErrCode.valueOf(protocolErrorCode)) {
                VehicleType vehicleType8 = NaviDatum.getInstance().vehicleType;
                String requestId2 = info.getRequestId();
                NaviAnalyticsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_routeengine_reponse_err", NaviUrls.getRouteAllPath(vehicleType8), false, "routeservice",
                        androidx.camera.video.internal.config.b.c("route driving response to routeengine error!guide cost:",
                        guideCost, "ms, routeengine cost:", routeCost, "ms."), protocolErrorCode, -1, routeCostTime, requestId2);
            }
            return false;
        }
        // Cost reports are optional; calculateIsaRoute turns them off.
        if (info.isReportCost()) {
            VehicleType vehicleType9 = NaviDatum.getInstance().vehicleType;
            String requestId3 = info.getRequestId();
            NaviAnalyticsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_routeengine_cost", NaviUrls.getRouteAllPath(vehicleType9), true, NaviUrls.getRouteAllPath(vehicleType9),
                    androidx.camera.video.internal.config.b.c("route driving response to routeengine success!guide cost:",
                    guideCost, "ms, routeengine cost:", routeCost, "ms."), 1, 1, routeCostTime, requestId3);
            NaviAnalyticsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_guideservice_cost", NaviUrls.getRouteAllPath(vehicleType9), true, NaviUrls.getRouteAllPath(vehicleType9),
                    androidx.camera.video.internal.config.b.c("route driving response to routeengine success!guide cost:",
                    guideCost, "ms, routeengine cost:", routeCost, "ms."), 1, 1, guideCost, requestId3);
            VehicleType vehicleType12 = NaviDatum.getInstance().vehicleType;
            String requestId4 = info.getRequestId();
            // The all-cost report carries allCost as its cost, while the two above carry routeCost
            // and guideCost.
            NaviAnalyticsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_guideservice_all_cost", NaviUrls.getRouteAllPath(vehicleType12), true, NaviUrls.getRouteAllPath(vehicleType12),
                    StringListWriter.join("route driving response to routeengine success! guide all cost: ", allCost), 1, 1, allCost, requestId4);
        }
        StringBuilder builder = androidx.constraintlayout.core.state.a_2.d("#DriveRoute# #WalkAndCycleRoute# guide time = ",
                guideCost, ", route time = ", routeCost, ", guide all time = ");
        androidx.camera.video.m_2.g(builder, allCost, ", route count = ", routeCount, ", average length = ");
        LogUtil.info("RoutePlanHandler", builder.append(averageLength).toString());
        LogUtil.info(
                "RoutePlanHandler",
                "server version: "
                        + NaviDatum.getInstance().routeRequestState.getServerVersion()
                        + " data version: "
                        + NaviDatum.getInstance().routeRequestState.getDataVersion()
                        + " Protocol ErrorCode 3 is : "
                        + protocolErrorCode);
        return true;
    }

    /**
     * Never returns null. A null list gives an empty list, null entries are skipped, and only
     * latitude and longitude are copied.
     */
    public final List<NaviLatLng> buildOriginPoints(List<Location> list) {
        ArrayList arrayList = new ArrayList();
        if (list == null) {
            return arrayList;
        }
        for (Location location : list) {
            if (location == null) {
                continue;
            }
            NaviLatLng naviLatLng = new NaviLatLng();
            naviLatLng.setLatitude(location.getLatitude());
            naviLatLng.setLongitude(location.getLongitude());
            arrayList.add(naviLatLng);
        }
        LogUtil.info(
                "RoutePlanHandler",
                StringBuilderUtil.create("buildOriginPoints points size is ")
                        .append(arrayList.size()).toString());
        return arrayList;
    }

    /**
     * Holds lock for the whole build and send, so concurrent calls go out one at a time. On either
     * early failure callback must already be set, or the call on it throws NullPointerException.
     */
    public final boolean calculateDriveGuide(NaviRequest naviRequest) {
        synchronized (lock) {
            HandlerInfo info = new HandlerInfo();
            info.setRouteChange(naviRequest.avoidTolls);
            info.setNaviOptionChange(naviRequest.avoidHighways);
            info.setNaviOption(naviRequest.naviOption);
            info.setNaviSettings(naviRequest.settings);
            // When route info is invalid the listener gets onRouteChanged and no guiding request
            // is sent.
            if (isRouteInfoInvalid()) {
                ((RouteCallbackImpl) callback).onRouteChanged(info);
                return false;
            }
            long currentTimeMillis = System.currentTimeMillis();
            RestrictionRequest guidingVo = buildNaviGuidingRequest(naviRequest);
            if (guidingVo == null) {
                LogUtil.warn(
                        "RoutePlanHandler",
                        "calculateDriveGuide getNaviGuidingRequestVO fail!");
                ((RouteCallbackImpl) callback).onRouteChanged(info);
                return false;
            }
            NaviGuidingServiceManager guidingServiceManager = NaviGuidingServiceManager.InstanceHolder.INSTANCE;
            Objects.requireNonNull(guidingServiceManager);
            // Always requested as DRIVING, whatever the vehicle type stored in NaviDatum.
            guidingServiceManager.requestGuiding(guidingVo, VehicleType.DRIVING);
            LogUtil.info(
                    "RoutePlanHandler",
                    "calculateGuideInfo time(ms) : "
                            + (System.currentTimeMillis() - currentTimeMillis));
            return true;
        }
    }

    /**
     * Starts a new task. Setting currentTaskId here makes any offline cruise still in progress
     * stop at its next task check.
     */
    public final LatLngRouteRequest calculateIsaRoute() {
        NaviDatum.getInstance().pendingGuideStatus = GuideStatus.GUIDING_PAUSED_FOR_RECALC;
        // The id is the time in milliseconds, an underscore and the thread id, for example
        // "1000_7". This keeps ids from calls on different threads apart even in the same
        // millisecond.
        String currentTimeMillis =
                System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        LogUtil.info(
                "RoutePlanHandler",
                "calculateISARoute ID: " + currentTimeMillis);
        HandlerInfo info = new HandlerInfo();
        info.setTaskId(currentTimeMillis);
        TaskManager.instance.currentTaskId = currentTimeMillis;
        LatLngRouteRequest request = new LatLngRouteRequest();
        // 8 when simulating, 9 otherwise.
        calcMode = NaviSettings.simulating ? 8 : 9;
        request.points =
                buildOriginPoints(NaviDatum.getInstance().getTrackLocations());
        request.setRequestId(
                RequestIdUtil.buildRequestId("NaviISARoute"));
        info.setRequestId(request.getRequestId());
        // ISA requests skip the cost reports in parseRouteResponse.
        info.setReportCost(false);
        info.setExternalIsaRequest(false);
        request.setHandlerInfo(info);
        return request;
    }

    /**
     * A null or empty list, or a null first location, gives an empty RouteRequestDto instead of
     * null. Only the null-first case also clears requestReady.
     */
    public final RouteRequestDto getNewRouteRequest(RoutingRequestParam routingRequestParam, List<Location> list) {
        if (list != null && !list.isEmpty()) {
            Location valueAt = CommonUtil.getItem(list, 0);
            if (valueAt == null) {
                LogUtil.info(
                        "RoutePlanHandler",
                        "getNewRouteRequest from error");
                NaviDatum.getInstance().requestReady = false;
                return new RouteRequestDto();
            }
            RouteRequestDto routeRequestDto2 = new RouteRequestDto();
            ArrayList arrayList = new ArrayList();
            NaviRequestPoint naviRequestPoint = new NaviRequestPoint();
            // Only the first location becomes the request's start point.
            naviRequestPoint.setPoint(new NaviLatLng(valueAt.getLatitude(), valueAt.getLongitude()));
            arrayList.add(naviRequestPoint);
            ArrayList arrayList2 = new ArrayList();
            // With more than one location the start point gets match type 3. With a single
            // location it keeps its default.
            if (list.size() > 1) {
                for (Location location : list) {
                    if (location == null) {
                        continue;
                    }
                    LocationBase locationBase = new LocationBase();
                    locationBase.setLatitude(location.getLatitude());
                    locationBase.setLongitude(location.getLongitude());
                    locationBase.setAccuracy(location.getAccuracy());
                    locationBase.setBearing(location.getBearing());
                    locationBase.setTime(location.getTime());
                    locationBase.setSpeed(location.getSpeed());
                    locationBase.setAltitude(location.getAltitude());
                    arrayList2.add(locationBase);
                }
                naviRequestPoint.setMatchType(3);
            }
            routeRequestDto2.wayPoints = routingRequestParam.getToPoints();
            routeRequestDto2.endPoints = CommonUtil.createList();
            // The strategy is cast to short, so only its low 16 bits are turned into flags.
            List<Integer> flagList = BitFlagUtils.toFlagList((short) routingRequestParam.getStrategy());
            // roadIds is left at its default when no flags are set.
            if (flagList != null && !flagList.isEmpty()) {
                routeRequestDto2.roadIds = flagList;
            }
            fillRouteRequestParams(routeRequestDto2);
            // Set after fillRouteRequestParams, so any value that call wrote is overwritten.
            routeRequestDto2.tempFlag = 5;
            routingRequestParam.getPoliticalView();
            if (routingRequestParam.getPoi() != null) {
                routingRequestParam.getPoi().getLangCode();
            }
            String str = NaviDatum.getInstance().broadcaster.value;
            return routeRequestDto2;
        }
        LogUtil.info(
                "RoutePlanHandler",
                "getNewRouteRequest input param error");
        return new RouteRequestDto();
    }

    public final RouteRequestDto getYawRouteRequest(RoutingRequestParam routingRequestParam, NaviReplanRequest naviReplanRequest) {
        RouteRequestDto routeRequestDto = new RouteRequestDto();
        // A null naviReplanRequest throws NullPointerException; otherwise an empty RouteRequestDto
        // is returned.
        Objects.requireNonNull(naviReplanRequest);
        LogUtil.info(
                "RoutePlanHandler",
                "getYawRouteRequest info error");
        return routeRequestDto;
    }
}
