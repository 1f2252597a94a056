package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.text.TextUtils;

import com.huawei.hms.navi.navibase.MapNavi;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.LocationBase;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.LogUtil.NaviLog;
import com.huawei.hms.navi.navisdk.NaviEngine.NaviConfig;
import com.huawei.hms.navi.navisdk.RouteRequestModels.RouteRequestDto;
import com.huawei.map.navigate.guideengine.common.consts.DataUnitsEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.service.jni.NaviJni;
import com.huawei.secure.android.common.util.SafeString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Entry points for route planning. calculateDriveRoute serializes on lock,
 * calculateDriveRouteLocked on routeLock; these are different monitors, so a call through one does
 * not wait for a call through the other.
 */
public final class NaviLockManager {
    /**
     * The instance is created when SingletonHolder is first initialized, which the JVM does once
     * per class loader.
     */
    public static final class SingletonHolder {
        public static final NaviLockManager instance = new NaviLockManager();
    }
    public BaseNaviManager stateController = null;
    public int calcMode = 0;
    public NaviListener callback;
    public NaviBroadInfo broadInfo = null;
    public String taskTag;
    public final Object lock = new Object();
    public final Object routeLock = new Object();
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public OfflineRouteData offlineData = new OfflineRouteData();
    public NaviLockManager() {
        // Each construction registers a native callback bound to this instance; its
        // setIncidentCallback forwards to setIncidentCallbacks.
        NativeBridge.setCallback(new NativeCallback() {

            @Override
            public void setIncidentCallback() {
                setIncidentCallbacks();
            }

        });
    }

    /**
     * Returns an empty DTO when there is no current location. Otherwise it always returns the
     * filled request; the link checks below only choose which error is logged.
     */
    public final RouteRequestDto buildParallelSwitchRequest(RoutingRequestParam param, int nodeType) {
        RouteRequestDto routeRequest = new RouteRequestDto();
        List<NaviRequestPoint> fromPoints = new ArrayList<>();
        NaviRequestPoint fromPoint = new NaviRequestPoint();
        CoreLocation curMmResult = NaviConfig.getLocation();
        if (curMmResult == null) {
            NaviLog.e("RoutePlanHandler","getParallelSwitchRequest error! CurMmResult is null!");
            return new RouteRequestDto();
        }
        fromPoint.setPoint(new NaviLatLng(curMmResult.getCoord().getLatitude(),
                curMmResult.getCoord().getLongitude()));
        fromPoint.setMatchType(2);
        fromPoints.add(fromPoint);
        routeRequest.wayPoints = param.getToPoints();
        routeRequest.endPoints = CommonUtil.getDefaultValue();
        // Only the low 16 bits of the strategy survive the cast to short, e.g. 0x10003 becomes 3.
        // roadIds is replaced only when at least one flag is set, so strategy 0 keeps the default.
        List<Integer> strategyList =BitFlagUtils.toFlagList((short) param.getStrategy());
        if (strategyList != null && !strategyList.isEmpty()) {
            routeRequest.roadIds=strategyList;
        }

        fillRouteRequestParams(routeRequest);
        // This is assigned after fillRouteRequestParams, so it takes precedence over anything the
        // fill writes to tempFlag.
        routeRequest.tempFlag = 3;
        String palId = param.getPoliticalView();
        if (param.getPoi() != null) {
            String language = param.getPoi().getLangCode();
        }
        List<MapNaviLink> linkList;
        String requestId = NaviDatum.getInstance().broadcaster.getRequestId;
        MapNaviPath curPath = NaviDatum.getInstance().getCurrentPath();
        String msg = null;
        if (curPath == null) {
            msg = "getParallelSwitchPara error! curPath is null!";
        } else {
            linkList = curPath.getAllLinks();
            if (linkList == null) {
                msg = "getParallelSwitchPara error! allLinks is null!";
            } else {
                CoreLocation curMmResultForLink = NaviConfig.getLocation();
                if (curMmResultForLink == null) {
                    msg = "getParallelSwitchPara error! CurMmResult is null!";
                } else {
                    MapNaviLink curLink = CommonUtil.getOrNull(linkList, curMmResultForLink.getLinkIdx());
                    if (curLink == null) {
                        msg = "getParallelSwitchPara error! curLink is null!";
                    } else {
                        int curRoadId = curLink.getRoadId();
                        String curCC = curLink.getCountryCode();
                        int curDir = curLink.getDir();
                        NaviLatLng linkStartPoint = CommonUtil.getOrNull(curLink.getCoords(), 0);
                        if (linkStartPoint == null) {
                            msg = "getParallelSwitchPara error! linkStartPoint is null!";
                        } else {
                            return routeRequest;
                        }
                    }
                }
            }
        }
        // Reached only when one of the checks above failed, so msg is non-null here.
        NaviLog.e("RoutePlanHandler", msg);
        return routeRequest;
    }

