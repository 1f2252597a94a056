/*
 * Drives a navigation session on top of the native engine in NaviJni: it starts guidance, restarts
 * it after route changes and stops it, passes route, guide, cruise and ISA planning requests to
 * RoutePlanHandler and the service managers, and feeds each GPS fix into the engine. Most shared
 * state lives in the NaviContext singleton, such as guide status, current path, broadcast queue
 * and statistics. The navigator itself owns the current NaviInfoProcess and the pending flags that
 * tell a finished route calculation what kind of change it answers. Route results come back
 * through RouteCallbackImpl, which the constructor installs on the handler. On success it restarts
 * guidance or reports the calculation, and on failure it counts recalculation attempts and raises
 * the matching failure event. Outcomes reach the app as events through CallbackDispatcher, and
 * onTrackUploaded starts, pauses, resumes and ends track upload alongside guidance.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.os.Message;
import android.os.SystemClock;

import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.NaviTTSType;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoTBT;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoWTBT;
import com.huawei.hms.navi.navibase.model.RouteChangeInfo;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.SpeedInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;
import com.huawei.hms.navi.navibase.model.newenergy.BatchQueryRequest;
import com.huawei.hms.navi.navibase.model.newenergy.NewEnergyRequest;
import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongRequest;
import navi.request.IndexHolder;
import navi.request.LatLngPathRequest;
import navi.request.LatLngRouteRequest;
import navi.request.RestrictionRequest;
import navi.request.RouteRequestDto;
import navi.request.TypedPayload;
import navi.route.HwLinkInfo;
import navi.route.HwReplanInfo;
import navi.route.IsaReplanInfo;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.model.core.JnGpsUtcTime;
import com.huawei.navi.navibase.model.locationstruct.LocationEx;
import com.huawei.navi.navibase.service.jni.NaviJni;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractNavigator extends NaviManager {
    /**
     * Tolerance in degrees for treating two fixes as the same point in onLocationChanged. Latitude
     * and longitude must both differ by less than this, so fixes 0.00000005 apart in each
     * coordinate count as equal and the new one is not queued.
     */
    private static final double OFFSET_COORDINATE = 1.0E-7;

    /**
     * Limit on consecutive recalculation failures in onCalcRouteFail. Three failures take
     * recalcCount to 1, 2 and then 3, and only the third (3 > 2) pauses guidance for yaw
     * recalculation and reports the failure.
     */
    private static final int RECALC_MAX_COUNT = 2;

    /**
     * Created on the START track upload action and dropped on END. While it is set,
     * onLocationChanged hands each fix to it.
     */
    public LocationTrackReporter trackReporter = null;

    /**
     * Used by destroy to send the collected track locations when the broadcaster still holds any.
     */
    public TrackReportServiceProxy serviceProxy = new TrackReportServiceProxy();

    /**
     * The per-session processor of guidance data. It is set after a successful native start and
     * cleared by startNavigation, destroy and onReset. Most reads copy it under this object's
     * monitor before use.
     */
    public NaviInfoProcess naviInfoProcess = null;

    /**
     * The pending flags are copied from the HandlerInfo of a successful route calculation.
     * startNewRouteGuide checks them in this order: parallel switch, then waypoints, then route
     * update. It sends one success event for the first flag that is set and clears only that flag.
     */
    public boolean parallelSwitchPending = false;

    public boolean updateWaypointsPending = false;

    public boolean updateRoutePending = false;

    /**
     * Set from the handler info on both success and failure. A recalculation failure with this
     * flag set counts toward RECALC_MAX_COUNT instead of being reported at once.
     */
    public boolean recalcPending = false;

    /**
     * Counts consecutive recalculation failures. Any successful non-cruise calculation resets it
     * to 0, and so does startNavigation.
     */
    public int recalcCount = 0;

    /**
     * Constructing a navigator installs its callback on the shared RoutePlanHandler, replacing the
     * callback of any earlier instance.
     */
    public AbstractNavigator() {
        initCallbacks();
    }

    /**
     * Starts native guidance for the current vehicle type and returns whether the engine accepted
     * the start. When the guide status is GUIDING_PAUSED_FOR_RECALC, this is a restart after
     * recalculation: old statistics are kept, no analytics event is sent, and the engine's current
     * location is stored for the bubble with guidance marked started. On success the status
     * becomes GUIDING and a fresh NaviInfoProcess replaces the previous one.
     */
    @Override
    public final boolean isNavigating() {
        boolean isRecalc = NaviContext.getInstance().guideStatus == GuideStatus.GUIDING_PAUSED_FOR_RECALC;
        if (isRecalc) {
            // A recalculation restart keeps the statistics unexpired, so the trip continues with
            // the same figures. A fresh start marks them expired instead.
            NaviContext.getInstance().staticInfoExpired = false;
            NaviLog.LogInstance.info("DwcNavigator", "use old NaviInfoStatistic");
        } else {
            NaviContext.getInstance().staticInfoExpired = true;
            NaviLog.LogInstance.info("DwcNavigator", "use new NaviInfoStatistic");
        }
        BroadcastState broadcastState = NaviContext.getInstance().broadcastState;
        if (broadcastState != null) {
            broadcastState.resetState();
        }
        // The handler's startNavi is called before the engine start, and its return value is not
        // used here.
        RoutePlanHandler routePlanHandler = RoutePlanHandler.Holder.INSTANCE;
        routePlanHandler.startNavi();
        int type = NaviContext.getInstance().vehicleType.getType();
        boolean cruiseActive = NaviContext.getInstance().isCruising;
        // The engine returns zero when the start fails. At that point the expiry flag, broadcast
        // state and handler have already been touched, but the guide status and process are
        // unchanged.
        if (NaviJni.startNavi(type, false, isRecalc, cruiseActive, false) == 0) {
            return false;
        }
        NaviContext.getInstance().guideStatus = GuideStatus.GUIDING;
        // The new process receives the broad info gathered by the handler, starts from a reset
        // state and is marked started.
        naviInfoProcess = new NaviInfoProcess(this);
        NaviInfoProcess process;
        synchronized (this) {
            process = naviInfoProcess;
        }
        if (process != null) {
            process.addBroadInfo(routePlanHandler.broadInfo);
            process.resetNaviState();
            process.setNaviStarted(true);
        }
        String tripId = NaviContext.getInstance().broadcaster.name;
        if (!isRecalc) {
            VehicleType vehicleType = NaviContext.getInstance().vehicleType;
            RouteMetricsReporter analyticsReporter = RouteMetricsReporter.getInstance();
            String event;
            // The event id is chosen by vehicle type. DRIVING and WALKING each have their own id,
            // and every other type, cycling included, uses the cycle id.
            if (vehicleType == VehicleType.DRIVING) {
                event = "navi_sdk_request_response_msg";
            } else if (vehicleType == VehicleType.WALKING) {
                event = "navi_sdk_walk_request_response_msg";
            } else {
                event = "navi_sdk_cycle_request_response_msg";
            }
            // Both analytics switches must be on. A JSON or runtime failure while building or
            // sending the event is logged and does not undo the start.
            if (NaviSettings.analyticsEnabled && NaviSettings.analyticsReportEnabled) {
                NaviLog.error("MapHiAnalyticsCommonAPI",
                    "ywdd-eventId: navi_sdk_navigation event: " + event + " interfaceName: navi_sdk_startnavi");
                LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();
                eventMap.put("event", event);
                eventMap.put("interface_name", "navi_sdk_startnavi");
                eventMap.put("event_result", String.valueOf(true));
                eventMap.put("description.event", event);
                eventMap.put("suberrorcode", "-1");
                eventMap.put("errcode", "-1");
                JSONObject description = new JSONObject();
                try {
                    description.put("message", "start navi");
                    description.put("event", event);
                    description.put("trip_id", tripId);
                    eventMap.put("description", description.toString());
                    analyticsReporter.sendToHiAnalytics("navi_sdk_navigation", eventMap);
                } catch (JSONException | RuntimeException e) {
                    NaviLog.LogInstance.error("MapHiAnalyticsCommonAPI", e.getMessage());
                }
            }
        }

        NaviLog.LogInstance.info("DwcNavigator", "start navi, trip id is " + tripId);

        // callback success
        CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_STARTNAVISUCCESS);
        // The backup-route and track-point helpers are told that guidance has started only after
        // the success event has been sent.
        onBackupRoutesRefreshed(NaviState.START);
        onTrackPoint(NaviState.START);
        // On a restart, the engine's current matched location seeds the bubble state and guidance
        // is flagged as started again.
        if (isRecalc) {
            CoreLocation currentLocation = NaviJniLoader.getCurrentLocation();
            NaviContext.getInstance().bubbleState.currentLocation = currentLocation;
            NaviContext.getInstance().isGuidanceStarted = true;
        }
        return true;
    }

    /**
     * Queues a parallel-road switch and returns true once it is queued; the switch itself runs
     * later as a ParallelSwitchTask. The type is a bit mask checked against the current link's
     * parallel relation. With relation 3 (bits 1 and 2), type 2 passes because 3 & 2 = 2, while
     * type 4 fails because 3 & 4 = 0. It returns false when there is no process, no guidance info,
     * no current path or no link at the current index.
     */
    @Override
    public boolean switchRoute(int type) {
        NaviInfoProcess process;
        synchronized (this) {
            process = naviInfoProcess;
        }
        if (process == null) {
            NaviLog.LogInstance.warn("DwcNavigator", " naviInfoProcess is null");
            return false;
        }
        NaviInfo naviInfo;
        if ((naviInfo = NaviContext.getInstance().naviInfo) != null) {
            MapNaviPath naviPath = NaviContext.getInstance().getCurrentPath();
            if (naviPath == null) {
                NaviLog.LogInstance.warn("DwcNavigator", "switchParallelRoad error! naviPath is null!");
                return false;
            }
            // The link under the current position is looked up by the current-link index held in
            // the latest guidance info.
            MapNaviLink curLink = CommonUtil.getOrNull(naviPath.getAllLinks(), naviInfo.getCurLink());
            if (curLink == null) {
                NaviLog.LogInstance.warn("DwcNavigator", "switchParallelRoad error! curLink is null!");
                return false;
            }
            if ((curLink.getParallelRelation() & type) == 0) {
                NaviLog.LogInstance.warn("DwcNavigator", StringConcat
                    .concat("switchParallelRoad type error! type: ", type, "curLinkParallelRelation : ")
                    .append(curLink.getParallelRelation())
                    .toString());
                return false;
            }
            final ParallelSwitchTask parallelSwitchTask = new ParallelSwitchTask(type);
            RequestQueue.tasks.add(parallelSwitchTask);
            return true;
        }
        NaviLog.LogInstance.warn("DwcNavigator", " naviInfoProcess is null or naviInfo is null");
        return false;
    }

    /**
     * Switches guidance in place to the route that is now current in the context, and returns
     * whether the engine restarted. The status is set to GUIDING_CHANGE_RECALC first. The handler
     * must start, then broadcast state and queued broadcast info are dropped, and the running
     * process is stopped before the engine starts again with the change flags. On success the
     * existing process is reset onto the new path rather than replaced, and a backup-guide success
     * event carries the route id and matched location.
     */
    @Override
    public final boolean isEnabled() {
        NaviLog.LogInstance.info("DwcNavigator", "start changeRoute");
        NaviInfoProcess process;
        synchronized (this) {
            process = naviInfoProcess;
        }
        if (process == null) {
            NaviLog.LogInstance.warn("DwcNavigator", "changeRoute error! naviInfoProcess is null!");
            return false;
        }
        NaviContext.getInstance().guideStatus = GuideStatus.GUIDING_CHANGE_RECALC;
        final RoutePlanHandler routePlanHandler = RoutePlanHandler.Holder.INSTANCE;
        // If the handler will not start, the method returns with the status left at
        // GUIDING_CHANGE_RECALC and nothing stopped.
        if (!routePlanHandler.startNavi()) {
            return false;
        }
        BroadcastState broadcastState = NaviContext.getInstance().broadcastState;
        if (broadcastState != null) {
            broadcastState.resetState();
        }
        NaviContext.getInstance().broadInfoQueue.clear();
        if (NaviContext.getInstance().backupGuideEnabled) {
            VoicePhraseManager.loadEventPhrases();
            new NaviBroadInfo();
            NaviLog.LogInstance.info("NaviInfoProcess", "addChangeRouteBroad null");
        }
        NaviLog.LogInstance.info("DwcNavigator", "start change jni");
        // The running process is stopped with true, the same flag startNewRouteGuide passes before
        // its restart.
        stopNaviProcess(true);
        int type = NaviContext.getInstance().vehicleType.getType();
        int startResult = NaviJni.startNavi(type, true, true, false, false);
        if (startResult != 0) {
            NaviContext.getInstance().guideStatus = GuideStatus.GUIDING;
            // The timing sits in a finally block, so the cost line is logged on the early
            // null-location return as well.
            long costStart = System.currentTimeMillis();
            try {
                MapNaviPath currentNaviPath = NaviContext.getInstance().getCurrentPath();
                // The process forgets its last step and link (index -1), the context drops its
                // last guidance info and speed info starts empty, so none of the old path's
                // position state carries over.
                process.resetNaviState();
                NaviContext.getInstance().naviInfo = null;
                process.lastStepIndex = -1;
                process.lastCurLinkIndex = -1;
                process.mSpeedInfo = new SpeedInfo();
                process.naviPath = currentNaviPath;
                // Route helper data (invalid index, divergent coordinates, bubble points, stale
                // broad info) is recomputed for the new path before the engine processes it.
                NaviRouteHelper.calInvalidateIndex();
                NaviRouteHelper.updateDivergentCoords();
                NaviContext.getInstance().calculateBubblePoints();
                NaviRouteHelper.removeInvalidBroadInfo();

                onTrackUploaded(NaviState.START);
                // One engine pass runs here so that a matched location on the new path can be read
                // right after.
                NaviJni.processNavi();
                CoreLocation mmResult = NaviJniLoader.getCurrentLocation();
                // Without a matched location the change fails, and this return skips the RESUME
                // notifications at the end of the method.
                if (mmResult == null) {
                    NaviLog.LogInstance.info("DwcNavigator", "changeRoute mmResult null");
                    return false;
                }
                NaviLocation naviLoc = mmResult.convertCore2Navi();
                RouteChangeInfo routeChangeInfo = new RouteChangeInfo(NaviContext.getInstance().routeId,
                    naviLoc, false);
                NaviLog.LogInstance.info("DwcNavigator",
                    "route change success updateMmResult " + mmResult.getDrivenDistance());
                StaticInfoHolder staticInfoHolder = NaviContext.getInstance().staticInfo;
                MapNaviPath newPath = NaviContext.getInstance().getCurrentPath();
                // Static info is given the new path together with the distance already driven,
                // taken from the matched location.
                if (staticInfoHolder != null && newPath != null) {
                    int drivenDistance = mmResult.getDrivenDistance();
                    NaviStaticInfoWTBT staticInfo = staticInfoHolder.staticInfo;
                    if (staticInfo != null) {
                        staticInfo.onChangeRoute(newPath, drivenDistance);
                    }
                }
                // autoChange marks the event as an automatic change whenever backup-guide mode is
                // on.
                if (NaviContext.getInstance().backupGuideEnabled) {
                    routeChangeInfo.setAutoChange(true);
                }
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONCALBACKUPGUIDESUCCESS,
                    routeChangeInfo);
                NaviContext.getInstance().routeChanged = true;
                NaviContext.getInstance().routeStatistics.changeRouteCount++;
            } finally {
                NaviLog.LogInstance.info("CostUtil",
                    "changeRoute" + " (" + (System.currentTimeMillis() - costStart) + "ms)");
            }
        } else if (NaviContext.getInstance().backupGuideEnabled) {
            NaviContext.getInstance().broadInfoQueue.clear();
        }
        // Both a successful start and a failed start resume backup-route refresh and track points
        // before the result is returned.
        onBackupRoutesRefreshed(NaviState.RESUME);
        onTrackPoint(NaviState.RESUME);
        return startResult != 0;
    }

    /**
     * Dispatches one planning request by type and returns whether it was issued, not whether a
     * route was found. routePlanning is raised before the switch and lowered again at the end when
     * nothing was issued: a param of the wrong class, an unknown type, an oversized point list or
     * a failed handler call. Driving routes go to calculateDriveRoute; walking and cycling routes
     * go to calculateDriveRouteLocked.
     */
    @Override
    public final boolean requestRoute(RequestType requestType, BaseRequestVO param) {
        boolean result = false;
        NaviContext.getInstance().routePlanning = true;
        switch (requestType) {
            case DRIVING_ROUTE_PLAN_REQUEST:
                // A param of any other class leaves result false.
                if (param instanceof RoutingRequestParam) {
                    result = RoutePlanHandler.Holder.INSTANCE
                        .calculateDriveRoute((RoutingRequestParam) param);
                }
                break;
            case WALKING_ROUTE_PLAN_REQUEST:
                if (param instanceof RoutingRequestParam) {
                    result = RoutePlanHandler.Holder.INSTANCE
                        .calculateDriveRouteLocked((RoutingRequestParam) param);
                }
                break;
            case CYCLING_ROUTE_PLAN_REQUEST:
                if (param instanceof RoutingRequestParam) {
                    result = RoutePlanHandler.Holder.INSTANCE
                        .calculateDriveRouteLocked((RoutingRequestParam) param);
                }
                break;
            case DRIVING_GUIDE_CALC_REQUEST:
                if (param instanceof NaviRequest) {
                    result = RoutePlanHandler.Holder.INSTANCE
                        .calculateDriveGuide((NaviRequest) param);
                }
                break;
            case WALKING_GUIDE_CALC_REQUEST: {
                RoutePlanHandler walkHandler = RoutePlanHandler.Holder.INSTANCE;
                // Walking and cycling guide calculations are skipped, returning false, while the
                // stored route query or the current path is missing; the handler's lock keeps
                // that check and the calculation atomic.
                synchronized (walkHandler.lock) {
                    if (!walkHandler.isRouteInfoInvalid()) {
                        long walkStart = System.currentTimeMillis();
                        // A fresh NaviRequest is the input. A null guiding request only logs a
                        // warning and leaves result false.
                        RestrictionRequest guidingRequest = walkHandler.buildNaviGuidingRequest(new NaviRequest());
                        if (guidingRequest != null) {
                            NaviGuidingServiceManager.InstanceHolder.INSTANCE.requestGuiding(guidingRequest, VehicleType.WALKING);
                            NaviLog.LogInstance.info("RoutePlanHandler",
                                "calculateWalkGuide time(ms) : " + (System.currentTimeMillis() - walkStart));
                            result = true;
                        } else {
                            NaviLog.LogInstance.warn("RoutePlanHandler",
                                "calculateWalkGuide getNaviGuidingRequestVO fail!");
                        }
                    }
                }
                break;
            }
            // Cycling follows the same path as walking under the same lock, with
            // VehicleType.CYCLING passed to the guiding service.
            case CYCLING_GUIDE_CALC_REQUEST: {
                RoutePlanHandler cyclingHandler = RoutePlanHandler.Holder.INSTANCE;
                synchronized (cyclingHandler.lock) {
                    if (!cyclingHandler.isRouteInfoInvalid()) {
                        long cyclingStart = System.currentTimeMillis();
                        RestrictionRequest guidingRequest =
                            cyclingHandler.buildNaviGuidingRequest(new NaviRequest());
                        if (guidingRequest != null) {
                            NaviGuidingServiceManager.InstanceHolder.INSTANCE.requestGuiding(guidingRequest, VehicleType.CYCLING);
                            NaviLog.LogInstance.info("RoutePlanHandler",
                                "calculateCyclingGuide time(ms) : " + (System.currentTimeMillis() - cyclingStart));
                            result = true;
                        } else {
                            NaviLog.LogInstance.warn("RoutePlanHandler",
                                "calculateCyclingGuide getNaviGuidingRequestVO fail!");
                        }
                    }
                }
                break;
            }
            // Cruise starts routing along up to 256 binding points. The task id joins the start
            // time in milliseconds to the thread id, for example "123456_7", and is recorded in
            // TaskManager before the request goes out.
            case DRIVING_CRUISE_CALC_REQUEST: {
                RoutePlanHandler cruiseHandler = RoutePlanHandler.Holder.INSTANCE;
                NaviLog.error("RoutePlanHandler",
                    "calculateCruiseRoutes param: " + JsonSerializer.toJson(param));
                synchronized (cruiseHandler.lock) {
                    long calculateStart = System.currentTimeMillis();
                    String taskId = calculateStart + "_" + Thread.currentThread().getId();
                    NaviLog.LogInstance.info("RoutePlanHandler", "calculateCruiseRoutes ID: " + taskId);
                    HandlerInfo handlerInfo = new HandlerInfo();
                    handlerInfo.setTaskId(taskId);
                    TaskManager.instance.setTaskId(taskId);
                    // calcMode is chosen only by whether simulation is on.
                    cruiseHandler.calcMode = NaviSettings.simulating ? 7 : 2;
                    NaviContext.getInstance().isCruising = true;
                    LatLngPathRequest latLngPathRequest = new LatLngPathRequest();
                    RoutingRequestParam routingRequestParam;
                    // A missing or differently typed param becomes an empty RoutingRequestParam,
                    // so the binding point list may be null here.
                    if (param instanceof RoutingRequestParam) {
                        routingRequestParam = (RoutingRequestParam) param;
                    } else {
                        routingRequestParam = new RoutingRequestParam();
                    }
                    // More than 256 binding points breaks out of the switch with result false. A
                    // null list passes this check and goes on to buildOriginPoints.
                    if (routingRequestParam.getBindingPoints() != null
                        && routingRequestParam.getBindingPoints().size() > 256) {
                        NaviLog.LogInstance.warn("RoutePlanHandler",
                            "calculateCruiseRoutes list param null or oversize");
                        break;
                    }
                    latLngPathRequest.latLngs = cruiseHandler.buildOriginPoints(routingRequestParam.getBindingPoints());
                    routingRequestParam.getVehicleCategory();
                    latLngPathRequest.setRequestId(RequestIdUtil.buildRequestId("NaviCruiseRoute"));
                    handlerInfo.setRequestId(latLngPathRequest.getRequestId());
                    handlerInfo.setReportCost(false);
                    latLngPathRequest.setHandlerInfo(handlerInfo);
                    cruiseHandler.applyLatLngPath(latLngPathRequest);
                    // A fresh GuideCache replaces the context's alternate route info for this
                    // cruise request.
                    GuideCache alternateRouteInfo = new GuideCache();
                    NaviContext.getInstance().alternateRouteInfo = alternateRouteInfo;
                    NaviLog.LogInstance.info("RoutePlanHandler",
                        "calculateCruiseRoutes requestId = " + latLngPathRequest.getRequestId());
                    CruiseServiceManager.InstanceHolder.instance.calculateRoute(latLngPathRequest);
                    NaviLog.LogInstance.info("RoutePlanHandler",
                        "calculateCruiseRoutes time(ms) : " + (System.currentTimeMillis() - calculateStart));
                    result = true;
                }
                break;
            }
            // ISA follows the same shape as cruise, with three differences: rerouting is flagged,
            // the task id is stored as TaskManager.isaTaskId, and the handler info is marked as an
            // external ISA request. That mark makes onCalcISARouteFail report a failure instead of
            // retrying.
            case DRIVING_ISA_CALC_REQUEST: {
                RoutePlanHandler isaHelper = RoutePlanHandler.Holder.INSTANCE;
                synchronized (isaHelper.lock) {
                    NaviContext.getInstance().rerouting = true;
                    long isaStart = System.currentTimeMillis();
                    String isaTaskId = isaStart + "_" + Thread.currentThread().getId();
                    NaviLog.LogInstance.info("RoutePlanHandler", "calculateISARoutes ID: " + isaTaskId);
                    HandlerInfo isaHandlerInfo = new HandlerInfo();
                    isaHandlerInfo.setTaskId(isaTaskId);
                    TaskManager.instance.isaTaskId = isaTaskId;
                    // As with cruise, calcMode picks between two values only by whether simulation
                    // is on.
                    isaHelper.calcMode = NaviSettings.simulating ? 8 : 9;
                    LatLngRouteRequest latLngRouteRequest = new LatLngRouteRequest();
                    RoutingRequestParam routingRequestParamISA;
                    if (param instanceof RoutingRequestParam) {
                        routingRequestParamISA = (RoutingRequestParam) param;
                    } else {
                        routingRequestParamISA = new RoutingRequestParam();
                    }
                    // The same 256-point limit applies, and exceeding it leaves result false.
                    if (routingRequestParamISA.getBindingPoints() != null
                        && routingRequestParamISA.getBindingPoints().size() > 256) {
                        NaviLog.LogInstance.warn("RoutePlanHandler",
                            "calculateISARoutes list param null or oversize");
                        break;
                    }
                    latLngRouteRequest.points = isaHelper.buildOriginPoints(routingRequestParamISA.getBindingPoints());
                    routingRequestParamISA.getVehicleCategory();
                    latLngRouteRequest.setRequestId(RequestIdUtil.buildRequestId("NaviISARoute"));
                    isaHandlerInfo.setRequestId(latLngRouteRequest.getRequestId());
                    isaHandlerInfo.setReportCost(false);
                    isaHandlerInfo.setExternalIsaRequest(true);
                    latLngRouteRequest.setHandlerInfo(isaHandlerInfo);
                    NaviLog.LogInstance.info("RoutePlanHandler",
                        "calculateISARoutes requestId = " + latLngRouteRequest.getRequestId());
                    IsaServiceManager.SingletonHolder.INSTANCE.calculateIsa(latLngRouteRequest);
                    NaviLog.LogInstance.info("RoutePlanHandler",
                        "calculateISARoutes time(ms) : " + (System.currentTimeMillis() - isaStart));
                    result = true;
                }
                break;
            }
            // Waypoint updates pass the param's waypoints, while route updates pass its binding
            // points.
            case UPDATE_WAYPOINTS_REQUEST:
                if (param instanceof RoutingRequestParam) {
                    result = RoutePlanHandler.Holder.INSTANCE
                        .recalculateWaypointsRoute(((RoutingRequestParam) param).getWayPoints());
                }
                break;
            case UPDATE_ROUTE_REQUEST:
                if (param instanceof RoutingRequestParam) {
                    result = RoutePlanHandler.Holder.INSTANCE.recalculateRoute(
                        ((RoutingRequestParam) param).getBindingPoints());
                }
                break;
            default:
                NaviLog.LogInstance.warn("DwcNavigator", "Invalid request task type: " + requestType);
                break;
        }
        // Any case that did not set result, including the default, clears routePlanning.
        // ParallelSwitchTask then no longer sees a plan in progress.
        if (!result) {
            NaviLog.LogInstance.warn("DwcNavigator", "requestService calculate failure! " + requestType);
            NaviContext.getInstance().routePlanning = false;
        }
        return result;
    }

    @Override
    public final boolean selectRoute(int routeId) {
        // Only a route id accepted by the context is selected; the route-switch message to the
        // trace handler is limited to real, unguided driving.
        if (NaviContext.getInstance().selectRouteId(routeId)) {
            SingletonHandler singletonHandler = SingletonHandler.getInstance();
            VehicleType vehicleType = NaviContext.getInstance().vehicleType;
            if (vehicleType == VehicleType.DRIVING) {
                if (!NaviSettings.simulating && NaviContext.getInstance().guideStatus == GuideStatus.NO_GUIDE) {
                    singletonHandler.handler.obtainMessage(NaviCallbackId.CALLBACK_ID_ONROUTESWITCH.getCallbackId(),
                        Integer.valueOf(routeId)).sendToTarget();
                }
            }
            // The base-class selection runs only for an accepted id, after the route-switch
            // message has been posted.
            super.selectRoute(routeId);
            return true;
        }
        return false;
    }

    /**
     * Starts an asynchronous reachable-boundary query and returns true once it is submitted to the
     * fixed thread pool. A null request is answered at once with the failure event carrying 20200,
     * and false is returned. The new task id, built from the current milliseconds and the thread
     * id, is stored under TaskManager's reachable lock before the task starts.
     */
    @Override
    public final boolean canQueryEnergy(NewEnergyRequest newEnergyRequest) {
        if (newEnergyRequest == null) {
            CallbackDispatcher.getInstance()
                .sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, Integer.valueOf(20200));
            return false;
        }
        NaviLog.LogInstance.info("DwcNavigator", "getReachableBoundary start");
        String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId(taskId);
        newEnergyRequest.setHandlerInfo(handlerInfo);
        TaskManager taskManager = TaskManager.instance;
        synchronized (taskManager.reachableLock) {
            taskManager.reachableTaskId = taskId;
        }
        new NewEnergyManager.ReachableBoundaryTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, newEnergyRequest);
        return true;
    }

    /**
     * Works like canQueryEnergy, but uses the batch lock, the batch task id and a BatchQueryTask,
     * with its own failure event for a null request.
     */
    @Override
    public final boolean canBatchQuery(BatchQueryRequest batchQueryRequest) {
        if (batchQueryRequest == null) {
            CallbackDispatcher.getInstance()
                .sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, Integer.valueOf(20200));
            return false;
        }
        NaviLog.LogInstance.info("DwcNavigator", "batchQuery start");
        String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId(taskId);
        batchQueryRequest.setHandlerInfo(handlerInfo);
        TaskManager taskManager = TaskManager.instance;
        synchronized (taskManager.batchLock) {
            taskManager.batchTaskId = taskId;
        }
        new NewEnergyManager.BatchQueryTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, batchQueryRequest);
        return true;
    }

    /**
     * Starts an asynchronous search along the path named in the request. Each link of that path
     * becomes an HwLinkInfo holding only its hwId and direction, and the list goes out with the
     * search type code and the request's extern param. A null request or a path without links is
     * answered with the failure event and 20200. Otherwise the task id is recorded under the
     * search lock and the task is submitted.
     */
    @Override
    public final boolean canSearchAlongRoute(SearchAlongRequest searchAlongRequest) {
        if (searchAlongRequest == null) {
            CallbackDispatcher.getInstance()
                .sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL, Integer.valueOf(20200));
            return false;
        }
        NaviLog.LogInstance.info("DwcNavigator", "searchAlongRoute start");
        String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId(taskId);
        List<MapNaviLink> linkList = NaviContext.getInstance().getNaviPath(searchAlongRequest.getPathId()).getAllLinks();
        TypedPayload typedPayload = null;
        if (linkList != null && !linkList.isEmpty()) {
            typedPayload = new TypedPayload();
            List<HwLinkInfo> arrayList = new ArrayList<>();
            for (MapNaviLink link : linkList) {
                // The HwLinkInfo constructor gets zeros; only hwId and dir are filled in from the
                // link.
                HwLinkInfo linkItem = new HwLinkInfo(0, 0L, 0);
                linkItem.hwId = link.getHwId();
                linkItem.dir = link.getDir();
                arrayList.add(linkItem);
            }
            // The last link must be present for the payload to be filled; otherwise the payload is
            // dropped and the request fails.
            MapNaviLink endLink = CommonUtil.getOrNull(linkList, linkList.size() - 1);
            if (endLink != null) {
                endLink.getCountryCode();
                typedPayload.links = arrayList;
                typedPayload.type = searchAlongRequest.getType().getType();
                typedPayload.payload = searchAlongRequest.getExternParam();
            } else {
                typedPayload = null;
            }
        }
        // typedPayload stays null when the link list is null or empty, and that is reported as a
        // failure.
        if (typedPayload == null) {
            CallbackDispatcher.getInstance()
                .sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL, Integer.valueOf(20200));
            return false;
        }
        typedPayload.setHandlerInfo(handlerInfo);
        TaskManager taskManager = TaskManager.instance;
        synchronized (taskManager.searchTaskLock) {
            taskManager.searchTaskId = taskId;
        }
        new SearchAlongServiceManager.SearchAlongTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, typedPayload);
        return true;
    }

    /**
     * Queued task that asks for a route along the parallel road given by switchType. It runs under
     * the handler's lock and issues nothing while another plan is in progress. Otherwise it plans
     * from a copy of the stored route query, marks routing as in progress and starts routing with
     * a handler info flagged as a parallel switch. The success callback reads that flag and
     * restarts guidance through startNewRouteGuide.
     */
    public static final class ParallelSwitchTask extends BaseTask {
        public final int switchType;

        public ParallelSwitchTask(int i) {
            super(RequestType.PARALLEL_SWITCH_ROUTE_REQUEST);
            this.switchType = i;
        }

        @Override
        public final boolean execute() {
            NaviLog.LogInstance.info("DwcNavigator", "switchParallelRoad start");
            RoutePlanHandler routePlanHandler = RoutePlanHandler.Holder.INSTANCE;
            int type = switchType;
            NaviLog.LogInstance.info("RoutePlanHandler", "begin calculateSwitchParallelRoute");
            synchronized (routePlanHandler.lock) {
                // A plan already running makes the task return true without issuing a request, so
                // this switch is dropped.
                if (NaviContext.getInstance().routePlanning) {
                    NaviLog.LogInstance.info("RoutePlanHandler", "calculateSwitchParallelRoute route is planning");
                    return true;
                }
                // Without stored alternate route info there is no query to plan from, so the task
                // fails.
                if (NaviContext.getInstance().alternateRouteInfo == null) {
                    NaviLog.LogInstance.warn("RoutePlanHandler", "calculateSwitchParallelRoute getRouteQuery fail!");
                    return false;
                }
                // The task works on a copy, and stores the copy back as the alternate route info
                // only after routing has been started.
                GuideCache routeQuery = NaviContext.getInstance().alternateRouteInfo.copy();
                RoutingRequestParam requestParam = routeQuery.routingRequestParam;
                if (requestParam == null) {
                    NaviLog.LogInstance.warn("RoutePlanHandler",
                        "calculateSwitchParallelRoute routingRequestParam is null!");
                    return false;
                }
                NaviContext.getInstance().routePlanning = true;
                String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
                NaviLog.LogInstance.info("RoutePlanHandler", "calculateSwitchParallelRoute ID: " + taskId);
                HandlerInfo handlerInfo = new HandlerInfo();
                handlerInfo.setTaskId(taskId);
                handlerInfo.setParallelSwitch(true);
                // The request is built from the stored routing param and the switch type, and both
                // planType and calcMode are set to 2 for it.
                RouteRequestDto switchRequest = routePlanHandler.buildParallelSwitchRequest(requestParam, type);
                routePlanHandler.calcMode = 2;
                switchRequest.planType = 2;
                switchRequest.setHandlerInfo(handlerInfo);
                TaskManager.instance.setTaskId(taskId);
                NaviRoutingServiceManager.SingletonHolder.instance.startRouting(switchRequest);
                NaviContext.getInstance().alternateRouteInfo = routeQuery;
                return true;
            }
        }
    }

    /**
     * Restarts guidance on a route produced by a parallel switch, a waypoint update or a route
     * update, holding this object's monitor throughout. It recomputes route helper data, stops the
     * running process, starts the handler and the engine, replaces the NaviInfoProcess, runs one
     * engine pass and reports the change with the matched location. It returns false when the
     * handler or the engine will not start, or when no matched location exists; the caller then
     * sends the matching failure event.
     */
    private boolean startNewRouteGuide() {
        synchronized (this) {
            // Statistics stay unexpired, so the new route continues the trip's figures, as a
            // recalculation restart does in isNavigating.
            NaviContext.getInstance().staticInfoExpired = false;
            NaviLog.LogInstance.info("DwcNavigator", "startNewRouteGuide use old NaviInfoStatistic");
            NaviContext.getInstance().broadInfoQueue.clear();
            NaviRouteHelper.calInvalidateIndex();
            NaviRouteHelper.updateDivergentCoords();
            NaviContext.getInstance().calculateBubblePoints();
            stopNaviProcess(true);
            NaviLog.LogInstance.info("DwcNavigator", "start startNewRouteGuide jni");
            if (!RoutePlanHandler.Holder.INSTANCE.startNavi()) {
                NaviLog.LogInstance.info("DwcNavigator", "startNewRouteGuide jni fail");
                return false;
            }
            BroadcastState broadcastState = NaviContext.getInstance().broadcastState;
            if (broadcastState != null) {
                broadcastState.resetState();
            }
            int type = NaviContext.getInstance().vehicleType.getType();
            if (NaviJni.startNavi(type, false, true, false, false) == 0) {
                NaviLog.LogInstance.info("DwcNavigator", "startNewRouteGuide startNaviJni fail");
                return false;
            }
            NaviContext.getInstance().guideStatus = GuideStatus.GUIDING;
            // The old process is reset before being replaced. The new process is marked started
            // but, unlike in isNavigating, is not given the handler's broad info.
            NaviInfoProcess oldProcess = getNaviInfoProcess();
            if (oldProcess != null) {
                oldProcess.resetNaviState();
            }
            naviInfoProcess = new NaviInfoProcess(this);
            NaviInfoProcess newProcess = getNaviInfoProcess();
            if (newProcess != null) {
                newProcess.setNaviStarted(true);
            }
            NaviJni.processNavi();
            CoreLocation mmResult = NaviJniLoader.getCurrentLocation();
            if (mmResult != null) {
                NaviLocation naviLoc = mmResult.convertCore2Navi();
                RouteChangeInfo routeChangeInfo = new RouteChangeInfo(NaviContext.getInstance().routeId,
                    naviLoc, false);
                NaviLog.LogInstance.info("DwcNavigator",
                    "startNewRouteGuide success updateMmResult " + mmResult.getDrivenDistance());
                // Only the first flag that is set is served. With both parallelSwitchPending and
                // updateRoutePending true, only the parallel-switch success is sent and the route
                // flag stays set. Waypoint updates and route updates both add to updateRouteCount.
                if (parallelSwitchPending) {
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONPARALLELSWITCHSUCCESS, routeChangeInfo);
                    parallelSwitchPending = false;
                    NaviContext.getInstance().routeStatistics.parallelSwitchCount++;
                } else if (updateWaypointsPending) {
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONUPDATEWAYPOINTSSUCCESS, routeChangeInfo);
                    updateWaypointsPending = false;
                    NaviContext.getInstance().routeStatistics.updateRouteCount++;
                } else if (updateRoutePending) {
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONUPDATEROUTESUCCESS, routeChangeInfo);
                    updateRoutePending = false;
                    NaviContext.getInstance().routeStatistics.updateRouteCount++;
                }
                // Track points and backup-route refresh resume only on a successful restart.
                onTrackPoint(NaviState.RESUME);
                onBackupRoutesRefreshed(NaviState.RESUME);
                return true;
            }
            // No matched location after the engine pass counts as failure. The pending flags stay
            // set, and the new process stays in place.
            NaviLog.LogInstance.info("DwcNavigator", "startNewRouteGuide mmResult null");
            return false;
        }
    }

    /**
     * Stops native guidance if a process exists, marking it not started first; the process object
     * stays attached. With no process it returns at once, and the engine is not told to stop.
     */
    public final void stopNaviProcess(boolean calledFromNative) {
        NaviInfoProcess process;
        synchronized (this) {
            process = naviInfoProcess;
        }
        if (process == null) {
            return;
        }
        process.setNaviStarted(false);
        NaviJni.stopNavi(calledFromNative);
    }

    /**
     * Handles one GPS fix. It passes the fix to the engine with its UTC time and reliable
     * accuracy, updates the speed statistics, queues the fix for tracking unless it repeats the
     * last track point, and adds to the cruise distance. When a process exists, it then runs one
     * guidance step under the handler's write lock. Finally it hands the fix to the track reporter
     * if one is active.
     */
    @Override
    public final void onLocationChanged(Location location, double reliableAccuracy) {
        LocationEx location1 = new LocationEx();
        location1.setFromLocation(location);
        JnGpsUtcTime utcTime = new JnGpsUtcTime(location.getTime());
        NaviJni.setPosition(location1, utcTime, reliableAccuracy);
        // Android reports speed in m/s, and multiplying by 3.6 gives km/h truncated by the cast:
        // 13.9 m/s gives 50.04, which becomes 50.
        int velocity = (int) (location.getSpeed() * 3.6);
        StaticInfoHolder staticInfoHolder = NaviContext.getInstance().staticInfo;
        if (staticInfoHolder != null) {
            NaviStaticInfoWTBT staticInfo = staticInfoHolder.staticInfo;
            if (staticInfo != null) {
                // The highest speed is always updated, and the current speed is also set when the
                // static info is the TBT kind.
                staticInfo.updateHighestSpeed(velocity);
                NaviStaticInfoWTBT currentStaticInfo = staticInfoHolder.staticInfo;
                if (currentStaticInfo instanceof NaviStaticInfoTBT) {
                    ((NaviStaticInfoTBT) currentStaticInfo).setSpeed(velocity);
                }
            }
        }

        // The comparison uses the last of the context's track locations, not the queue below. With
        // no track location, a reset Location is used, whose coordinates are 0,0.
        List<Location> trackLocations = NaviContext.getInstance().getTrackLocations();
        Location lastTrackLocation = CommonUtil.getOrNull(trackLocations, trackLocations.size() - 1);
        if (lastTrackLocation == null) {
            lastTrackLocation = new Location("");
            lastTrackLocation.reset();
        }
        boolean lastLocEqualsCur = (Math.abs(lastTrackLocation.getLatitude() - location.getLatitude()) < OFFSET_COORDINATE)
            && (Math.abs(lastTrackLocation.getLongitude() - location.getLongitude()) < OFFSET_COORDINATE);
        if (!lastLocEqualsCur) {
            NaviContext naviContext = NaviContext.getInstance();
            // The queue is created lazily and changed only under the context's monitor.
            synchronized (naviContext) {
                if (naviContext.trackLocationQueue == null) {
                    naviContext.trackLocationQueue = new LinkedList<>();
                }
                // the queue holds at most five locations; the oldest one is dropped when it is full
                if (naviContext.trackLocationQueue.size() < 5 || naviContext.trackLocationQueue.poll() != null) {
                    naviContext.trackLocationQueue.offer(location);
                }
            }
        }

        // While cruising, passedDistance grows by the engine-computed distance from the previous
        // valid fix. The first valid fix after an invalid stored one restarts it at 0. Invalid
        // fixes are skipped and do not replace the stored fix.
        if (NaviContext.getInstance().isCruising) {
            if (!NaviRouteHelper.isInvalidLocation(location)) {
                if (NaviRouteHelper.isInvalidLocation(NaviRouteHelper.location)) {
                    NaviRouteHelper.location = location;
                    NaviContext.getInstance().passedDistance = 0.0;
                } else {
                    Location empty = NaviRouteHelper.location;
                    double passedDistance = NaviContext.getInstance().passedDistance
                        + NaviJni.calcDistance(empty.getLongitude(), empty.getLatitude(),
                            location.getLongitude(), location.getLatitude());
                    NaviContext.getInstance().passedDistance = passedDistance;
                    NaviRouteHelper.location = location;
                }
            }
            NaviLog.LogInstance.info("DwcNavigator", "Update passed distance: "
                + NaviContext.getInstance().passedDistance);
            NaviInfoProcess process;
            synchronized (this) {
                process = naviInfoProcess;
            }
            // In cruise mode, a missing process triggers a cruise route recalculation with an
            // empty replan info on every fix until a process exists.
            if (process == null) {
                NaviLog.LogInstance.info("DwcNavigator", "no network, reCalculate Cruise Route.");
                RoutePlanHandler.Holder.INSTANCE
                    .reCalculateCruiseRoute(new HwReplanInfo(), false);
            }
        }

        NaviInfoProcess process;
        synchronized (this) {
            process = naviInfoProcess;
        }
        if (process != null) {
            RoutePlanHandler routePlanHandler = RoutePlanHandler.Holder.INSTANCE;
            boolean result = false;
            try {
                // The write lock is tried for at most one second. An interrupt or runtime error
                // leaves result false, and the step is skipped with a logged timeout.
                result = ((ReadWriteLock) routePlanHandler.rwLock).writeLock().tryLock(1L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                NaviLog.LogInstance.warn("RoutePlanHandler",
                    "try lock request end fail: " + e.getMessage());
            } catch (RuntimeException e) {
                ExceptionLogger.logException(e,
                    StringBuilderFactory.newStringBuilder("try lock request end RuntimeException: "),
                    "RoutePlanHandler");
            }
            if (result) {
                try {
                    process.startNavi();
                } catch (RuntimeException e) {
                    NaviLog.LogInstance.error("NaviInfoProcess", "process RuntimeException");
                } finally {
                    // After the step, the handler's locked flag is cleared even if the step threw.
                    RoutePlanHandler.Holder.INSTANCE.setLocked(false);
                }
            } else {
                NaviLog.LogInstance.error("NaviInfoProcess", "request end read lock time out");
            }
        }
        // Reading the field once keeps the null check and the call on the same reporter.
        LocationTrackReporter reporter = trackReporter;
        if (reporter != null) {
            reporter.reportLocation(location);
        }
    }

    /**
     * Returns the navigator to idle: no guidance, no static info, a zero recalculation count, and
     * the process marked not started and detached. The native engine is not stopped here.
     * stopNavigation does the same by delegating to this method.
     */
    @Override
    public final void startNavigation() {
        NaviContext.getInstance().guideStatus = GuideStatus.NO_GUIDE;
        NaviContext.getInstance().staticInfo = null;
        recalcCount = 0;
        synchronized (this) {
            NaviInfoProcess process;
            synchronized (this) {
                process = naviInfoProcess;
            }
            if (process != null) {
                process.setNaviStarted(false);
                naviInfoProcess = null;
            }
        }
    }

    @Override
    public final void stopNavigation() {
        startNavigation();
    }

    /**
     * Ends a navigation session. It ends track points and backup-route refresh, clears location,
     * scale, voice and country state, ends track upload and sends any collected track locations.
     * Then, if guidance is active and a process exists, it stops the engine, drops the selected
     * route result when it is valid and sets the status to NO_GUIDE. A failure while sending track
     * locations is logged and does not stop the rest of the teardown.
     */
    @Override
    public final void destroy() {
        NaviLog.LogInstance.info("DwcNavigator", "stop navi");
        NaviContext.getInstance().routePlanning = false;
        onTrackPoint(NaviState.END);
        onBackupRoutesRefreshed(NaviState.END);
        LocationState locationState = LocationState.InstanceHolder.INSTANCE;
        // The location state returns to zero time, zero count, no last location and not valid.
        locationState.timestamp = 0L;
        locationState.count = 0;
        locationState.lastLocation = null;
        locationState.valid = false;
        ScaleFactors.scaleX = 0.0;
        ScaleFactors.scaleY = 0.0;
        NaviContext.getInstance().guiding = false;
        NaviSettings.setCountryCode(null);
        // A new map replaces the voice result cache, and the pending voice request is cleared
        // under its lock.
        VoiceCache.resultMap = new ConcurrentHashMap<>();
        synchronized (VoiceCache.lock) {
            VoiceCache.currentRequest = null;
        }
        onTrackUploaded(NaviState.END);
        NaviBroadcaster broadcaster = NaviContext.getInstance().broadcaster;
        List<TrackLocation> locations;
        synchronized (broadcaster.trackLock) {
            locations = broadcaster.trackLocations;
        }
        // Track locations are read under the broadcaster's track lock, and the send happens only
        // when at least one is held.
        if (locations.size() != 0) {
            try {
                serviceProxy.sendLocation();
            } catch (NullPointerException e) {
                NaviLog.LogInstance.warn("DwcNavigator"
                    , "serviceProxy.reportTrackLocations occured a null point exception, message is :" + e.getMessage());
            } catch (RuntimeException e) {
                ExceptionLogger.logException(e, StringBuilderFactory.newStringBuilder(
                        "serviceProxy.reportTrackLocations occured RuntimeException, message is :"),
                    "DwcNavigator");
            }
        }
        GuideStatus status = NaviContext.getInstance().guideStatus;
        // With no process, the guide status is left unchanged even when it is not NO_GUIDE.
        if (status != GuideStatus.NO_GUIDE) {
            synchronized (this) {
                NaviInfoProcess infoProcess;
                synchronized (this) {
                    infoProcess = naviInfoProcess;
                }
                if (infoProcess != null) {
                    infoProcess.setNaviStarted(false);
                    naviInfoProcess = null;
                    NaviJni.stopNavi(false);
                    // The selected result is reset and the engine's plan result cleared only when
                    // the context holds a valid route.
                    if (NaviContext.getInstance().isRouteValid()) {
                        NaviContext naviContext = NaviContext.getInstance();
                        naviContext.selectedResult.reset();
                        naviContext.routeResultType = RouteResultType.NONE;
                        NaviJni.setRoutePlanResult(null);
                    }
                    NaviContext.getInstance().guideStatus = GuideStatus.NO_GUIDE;
                    NaviLog.LogInstance.info("DwcNavigator", "stop navi process.");
                }
            }
        }
    }

    /**
     * Clears the rerouting flag that an ISA request raises, and the guiding flag. When a pending
     * guide status is set and a process exists, it stops the engine, drops a normal alternate
     * result that still has a valid path, and returns the pending status to NO_GUIDE. With no
     * process, the pending status stays as it was.
     */
    @Override
    public final void onReset() {
        NaviLog.LogInstance.info("DwcNavigator", "stop Isa");
        NaviContext.getInstance().rerouting = false;
        NaviContext.getInstance().guiding = false;
        if (NaviContext.getInstance().pendingGuideStatus != GuideStatus.NO_GUIDE) {
            synchronized (this) {
                NaviInfoProcess process;
                synchronized (this) {
                    process = naviInfoProcess;
                }
                if (process != null) {
                    process.setNaviStarted(false);
                    naviInfoProcess = null;
                    NaviJni.stopNavi(false);

                    NaviContext naviContext = NaviContext.getInstance();
                    if (naviContext.alternateResultType == RouteResultType.NORMAL
                        && naviContext.alternateResult.hasValidPath()) {
                        NaviContext isaContext = NaviContext.getInstance();
                        isaContext.alternateResult.reset();
                        isaContext.alternateResultType = RouteResultType.NONE;
                        NaviJni.setRoutePlanResult(null);
                    }

                    NaviContext.getInstance().pendingGuideStatus = GuideStatus.NO_GUIDE;
                    NaviLog.LogInstance.info("DwcNavigator", "stop Isa process.");
                }
            }
        }
    }

    /**
     * Installs a new RouteCallbackImpl bound to this navigator on the handler singleton. The
     * handler holds one callback, so the latest call replaces any earlier one.
     */
    public final void initCallbacks() {
        RoutePlanHandler.Holder.INSTANCE.callback = new RouteCallbackImpl();
    }

    /**
     * The navigator's route listener: turns the route handler's results into listener events.
     */
    public final class RouteCallbackImpl implements NaviListener {
            /**
             * The enclosing navigator, whose process and pending flags the callbacks read and
             * write.
             */
            public final AbstractNavigator navigator = AbstractNavigator.this;

            /**
             * Handles a finished route calculation. In cruise mode it starts the engine with the
             * cruise flag, installs a new process and reports success at once. Otherwise it copies
             * the pending flags and resets recalcCount. A parallel switch, waypoint update or
             * route update restarts guidance through startNewRouteGuide and returns, sending a
             * failure event if that fails. A recalculation restarts guidance through isNavigating.
             * Any call that reaches the end reports success with the route types.
             */
            @Override
            public final void onCalcRouteSuccess(int[] routeTypes, MapNaviPath naviPath, HandlerInfo handlerInfo) {
                if (handlerInfo == null) {
                    NaviLog.LogInstance.info("DwcNavigator", "onCalcRouteSuccess handler is null");
                    return;
                }

                if (NaviContext.getInstance().isCruising) {
                    boolean bRecalc = NaviContext.getInstance().guideStatus
                        == GuideStatus.GUIDING_PAUSED_FOR_RECALC;
                    BroadcastState broadcastState = NaviContext.getInstance().broadcastState;
                    if (broadcastState != null) {
                        broadcastState.resetState();
                    }
                    RoutePlanHandler routePlanHandler = RoutePlanHandler.Holder.INSTANCE;
                    routePlanHandler.startNavi();
                    int type = NaviContext.getInstance().vehicleType.getType();
                    // In cruise mode a failed engine start still reports the calculation as a
                    // success.
                    if (NaviJni.startNavi(type, false, bRecalc, true, false) != 0) {
                        NaviContext.getInstance().guideStatus = GuideStatus.GUIDING;
                        naviInfoProcess = new NaviInfoProcess(AbstractNavigator.this);
                        NaviInfoProcess process = getNaviInfoProcess();
                        if (process != null) {
                            process.addBroadInfo(routePlanHandler.broadInfo);
                            process.setNaviStarted(true);
                        }
                        NaviJni.processNavi();
                    }
                    handlerInfo.setResult(routeTypes);
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATEROUTESUCCESS, handlerInfo);
                    return;
                }

                parallelSwitchPending = handlerInfo.isParallelSwitch();
                updateWaypointsPending = handlerInfo.isUpdateWaypoints();
                updateRoutePending = handlerInfo.isUpdateRoute();
                recalcPending = handlerInfo.isRecalRoute();
                recalcCount = 0;
                long t = SystemClock.elapsedRealtime();
                // bNeedRecalc is true for any of the four flags. A plain first plan has all four
                // false, so unless guidance is paused for recalculation it goes straight to
                // reporting.
                boolean bNeedRecalc = recalcPending || parallelSwitchPending
                    || updateWaypointsPending || updateRoutePending;
                if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING_PAUSED_FOR_RECALC
                    || bNeedRecalc) {
                    StaticInfoHolder holder = NaviContext.getInstance().staticInfo;
                    if (holder != null) {
                        NaviStaticInfoWTBT staticInfo = holder.staticInfo;
                        if (staticInfo != null) {
                            // Static info learns the new path before guidance restarts.
                            staticInfo.onRecalcRoute(naviPath);
                        }
                    }

                    if (parallelSwitchPending || updateWaypointsPending
                        || updateRoutePending) {
                        if (!startNewRouteGuide()) {
                            if (parallelSwitchPending) {
                                CallbackDispatcher.getInstance()
                                    .sendEvent(CallbackIds.CALLBACK_ID_ONPARALLELSWITCHFAIL);
                            } else if (updateWaypointsPending) {
                                CallbackDispatcher.getInstance()
                                    .sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEWAYPOINTSFAIL);
                            } else if (updateRoutePending && !NaviContext.getInstance().routeUpdateFlag) {
                                CallbackDispatcher.getInstance()
                                    .sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEROUTEFAIL);
                            }
                        }
                        return;
                    }

                    NaviLog.LogInstance.info("DwcNavigator",
                        "Re-calculate success and start navi process");
                    isNavigating();
                }

                handlerInfo.setResult(routeTypes);
                NaviInfoProcess process = getNaviInfoProcess();
                if (process != null) {
                    // A successful plan clears the free-driving state that onCalcRouteFail may
                    // have set.
                    process.freeDriving = false;
                }
                // Request ids are matched by substring, and any id without the walk or cycle
                // marker gets the drive event.
                if (handlerInfo.getRequestId().contains("NaviWalkRouting")) {
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATEWALKROUTESUCCESS, handlerInfo);
                } else if (handlerInfo.getRequestId().contains("NaviCycleRouting")) {
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATECYCLEROUTESUCCESS, handlerInfo);
                } else {
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATEROUTESUCCESS, handlerInfo);
                }
                NaviLog.LogInstance.info("DwcNavigator", "#DriveRoute# onCalcRouteSuccess "
                    + (SystemClock.elapsedRealtime() - t));
            }

            /**
             * Requests marked external by requestRoute report the failure to ISA listeners. Any
             * other ISA failure starts a new ISA recalculation with an empty replan info.
             */
            @Override
            public final void onCalcISARouteFail(HandlerInfo handlerInfo) {
                if (handlerInfo == null) {
                    NaviLog.LogInstance.info("DwcNavigator", "onCalcISARouteFail handler is null");
                    return;
                }
                boolean isExternalISA = handlerInfo.isExternalIsaRequest();
                if (isExternalISA) {
                    IsaListenerManager.getInstance()
                        .emit(ListenerEvent.CALLBACK_ID_ONCALCULATEISAFAILURE, handlerInfo);
                } else {
                    NaviLog.LogInstance.info("DwcNavigator", "onCalcISARouteFail, try again");
                    RoutePlanHandler.Holder.INSTANCE
                        .reCalculateISARoute(new IsaReplanInfo(), false);
                }
            }

            /**
             * Handles a failed calculation by its kind, checked in this order. Avoid-route plans
             * announce that the route stays. Parallel switch, waypoint and route update failures
             * each send their own event. Cruise failures are reported directly. Anything else is
             * treated as a first plan or a recalculation: retries are counted, and the failure may
             * lead to free driving.
             */
            @Override
            public final void onCalcRouteFail(HandlerInfo handlerInfo) {
                if (handlerInfo == null) {
                    NaviLog.LogInstance.info("DwcNavigator", "onCalcRouteFail handler is null");
                    return;
                }
                if (handlerInfo.isAvoidRoutePlan()) {
                    List<IndexHolder> avoidSegments = handlerInfo.getAvoidSegments();
                    if (avoidSegments != null && !avoidSegments.isEmpty()) {
                        // Only the first segment that leads to a new announcement is served. Index
                        // 1 means a closure and any other index a jam, and each kind is announced
                        // at most once while its sent flag stays set.
                        for (IndexHolder avoidSegment : avoidSegments) {
                            if (avoidSegment == null) {
                                continue;
                            }
                            boolean isBroadClosed = avoidSegment.index == 1;
                            if (isBroadClosed) {
                                if (!NaviContext.getInstance().broadClosedSent) {
                                    setBroadState(true);
                                    NaviContext.getInstance().broadClosedSent = true;
                                    NaviLog.LogInstance.info("DwcNavigator",
                                        "onCalcRouteFailForAvoidRoute broad closed");
                                    return;
                                }
                            } else if (!NaviContext.getInstance().broadJamSent) {
                                setBroadState(false);
                                NaviContext.getInstance().broadJamSent = true;
                                NaviLog.LogInstance.info("DwcNavigator",
                                    "onCalcRouteFailForAvoidRoute broad jam");
                                return;
                            }
                        }
                    }
                } else if (handlerInfo.isParallelSwitch()) {
                    CallbackDispatcher.getInstance()
                        .sendEvent(CallbackIds.CALLBACK_ID_ONPARALLELSWITCHFAIL);
                } else if (handlerInfo.isUpdateWaypoints()) {
                    CallbackDispatcher.getInstance()
                        .sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEWAYPOINTSFAIL);
                } else if (handlerInfo.isUpdateRoute()) {
                    if (!NaviContext.getInstance().routeUpdateFlag) {
                        CallbackDispatcher.getInstance()
                                .sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEROUTEFAIL);
                    }
                } else if (NaviContext.getInstance().isCruising) {
                    CallbackDispatcher.getInstance()
                            .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATEROUTEFAILURE, handlerInfo);
                } else {
                    int errorCode = handlerInfo.getErrorCode();
                    recalcPending = handlerInfo.isRecalRoute();
                    if (recalcPending) {
                        // A recalculation failure sets the context counter to -1 before anything
                        // else is decided.
                        NaviContext.getInstance().setCounter(-1);
                    }
                    boolean bNeedCallback = false;
                    // This error code on a recalculation returns without counting, pausing or
                    // reporting.
                    if (recalcPending && errorCode == 907320600) {
                        NaviLog.LogInstance.warn("DwcNavigator",
                            "onCalcRouteFail re-calculate same route");
                        return;
                    }
                    // Three recalculation failures in a row give recalcCount 1, 2 and 3. The third
                    // exceeds RECALC_MAX_COUNT, so onRecalcForYaw pauses guidance and the failure
                    // is reported. A failure of a non-recalculation plan is reported at once.
                    if (recalcPending) {
                        recalcCount++;
                    } else {
                        bNeedCallback = true;
                    }
                    if (recalcCount > RECALC_MAX_COUNT) {
                        onRecalcForYaw();
                        bNeedCallback = true;
                    }
                    if (NaviContext.getInstance().guideStatus != GuideStatus.GUIDING_PAUSED_FOR_RECALC
                        && !recalcPending) {
                        NaviLog.LogInstance.warn("DwcNavigator",
                            "onCalcRouteFail calculate route failed error code:" + errorCode);
                    } else {
                        NaviLog.LogInstance.warn("DwcNavigator",
                            "onCalcRouteFail re-calculate route failed error code:" + errorCode);
                        // Static info is told of a failed recalculation (a null path) only when
                        // the failure is being reported.
                        StaticInfoHolder holder = NaviContext.getInstance().staticInfo;
                        if (holder != null && bNeedCallback) {
                            NaviStaticInfoWTBT staticInfo = holder.staticInfo;
                            if (staticInfo != null) {
                                staticInfo.onRecalcRoute(null);
                            }
                        }
                    }
                    NaviInfoProcess process = getNaviInfoProcess();
                    // Error 20210 with a process present switches it to free driving, which then
                    // suppresses the failure callback below.
                    if (process != null && errorCode == 20210) {
                        process.freeDriving = true;
                        NaviLog.LogInstance.warn("DwcNavigator",
                            "onCalcRouteFail re-calculate failed and enter free driving");
                    }

                    if (bNeedCallback && (process == null || !process.freeDriving)) {
                        if (handlerInfo.getRequestId().contains("NaviWalkRouting")) {
                            CallbackDispatcher.getInstance()
                                    .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATEWALKROUTEFAILURE, handlerInfo);
                        } else if (handlerInfo.getRequestId().contains("NaviCycleRouting")) {
                            CallbackDispatcher.getInstance()
                                    .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATECYCLEROUTEFAILURE, handlerInfo);
                        } else {
                            CallbackDispatcher.getInstance()
                                    .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATEROUTEFAILURE, handlerInfo);
                        }
                    }
                }
            }

            /**
             * Reports a failed guide calculation by its cause. A route change resumes backup
             * refresh and track points and, outside backup-guide mode, sends the backup-guide
             * failure. A broadcast mode change sends its failure with the mode. A navi option
             * change sends the option back. Anything else sends the start-navi event with the
             * error code. A null handler info sends that event with 150, and every other case ends
             * by resetting lastIndex to -1.
             */
            @Override
            public final void onCalcGuideFail(HandlerInfo handlerInfo) {
                if (handlerInfo == null) {
                    NaviLog.LogInstance.info("DwcNavigator", "onCalcGuideFail handler is null");
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONSTARTNAVI, Integer.valueOf(150));
                    return;
                }
                if (handlerInfo.getRouteChange()) {
                    onBackupRoutesRefreshed(NaviState.RESUME);
                    onTrackPoint(NaviState.RESUME);
                    if (!NaviContext.getInstance().backupGuideEnabled) {
                        CallbackDispatcher.getInstance()
                            .sendEvent(CallbackIds.CALLBACK_ID_ONCALBACKUPGUIDEFAIL);
                    }
                } else if (handlerInfo.getNaviOption().isBroadCastModeChange()) {
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONBROADCASTMODECHANGEFAIL,
                            Integer.valueOf(handlerInfo.getNaviOption().getBroadcastingType().getBroadcastMode()));
                } else if (handlerInfo.isNaviOptionChange()) {
                    NaviLog.LogInstance.warn("DwcNavigator",
                        "change navi option to new guide failed error code:" + handlerInfo.getErrorCode());
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONSETNAVISETTINGFAIL, handlerInfo.getNaviOption());
                } else {
                    NaviLog.LogInstance.warn("DwcNavigator",
                        "Calculate guide failed error code:" + handlerInfo.getErrorCode());
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONSTARTNAVI, Integer.valueOf(handlerInfo.getErrorCode()));
                }
                NaviContext.getInstance().lastIndex = -1;
            }

            /**
             * Stops native guidance only while guidance is paused for recalculation, passing false
             * as the native flag. The process stays attached.
             */
            @Override
            public final void onRecalcStopForYaw() {
                if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING_PAUSED_FOR_RECALC) {
                    NaviLog.LogInstance.warn("DwcNavigator",
                        "Re-calculate stop navi for yaw");
                    stopNaviProcess(false);
                }
            }

            /**
             * Pauses guidance for recalculation once; a second call while already paused does
             * nothing. Otherwise it sets the paused status, tells the listener that a yaw
             * recalculation began and drops the queued broadcast info.
             */
            @Override
            public final void onRecalcForYaw() {
                if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING_PAUSED_FOR_RECALC) {
                    return;
                }

                NaviContext.getInstance().guideStatus = GuideStatus.GUIDING_PAUSED_FOR_RECALC;
                CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONRECALCULATEROUTEFORYAW);
                NaviContext.getInstance().broadInfoQueue.clear();
                NaviLog.LogInstance.info("DwcNavigator",
                    "route re-plan: stop navi for re-calc and emit callback messages");
            }

            /**
             * Reports a calculation success with the route types without touching guidance state,
             * choosing the walk, cycle or drive event by request id as onCalcRouteSuccess does.
             */
            @Override
            public final void onCalcDescSuccess(int[] routeTypes, HandlerInfo handlerInfo) {
                if (handlerInfo == null) {
                    NaviLog.LogInstance.info("DwcNavigator", "onCalcDescSuccess handler is null");
                    return;
                }
                handlerInfo.setResult(routeTypes);
                if (handlerInfo.getRequestId().contains("NaviWalkRouting")) {
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATEWALKROUTESUCCESS, handlerInfo);
                } else if (handlerInfo.getRequestId().contains("NaviCycleRouting")) {
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATECYCLEROUTESUCCESS, handlerInfo);
                } else {
                    CallbackDispatcher.getInstance()
                        .sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCULATEROUTESUCCESS, handlerInfo);
                }
            }
    }

    /**
     * Tells the listener, as a navigation text event of the route-avoid-remain type, that no route
     * around the avoided closure (true) or jam (false) was found, so it stays on the route. The
     * extern info carries the recommendation codes the avoid results use: 5 closure, 4 jam.
     */
    private static void setBroadState(boolean closed) {
        NaviBroadInfo broadInfo = new NaviBroadInfo();
        broadInfo.setType(GuideType.ROUTE_AVOID_REMAIN.getType());
        broadInfo.setTtsType(NaviTTSType.NAVIINFO_PRIORITY_LEVEL_ROUTE_RECOMMEND);
        broadInfo.setExternInfo(closed ? "5" : "4");
        // Each announcement takes a new id from IdGenerator.
        broadInfo.setId(IdGenerator.nextId());
        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETNAVIGATIONTEXT, broadInfo);
    }

    /**
     * Reads the process under this object's monitor, the same monitor held by the start and stop
     * paths.
     */
    private NaviInfoProcess getNaviInfoProcess() {
        synchronized (this) {
            return naviInfoProcess;
        }
    }

    /**
     * Drives the track upload timer through the session, and does nothing unless traffic is
     * enabled in the settings. START creates the reporter and its timer, decides from the path's
     * links whether country checking is enabled, posts the start-navi message to the trace handler
     * and starts the timer. END queues a final report task, cancels and drops the timer, resets
     * country state and reported track data, and drops the reporter. PAUSE and RESUME hold and
     * resume the timer.
     */
    @Override
    public final void onTrackUploaded(NaviState action) {
        NaviLog.LogInstance.info("DwcNavigator", "setTrackUpload: " + action);
        if (!NaviSettings.trafficEnabled) {
            return;
        }
        switch (action) {
            case START: {
                // The reporter is created even when there is no current path, but without a path
                // the timer is not started.
                if (trackReporter == null) {
                    trackReporter = new LocationTrackReporter();
                }
                LocationTrackReporter reporter = trackReporter;
                MapNaviPath path = NaviContext.getInstance().getCurrentPath();
                if (path == null) {
                    break;
                }
                // The start point is recorded only while the country list is not loaded.
                if (!CountryChecker.loaded) {
                    CountryChecker.startLocation = path.getStartPoint();
                }
                List<MapNaviLink> allLinks = path.getAllLinks();
                // A path with no links leaves country checking enabled. Otherwise the result of
                // isInCountryList for the links decides it.
                CountryChecker.enabled = allLinks != null && allLinks.size() > 0
                    ? CountryChecker.isInCountryList(allLinks) : true;
                SingletonHandler singletonHandler = SingletonHandler.getInstance();
                NaviCallbackId callbackId = NaviCallbackId.CALLBACK_ID_ONSTARTNAVI;
                if (callbackId == null) {
                    NaviLog.LogInstance.error("TraceChangeListenerManager", "callbackId is null");
                } else {
                    Message message = singletonHandler.handler.obtainMessage();
                    message.what = callbackId.getCallbackId();
                    singletonHandler.handler.sendMessage(message);
                }
                if (reporter.trackReportProxy == null) {
                    reporter.trackReportProxy = new TrackReporter();
                }
                reporter.trackReportProxy.start();
                break;
            }
            case END: {
                LocationTrackReporter reporter = trackReporter;
                if (reporter != null) {
                    TrackReporter uploadTimer = reporter.trackReportProxy;
                    if (uploadTimer != null) {
                        // The final report task is queued before the timer is cancelled with 0 and
                        // detached.
                        TrackReportTask reportTask =
                            new TrackReportTask(uploadTimer, RequestType.TRACK_REPORT_TIMER_REQUEST);
                        RequestQueue.tasks.add(reportTask);
                        reporter.trackReportProxy.cancel(0);
                        reporter.trackReportProxy = null;
                    }
                    // Country state returns to its defaults, so the next START begins from an
                    // unloaded, unchecked state.
                    CountryChecker.loaded = false;
                    CountryChecker.checked = false;
                    CountryChecker.startLocation = null;
                    CountryChecker.enabled = true;
                    NaviBroadcaster broadcaster = NaviContext.getInstance().broadcaster;
                    broadcaster.clearReported();
                    broadcaster.trimReported();
                    trackReporter = null;
                }
                break;
            }
            case PAUSE: {
                LocationTrackReporter reporter = trackReporter;
                if (reporter != null) {
                    TrackReporter uploadTimer = reporter.trackReportProxy;
                    if (uploadTimer != null) {
                        // Pausing holds the existing timer; with no reporter or timer it does
                        // nothing.
                        uploadTimer.waitWhileRunning(false, 0);
                    }
                }
                break;
            }
            case RESUME: {
                LocationTrackReporter reporter = trackReporter;
                if (reporter != null) {
                    TrackReporter uploadTimer = reporter.trackReportProxy;
                    if (uploadTimer != null) {
                        // Resuming reschedules the existing timer; with no reporter or timer it
                        // does nothing.
                        uploadTimer.scheduleRun(false, 0);
                    }
                }
                break;
            }
            default:
                NaviLog.LogInstance.warn("DwcNavigator", "Invalid action: " + action);
                break;
        }
    }
}
