package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.os.SystemClock;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.MapNaviRoutingTip;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RoutingRequestFavoriteParam;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.service.jni.NaviJni;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;
import lombok.SneakyThrows;

public final class NaviLockManager {
    public int calcMode = 0;
    public NaviBroadInfo broadInfo = null;
    /**
     * lock serialises the two recalculate methods. startNavi does not take it.
     */
    public final Object lock = new Object();
    public final Object routeLock = new Object();
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public RouteGuideOfflineData offlineData = new RouteGuideOfflineData();
    public NaviListener callback;

    // 开始导航时调用，下发地图数据和路由信息
    public final boolean startNavi() {
        long startTime = SystemClock.elapsedRealtime();
        boolean routeInitRet;
        // Only scenes 3, 4, 5 and 6 announce a start-point broadcast. It is sent before the native
        // data is pushed, so it goes out even when that init later fails.
        if (calcMode == 3
                || calcMode == 6
                || calcMode == 4
                || calcMode == 5) {
            NaviBroadInfo startBrodInfo = ErrorMapper.createBroadInfo();
            startBrodInfo.setType(GuideType.START_POINT.getType());
            startBrodInfo.setId(IdGenerator.nextId());
            this.broadInfo = startBrodInfo;
            LogUtil3.logInstance.i("RoutePlanHandler", "getNextNaviString startBroad Id=" + startBrodInfo.getId());
            CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_ONGETNAVIGATIONTEXT, startBrodInfo);
        }
        // Any scene not listed here fails startNavi with false.
        switch (calcMode) {
            case 8:
                routeInitRet = initCommonJniData();
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 102:
            case 103:
                routeInitRet = initDescGuideJniData();
                break;
            case 6:
            case 104:
                routeInitRet = initOfflineJniData();
                break;
            default:
                LogUtil3.logInstance.e("RoutePlanHandler", "scene type error: " + calcMode);
                routeInitRet = false;
        }
        if (!routeInitRet) {
            LogUtil3.logInstance.e("RoutePlanHandler", "start navi init jni data fail!");
        }
        long finishTime = SystemClock.elapsedRealtime();
        LogUtil3.logInstance.i("RoutePlanHandler", "#DriveRoute# startNavi " + (finishTime - startTime));
        return routeInitRet;
    }

    // Pushes the offline route, guide point, branch and shape buffers to the native engine
    @SneakyThrows
    private boolean initOfflineJniData() {
        // The outer timer is closed on every return path. An OutOfMemoryError while building any
        // buffer turns into a false result instead of propagating.
        try (CostTimer allCost = new CostTimer("initOfflineJniData all cost")) {
            long routeStart = System.currentTimeMillis();
            try {
                byte[] routeBuf = offlineData.toRouteBuf(NaviDatum.getInstance().currentRouteIndex);
                // Short-circuit: an empty buffer is never sent to the native side. A native result
                // of 0 also counts as failure.
                if (routeBuf.length <= 0 || NaviJni.setRoutePlanResult(routeBuf) == 0) {
                    LogUtil3.logInstance.e("RoutePlanHandler",
                            "initOfflineJniData result to routebuf error" + routeBuf.length);
                    return false;
                }
                LogUtil3.logInstance.i("RoutePlanHandler", "naviSDKOffline.toRouteBuf length : " + routeBuf.length);
            } finally {
                // Runs on both success and early return, so the cost is always logged.
                LogUtil3.logInstance.i("CostUtil", "initAllJniData setRoutePlanResultJni cost ("
                        + (System.currentTimeMillis() - routeStart) + "ms)");
            }

            // Steps run in order: route, guide points, branches, shape points. Any empty buffer
            // stops the sequence and leaves only the earlier data pushed.
            long guidePointStart = System.currentTimeMillis();
            try {
                // Guide points must be initialised for the current route index before toPointBuf
                // serialises them.
                offlineData.initGuidePoints(NaviDatum.getInstance().currentRouteIndex);
                byte[] gpBuf = offlineData.toPointBuf(NaviDatum.getInstance().currentRouteIndex);
                if (gpBuf.length <= 0) {
                    LogUtil3.logInstance.e("RoutePlanHandler",
                            "initOfflineJniData result to guidepointbuf error " + gpBuf.length);
                    return false;
                }
                LogUtil3.logInstance.i("RoutePlanHandler",
                        "naviSDKOffline.toPointBuf() gpBuf length : " + gpBuf.length);
                NaviJni.setGuidePointInfoV2(gpBuf);
            } finally {
                LogUtil3.logInstance.i("CostUtil", "initOfflineJniData setGuidePointInfoJniV2 cost ("
                        + (System.currentTimeMillis() - guidePointStart) + "ms)");
            }

            long branchStart = System.currentTimeMillis();
            try {
                byte[] brBuf = offlineData.toBranchBuf(NaviDatum.getInstance().currentRouteIndex, false);
                if (brBuf.length <= 0) {
                    LogUtil3.logInstance.e("RoutePlanHandler",
                            "initOfflineJniData result to branchbuf error " + brBuf.length);
                    return false;
                }
                LogUtil3.logInstance.i("RoutePlanHandler",
                        "naviSDKOffline.toBranchBuf() brBuf length : " + brBuf.length);
                NaviJni.setRoutePlanBranchInfo(brBuf);
            } finally {
                LogUtil3.logInstance.i("CostUtil", "initOfflineJniData setRoutePlanBranchInfoJni cost ("
                        + (System.currentTimeMillis() - branchStart) + "ms)");
            }

            // Shape points come from the current path, not from offlineData.
            try (CostTimer shapeCost = new CostTimer("initOfflineJniData setPathShapePointsJni cost")) {
                MapNaviPath curPath = NaviDatum.getInstance().getCurrentPath();
                if (curPath == null) {
                    LogUtil3.logInstance.e("RoutePlanHandler", "initOfflineJniData current path null");
                    return false;
                }
                byte[] crdBuf = curPath.getCrdBuf();
                if (crdBuf.length <= 0) {
                    LogUtil3.logInstance.e("RoutePlanHandler", "initOfflineJniData result to crdbuf error");
                    return false;
                }
                LogUtil3.logInstance.i("RoutePlanHandler", "initOfflineJniData crdbuf length: " + crdBuf.length);
                NaviJni.setPathShapePoints(crdBuf);
            }
            return true;
        } catch (OutOfMemoryError e) {
            LogUtil3.logInstance.e("RoutePlanHandler", "initOfflineJniData out of memory: " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns false for a null or empty list, or when there is no stored route query or request.
     */
    public final boolean recalculateWaypointsRoute(List<NaviRequestPoint> points) {
        LogUtil3.logInstance.i("RoutePlanHandler", "begin calculateNewWaypointsRoute");
        synchronized (lock) {
            if (points == null || points.isEmpty()) {
                return false;
            }
            // Task id has the form "<millis>_<threadId>" and is registered with TaskManager before
            // routing starts.
            String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
            LogUtil3.logInstance.i("RoutePlanHandler", "calculateNewWaypointsRoute ID: " + taskId);
            HandlerInfo handlerInfo = new HandlerInfo();
            handlerInfo.setTaskId(taskId);
            handlerInfo.setUpdateWaypoints(true);

            GuideCache lastGuideCache = NaviDatum.getInstance().routeQuery;
            if (lastGuideCache == null) {
                LogUtil3.logInstance.e("RoutePlanHandler", "calculateNewWaypointsRoute getRouteQuery fail!");
                return false;
            }

            // The request is edited on this copy. The copy replaces routeQuery only after routing
            // has started, so every early return leaves routeQuery pointing at the previous
            // object.
            GuideCache lastGuideCacheCopy = lastGuideCache.copy();
            RoutingRequestParam routingRequestParam = lastGuideCacheCopy.routingRequestParam;
            if (routingRequestParam == null) {
                LogUtil3.logInstance.e("RoutePlanHandler", "calculateNewWaypointsRoute routingRequestParam is null!");
                return false;
            }
            // A single point is the new destination and all waypoints are dropped. routeWayPoints
            // is not updated in this branch.
            if (points.size() == 1) {
                routingRequestParam.setToPoints(points);
                routingRequestParam.getWayPoints().clear();
            } else {
                // The last point becomes the destination and all earlier points become waypoints.
                // For example, 4 points give 1 destination and 3 waypoints.
                routingRequestParam.setToPoints(points.stream().skip(points.size() - 1).collect(Collectors.toList()));
                routingRequestParam.setWayPoints(points.stream().limit(points.size() - 1).collect(Collectors.toList()));

                //更新途经点变量和request结构体
                ArrayList<NaviRequestPoint> tmPoints = new ArrayList<>();
                tmPoints.addAll(routingRequestParam.getWayPoints());
                NaviDatum.getInstance().routeWayPoints = tmPoints;
            }
            LogUtil3.logInstance.i("RoutePlanHandler", "calculateNewWaypointsRoute waypoint remain num: "
                    + routingRequestParam.getWayPoints().size());
            RouteRequestDto routeRequestDto = buildCommonRouteRequest(routingRequestParam);
            // Set after buildCommonRouteRequest, so any tempFlag that method fills in is
            // overwritten.
            routeRequestDto.tempFlag = 4;

            // Switches the scene so the next startNavi takes the initDescGuideJniData path.
            calcMode = 2;
            routeRequestDto.timeout = 2;
            routeRequestDto.setHandlerInfo(handlerInfo);
            TaskManager.instance.register(taskId);
            NaviRoutingServiceManager.SingletonHolder.instance.startRouting(routeRequestDto);

            NaviDatum.getInstance().routeQuery = lastGuideCacheCopy;
            return true;
        }
    }

    public final RouteRequestDto buildCommonRouteRequest(RoutingRequestParam routingRequestParam) {
        RouteRequestDto routeRequestDto = new RouteRequestDto();
        List<NaviRequestPoint> curNaviPointList = new ArrayList<>();
        // 起点位置点为当前位置
        NaviRequestPoint curNaviPoint = new NaviRequestPoint();
        // The new route starts at the current matched location.
        CoreLocation curMmResult = AudioConfig.getCurrentLocation();
        if (curMmResult == null) {
            LogUtil3.logInstance.e("RoutePlanHandler", "getCommonNewRouteRequest error! CurMmResult is null!");
            // On any missing input, callers get an empty request rather than null.
            return new RouteRequestDto();
        }
        curNaviPoint.setPoint(new NaviLatLng(curMmResult.getCoord().getLatitude(),
                curMmResult.getCoord().getLongitude()));
        curNaviPoint.setMatchType(2);
        curNaviPointList.add(curNaviPoint);

        int curLinkIndex = curMmResult.getLinkIdx();
        MapNaviPath curPath = NaviDatum.getInstance().getCurrentPath();
        if (curPath == null) {
            LogUtil3.logInstance.e("RoutePlanHandler", "getCommonNewRouteRequest error! curPath is null!");
            return new RouteRequestDto();
        }
        List<MapNaviLink> allLinks = curPath.getAllLinks();
        // Road id, direction and country code are taken from the link the current location sits
        // on.
        MapNaviLink curLink = ErrorMapper.getElement(allLinks, curLinkIndex);
        if (curLink == null) {
            LogUtil3.logInstance.e("RoutePlanHandler", "getCommonNewRouteRequest error! curLink is null!");
            return new RouteRequestDto();
        }
        String roadId = curLink.getRoadId();
        short roadDir = curLink.getDir();
        int countryCode = curLink.getCountryCode();
        // 更新终点，途经点，路况，收费策略等
        routeRequestDto.toPoints = routingRequestParam.getToPoints();
        routeRequestDto.wayPoints = routingRequestParam.getWayPoints();
        List<Integer> avoidRoadIdList = StrategyConverter.toFlagList((short) routingRequestParam.getStrategy());
        // Avoid road ids are only set when the strategy yields at least one flag.
        if (avoidRoadIdList != null && !avoidRoadIdList.isEmpty()) {
            routeRequestDto.roadIds = avoidRoadIdList;
        }
        // Runs after toPoints, wayPoints and roadIds are set.
        fillRouteRequestParams(routeRequestDto);
        int political = routingRequestParam.getPoliticalView();
        String nativeLang = routingRequestParam.getPoi() == null ? "" : routingRequestParam.getPoi().getLangCode();
        String murl = NaviDatum.getInstance().broadcaster.value;
        return routeRequestDto;
    }

    public final boolean recalculateRoute(List<Location> locations) {
        LogUtil3.logInstance.i("RoutePlanHandler", "begin calculateNewRoute");
        synchronized (lock) {
            // Accepts 1 to 256 locations.
            if (locations == null || locations.isEmpty() || locations.size() > 256) {
                return false;
            }
            // Rerouting by locations is refused during simulation.
            if (NaviSettings.isSimulating) {
                LogUtil3.logInstance.i("RoutePlanHandler", "calculateNewRoute: offline not support");
                return false;
            }
            String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
            LogUtil3.logInstance.i("RoutePlanHandler", "calculateNewRoute ID: " + taskId);
            HandlerInfo handlerInfo = new HandlerInfo();
            handlerInfo.setTaskId(taskId);
            handlerInfo.setUpdateRoute(true);

            if (NaviDatum.getInstance().routeQuery == null) {
                LogUtil3.logInstance.e("RoutePlanHandler", "calculateNewRoute getRouteQuery fail!");
                return false;
            }
            GuideCache lastGuideCacheCopy = NaviDatum.getInstance().routeQuery.copy();
            RoutingRequestParam routingRequestParam = lastGuideCacheCopy.routingRequestParam;
            if (routingRequestParam == null) {
                LogUtil3.logInstance.e("RoutePlanHandler", "calculateNewRoute routingRequestParam is null!");
                return false;
            }

            RouteRequestDto routeRequestDto = getNewRouteRequest(routingRequestParam, locations);

            calcMode = 2;
            routeRequestDto.timeout = 2;
            routeRequestDto.setHandlerInfo(handlerInfo);
            TaskManager.instance.register(taskId);
            NaviRoutingServiceManager.SingletonHolder.instance.startRouting(routeRequestDto);

            NaviDatum.getInstance().routeQuery = lastGuideCacheCopy;
            return true;
        }
    }

    public final void updateFavoriteRoutingTip(HandlerInfo handlerInfo) {
        RoutingRequestFavoriteParam favoriteParam = handlerInfo.getRoutingRequestFavoriteParam();
        // Only favourite-sourced requests with a valid current route are compared. Any other
        // request just logs the tip as it is.
        if (RoutePlanOptSrc.FAVORITE == handlerInfo.getRoutePlanOptSrc()
                && favoriteParam != null && NaviDatum.getInstance().isRouteValid()) {
            HashMap<Integer, MapNaviPath> paths = NaviDatum.getInstance().getPaths();
            if (paths == null) {
                return;
            }

            for (Map.Entry<Integer, MapNaviPath> item : paths.entrySet()) {
                MapNaviPath path = item.getValue();
                if (path == null) {
                    continue;
                }
                List<MapNaviLink> allLinks = path.getAllLinks();
                if ((allLinks == null) || allLinks.size() < 1) {
                    continue;
                }
                boolean isHaveBetterRoute;
                // Routes longer than 30000 are compared by road id sequence, and shorter ones by
                // coordinates.
                if (favoriteParam.getFavoriteRouteLen() > 30000) {
                    //质点生成polyline超限，使用LinkId算法
                    ArrayList<String> secondList = new ArrayList<>();
                    for (MapNaviLink item1 : allLinks) {
                        secondList.add(item1.getRoadId());
                    }
                    isHaveBetterRoute = !RoutePathSimilarityUtil
                            .isSimilarByLinkIds(favoriteParam.getFavoriteRouteIds(), secondList);
                } else {
                    //使用PolyLine计算收藏路线与当前路线相似度
                    isHaveBetterRoute = !RoutePathSimilarityUtil
                            .isSimilarByNaviLatLng(favoriteParam.getFavoriteRoutePolyline(), path.getCoordList());
                }

                // The first path that is not similar to the favourite sets the tip, and the rest
                // are skipped.
                if (isHaveBetterRoute) {
                    handlerInfo.setMapNaviRoutingTip(MapNaviRoutingTip.HAVE_BETTER_ROUTE);
                    break;
                }
            }
        }
        LogUtil3.logInstance.i("RoutePlanHandler", "handlerInfo.getMapNaviRoutingTip is :"
                + handlerInfo.getMapNaviRoutingTip().name());
    }

    public final boolean handleOfflineResultList(List<String> jniNavigationInfo, HandlerInfo handlerInfo) {
        // Only a single-element list is inspected. An empty list or a list with several entries
        // returns true unchecked.
        if (jniNavigationInfo.size() == 1) {
            String info = ErrorMapper.getElement(jniNavigationInfo, 0);
            // A null or empty result reports error 20304 only when a listener is set, but returns
            // false either way.
            if (info == null || info.isEmpty()) {
                LogUtil3.logInstance.w("RoutePlanHandler", "requestOfflineExceptProcess result fail");
                if (callback != null) {
                    handlerInfo.setErrorCode(20304);
                    callback.onRequestFailed(handlerInfo);
                }
                return false;
            }
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the native string
            // comes back byte for byte. A multi-byte charset such as UTF-8 would change the buffer
            // that checkRouteResult parses.
            byte[] temp = info.getBytes(StandardCharsets.ISO_8859_1);
            return checkRouteResult(temp, handlerInfo, false);
        }
        return true;
    }

    /**
     * True when the stored query, its request, the current path or that path's links are missing
     * or empty.
     */
    public final boolean isRouteInfoInvalid() {
        if (NaviDatum.getInstance().routeQuery == null) {
            LogUtil3.logInstance.e("RoutePlanHandler", "invalidRouteInfo last query null");
            return true;
        }
        if (NaviDatum.getInstance().routeQuery.routingRequestParam == null) {
            LogUtil3.logInstance.e("RoutePlanHandler", "invalidRouteInfo last request null");
            return true;
        }
        MapNaviPath path = NaviDatum.getInstance().getCurrentPath();
        if (path == null || path.getAllLinks() == null || path.getAllLinks().isEmpty()) {
            LogUtil3.logInstance.e("RoutePlanHandler", "invalidRouteInfo last all links null or empty");
            return true;
        }
        return false;
    }

    /**
     * Adds the link's HwId to a raw Set, so the element type is not checked at compile time.
     */
    public static void addLinkHwId(Set linkIdLst, MapNaviLink linkInfo) {
        linkIdLst.add(linkInfo.getHwId());
    }

    /**
     * The instance is created when SingletonHolder is first used, and JVM class initialisation
     * makes that creation thread safe.
     */
    public static final class SingletonHolder {
        public static final NaviLockManager instance = new NaviLockManager();
    }

}