    /**
     * Returns false for a null param, a missing first from or to point, or an offline load failure
     * in simulation or replay mode. Otherwise it returns the result of requestCommonRoute, while
     * holding lock.
     */
    public final boolean calculateDriveRoute(RoutingRequestParam param) {
        if (param == null) {
            NaviLog.e("RoutePlanHandler", "calculateDriveRoute param is null");
            return false;
        }
        com.amap.api.col._3nsl.v6_2.e("RoutePlanHandler",
                TextBuilder.of("driveRequest: ").append(JsonSerializer.toJson5(param)).toString());
        synchronized (this.lock) {
            List<NaviRequestPoint> fromList = param.getFromPoints();
            NaviRequestPoint from = CommonUtil.getOrNull(fromList, 0);
            if (from == null) {
                NaviLog.e("RoutePlanHandler", "calculateDriveRoute from error");
                return false;
            }
            from.setPoint(from.getPoint());
            param.setFromPoints(fromList);

            List<NaviRequestPoint> toList = param.getToPoints();
            NaviRequestPoint to = CommonUtil.getOrNull(toList, 0);
            if (to == null) {
                NaviLog.e("RoutePlanHandler", "calculateDriveRoute to error");
                return false;
            }
            to.setPoint(to.getPoint());
            param.setToPoints(toList);

            // In simulation or replay mode, offline data must load before the request is built; a
            // failed load aborts without sending anything.
            if (NaviSettings.isSimulatingOrReplay) {
                boolean loadResult = OfflineInitializer.loadOfflineData();
                if (!loadResult) {
                    NaviLog.e("RoutePlanHandler", "OfflineInitializer loadAndValidateParam fail!");
                    return false;
                }

            }
            return requestCommonRoute(param);
        }
    }

    public final boolean calculateDriveRouteLocked(RoutingRequestParam param) {
        synchronized (this.routeLock) {
            return requestCommonRoute(param);
        }
    }

    public final List<NaviLatLng> toLatLngList(List<NaviRequestPoint> points) {
        if (points == null) {
            return Collections.emptyList();
        }
        List<NaviLatLng> latLngList = new ArrayList<>();
        for (NaviRequestPoint point : points) {
            latLngList.add(point.getPoint());
        }
        return latLngList;
    }

    /**
     * Returns true once the request is handed to the routing service, including the case where the
     * first from point is missing and an empty DTO is sent. Each point list may hold at most 256
     * entries (257 is rejected); null lists pass the check.
     */
    public final boolean requestCommonRoute(RoutingRequestParam param) {
        if (param == null) {
            NaviLog.e("RoutePlanHandler", "requestCalculateCommonRoute param is null");
            return false;
        }
        long startTime = System.currentTimeMillis();
        // Guide state is reset only when a listener is set. status is read once, so a
        // paused-for-recalc state becomes NO_GUIDE without clearing guideInfo in the same call.
        if (this.callback != null) {
            GuideStatus status = NaviDatum.getInstance().guideStatus;
            if (status == GuideStatus.NO_GUIDE) {
                NaviDatum.getInstance().guideInfo = null;
            }
            if (status == GuideStatus.GUIDING_PAUSED_FOR_RECALC) {
                NaviDatum.getInstance().guideStatus = GuideStatus.NO_GUIDE;
            }
        }
        // every point list is limited to 256 entries
        boolean validParam = !(param.getFromPoints() != null && param.getFromPoints().size() > 256
                                            || param.getWayPoints() != null && param.getWayPoints().size() > 256
                                            || param.getToPoints() != null && param.getToPoints().size() > 256
                                            || param.getBindingPoints() != null && param.getBindingPoints().size() > 256);
        if (!validParam) {
            NaviLog.e("RoutePlanHandler", "requestCalculateCommonRoute list param null or oversize");
            return false;
        }

        // The format is millis + "_" + thread id, e.g. "1700000000000_42". Two calls on one thread
        // within the same millisecond get the same id.
        String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        NaviLog.d("RoutePlanHandler", "getNaviRoutingRequest ID: " + taskId);
        HandlerInfo info = new HandlerInfo();
        info.setTaskId(taskId);
        info.setReportCost(true);
        // Favorite requests carry their favorite parameters in the handler info and are not
        // cached. All other requests replace the cached param for the current vehicle type.
        if (RoutePlanOptSrc.FAVORITE.equals(param.getRoutePlanOptSrc())) {
            info.setRoutePlanOptSrc(param.getRoutePlanOptSrc());
            info.setRoutingRequestFavoriteParam(param.getRoutingRequestFavoriteParam());
        } else {
            RouteCache.CACHE.put(NaviDatum.getInstance().vehicleType.getType(), param);
        }
        NaviDatum.getInstance().alternateRouteInfo = new AlternateRouteInfo(param);
        RouteRequestDto request = new RouteRequestDto();
        request.wayPoints = param.getToPoints();
        request.endPoints = param.getWayPoints();

        // NaviDatum keeps its own copy of the waypoints, so later changes to the param's list do
        // not reach it. A null or empty list leaves the previous value in place.
        if (param.getWayPoints() != null && !param.getWayPoints().isEmpty()) {
            ArrayList<NaviRequestPoint> wayPoints = new ArrayList<>();
            wayPoints.addAll(param.getWayPoints());
            NaviDatum.getInstance().wayPoints = wayPoints;
            NaviLog.d("RoutePlanHandler",
                    TextBuilder.of("getNaviRoutingRequest wayPoint size: ").append(param.getWayPoints().size()).toString());
        }
        String politicalView = param.getPoliticalView();
        // Walking maps to 4 and cycling to 5, even in simulation. Otherwise simulation or replay
        // maps to 6 and anything else to 3. The value is also written to request.timeout.
        this.calcMode = NaviDatum.getInstance().vehicleType == VehicleType.WALKING
                ? 4 :

                (NaviDatum.getInstance().vehicleType == VehicleType.CYCLING
                         ? 5 :
                         (NaviSettings.isSimulatingOrReplay

                          ? 6 : 3));
        request.timeout = this.calcMode;
        NaviRequestPoint from = CommonUtil.getOrNull(param.getFromPoints(), 0);
        if (from == null) {
            NaviLog.d("RoutePlanHandler", "getNaviRoutingRequest from error");
            request = new RouteRequestDto();
        } else {
            List<LocationBase> matchPoints = new ArrayList<>();
            // Binding points are used only when the first from point has match type 1. Null
            // entries are skipped and the first usable point is always kept. Each later point is
            // dropped if it lies within 1.5 of the last kept point when driving, or 0.5 otherwise,
            // as measured by NaviJni.calcDistance. Because the comparison is against the last kept
            // point, slow drift still produces a new point once it has built up.
            if (from.getMatchType() == 1
                && param.getBindingPoints() != null) {
                for (Location bindingPoint : param.getBindingPoints()) {
                    if (bindingPoint == null) {
                        continue;
                    }
                    LocationBase myLocation = new LocationBase();
                    double lat = (double) bindingPoint.getLatitude();
                    double lon = (double) bindingPoint.getLongitude();
                    float ac = bindingPoint.getAccuracy();
                    float bearing = bindingPoint.getBearing();
                    long localTime = bindingPoint.getTime();
                    float speed = bindingPoint.getSpeed();
                    double alt = bindingPoint.getAltitude();
                    if (!matchPoints.isEmpty()) {
                        LocationBase matchPoint = CommonUtil.getOrNull(
                                matchPoints, matchPoints.size() - 1);
                        // a point too close to the previously kept one is skipped
                        boolean tooClose;
                        if (matchPoint != null) {
                            boolean jniLoaded = NaviConfig.jniLoaded;
                            double calcDistance = NaviJni.calcDistance(bindingPoint.getLongitude(),
                                    bindingPoint.getLatitude(), matchPoint.getLongitude(), matchPoint.getLatitude());
                            tooClose = NaviDatum.getInstance().vehicleType == VehicleType.DRIVING
                                    ? calcDistance < 1.5 : calcDistance < 0.5;
                        } else {
                            tooClose = false;
                        }
                        if (!tooClose) {
                            myLocation.setLatitude(lat);
                            myLocation.setLongitude(lon);
                            myLocation.setAccuracy(ac);
                            myLocation.setBearing(bearing);
                            myLocation.setTime(localTime);
                            myLocation.setSpeed(speed);
                            myLocation.setAltitude(alt);
                            matchPoints.add(myLocation);
                        }
                    } else {
                        myLocation.setLatitude(lat);
                        myLocation.setLongitude(lon);
                        myLocation.setAccuracy(ac);
                        myLocation.setBearing(bearing);
                        myLocation.setTime(localTime);
                        myLocation.setSpeed(speed);
                        myLocation.setAltitude(alt);
                        matchPoints.add(myLocation);
                    }
                }
                NaviLog.d("RoutePlanHandler",
                        TextBuilder.of("getNaviRequestLocationPoints points size is ").append(matchPoints.size())
                        .append(" - ").append(param.getBindingPoints().size()).toString());
            }
            // Three or more kept points switch the first from point to match type 3.
            if (matchPoints.size() > 2) {
                from.setMatchType(3);
            }
            request.startPoints=param.getFromPoints();

            List<Integer> strategyList =BitFlagUtils.toFlagList((short) param.getStrategy());
            if (strategyList != null && !strategyList.isEmpty()) {
                request.roadIds=strategyList;
            }

            request.setHandlerInfo(info);
            request.needAlternatives=param.isAlternatives();
            TaskManager.instance.track(taskId);

            // Set before startRouting. buildParallelSwitchRequest reads this id back from the
            // broadcaster.
            NaviDatum.getInstance().broadcaster.getRequestId = System.currentTimeMillis()
                                                               + "_" + RequestIdGenerator.generateRandomDigits(
                    10000000) + RequestIdGenerator.generateRandomDigits(
                    100000000);
            String language = "";
            if (param.getPoi() != null) {
                language = param.getPoi().getLangCode();
            }
            request.tempFlag = 1;
            fillRouteRequestParams(request);
            if (NaviDatum.getInstance().vehicleType == VehicleType.DRIVING) {
                Boolean isNight = !MapNavi.isDayTime(from.getPoint()).isDayTime();
                int requestRetryCount = request.retryCount;
                // OR keeps the existing bits and adds 32 at night, e.g. 3 becomes 35. Bits 1, 2
                // and 8 are read below as the voice, guide and debug flags.
                request.retryCount = (isNight.booleanValue() ? 32 : 0) | requestRetryCount;
                param.getRestrictionInfo();
                if (NaviSettings.isSimulatingOrReplay) {
                    NaviDatum naviDatum=NaviDatum.getInstance();
                    GuideRequest dispersalRequest=new GuideRequest();
                    String language_=request.startName;
                    String guideLanguage;
                    // Lowercasing with Locale.US keeps the result independent of the device
                    // locale, and "_" becomes "-", e.g. "EN_US" becomes "en-us". An empty or
                    // unknown value falls back to the EN_US language. The assignment inside the
                    // condition runs only when language_ is non-empty.
                    if (TextUtils.isEmpty(language_) || !LanguageEnum.isValid(
                            guideLanguage = SafeString.replace(language_.toLowerCase(Locale.US), "_", "-"))) {
                        guideLanguage = LanguageEnum.EN_US.getLanguage();
                    }
                    dispersalRequest.language = guideLanguage;
                    // A routeStrategy of 0 selects metric units; any other value selects the
                    // British system.
                    dispersalRequest.unitSystem =
                            request.routeStrategy.intValue() == 0 ? DataUnitsEnum.UNITS_METRIC_SYSTEM
                                                                  : DataUnitsEnum.UNITS_BRITISH_SYSTEM;
                    KeyProvider keyProvider=KeyProvider.Holder.INSTANCE;
                    // The speech code is looked up from the raw language_, not from the normalized
                    // guideLanguage.
                    String speechCodeByLanguage=LanguageEnum.getSpeechCodeByLanguage(language_);
                    NaviLog.d("BroadcastingSwitcheHolder","language is "+language_+" speechLanguage is "+speechCodeByLanguage);
                    RouteSettings holder=keyProvider.switches.get(speechCodeByLanguage);
                    // The fallback settings are built disabled and are not put back into switches,
                    // so they are rebuilt on every request for that speech code.
                    if(holder==null){
                        holder=new RouteSettings();
                        holder.enabled = false;
                        holder.setupVoice();
                        holder.setupUnits();
                        holder.setupSound();
                        holder.setupSpeed();
                        holder.setupRoute();
                        holder.setupMap();
                        holder.setupCamera();
                        holder.setupTraffic();
                        holder.setupCompass();
                        holder.setupZoom();
                        holder.setupLanguage();
                        holder.setupGuide();
                        holder.setupRoad();
                    }
                    dispersalRequest.settings = holder;
                    dispersalRequest.voiceEnabled = Boolean.valueOf(
                            (request.retryCount & 1)
                            !=0);
                    dispersalRequest.guideEnabled = Boolean.valueOf((2 & request.retryCount) != 0);
                    dispersalRequest.debugEnabled = Boolean.valueOf((request.retryCount & 8) != 0);
                    dispersalRequest.languageTag = LanguageEnum.getValidLan(request.endName);
                    dispersalRequest.appVersion = request.getRequestId();
                    dispersalRequest.versionCode = request.planType;
                    naviDatum.guideRequest=dispersalRequest;
                }
            }

            NaviLog.d("RoutePlanHandler",
                      TextBuilder.of("requestVO language: ").append(request.startName).append(" alternative: ")
                      .append(request.needAlternatives).toString());
        }
        List<NaviLatLng> fromPoints = toLatLngList(param.getFromPoints());
        List<NaviLatLng> toPoints = toLatLngList(param.getToPoints());
        List<NaviLatLng> wayPoints = toLatLngList(param.getWayPoints());
        int strategy = param.getStrategy();
        Object syncLock = NaviSettings.syncLock;
        VehicleType vehicleType = NaviDatum.getInstance().vehicleType;
        param.getPoliticalView();
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        CallbackId callbackId = CallbackId.CALLBACK_ID_ONCALCULATEDRIVEROUTESTART;

        NaviRoutingServiceManager.SingletonHolder.INSTANCE.startRouting(request);
        CostLogger.logCost(System.currentTimeMillis(), startTime, TextBuilder.of("calculateDriveRoute time(ms) : "),
                "RoutePlanHandler");

        return true;
    }

    /**
     * Loads the selected offline paths, marks them loaded, resets routeId to 0, converts them to
     * route paths, and then pushes the unit and vehicle type to native code. When a step throws,
     * its cost is still logged and the failure is rethrown. Nothing after the failing step runs,
     * so state stays unchanged if loading fails.
     */
    public final void loadOfflineRoutes() {
        long startTime = System.currentTimeMillis();

        long now;
        try {
            NaviDatum.getInstance().selectedResult.loadPaths(this.offlineData, false);
        } catch (Throwable failure) {
            // the cost is logged even when loading fails
            try {
                NaviLog.d("CostUtil", "loadOfflinePaths (" + (System.currentTimeMillis() - startTime) + "ms)");
            } catch (Throwable suppressed) {
                // A failure while logging is attached to the original failure rather than
                // replacing it.
                failure.addSuppressed(suppressed);
            }

            // Rethrowing the caught Throwable needs no throws clause, because the try block can
            // throw only unchecked exceptions.
            throw failure;
        }

        now = System.currentTimeMillis();
        NaviLog.d("CostUtil",
                LogTextUtil.join("loadOfflinePaths", " (").append(now - startTime).append("ms)").toString());
        NaviDatum.getInstance().selectedResult.state = 1;

        NaviDatum.getInstance().routeId = 0;

        NaviDatum.getInstance().routeResultType = RouteResultType.NORMAL;
        startTime = System.currentTimeMillis();

        try {
            this.offlineData.toRoutePaths();
        } catch (Throwable failure) {
            try {
                NaviLog.d("CostUtil", "toRoutePaths (" + (System.currentTimeMillis() - startTime) + "ms)");
            } catch (Throwable suppressed) {
                failure.addSuppressed(suppressed);
            }

            throw failure;
        }

        now = System.currentTimeMillis();
        NaviLog.d("CostUtil",
                LogTextUtil.join("toRoutePaths", " (").append(now - startTime).append("ms)").toString());

        int unitType = NaviSettings.unitType;
        boolean jniLoaded = NaviConfig.jniLoaded;
        NaviJni.setGuideUnit(unitType);
        NaviJni.setVehicleType(NaviDatum.getInstance().vehicleType.getType());
    }

    /**
     * Unlike loadOfflineRoutes, this fills alternateResult, passes true to loadPaths, leaves
     * routeId alone and does not call toRoutePaths.
     */
    public final void loadOfflineIsaRoutes() {
        long startTime = System.currentTimeMillis();

        long now;
        try {
            NaviDatum.getInstance().alternateResult.loadPaths(this.offlineData, true);
        } catch (Throwable failure) {
            try {
                NaviLog.d("CostUtil", "loadOfflineISAPaths (" + (System.currentTimeMillis() - startTime) + "ms)");
            } catch (Throwable suppressed) {
                failure.addSuppressed(suppressed);
            }

            throw failure;
        }

        now = System.currentTimeMillis();
        NaviLog.d("CostUtil",
                LogTextUtil.join("loadOfflineISAPaths", " (").append(now - startTime).append("ms)").toString());
        NaviDatum.getInstance().alternateResult.state = 1;

        NaviDatum.getInstance().isaResultType = RouteResultType.NORMAL;
        int unitType = NaviSettings.unitType;
        boolean jniLoaded = NaviConfig.jniLoaded;
        NaviJni.setGuideUnit(unitType);
        NaviJni.setVehicleType(NaviDatum.getInstance().vehicleType.getType());
    }

    /**
     * Marks every non-null incident on the previous route with ifCallback 1. This happens only
     * when the previous route id is non-negative, present in the path map, and different from the
     * current route id.
     */
    public final void setIncidentCallbacks() {
        HashMap<Integer, MapNaviPath> naviPathMap = NaviDatum.getInstance().getPaths();
        int preRouteId = NaviDatum.getInstance().previousRouteId;
        int cur = NaviDatum.getInstance().routeId;
        if (naviPathMap != null && naviPathMap.containsKey(preRouteId) && preRouteId >= 0) {
            if (preRouteId == cur) {
                return;
            }

            MapNaviPath path = naviPathMap.get(preRouteId);
            if (path == null) {
                return;
            }

            List<Incident> incidents = path.getIncidents();
            Iterator iterator = incidents.iterator();

            while (iterator.hasNext()) {
                Incident i = (Incident) iterator.next();
                if (i == null) {
                    continue;
                }

                i.setIfCallback(1);
            }
        }
    }
}
