/*
 * Public entry point of the navigation SDK. It is a lazily created singleton that, once given a
 * Context, passes app calls to shared state holders (NaviContext, NaviSettings, the callback and
 * ISA listener registries) and to the per-vehicle NaviManager held by MapNaviHelper. Route
 * planning, guide, cruise, ISA, waypoint, ETA and search calls are first checked against the
 * current vehicle type, guide status and offline flag, then queued on RequestQueue.tasks or sent
 * to a thread pool, so a true return only means the work was accepted. Settings calls write static
 * NaviSettings fields, mostly under NaviSettings.syncLock, or go through setNaviSettings. Methods
 * that read or change route state raise RoutePlanHandler's lock flag and clear it in a finally
 * block. Callers must call getInstance with a non-null context first, then use setVehicleType to
 * pick the kind of route the calculate methods will accept.
 */
package com.huawei.hms.navi.navibase;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.MapNaviSettingEnums;
import com.huawei.hms.navi.navibase.enums.NaviMode;
import com.huawei.hms.navi.navibase.enums.OfflineInitErrorCode;
import com.huawei.hms.navi.navibase.enums.ParallelSwitchType;
import com.huawei.hms.navi.navibase.enums.RoadFurnitureType;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.BroadcastingType;
import com.huawei.hms.navi.navibase.model.ClientParas;
import com.huawei.hms.navi.navibase.model.DayNightMsg;
import com.huawei.hms.navi.navibase.model.DeliverConfigReqDTO;
import com.huawei.hms.navi.navibase.model.FurnitureInfo;
import com.huawei.hms.navi.navibase.model.FutureEtaOptions;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.JamBubble;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviBroadSettingInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.NaviOption;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.OfflineDataStateRequest;
import com.huawei.hms.navi.navibase.model.RealTimeTransitRequest;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.VoiceRequest;
import com.huawei.hms.navi.navibase.model.busnavirequest.BusCqlRequest;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.newenergy.BatchQueryRequest;
import com.huawei.hms.navi.navibase.model.newenergy.NewEnergyRequest;
import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongRequest;
import com.huawei.hms.navi.navisdk.NaviJniLoader;
import com.huawei.hms.navi.navisdk.AttentionServerAreaManager;
import com.huawei.hms.navi.navisdk.BatchQueryTask;
import com.huawei.hms.navi.navisdk.SearchAlongTask;
import com.huawei.hms.navi.navisdk.BroadcastState;
import com.huawei.hms.navi.navisdk.BusNaviHandler;
import com.huawei.hms.navi.navisdk.BusRoutePlanTask;
import com.huawei.hms.navi.navisdk.CalculateDriveRouteTask;
import com.huawei.hms.navi.navisdk.CallbackDispatcher;
import com.huawei.hms.navi.navisdk.CallbackIds;
import com.huawei.hms.navi.navisdk.CommonUtil;
import com.huawei.hms.navi.navisdk.CruiseTask;
import com.huawei.hms.navi.navisdk.CyclingGuideTask;
import com.huawei.hms.navi.navisdk.CyclingNaviHandler;
import com.huawei.hms.navi.navisdk.CyclingRoutePlanTask;
import com.huawei.hms.navi.navisdk.DrivingNaviManager;
import com.huawei.hms.navi.navisdk.TaskManager;
import com.huawei.hms.navi.navisdk.FutureEtaServiceManager;
import com.huawei.hms.navi.navisdk.InnerStatusScheduler;
import com.huawei.hms.navi.navisdk.IsaCalcRequest;
import com.huawei.hms.navi.navisdk.IsaListenerManager;
import com.huawei.hms.navi.navisdk.LogUtil;
import com.huawei.hms.navi.navisdk.NaviLog;
import com.huawei.hms.navi.navisdk.MapNaviHelper;
import com.huawei.hms.navi.navisdk.MemoryInfoUtil;
import com.huawei.hms.navi.navisdk.RouteMetricsReporter;
import com.huawei.hms.navi.navisdk.NaviContext;
import com.huawei.hms.navi.navisdk.NaviDomainSettings;
import com.huawei.hms.navi.navisdk.NaviGlobalState;
import com.huawei.hms.navi.navisdk.NaviGlobals;
import com.huawei.hms.navi.navisdk.RoutePlanHandler;
import com.huawei.hms.navi.navisdk.NaviManager;
import com.huawei.hms.navi.navisdk.NaviPackageChecker;
import com.huawei.hms.navi.navisdk.NaviRequest;
import com.huawei.hms.navi.navisdk.NaviRouteHelper;
import com.huawei.hms.navi.navisdk.NaviSettings;
import com.huawei.hms.navi.navisdk.NaviState;
import com.huawei.hms.navi.navisdk.NaviStrategyOptions;
import com.huawei.hms.navi.navisdk.NaviThreadPools;
import com.huawei.hms.navi.navisdk.NaviUrlManager;
import com.huawei.hms.navi.navisdk.OfflineChecker;
import com.huawei.hms.navi.navisdk.OfflineDataManager;
import com.huawei.hms.navi.navisdk.OfflineDataPaths;
import com.huawei.hms.navi.navisdk.OfflineInitializer;
import com.huawei.hms.navi.navisdk.OfflineLanguageConfig;
import com.huawei.hms.navi.navisdk.PathJamUtil;
import com.huawei.hms.navi.navisdk.ReachableBoundaryTask;
import com.huawei.hms.navi.navisdk.RealTimeBusCalculateTask;
import com.huawei.hms.navi.navisdk.RequestIdUtil;
import com.huawei.hms.navi.navisdk.RequestQueue;
import com.huawei.hms.navi.navisdk.RequestType;
import com.huawei.hms.navi.navisdk.RouteResult;
import com.huawei.hms.navi.navisdk.RouteStrategyManager;
import com.huawei.hms.navi.navisdk.StaticInfoHolder;
import com.huawei.hms.navi.navisdk.TextJoiner;
import com.huawei.hms.navi.navisdk.UpdateRouteTask;
import com.huawei.hms.navi.navisdk.UpdateWayPointsTask;
import com.huawei.hms.navi.navisdk.NaviLogUtil;
import com.huawei.hms.navi.navisdk.VoiceByteManager;
import com.huawei.hms.navi.navisdk.ValuePhrase;
import com.huawei.hms.navi.navisdk.EventPhraseSet;
import com.huawei.hms.navi.navisdk.VoicePhraseManager;
import com.huawei.hms.navi.navisdk.WalkRoutePlanTask;
import com.huawei.hms.navi.navisdk.WalkingGuideTask;
import com.huawei.hms.navi.navisdk.WalkingNaviImpl;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.NaviSettingEnums;
import com.huawei.navi.navibase.service.jni.NaviJni;
import com.huawei.secure.android.common.util.SafeString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;



import etarequest.EtaLink;
import etarequest.FutureEtaRequest;

public class MapNavi {

    /**
     * Helper that holds the active NaviManager and the pending NaviRequest. It stays null until
     * getInstance runs with a non-null context, and nearly every instance method logs and returns
     * early while it is null.
     */
    private MapNaviHelper mapNaviHelper;
    /**
     * Result of MapNaviHelper.initialize. getInstance skips initialization only once this is true,
     * so a failed start is tried again on the next getInstance call.
     */
    private boolean hasInitSuccess;
    private static final String TAG = "MapNavi";
    /**
     * Last instance handed out by getInstance, which is always the holder's single INSTANCE.
     */
    private static MapNavi mapNavi;

    /**
     * Singleton holder of the instance
     */
    public static class SingletonHolder {
        /**
         * The JVM initializes this nested class, and so builds the instance, only on first access
         * from getInstance. Class initialization runs once and is serialized across threads, so
         * only one MapNavi is ever created.
         */
        public static final MapNavi INSTANCE = new MapNavi();

        private SingletonHolder() {
        }
    }

    /**
     * Constructor
     */
    private MapNavi() {
        // Both fields start empty. The helper is built only by getInstance, so the instance cannot
        // do any work until getInstance receives a context.
        mapNaviHelper = null;
        hasInitSuccess = false;
    }

    /**
     * Get MapNavi()
     * @param context The context
     * @return Return MapNavi
     */
    public static final MapNavi getInstance(Context context) {
        // Once initialization has succeeded, later calls return at once and ignore their context.
        // With a null context the instance comes back unchanged and keeps any earlier helper.
        // Otherwise a new helper replaces any previous one and initialization runs again, so a
        // first call that failed is retried by the second.
        mapNavi = SingletonHolder.INSTANCE;
        if (mapNavi.hasInitSuccess) {
            NaviLog.info(TAG, "MapNavi instance version = 6.13.0.300 instance already initialized");
            return mapNavi;
        }
        // No helper is created on this path, so if no earlier call built one, the helper checks in
        // the other methods keep failing.
        if (context == null) {
        	LogUtil.logError("MapNavi instance version = 6.13.0.300", " navigation context is null and initialize failed", "MapNavi");
            return mapNavi;
        }
        mapNavi.mapNaviHelper = new MapNaviHelper();
        mapNavi.hasInitSuccess = MapNaviHelper.initialize(context);
        return mapNavi;
    }

    /**
     * Add  map navi listener
     * @param mapNaviListener The map navi listener
     * @return Return whether the instance is initialized; Return false if the "mapNaviListener" is null
     */
    public boolean addMapNaviListener(MapNaviListener mapNaviListener) {
        // A null listener is refused before the shared dispatcher is touched.
        if (mapNaviListener == null) {
            NaviLog.error(TAG, "MapNaviListener can not be null !");
            return false;
        }
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        // A listener that is already registered is skipped, so each listener appears at most once
        // and receives each dispatched event once.
        if (!dispatcher.listeners.contains(mapNaviListener)) {
            synchronized (dispatcher.listeners) {
                dispatcher.listeners.add(mapNaviListener);
                NaviLog.info("NaviListenerManager", "add listener, total size " + dispatcher.listeners.size());
            }
        }
        // The return value reports initialization, not registration. A false result can still mean
        // the listener was added while the SDK is not initialized.
        NaviLog.info(TAG, "MapNaviListener set success " + hasInitSuccess);
        return hasInitSuccess;
    }

    /**
     * Remove map navi listener
     * @param mapNaviListener Listener to be removed
     */
    public void removeMapNaviListener(MapNaviListener mapNaviListener) {
        if (mapNaviListener == null) {
            NaviLog.error(TAG, "remove MapNaviListener can not be null !");
            return;
        }
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        // Removal holds the same list monitor the add path uses when it appends, so the logged
        // size matches the list after this call. Removing a listener that was never added leaves
        // the list as it was.
        synchronized (dispatcher.listeners) {
            dispatcher.listeners.remove(mapNaviListener);
            NaviLog.info("NaviListenerManager", "remove listener, total size " + dispatcher.listeners.size());
        }
    }

    /**
     * Add map ISA listener
     * @param mapISAListener The map ISA listenr
     * @return Return true if add success; Return false if the "mapISAListener" is null
     */
    public boolean addMapISAListener(MapISAListener mapISAListener) {
        if (mapISAListener == null) {
            NaviLog.error(TAG, "MapISAListener can not be null !");
            return false;
        }
        IsaListenerManager manager = IsaListenerManager.getInstance();
        // Registration skips duplicates in the same way as for navigation listeners. Unlike
        // addMapNaviListener, any non-null listener yields true whatever the initialization state.
        if (!manager.listeners.contains(mapISAListener)) {
            synchronized (manager.listeners) {
                manager.listeners.add(mapISAListener);
                NaviLog.info("IsaListenerManager", "add ISA listener, total size " + manager.listeners.size());
            }
        }
        return true;
    }

    /**
     * Remove map ISA listener
     * @param mapISAListener Listener to be removed
     */
    public void removeMapISAListener(MapISAListener mapISAListener) {
        if (mapISAListener == null) {
            NaviLog.error(TAG, "remove MapISAListener can not be null !");
            return;
        }
        IsaListenerManager manager = IsaListenerManager.getInstance();
        synchronized (manager.listeners) {
            manager.listeners.remove(mapISAListener);
            NaviLog.info("IsaListenerManager", "remove ISA listener, total size " + manager.listeners.size());
        }
    }

    /**
     * Get SDK version
     * @return Return SDK version
     */
    public String getSDKVersion() {
        return "6.13.0.300";
    }

    /**
     * Set location context
     * @param context The location context
     */
    public void setLocationContext(Context context) {
        // The context is not stored while the helper is null, so this call only takes effect after
        // getInstance has run with a context.
        if (mapNaviHelper == null || context == null) {
            NaviLog.error(TAG, "set location context error.");
            return;
        }
        NaviGlobalState.context = context;
    }

    /**
     * Set Vehicle type
     * @param vehicleType Vehicle type
     * @return Return true if set success
     */
    public boolean setVehicleType(VehicleType vehicleType) {
        // Both a missing helper and a null type return false without changing the current manager.
        if (mapNaviHelper == null || vehicleType == null) {
            NaviLog.error(TAG, "set vehicle type error.");
            return false;
        }
        NaviLog.info(TAG, "set vehicle type: " + vehicleType);
        // Setting the type already in use does nothing and still returns true, so a running
        // navigation is kept. On a real change, the old manager stops navigating before the new
        // one replaces it, and the context type is written last. For example, switching from
        // WALKING to CYCLING stops the walking manager and installs a CyclingNaviHandler.
        if (NaviContext.getInstance().vehicleType != vehicleType) {
            NaviManager currentManager = mapNaviHelper.naviManager;
            if (currentManager != null) {
                currentManager.stopNavigation();
            }
            NaviManager naviManager;
            switch (vehicleType) {
                case BUS:
                    naviManager = new BusNaviHandler();
                    break;
                case DRIVING:
                    naviManager = new DrivingNaviManager();
                    break;
                case WALKING:
                    naviManager = new WalkingNaviImpl();
                    break;
                case CYCLING:
                    naviManager = new CyclingNaviHandler();
                    break;
                // Any type other than the four listed gets a driving manager, while NaviContext
                // still records the requested type.
                default:
                    naviManager = new DrivingNaviManager();
                    break;
            }
            mapNaviHelper.naviManager = naviManager;
            NaviContext.getInstance().vehicleType = vehicleType;
        }
        return true;
    }

    /**
     * Calculate drive route
     * @param calculateDrivingRouteRequest Calculate driving route request
     * @return Return result of calculate drive route
     */
    public boolean calculateDriveRoute(RoutingRequestParam calculateDrivingRouteRequest) {
        // A null helper or null request returns false and queues nothing.
        if (mapNaviHelper == null || calculateDrivingRouteRequest == null) {
            NaviLog.error(TAG, "calculate drive route error.");
            return false;
        }
        NaviLog.info(TAG, "#DriveRoute# -- start --");
        // Any running cruise is stopped first, even when the request is then refused for its
        // vehicle type or parameters.
        if (NaviContext.getInstance().isCruising) {
            mapNaviHelper.stopCruise();
        }
        VehicleType vehicleType = NaviContext.getInstance().vehicleType;
        String errorMsg;
        // Planning runs only for the type chosen through setVehicleType. For example, a driving
        // request while WALKING is selected is logged and returns false without queuing.
        if (vehicleType != VehicleType.DRIVING) {
            errorMsg = "calculateDriveRoute failed: incorrect vehicle type " + vehicleType;
        } else {
            if (calculateDrivingRouteRequest.check()) {
                // The strategy manager is re-initialized before the request's strategy is copied
                // into its options, so each plan carries only this request's strategy. If the
                // options are null after init, the strategy is not applied but the task is still
                // queued.
                RouteStrategyManager.getInstance().init();
                NaviStrategyOptions strategyOptions = RouteStrategyManager.getInstance().strategyOptions;
                if (strategyOptions != null) {
                    strategyOptions.setNaviStrategy(calculateDrivingRouteRequest.getStrategy());
                }
                CalculateDriveRouteTask task = new CalculateDriveRouteTask(mapNaviHelper,
                        RequestType.DRIVING_ROUTE_PLAN_REQUEST, calculateDrivingRouteRequest);
                // The plan runs later from the shared queue, so true only means the task was
                // accepted.
                RequestQueue.tasks.add(task);
                return true;
            }
            errorMsg = "calculateDriveRoute failed: param error";
        }
        NaviLog.error("MapNaviHelper", errorMsg);
        return false;
    }

    /**
     * Calculate walk route
     * @param calculateWalkingRouteRequest Calculate walking route request
     * @return Return result of calculate walking route
     */
    public boolean calculateWalkRoute(RoutingRequestParam calculateWalkingRouteRequest) {
        if (mapNaviHelper == null|| calculateWalkingRouteRequest == null) {
            NaviLog.error(TAG, "calculate walk route error.");
            return false;
        }
        NaviLog.info(TAG, "#WalkRoute# -- start --");
        // Walking planning follows the same order as driving: stop cruise, check the vehicle type,
        // validate with check(), reset the strategy, then queue.
        if (NaviContext.getInstance().isCruising) {
            mapNaviHelper.stopCruise();
        }
        VehicleType vehicleType = NaviContext.getInstance().vehicleType;
        String errorMsg;
        // Only WALKING is accepted. Any other selected type is logged under the helper tag and
        // returns false.
        if (vehicleType != VehicleType.WALKING) {
            errorMsg = "calculateWalkRoute failed by incorrect vehicle type " + vehicleType;
        } else {
            if (calculateWalkingRouteRequest.check()) {
                RouteStrategyManager.getInstance().init();
                NaviStrategyOptions strategyOptions = RouteStrategyManager.getInstance().strategyOptions;
                if (strategyOptions != null) {
                    strategyOptions.setNaviStrategy(calculateWalkingRouteRequest.getStrategy());
                }
                WalkRoutePlanTask task = new WalkRoutePlanTask(mapNaviHelper,
                        RequestType.WALKING_ROUTE_PLAN_REQUEST, calculateWalkingRouteRequest);
                RequestQueue.tasks.add(task);
                return true;
            }
            errorMsg = "calculateWalkRoute failed: param error";
        }
        NaviLog.error("MapNaviHelper", errorMsg);
        return false;
    }

    /**
     * Calculate bus route
     * @param busRouteRequest Bus route request
     * @return Return result of calculate bus route
     */
    public boolean calculateBusDriveRoute(final BusCqlRequest busRouteRequest) {
        // Bus planning has no check() step and no strategy setup. Only the helper, the request and
        // the BUS vehicle type decide whether the task is queued.
        if (mapNaviHelper == null || busRouteRequest == null) {
            NaviLog.error(TAG, "calculate bus route error.");
            return false;
        }
        // Cruise is stopped before the type check, as in the other planning methods.
        if (NaviContext.getInstance().isCruising) {
            mapNaviHelper.stopCruise();
        }
        VehicleType vehicleType = NaviContext.getInstance().vehicleType;
        if (vehicleType != VehicleType.BUS) {
            NaviLog.error("MapNaviHelper", "calculateBusDriveRoute failed by incorrect vehicle type " + vehicleType);
            return false;
        }
        BusRoutePlanTask task = new BusRoutePlanTask(mapNaviHelper, RequestType.BUS_ROUTE_PLAN, busRouteRequest);
        RequestQueue.tasks.add(task);
        return true;
    }

    /**
     * Calculate bicycling route
     * @param calculateBicyclingRouteRequest Bicycling route request
     * @return Return result of calculate bicycling route
     */
    public boolean calculateCycleRoute(RoutingRequestParam calculateBicyclingRouteRequest) {
        if (mapNaviHelper == null || calculateBicyclingRouteRequest == null) {
            NaviLog.error(TAG, "calculate cycle route error.");
            return false;
        }
        NaviLog.info(TAG, "#CycleRoute# -- start --");
        // Cycling planning matches the driving and walking paths, but requires CYCLING as the
        // selected type.
        if (NaviContext.getInstance().isCruising) {
            mapNaviHelper.stopCruise();
        }
        VehicleType vehicleType = NaviContext.getInstance().vehicleType;
        String errorMsg;
        if (vehicleType != VehicleType.CYCLING) {
            errorMsg = "calculateCycleRoute failed by incorrect vehicle type " + vehicleType;
        } else {
            if (calculateBicyclingRouteRequest.check()) {
                RouteStrategyManager.getInstance().init();
                NaviStrategyOptions strategyOptions = RouteStrategyManager.getInstance().strategyOptions;
                if (strategyOptions != null) {
                    strategyOptions.setNaviStrategy(calculateBicyclingRouteRequest.getStrategy());
                }
                CyclingRoutePlanTask task = new CyclingRoutePlanTask(mapNaviHelper,
                        RequestType.CYCLING_ROUTE_PLAN_REQUEST, calculateBicyclingRouteRequest);
                RequestQueue.tasks.add(task);
                return true;
            }
            errorMsg = "calculateCycleRoute failed: param error";
        }
        NaviLog.error("MapNaviHelper", errorMsg);
        return false;
    }

    /**
     * Get real-time bus information
     * @param realTimeTransitRequest Real-time bus information request
     * @return Return result of real-time bus information
     */
    public boolean calculateRealTimeBusInfo(RealTimeTransitRequest realTimeTransitRequest) {
        // Real-time transit queries require BUS as the vehicle type. Unlike route planning, they
        // leave a running cruise untouched.
        if (mapNaviHelper == null || realTimeTransitRequest == null) {
            NaviLog.error(TAG, "calculate real-time bus info error.");
            return false;
        }
        VehicleType vehicleType = NaviContext.getInstance().vehicleType;
        if (vehicleType != VehicleType.BUS) {
            NaviLog.error("MapNaviHelper", "calculateRealTimeBusInfo failed by incorrect vehicle type " + vehicleType);
            return false;
        }
        RealTimeBusCalculateTask task = new RealTimeBusCalculateTask(mapNaviHelper,
                RequestType.BUS_REALTIME_TRANSIT, realTimeTransitRequest);
        RequestQueue.tasks.add(task);
        return true;
    }

    /**
     * Calculate drive guide
     * @return Return result of calculate drive guide
     */
    public boolean calculateDriveGuide() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "calculate drive guide error.");
            return false;
        }
        NaviLog.info(TAG, "#DriveGuide# -- start --");
        // The helper applies a fresh, empty NaviRequest, and its result is returned unchanged.
        return mapNaviHelper.applySettings(new NaviRequest());
    }

    /**
     * Calculate walk guide
     * @return Return result of calculate walk guide
     */
    public boolean calculateWalkGuide() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "calculate walk guide error.");
            return false;
        }
        NaviLog.info(TAG, "#WalkGuide# -- start --");
        // The lock flag is held while the request is reset and the task queued. The finally block
        // clears it on every exit, including the early false return.
        RoutePlanHandler lockManager = RoutePlanHandler.Holder.INSTANCE;
        lockManager.setLocked(true);
        try {
            // The pending request is reset before the vehicle type is checked, so a call made with
            // the wrong type still discards it.
            NaviContext.getInstance().resetRequest();
            VehicleType vehicleType = NaviContext.getInstance().vehicleType;
            if (vehicleType != VehicleType.WALKING) {
                NaviLog.error("MapNaviHelper", "calculateWalkGuide failed by incorrect vehicle type " + vehicleType);
                return false;
            }
            WalkingGuideTask task = new WalkingGuideTask(mapNaviHelper, RequestType.WALKING_GUIDE_CALC_REQUEST);
            RequestQueue.tasks.add(task);
            return true;
        } finally {
            lockManager.setLocked(false);
        }
    }

    /**
     * Calculate cycling guide
     * @return Return result of calculate cycling guide
     */
    public boolean calculateCyclingGuide() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "calculate cycle guide error.");
            return false;
        }
        NaviLog.info(TAG, "#CyclingGuide# -- start --");
        // This follows the same locked sequence as calculateWalkGuide, but requires CYCLING and
        // queues a cycling guide task.
        RoutePlanHandler lockManager = RoutePlanHandler.Holder.INSTANCE;
        lockManager.setLocked(true);
        try {
            NaviContext.getInstance().resetRequest();
            VehicleType vehicleType = NaviContext.getInstance().vehicleType;
            if (vehicleType != VehicleType.CYCLING) {
                NaviLog.error("MapNaviHelper", "calculateCyclingGuide failed by incorrect vehicle type " + vehicleType);
                return false;
            }
            CyclingGuideTask task = new CyclingGuideTask(mapNaviHelper, RequestType.CYCLING_GUIDE_CALC_REQUEST);
            RequestQueue.tasks.add(task);
            return true;
        } finally {
            lockManager.setLocked(false);
        }
    }

    /**
     * Start isa
     * @param param Routing request param
     * @return Return result of start isa
     */
    public boolean startISA(RoutingRequestParam param) {
        if (mapNaviHelper == null || param == null) {
            NaviLog.error(TAG, "start ISA error.");
            return false;
        }
        NaviLog.info(TAG, "#ISA# -- start --");
        RoutePlanHandler lockManager = RoutePlanHandler.Holder.INSTANCE;
        lockManager.setLocked(true);
        try {
            // ISA is accepted only with DRIVING selected and only in offline mode. Offline mode is
            // NaviSettings.simulating, set by setOfflineMode.
            VehicleType vehicleType = NaviContext.getInstance().vehicleType;
            if (vehicleType != VehicleType.DRIVING) {
                NaviLog.error("MapNaviHelper", "startISA failed by incorrect vehicle type " + vehicleType);
                return false;
            }
            if (!NaviSettings.simulating) {
                NaviLog.error("MapNaviHelper", "startISA failed, only support offline isa: " + NaviSettings.simulating);
                return false;
            }
            GuideStatus secondaryStatus = NaviContext.getInstance().secondaryGuideStatus;
            GuideStatus noGuide = GuideStatus.NO_GUIDE;
            // The calculation is queued only when neither primary nor secondary guidance is
            // running. In that case rerouting is raised, and startNavi later reads it to stop ISA.
            // While guidance is active the refusal is only logged, and the method still returns
            // true.
            if (secondaryStatus == noGuide && NaviContext.getInstance().guideStatus == noGuide) {
                IsaCalcRequest request = new IsaCalcRequest(mapNaviHelper, RequestType.DRIVING_ISA_CALC_REQUEST, param);
                RequestQueue.tasks.add(request);
                NaviContext.getInstance().rerouting = true;
            } else {
                NaviLog.error("MapNaviHelper", "startISA must request with no guiding");
            }
            return true;
        } finally {
            lockManager.setLocked(false);
        }
    }

    /**
     * Stop isa
     */
    public void stopISA() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "stop ISA error.");
            return;
        }
        mapNaviHelper.stopISA();
    }

    /**
     * Change route id
     * @param routeId The ID route pathId
     * @return Return true if change success
     */
    public boolean changeRouteId(int routeId) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "change route id error.");
            return false;
        }
        // The second argument false is passed to the helper, which decides whether the given id
        // can be changed to.
        return mapNaviHelper.changeRouteId(routeId, false);
    }

    /**
     * Get navi path
     * @return Return navi path
     */
    public MapNaviPath getNaviPath() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "select route id error.");
            // Without a helper the result is an empty path object, never null.
            return new MapNaviPath();
        }
        // The path is read between setLocked(true) and setLocked(false), like the other route
        // accessors, and the flag is cleared even if the read throws.
        RoutePlanHandler lockManager = RoutePlanHandler.Holder.INSTANCE;
        lockManager.setLocked(true);
        try {
            return NaviContext.getInstance().getCurrentPath();
        } finally {
            lockManager.setLocked(false);
        }
    }

    /**
     * Get navi paths
     * @return Return navi paths
     */
    public HashMap<Integer, MapNaviPath> getNaviPaths() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "select route id error.");
            // Without a helper an empty map is returned instead of null.
            return new HashMap<>();
        }
        RoutePlanHandler lockManager = RoutePlanHandler.Holder.INSTANCE;
        lockManager.setLocked(true);

        try {
            // The map from NaviContext is returned directly; this method makes no copy.
            return NaviContext.getInstance().getPaths();
        } finally {
            lockManager.setLocked(false);
        }
    }

    /**
     * Select route pathId
     * @param routeId The ID route pathId
     * @return Return result of select route success
     */
    public boolean selectRouteId(int routeId) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "select route id error.");
            return false;
        }
        NaviLog.info("MapNaviHelper", "Start selectRouteId. Current vehicleType is: " + NaviContext.getInstance().vehicleType);
        RoutePlanHandler lockManager = RoutePlanHandler.Holder.INSTANCE;
        lockManager.setLocked(true);
        try {
            NaviLog.info("MapNaviHelper", "request end write lock");

            // Selection is handed to the manager chosen by setVehicleType, and its result becomes
            // the return value. The unlock in finally runs after that call has returned.
            return mapNaviHelper.naviManager.selectRoute(routeId);
        } finally {
            NaviLog.info("MapNaviHelper", "request end write unlock");
            lockManager.setLocked(false);
        }
    }


    /**
     * Determine if current path is selected
     * @param routeId The ID route pathId
     * @return Return is route path selected
     */
    public boolean isRoutePathSelected(int routeId) {
        // Compares only with the id stored in NaviContext. It does not check whether a path with
        // that id exists.
        return NaviContext.getInstance().routeId == routeId;
    }

    /**
     * Get is Display ETA value
     * @return Return is Display ETA
     */
    public boolean isDisplayETA() {
    	RouteResult routeResultHolder = NaviContext.getInstance().selectedResult;
        // With no selected route result the ETA counts as displayable, so the default answer is
        // true.
        return routeResultHolder == null || routeResultHolder.displayEta;
    }

    /**
     * Start location
     * @return Return ture if start location success
     */
    public boolean startLocation() {
        // Both limits are passed as zero.
        return startLocation(0L, 0);
    }

    /**
     * Start location with parameters
     * @param minTime Minimum time
     * @param minDistance Minimum distance
     * @return Return ture if start location success
     */
    public boolean startLocation(long minTime, int minDistance) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "start locationg error.");
            return false;
        }

        return mapNaviHelper.startLocation();
    }

    /**
     * Stop location
     */
    public void stopLocation() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "stop locationg error.");
            return;
        }
        mapNaviHelper.stopLocation();
    }

    /**
     * Start navi
     * @param naviMode NaviMode
     * @return Return true if start navi success
     */
    public boolean startNavi(NaviMode naviMode) {
        // A null mode is refused before the lock flag is raised.
        if (mapNaviHelper == null || naviMode == null) {
            NaviLog.error(TAG, "start navi error.");
            return false;
        }
        NaviLog.info(TAG, "start navi");
        RoutePlanHandler lockManager = RoutePlanHandler.Holder.INSTANCE;
        lockManager.setLocked(true);
        try {
            // Starting is refused while a route plan is in progress, and the lock flag is still
            // cleared by the finally block.
            if (NaviContext.getInstance().routePlanning) {
                NaviLog.error("MapNaviHelper", "startNavi failed, because is route planning");
                return false;
            }
            // If an earlier ISA request left rerouting raised, ISA is stopped before guidance
            // starts.
            if (NaviContext.getInstance().rerouting) {
                mapNaviHelper.stopISA();
            }
            GuideStatus guideStatus = NaviContext.getInstance().guideStatus;
            // Calling again with the same mode while guiding or paused returns false. A different
            // mode stops the current navigation and continues, so a call with EMULATOR during
            // guidance in another mode restarts guidance in EMULATOR mode.
            if (guideStatus == GuideStatus.GUIDING || guideStatus == GuideStatus.GUIDING_PAUSED) {
                if (naviMode == NaviContext.getInstance().naviMode) {
                    NaviLog.info("MapNaviHelper", "startNavi failed, because has been started");
                    return false;
                }
                NaviLog.info("MapNaviHelper", "startNavi failed, naviMode hae been changed");
                mapNaviHelper.stopNavi();
            }
            NaviLog.info("MapNaviHelper", "startNavi naviMode=" + naviMode + ", VehicleType="
                    + NaviContext.getInstance().vehicleType + ", SceneType=" + lockManager.sceneType);
            NaviContext.getInstance().naviMode = naviMode;
            String operationInfo = "naviMode = " + naviMode;
            // The chosen mode is reported through the metrics reporter's API channel under fixed
            // event names.
            RouteMetricsReporter.getInstance().reportApiError("navi_sdk_navigation", "navigate_set_param",
                    "navi_sdk_startnavi", operationInfo);
            // Start info records the country code of the path's first link, when there is one, and
            // the start time in wall-clock milliseconds. Both are skipped when no path is
            // selected.
            MapNaviPath currentPath = NaviContext.getInstance().getCurrentPath();
            if (currentPath != null) {
                MapNaviLink firstLink = CommonUtil.getOrNull(currentPath.getAllLinks(), 0);
                if (firstLink != null) {
                    NaviContext.getInstance().startInfo.countryCode = firstLink.getCountryCode();
                }
                NaviContext.getInstance().startInfo.startTime = System.currentTimeMillis();
            }
            // The manager's isNavigating state decides success. A false here returns after the
            // mode and start info have already been written.
            if (!mapNaviHelper.naviManager.isNavigating()) {
                NaviLog.error("MapNaviHelper", "NaviManager start navi failed");
                return false;
            }
            NaviManager naviManager = mapNaviHelper.naviManager;
            // Bus navigation starts neither track upload nor location. All other managers start
            // location in every mode, but signal track upload only outside EMULATOR mode.
            if (!(naviManager instanceof BusNaviHandler)) {
                if (naviMode != NaviMode.EMULATOR) {
                    naviManager.onTrackUploaded(NaviState.START);
                }
                mapNaviHelper.startLocation();
            }
            return true;
        } finally {
            lockManager.setLocked(false);
        }
    }

    /**
     * Start cruise
     * @param cruiseRequest Cruise route request
     * @return Return true if start cruise success
     */
    public boolean startCruise(RoutingRequestParam cruiseRequest) {
        if (mapNaviHelper == null || cruiseRequest == null) {
            NaviLog.error(TAG, "start cruise error.");
            return false;
        }
        NaviLog.info(TAG, "#Cruise# -- start --");
        RoutePlanHandler lockManager = RoutePlanHandler.Holder.INSTANCE;
        lockManager.setLocked(true);
        try {
            VehicleType vehicleType = NaviContext.getInstance().vehicleType;
            // Cruise requires DRIVING, online mode and no route plan in progress. Each failed
            // check returns false before any announcement is sent.
            if (vehicleType != VehicleType.DRIVING) {
                NaviLog.error("MapNaviHelper", "startCruise failed by incorrect vehicle type " + vehicleType);
                return false;
            }
            if (NaviSettings.simulating) {
                NaviLog.info("MapNaviHelper", "startCruise: offline not support");
                return false;
            }
            if (NaviContext.getInstance().routePlanning) {
                NaviLog.info("MapNaviHelper", "startCruise route is planning");
                return false;
            }
            // The start announcement is built and dispatched as a navigation-text event before the
            // cruise task is queued, so it is sent even though the calculation happens later.
            NaviBroadInfo broadInfo = VoicePhraseManager.buildStartBroad();
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETNAVIGATIONTEXT, broadInfo);
            CruiseTask task = new CruiseTask(mapNaviHelper, RequestType.DRIVING_CRUISE_CALC_REQUEST, cruiseRequest);
            RequestQueue.tasks.add(task);
            return true;
        } finally {
            lockManager.setLocked(false);
        }
    }

    /**
     * Stop cruise
     */
    public void stopCruise() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "stop cruise error.");
            return;
        }
        mapNaviHelper.stopCruise();
    }

    /**
     * Stop navi
     */
    public void stopNavi() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "stop navi error.");
            return;
        }
        NaviLog.info(TAG, "stop navi");
        mapNaviHelper.stopNavi();
    }

    /**
     * Clear navi resources
     */
    public void clear() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "clear error.");
            return;
        }
        NaviLog.info(TAG, "MapNavi clear");
        // Releases the helper's resources but keeps the helper reference, so later calls still get
        // past the null checks in this class.
        mapNaviHelper.release();
    }

    /**
     * Destroy navi resources
     */
    public void destroy() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "destroy error.");
            return;
        }
        NaviLog.info(TAG, "MapNavi destroy");
        // Performs the same helper release as clear.
        mapNaviHelper.release();
    }

    /**
     * Switch parallel road
     * @param type Parallel switch type
     */
    public void switchParallelRoad(ParallelSwitchType type) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "switch parallel road error.");
            return;
        }
        // A null switch type is rejected before any failure event is sent.
        if (type == null) {
            NaviLog.error(TAG, "null parallelSwitchType error.");
            return;
        }
        NaviLog.info(TAG, "switch parallel road: " + type);
        // The manager receives the enum's numeric code, not the enum itself.
        int switchType = type.getType();
        VehicleType vehicleType = NaviContext.getInstance().vehicleType;
        // A failure event is sent when offline, when the type is not DRIVING, or when the
        // manager's switchRoute returns false. Only a successful switch returns without an event.
        if (NaviSettings.simulating) {
            NaviLog.info("MapNaviHelper", "switchParallelRoad: offline not support");
        } else if (vehicleType != VehicleType.DRIVING) {
            NaviLog.error("MapNaviHelper", "switchParallelRoad failed: incorrect vehicle type " + vehicleType);
        } else if (mapNaviHelper.naviManager.switchRoute(switchType)) {
            return;
        }
        CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONPARALLELSWITCHFAIL);
    }

    /**
     * Update waypoints
     * @param points Navi request pointes
     */
    public void updateWayPoints(List<NaviRequestPoint> points) {
        if (mapNaviHelper == null || points  == null) {
            NaviLog.error(TAG, "updateWayPoints error, mapNaviHelper is null.");
            return;
        }
        // Offline mode, any guide status other than GUIDING (including a paused guidance), or a
        // list with 0 or more than 256 points sends the waypoint failure event instead of queuing.
        // For example, 257 points fail and 256 are queued.
        if (NaviSettings.simulating) {
            NaviLog.info("MapNaviHelper", "updateWayPoints offline not support");
            CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEWAYPOINTSFAIL);
        } else if (NaviContext.getInstance().guideStatus != GuideStatus.GUIDING) {
            NaviLog.info("MapNaviHelper",
                    "updateWayPoints can only support when guiding " + NaviContext.getInstance().guideStatus);
            CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEWAYPOINTSFAIL);
        } else if (!points.isEmpty() && points.size() <= 256) {
            // The points reach the task inside a new RoutingRequestParam that carries only the
            // waypoints.
            RoutingRequestParam param = new RoutingRequestParam();
            param.setWayPoints(points);
            UpdateWayPointsTask task = new UpdateWayPointsTask(mapNaviHelper, RequestType.UPDATE_WAYPOINTS_REQUEST, param);
            RequestQueue.tasks.add(task);
        } else {
            NaviLog.info("MapNaviHelper", "updateWayPoints param invalid");
            CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEWAYPOINTSFAIL);
        }
    }

    /**
     * Update route
     * @param points Binding locations
     */
    public void updateRoute(List<Location> points) {
        if (mapNaviHelper == null || points == null) {
            NaviLog.error(TAG, "updateRoute error, mapNaviHelper is null.");
            return;
        }
        // Checks run in this order: guiding state, list size from 1 to 256, the updateRouteEnabled
        // switch, then online mode. The first check that fails sends the update-route failure
        // event, and nothing is queued.
        if (NaviContext.getInstance().guideStatus != GuideStatus.GUIDING) {
            NaviLog.info("MapNaviHelper", "updateRoute Can only support when guiding " + NaviContext.getInstance().guideStatus);
            CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEROUTEFAIL);
        } else if (!points.isEmpty() && points.size() <= 256) {
            if (!NaviSettings.updateRouteEnabled) {
                NaviLog.info("MapNaviHelper", "updateRoute switch off");
                CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEROUTEFAIL);
            } else if (NaviSettings.simulating) {
                NaviLog.info("MapNaviHelper", "updateRoute: offline not support");
                CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEROUTEFAIL);
            } else {
                RoutingRequestParam param = new RoutingRequestParam();
                param.setBindingPoints(points);
                // routeUpdated is cleared before queuing, so it reads false from this call until
                // something sets it again.
                NaviContext.getInstance().routeUpdated = false;
                UpdateRouteTask task = new UpdateRouteTask(mapNaviHelper, RequestType.UPDATE_ROUTE_REQUEST, param);
                RequestQueue.tasks.add(task);
            }
        } else {
            NaviLog.info("MapNaviHelper", "updateRoute param invalid");
            CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONUPDATEROUTEFAIL);
        }
    }

    /**
     * Set api key
     * @param apiKey apiKey
     */
    public void setApiKey(String apiKey) {
        // Null and empty keys are ignored, and the stored key stays as it was.
        if (apiKey == null || "".equals(apiKey)) {
            NaviLog.info(TAG, "set value error");
            return;
        }
        String oldValue = NaviSettings.appKey;
        if (TextUtils.isEmpty(oldValue) && !apiKey.equals(oldValue)) {
            NaviLog.warn(TAG, "apikey is changed");
        }
        NaviLog.info(TAG, "set api key");
        // The key is written under syncLock, the same lock used for the other NaviSettings writes
        // in this class.
        synchronized (NaviSettings.syncLock) {
            NaviSettings.appKey = apiKey;
        }
    }

    /**
     * Set user access token
     * @param accessToken accessToken
     */
    public void setAccessToken(String accessToken) {
        // The token is written to the same NaviSettings.appKey field as setApiKey, so whichever of
        // the two is called last decides the stored value.
        if (accessToken == null || "".equals(accessToken)) {
            NaviLog.info(TAG, "set access token error");
            return;
        }
        String oldValue = NaviSettings.appKey;
        if (TextUtils.isEmpty(oldValue) && !accessToken.equals(oldValue)) {
            NaviLog.warn(TAG, "accessToken is changed");
        }
        NaviLog.info(TAG, "set access token");
        synchronized (NaviSettings.syncLock) {
            NaviSettings.appKey = accessToken;
        }
    }

    /**
     * Initialize settings
     * @param request Client parameters
     */
    public void initSettings(ClientParas request) {
        // initSettings from Client
    	if (request == null) {
    		NaviLog.error(TAG, "init settings is null");
            return;
    	}
        NaviLog.info("MapNaviHelper", "client settings start!");
        // Each flag is read from the request and written under syncLock in its own block.
        boolean productEnv = request.isEnv();
        synchronized (NaviSettings.syncLock) {
        	NaviSettings.productEnv = productEnv;
        }
        boolean hwPhone = request.isHwPhone();
        synchronized (NaviSettings.syncLock) {
        	NaviSettings.hwPhone = hwPhone;
        }
        NaviLog.info("MapNaviHelper", "client settings end!");
    }

    /**
     * Initialize settings from a key-value map
     * @param map The settings map
     */
    @Deprecated
    public void initSettings(Map<String, Object> map) {
        // A null or empty map returns before any setting changes.
        if (map == null || map.isEmpty()) {
            NaviLog.warn(TAG, "init settings is null or empty!");
            return;
        }
        NaviLog.info("MapNaviHelper", "client settings start!");
        if (map.isEmpty()) {
            NaviLog.warn("MapNaviHelper", "client settings map is null or empty!");
        } else if (map.size() > 64) {
            NaviLog.warn("MapNaviHelper", "client settings map oversize !");
        } else {
            // All keys are applied under one hold of syncLock. A value of the wrong type throws
            // ClassCastException at its cast, which skips every later key while earlier ones stay
            // written. For example, units given as a String leaves the API key and language set
            // but nothing after units.
            synchronized (NaviSettings.syncLock) {
                try {
                    String apiKeyName = (String) map.get("apiKeyName");
                    String apiKeyValue = (String) map.get("apiKeyValue");
                    // The key value is stored only when both name and value are non-empty. The
                    // name itself is not kept.
                    if (!TextUtils.isEmpty(apiKeyName) && !TextUtils.isEmpty(apiKeyValue)) {
                        NaviSettings.appKey = apiKeyValue;
                    }
                    String language = (String) map.get("language");
                    if (!TextUtils.isEmpty(language)) {
                        NaviLog.error("CommonSetting", "updateSettings Set language " + language);
                        NaviSettings.language = language;
                    }
                    // Casting null to Integer is allowed, so a missing key only skips this step.
                    Integer units = (Integer) map.get("units");
                    if (units != null) {
                        NaviLog.info("CommonSetting", "updateSettings Set units " + units);
                        NaviSettings.unitType = units;
                    }
                    String fstLanguage = (String) map.get("fstLanguage");
                    if (!TextUtils.isEmpty(fstLanguage)) {
                        NaviLog.error("CommonSetting", "updateSettings Set fstLanguage " + fstLanguage);
                        NaviSettings.setTtsLanguage(fstLanguage);
                    }
                    String secLanguage = (String) map.get("secLanguage");
                    if (!TextUtils.isEmpty(secLanguage)) {
                        NaviLog.error("CommonSetting", "updateSettings Set secLanguage " + secLanguage);
                        NaviSettings.setBroadcastLanguage(secLanguage);
                    }
                    // A missing env is logged as false but leaves productEnv unchanged.
                    Boolean env = (Boolean) map.get("env");
                    NaviLog.info("CommonSetting",
                            "updateSettings Set productEnv " + (env == null ? false : env.booleanValue()));
                    if (env != null) {
                        NaviSettings.productEnv = env;
                    }
                    // Only a present value changes hwPhone, and the same applies to the string
                    // keys below, where an empty string is treated like an absent key.
                    Boolean isHwPhone = (Boolean) map.get("is_hw_phone");
                    if (isHwPhone != null) {
                        NaviLog.info("CommonSetting", "updateSettings Set hwphone " + isHwPhone);
                        NaviSettings.hwPhone = isHwPhone;
                    }
                    String hmsVersion = (String) map.get("hms_version");
                    if (!TextUtils.isEmpty(hmsVersion)) {
                        NaviLog.info("CommonSetting", "updateSettings Set hms version " + hmsVersion);
                        NaviSettings.hmsVersion = hmsVersion;
                    }
                    String screenMode = (String) map.get("screenMode");
                    if (!TextUtils.isEmpty(screenMode)) {
                        NaviLog.info("CommonSetting", "updateSettings Set backgroud image mode" + screenMode);
                        NaviSettings.screenMode = screenMode;
                    }
                    String destination = (String) map.get("destination");
                    if (!TextUtils.isEmpty(destination)) {
                        NaviLog.info("CommonSetting", "updateSettings Set destination" + destination);
                        NaviSettings.destination = destination;
                    }
                } catch (ClassCastException e) {
                    NaviLog.error("CommonSetting", "cast exception!");
                } catch (RuntimeException e) {
                    NaviLog.error("CommonSetting", "cast RuntimeException!");
                }
            }
            NaviLog.info("MapNaviHelper", "client settings end!");
        }
    }

    /**
     * Initialize the url domain names
     * @param map The domain names
     */
    @Deprecated
    public void initUrlDomainName(Map<Integer, String> map) {
        // Empty or null maps are rejected before the domain settings are touched.
        if (map == null || map.isEmpty()) {
            NaviLog.error(TAG, "init Url domain name is empty!");
            return;
        }
        NaviDomainSettings.initUrlDomainNames(map);
    }

    /**
     * Set location extra location data
     * @param location Location
     * @param signal Extra location data
     * @return Return true if location valid
     */
    public boolean updateExtraLocationData(Location location, double signal) {
        NaviLog.info(TAG, "Enter method setCurLocation, current vehicleType is: " + NaviContext.getInstance().vehicleType);
        // The enable flag is checked before the helper and the location, so with the flag off even
        // valid calls return false.
        if (!NaviSettings.extraLocationDataEnabled) {
            NaviLog.warn(TAG, "extraLocationDataEnabled: false");
            return false;
        }
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "update user location error.");
            return false;
        }
        if (location == null) {
            NaviLog.error(TAG, "null location error.");
            return false;
        }
        // True means the location and signal were handed to the inner scheduler, not that the
        // location was used.
        InnerStatusScheduler.dispatchLocationSignal(location, signal);
        return true;
    }

    /**
     * Enable or disable extra location data, not allowed while guiding
     * @param useExtraLocationData True if use extra location data
     * @return Return true if set success
     */
    public boolean setUseExtraLocationData(boolean useExtraLocationData) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "set user location error.");
            return false;
        }
        GuideStatus guideStatus = NaviContext.getInstance().guideStatus;
        // The switch is allowed only outside GUIDING and GUIDING_PAUSED, so the location source
        // cannot change during guidance.
        if (guideStatus != GuideStatus.GUIDING && guideStatus != GuideStatus.GUIDING_PAUSED) {
            NaviSettings.extraLocationDataEnabled = useExtraLocationData;
            NaviLog.info("MapNaviHelper", "setUseExtraLocationData " + useExtraLocationData);
            return true;
        }
        NaviLog.warn("MapNaviHelper", "now is navigating, setUseExtraLocationSource failed!");
        return false;
    }

    /**
     * Set cameras remind switch
     * @param cameraRemindSwitch True if open cameras remind switch
     */
    public void setCameraRemindSwitch(boolean cameraRemindSwitch) {
        NaviLog.info(TAG, "set camera remind switch: " + cameraRemindSwitch);
        // The map is an anonymous HashMap subclass filled by an instance initializer with one
        // entry. It is passed to setNaviSettings, and that method's boolean result is discarded.
        setNaviSettings(new HashMap<MapNaviSettingEnums, Object>(){{
            put(MapNaviSettingEnums.SETTING_ENUMS_CAMERA_REMIND_SWITCH, cameraRemindSwitch);
        }});
    }

    /**
     * Set the report omp switch
     * @param reportOMPSwitch True if report omp
     */
    public void setReportOMPSwitch(boolean reportOMPSwitch) {
        NaviLog.info(TAG, "set report omp switch: " + reportOMPSwitch);
        // Written under syncLock, like the other plain switches below.
        synchronized (NaviSettings.syncLock) {
        	NaviSettings.reportOmpSwitch = reportOMPSwitch;
        }
    }

    /**
     * Set the trajectory share switch
     * @param trajShareSwitch True if allow traj share
     */
    public void setTrajShareSwitch(boolean trajShareSwitch) {
        NaviLog.info(TAG, "set traj share switch: " + trajShareSwitch);
        synchronized (NaviSettings.syncLock) {
        	NaviSettings.trajShareSwitch = trajShareSwitch;
        }
    }

    /**
     * Set the send location list switch
     * @param sendLocationListSwitch True if send location list
     */
    public void setSendLocationListSwitch(boolean sendLocationListSwitch) {
        NaviLog.info(TAG, "set send location list switch: " + sendLocationListSwitch);
        synchronized (NaviSettings.syncLock) {
            NaviSettings.sendLocationListSwitch = sendLocationListSwitch;
        }
    }

    /**
     * Set strong straight tts
     * @param strongStraightTTS True if the strong straight tts
     */
    public void setStrongStraightTTS(boolean strongStraightTTS) {
        NaviLog.info(TAG, "set strong straight tts: " + strongStraightTTS);
        NaviSettings.setCameraFollowing(strongStraightTTS);
    }

    /**
     * Set road name tts
     * @param speedBroadSwitchTTS True if the road name tts
     */
    public void setRoadNameTTS(boolean speedBroadSwitchTTS) {
        NaviLog.info(TAG, "set road name tts: " + speedBroadSwitchTTS);
        NaviSettings.setNightMode(speedBroadSwitchTTS);
    }

    /**
     * Set private destination
     * @param privateDestination True if private destination
     */
    public void setPrivateDestination(boolean privateDestination) {
        NaviLog.info(TAG, "set private destination: " + privateDestination);
        NaviSettings.setMuted(privateDestination);
    }

    /**
     * Set use extra tts
     * @param useExtraTTS True if use extra tts
     */
    public void setUseExtraTTS(boolean useExtraTTS) {
        NaviLog.info(TAG, "set use extra tts: " + useExtraTTS);
        Object lock = NaviSettings.syncLock;
    }

    /**
     * Set first priority language
     * @param language The first priority language
     * @return Return true if set success
     */
    public boolean setFstLanguage(String language) {
        // A null or empty language returns false without logging.
        if (language == null || language.isEmpty()) {
            return false;
        }
        NaviSettings.setTtsLanguage(language);
        NaviLog.info(TAG, "set first language");
        return true;
    }

    /**
     * Set second priority language
     * @param language The second priority language
     * @return Return true if set success
     */
    public boolean setSecLanguage(String language) {
        if (language == null || language.isEmpty()) {
            return false;
        }
        NaviSettings.setBroadcastLanguage(language);
        NaviLog.info(TAG, "set second language");
        return true;
    }

    /**
     * Set offline spoken language
     * @param language The spoken language
     * @return Return true if set success
     */
    public boolean setOfflineSpokenLanguage(String language) {
        // Only null is rejected here. An empty string is passed on as it is.
        if (language == null) {
            NaviLog.error(TAG, "set Spokenlanguage null");
            return false;
        }
        NaviSettings.setCountryCode(language);
        NaviLog.info(TAG, "set Spokenlanguage : ".concat(language));
        return true;
    }

    /**
     * Set offline mode
     * @param offlineMode True if offline mode
     * @return Return true if set success
     */
    public boolean setOfflineMode(boolean offlineMode) {
        // Turning offline mode on requires offline initialization to have reached INIT_SUCCESS,
        // which initOfflineMode records. Turning it off always succeeds.
        if (offlineMode && !OfflineInitializer.errorCode.equals(OfflineInitErrorCode.INIT_SUCCESS)) {
            NaviLog.error(TAG, "OfflineInitializer uninitialized, set offline mode fail.");
            return false;
        }
        NaviLog.info(TAG, "set offline mode: " + offlineMode);
        synchronized (NaviSettings.syncLock) {
            // The planning, ISA, cruise, update and parallel-road methods all read this flag as
            // offline mode.
            NaviSettings.simulating = offlineMode;
        }
        return true;
    }

    /**
     * Set broadcasting type
     * @param broadcastingType Broadcasting type
     * @return Return true if set success
     */
    public boolean setBroadcastingType(BroadcastingType broadcastingType) {
        if (mapNaviHelper == null || broadcastingType == null) {
            NaviLog.error(TAG, "set broadcast type error.");
            return false;
        }
        NaviLog.info(TAG, "set broadcasting type " + broadcastingType.getBroadcastMode());
        // This wrapper goes through setNaviSettings, so it can also trigger a pending settings
        // apply.
        Map<MapNaviSettingEnums, Object> naviSettings = new HashMap<>();
        naviSettings.put(MapNaviSettingEnums.SETTING_ENUMS_BROADCASTING_TYPE, broadcastingType);
        return setNaviSettings(naviSettings);
    }

    /**
     * Set language
     * @param languae Language
     * @return Return true if set success
     */
    public boolean setLanguage(final String languae) {
        if (languae == null) {
            NaviLog.error(TAG, "set language null");
            return false;
        }
        NaviLog.info(TAG, "set language");
        // Wraps the language in a one-entry map like setCameraRemindSwitch, but returns the result
        // of setNaviSettings.
        return setNaviSettings(new HashMap<MapNaviSettingEnums, Object>(){{
            put(MapNaviSettingEnums.SETTING_ENUMS_LANGUAGE, languae);
        }});
    }

    /**
     * Set navi option
     * @param naviOption Navi option
     * @return Return true if set success
     */
    public boolean setNaviOption(NaviOption naviOption) {
        if (mapNaviHelper == null || naviOption == null) {
            NaviLog.error(TAG, "set navi options error.");
            return false;
        }
        Map<MapNaviSettingEnums, Object> naviSettings = new HashMap<>();
        // Language and camera switch go into one map and are applied in one setNaviSettings pass.
        // A null language makes that pass return false, and because HashMap order is not fixed,
        // the camera switch may or may not have been applied by then.
        naviSettings.put(MapNaviSettingEnums.SETTING_ENUMS_LANGUAGE, naviOption.getLanguage());
        naviSettings.put(MapNaviSettingEnums.SETTING_ENUMS_CAMERA_REMIND_SWITCH, naviOption.isCameraRemindEnable());
        NaviLog.info(TAG, "set navi option: " + naviOption.getLanguage() + "-" + naviOption.isCameraRemindEnable());
        return setNaviSettings(naviSettings);
    }

    /**
     * Set navi settings
     * @param naviSettings NaviSettings
     * @return Return true if set success
     */
    public boolean setNaviSettings(Map<MapNaviSettingEnums, Object> naviSettings) {
        // Empty maps and maps with more than 64 entries are refused before the helper is checked.
        if (naviSettings == null || naviSettings.isEmpty()) {
            NaviLog.warn(TAG, "setNaviSettings map is null or empty!");
            return false;
        }
        if (naviSettings.size() > 64) {
            NaviLog.warn(TAG, "setNaviSettings map param oversize!");
            return false;
        }
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "set navi settings error.");
            return false;
        }
        // A new NaviRequest holding the whole map replaces any earlier one before the entries are
        // applied, so a pending apply below uses this call's settings.
        mapNaviHelper.naviRequest = new NaviRequest();
        mapNaviHelper.naviRequest.settings = naviSettings;
        for (Map.Entry<MapNaviSettingEnums , Object> item : naviSettings.entrySet()) {
            Enum<MapNaviSettingEnums> enumName = item.getKey();
            // Each public setting maps to the internal enum constant with the same name.
            // Enum.valueOf throws IllegalArgumentException rather than returning null when no such
            // name exists, so in practice the null test guards only the value.
            NaviSettingEnums settingEnums = NaviSettingEnums.valueOf(enumName.name());
            Object obj = item.getValue();
            // A null value stops the loop with false, but entries already applied in this pass
            // stay applied.
            if (settingEnums == null || obj == null) {
                NaviLog.error(TAG, "settingEnums or objValue is null occured error, enum name: " + enumName.name()
                        + " obj is null: " + (obj == null));
                return false;
            }
            settingEnums.setSettings(mapNaviHelper, obj);
        }
        // settingsPending is read once the loop ends. When it is set, the request is marked as an
        // option change and applied, and the flag is cleared, so one call triggers at most one
        // apply.
        if (mapNaviHelper.settingsPending) {
            NaviRequest navReq = mapNaviHelper.naviRequest;
            navReq.naviOptionChange = true;
            mapNaviHelper.applySettings(navReq);
            mapNaviHelper.settingsPending = false;
        }
        return true;
    }

    /**
     * Set user offline mode
     * @param dataRequest The offline data state request
     * @return OfflineInitErrorCode
     */
    public OfflineInitErrorCode initOfflineMode(OfflineDataStateRequest dataRequest) {
    	if (dataRequest == null) {
    		NaviLog.error(TAG, "init offline mode is null");
    		// A null request gets its own error code before any offline state is touched.
    		return OfflineInitErrorCode.NULL_REQUEST_ERROR;
    	}
    	NaviLog.info(TAG, "init offline mode");
        OfflineInitErrorCode lastErrorCode = OfflineInitializer.errorCode;
        // The offline data manager singleton receives the language config and the data paths built
        // below.
        OfflineDataManager dataManager = OfflineDataManager.Holder.INSTANCE;
        OfflineLanguageConfig languageConfig = new OfflineLanguageConfig();
        // Fields are checked in this order: default language code, voice language code, voice
        // name, then the route, text and voice data paths. The first empty one returns its own
        // error code. The language config is stored before the paths are checked, so a request
        // with a missing path still replaces it.
        if (TextUtils.isEmpty(dataRequest.getDefLanguageCode())) {
            NaviLog.error("OfflineInitializer", "getDefLanguageCode is null");
            return OfflineInitErrorCode.DEF_LANGUAGE_CODE_EMPYT_ERROR;
        }
        languageConfig.defLanguageCode = dataRequest.getDefLanguageCode();
        if (TextUtils.isEmpty(dataRequest.getDefVoiceLanguageCode())) {
            NaviLog.error("OfflineInitializer", "getDefVoiceLanguageCode is null");
            return OfflineInitErrorCode.DEF_VOICE_LANGUAGE_CODE_EMPTY_ERROR;
        }
        languageConfig.defVoiceLanguageCode = dataRequest.getDefVoiceLanguageCode();
        if (TextUtils.isEmpty(dataRequest.getDefVoiceName())) {
            NaviLog.error("OfflineInitializer", "getDefVoiceName is null");
            return OfflineInitErrorCode.DEF_VOICE_NAME_EMPTY_ERROR;
        }
        languageConfig.defVoiceName = dataRequest.getDefVoiceName();
        dataManager.languageConfig = languageConfig;
        OfflineDataPaths dataPaths = new OfflineDataPaths();
        if (TextUtils.isEmpty(dataRequest.getRouteDataBasePath())) {
            NaviLog.error("OfflineInitializer", "getRouteDataBasePath is null");
            return OfflineInitErrorCode.ROUTE_DATA_BASE_PATH_EMPTY_ERROR;
        }
        dataPaths.routeDataBasePath = dataRequest.getRouteDataBasePath();
        if (TextUtils.isEmpty(dataRequest.getTextDataBasePath())) {
            NaviLog.error("OfflineInitializer", "getTextDataBasePath is null");
            return OfflineInitErrorCode.TEXT_DATA_BASE_PATH_EMPTY_ERROR;
        }
        dataPaths.textDataBasePath = dataRequest.getTextDataBasePath();
        if (TextUtils.isEmpty(dataRequest.getVoiceDataBasePath())) {
            NaviLog.error("OfflineInitializer", "getVoiceDataBasePath is null");
            return OfflineInitErrorCode.VOICE_DATA_BASE_PATH_EMPTY_ERROR;
        }
        dataPaths.voiceDataBasePath = dataRequest.getVoiceDataBasePath();
        // The paths are stored only after all three have passed, so a failed path check leaves the
        // earlier paths in place.
        dataManager.dataPaths = dataPaths;
        String routeDataBasePath = dataRequest.getRouteDataBasePath();
        boolean libraryLoaded = NaviJniLoader.loaded;
        // Native loading of the route data must succeed first. On failure the load error is
        // returned and OfflineInitializer.errorCode keeps its previous value.
        if (!NaviJni.initOfflineNavi(routeDataBasePath)) {
            NaviLog.error("OfflineInitializer", "ifRouteDataLoaded is false");
            return OfflineInitErrorCode.ROUTE_DATA_LOAD_FAILED_ERROR;
        }
        // A repeated call after a successful start reloads the native data and then returns
        // success here.
        if (dataManager.initialized) {
            NaviLog.info("OfflineInitializer", "offline has been init");
            return OfflineInitErrorCode.INIT_SUCCESS;
        }
        // initialized becomes true only when the checker succeeds, but errorCode is set to
        // INIT_SUCCESS in both cases, which lets setOfflineMode(true) succeed.
        if (OfflineChecker.initialize()) {
            dataManager.initialized = true;
        }
        OfflineInitializer.errorCode = OfflineInitErrorCode.INIT_SUCCESS;
        return OfflineInitErrorCode.INIT_SUCCESS;
    }

    /**
     * Get static info of navi, after calculate route
     * @return Return static info of navi
     */
    public MapNaviStaticInfo getMapNaviStaticInfo() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "get navi statistic info error.");
            return new MapNaviStaticInfo();
        }
        // Static info exists only after a route has been calculated. Otherwise an empty object is
        // returned, never null.
        StaticInfoHolder staticInfoHolder = NaviContext.getInstance().staticInfo;
        if (staticInfoHolder != null) {
            return staticInfoHolder.buildStaticInfo();

        } else {
            NaviLog.warn("MapNaviHelper", "getMapNaviStaticInfo NavistaticInfoListener is null");
            return new MapNaviStaticInfo();
        }
    }

    /**
     * Calculate the access type of tts
     * @param calculateDriveRouteRequest Deliver config request
     * @return Return the result of query
     */
    public boolean calculateAccessTypeOfTTS(DeliverConfigReqDTO calculateDriveRouteRequest) {
        // Both the helper and the request must be present, and the helper's result is returned
        // unchanged.
        if (mapNaviHelper == null  || calculateDriveRouteRequest == null) {
            NaviLog.error(TAG, "calculate access type of tts error.");
            return false;
        }
        return mapNaviHelper.calculateAccessType(calculateDriveRouteRequest);
    }

    /**
     * Set fresh traffic info
     * @param refreshTrafficInfo True if fresh traffic info
     */
    public void setAutoRefreshTrafficInfo(boolean refreshTrafficInfo) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "set auto refresh traffic info error.");
            return;
        }
        NaviLog.info("MapNaviHelper", "APP set auto traffic refresh: " + refreshTrafficInfo);
        // When enabling, the flag is set before the manager receives START. When disabling, END is
        // sent while the flag still holds its old value, and the flag is cleared afterwards.
        if (refreshTrafficInfo) {
        	NaviSettings.autoRefreshTraffic = refreshTrafficInfo;
            mapNaviHelper.naviManager.onTrackPoint(NaviState.START);
        } else {
            mapNaviHelper.naviManager.onTrackPoint(NaviState.END);
            NaviSettings.autoRefreshTraffic = refreshTrafficInfo;
        }
    }

    /**
     * Get navi tts voice byte
     * @return Return the request id, or null if the request is invalid
     */
    @Nullable
    public String getVoiceByte(VoiceRequest request) {
        if (mapNaviHelper == null || request == null) {
            NaviLog.error(TAG, "get voice byte error.");
            return null;
        }
        String method = "convertVoice";
        // A new request id built from the method name is written into the request before it is
        // handed on. That same id is the return value, so the caller holds the id the request
        // carries.
        request.setRequestId(RequestIdUtil.buildRequestId(method));
        EventPhraseSet eventPhrases = VoicePhraseManager.cachedPhrases;
        NaviLog.info("VoicePhraseManager", "getVoiceByte start");
        ThreadPoolExecutor executor = VoiceByteManager.voicePhraseExecutor;
        VoiceByteManager.InstanceHolder.instance.getVoiceByte(request, false);

        return request.getRequestId();
    }

    /**
     * Get full screen navi voice text
     * @return Return full screen navi text
     */
    @Nullable
    public String getFullScreenNaviVoiceText() {
        // Null comes back only when the helper is missing. Otherwise the phrase set's full-screen
        // text is returned as loaded.
        String fullText = null;
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "get full screen voice text error.");
            return fullText;
        }
        fullText = VoicePhraseManager.loadEventPhrases().fullScreenText;
        NaviLog.info("MapNaviHelper", "APP get full screen navi=" + fullText);
        return fullText;
    }

    /**
     * Get jam tts text
     * @return Return jam tts text
     */
    @Nullable
    public String getJamTTSText() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "get jam tts error.");
            return null;
        }
        EventPhraseSet phrases = VoicePhraseManager.loadEventPhrases();
        NaviInfo naviInfo = NaviContext.getInstance().naviInfo;
        // An empty string is returned when there is no navi info or no jam text. Null is returned
        // only when the helper is missing.
        String jamString = "";
        if (naviInfo != null) {

            JamBubble jamBubble = naviInfo.getJamBubble();
            // A bubble state of 0 leaves the result empty, and any other state builds the text.
            if (jamBubble != null && jamBubble.getBubbleState() != 0) {
                int carTime = jamBubble.getJamTime();
                String prefix = phrases.jamPrefix;
                ValuePhrase timePhrase = phrases.jamTimePhrase;
                String timeVoice;
                // The jam time is written into the time phrase only when it is positive, and the
                // phrase's rendered text becomes timeVoice. Otherwise timeVoice stays empty and no
                // text is produced.
                if (timePhrase != null && carTime > 0) {
                    timePhrase.setText(String.valueOf(carTime));
                    timeVoice = timePhrase.getText();
                } else {
                    timeVoice = "";
                }
                String distanceVoice = "";
                // Imperial distances are used only when unitType equals the IMPERIAL code. Every
                // other code uses metric distances.
                if (NaviSettings.unitType == SupportedUnit.IMPERIAL.getCode()) {
                    int carLen = jamBubble.getJamLength();
                    if (phrases.jamTimePhrase != null && carLen > 0) {
                        // There are 5280 feet in a mile, so from 1320 ft (a quarter mile) up the
                        // length is spoken in miles to one decimal. For example, 2640 ft gives
                        // round(5.0) / 10 = 0.5, and 7000 ft gives round(13.26) / 10 = 1.3.
                        if (carLen >= 1320) {
                            ValuePhrase milePhrase = phrases.milePhrase;
                            if (milePhrase != null) {
                                String mileData = PathJamUtil.trimTrailingZeros(
                                        String.valueOf(Math.round(carLen / 5280.0 * 10.0) * 1.0 / 10.0));
                                milePhrase.setText(mileData);
                                distanceVoice = milePhrase.getText();
                            }
                        } else {
                            ValuePhrase feetPhrase = phrases.feetPhrase;
                            if (feetPhrase != null) {
                                // lengths of 1000 ft and more are announced as 1000
                                int feet = 1000;
                                // Lengths of 100 ft up to 999 ft round down to hundreds (450 gives
                                // 400). Shorter lengths round up to tens (45 gives 50, 7 gives
                                // 10).
                                if (carLen < 1000) {
                                    if (carLen >= 100) {
                                        feet = (int) Math.floor(carLen * 1.0 / 100.0) * 100;
                                    } else {
                                        feet = (int) Math.ceil(carLen * 1.0 / 10.0) * 10;
                                    }
                                }
                                feetPhrase.setText(String.valueOf(feet));
                                distanceVoice = feetPhrase.getText();
                            }
                        }
                    }
                } else {
                    int carLen = jamBubble.getJamLength();
                    if (phrases.jamTimePhrase != null && carLen > 0) {
                        // From 1000 m up the length is spoken in kilometres. Values of 100 km or
                        // more are rounded half up to a whole number (150400 m gives 150), and
                        // smaller ones to one decimal (12345 m gives 12.3). The text then passes
                        // through trimTrailingZeros.
                        if (carLen >= 1000) {
                            ValuePhrase kilometerPhrase = phrases.kilometerPhrase;
                            if (kilometerPhrase != null) {
                                double disM = carLen * 1.0 / 1000.0;
                                String disS;
                                if (disM >= 100.0) {
                                    disS = String.valueOf((int) (disM + 0.5));
                                } else {
                                    disS = String.valueOf(Math.round(disM * 10.0) * 1.0 / 10.0);
                                }
                                disS = PathJamUtil.trimTrailingZeros(disS);
                                kilometerPhrase.setText(disS);
                                distanceVoice = kilometerPhrase.getText();
                            }
                        } else {
                            ValuePhrase meterPhrase = phrases.meterPhrase;
                            if (meterPhrase != null) {
                                int meters;
                                // Below 1000 m the same rounding as for feet applies: 340 m gives
                                // 300 and 34 m gives 40.
                                if (carLen >= 100) {
                                    meters = (int) Math.floor(carLen * 1.0 / 100.0) * 100;
                                } else {
                                    meters = (int) Math.ceil(carLen * 1.0 / 10.0) * 10;
                                }
                                String disS = PathJamUtil.trimTrailingZeros(String.valueOf(meters));
                                meterPhrase.setText(disS);
                                distanceVoice = meterPhrase.getText();
                            }
                        }
                    }
                }
                // Text is built only when both prefix and time text exist, with the distance
                // placed between them when present. The joined string is then used as a format
                // pattern with the jam time as its one argument, in the English locale.
                if (!"".equals(prefix) && !"".equals(timeVoice)) {
                    String format;
                    if (!"".equals(distanceVoice)) {
                        format = prefix + ", " + distanceVoice + ", " + timeVoice;
                    } else {
                        format = TextJoiner.join(prefix, ", ", timeVoice);
                    }
                    jamString = String.format(Locale.ENGLISH, format, Integer.valueOf(carTime));
                }
            }
            NaviLog.info("VoicePhraseManager", "getNextNaviString=" + jamString + ",priority=101");
        }
        return jamString;
    }

    /**
     * Cancel broad info
     * @param cancelBroadStr Cancel broad info string
     */
    public void cancelBroadInfo(String cancelBroadStr) {
        if (mapNaviHelper == null || cancelBroadStr == null) {
            NaviLog.error(TAG, "cancel broad info error.");
            return;
        }
        // An empty string returns without touching the queue.
        if (StringUtils.strEquals(cancelBroadStr, "")) {
            return;
        }
        Location lastLocation = NaviRouteHelper.location;
        PriorityBlockingQueue<NaviBroadInfo> broadQueue = NaviContext.getInstance().broadInfoQueue;
        // Only the entry that findBroadInfo returns for this text is removed, and
        // PriorityBlockingQueue.remove drops a single matching instance.
        if (!broadQueue.isEmpty()) {
            NaviBroadInfo broadInfo = NaviRouteHelper.findBroadInfo(broadQueue, cancelBroadStr);
            if (broadInfo != null) {
                broadQueue.remove(broadInfo);
            }
        }
        NaviLog.info("MapNaviHelper", "APPCancelEventNaviString".concat(cancelBroadStr));
    }

    /**
     * Set tts playing broad info
     * @param playing True if playing broad  info
     * @param statusCode Id
     */ 
    public void setTtsPlaying(boolean playing, int statusCode) {
        NaviLog.info(TAG, "APPSetTTSPlaying" + playing + " ," + statusCode);

        BroadcastState broadcastState = NaviContext.getInstance().broadcastState;

        // When playback ends with a status code of 1000 or more, the end time is taken from
        // elapsedRealtime, which keeps counting through sleep and ignores wall-clock changes. If
        // the code matches the e1 broadcast the time goes to e1Timestamp, otherwise e1Timestamp is
        // cleared. A match with the pending broadcast also sets e2Timestamp. For example, (false,
        // 1203) with e1 id 1203 records the current time.
        if (!playing && statusCode >= 1000) {
            if (statusCode == broadcastState.e1Broad.getId()) {
                long e1BroadTime = SystemClock.elapsedRealtime();
                broadcastState.e1Timestamp = e1BroadTime;

                NaviLog.info("fc", "NaviString set lastE1BroadTime = " + e1BroadTime);
            } else {
                broadcastState.e1Timestamp = 0L;
            }

            if (statusCode == broadcastState.pendingBroad.getId()) {
                long endBroadTime = SystemClock.elapsedRealtime();
                broadcastState.e2Timestamp = endBroadTime;

                NaviLog.info("fc", "NaviString set endBroadTime = " + endBroadTime);
            }
        }else {
            // Starting playback, or ending it with a code below 1000, always clears e1Timestamp
            // and leaves e2Timestamp as it was.
            broadcastState.e1Timestamp = 0L;
        }
        // The playing flag and the latest status code are stored on every call, whichever branch
        // ran above.
        broadcastState.replayEnabled = playing;
        broadcastState.statusCode = statusCode;
    }

    /**
     * Interrupt the bus request
     */
    public void interruptsBusRequest() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "interrupt bus request error.");
            return;
        }
        NaviLog.info(TAG, "interrupt bus request.");
        // The interruption is sent straight through the active manager with an empty request
        // object instead of being queued on RequestQueue.
        mapNaviHelper.naviManager.requestRoute(RequestType.BUS_INTERRUPT_REQUEST, new BaseRequestVO());
    }

    /**
     * Set navi broad setting info
     * @param naviBroadSettingInfo The navi broad setting info
     */
    public void setNaviBroadSettingInfo(NaviBroadSettingInfo naviBroadSettingInfo) {
        if (naviBroadSettingInfo == null) {
            NaviLog.info(TAG, "set navi broad setting info null");
            return;
        }
        // Four switches go through NaviSettings setters, while the incident and camera flags are
        // written directly under syncLock, each in its own block.
        NaviSettings.setMuted(naviBroadSettingInfo.isPrivateDestination());
        NaviSettings.setNightMode(naviBroadSettingInfo.isRoadNameTTS());
        NaviSettings.setCameraFollowing(naviBroadSettingInfo.isStrongStraightTTS());
        NaviSettings.setMapVisible(naviBroadSettingInfo.isSpeedBroadSwitchTTS());
        boolean incidentTTS = naviBroadSettingInfo.isIncidentTTS();
        synchronized (NaviSettings.syncLock) {
        	NaviSettings.incidentTts = incidentTTS;
        }
        boolean cameraTTS = naviBroadSettingInfo.isCameraTTS();
        synchronized (NaviSettings.syncLock) {
        	NaviSettings.cameraTts = cameraTTS;
        }
        NaviLog.info(TAG, "set navi broad setting info: " + naviBroadSettingInfo.isPrivateDestination()
                + "-" + naviBroadSettingInfo.isRoadNameTTS()
                + "-" + naviBroadSettingInfo.isStrongStraightTTS()
                + "-" + naviBroadSettingInfo.isSpeedBroadSwitchTTS()
                + "-" + naviBroadSettingInfo.isIncidentTTS()
                + "-" + naviBroadSettingInfo.isCameraTTS());
    }

    /**
     * Get the gps lost voice text
     * @return Return GPS lost text
     */
    @Nullable
    public String getGpsLostVoiceText() {
        String gpsLostString = null;
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "get gps lost error.");
            return gpsLostString;
        }
        EventPhraseSet phrases = VoicePhraseManager.loadEventPhrases();
        gpsLostString = phrases.gpsLostText;
        NaviLog.info("MapNaviHelper", "APP get GPS Lost=" + gpsLostString);
        return gpsLostString;
    }

    /**
     * Set event point broad
     * @param naviBroadInfo The event broad info
     */
    public void setEventPointBroad(NaviBroadInfo naviBroadInfo) {
        if (mapNaviHelper == null || naviBroadInfo == null) {
            NaviLog.error(TAG, "set event point broad error.");
            return;
        }
        // Any type the caller set is overwritten with GPS_LOST before the info is queued for
        // broadcast.
        naviBroadInfo.setType(GuideType.GPS_LOST.getType());
        NaviRouteHelper.addBroadInfo(naviBroadInfo);
        NaviLog.info("MapNaviHelper", "APPSetEventNaviString" + naviBroadInfo.getBroadString() + ",priority=" +  naviBroadInfo.getTtsType());
    }

    /**
     * Set navi screen mode
     * @param screenMode Screen mode
     */
    public void setScreenMode(String screenMode) {
        // Null or empty modes are ignored without logging.
        if (screenMode == null || screenMode.length() == 0) {
            return;
        }
        NaviLog.info(TAG, "set screen mode: " + screenMode);
        synchronized (NaviSettings.syncLock) {
        	NaviSettings.screenMode = screenMode;
        }
    }

    /**
     * Set voice gender
     * @param gender The gender
     */
    public void setGender(int gender) {
        NaviLogUtil.logWithTag("set gender: ", gender, "MapNavi");
        // Any integer is stored without a range check.
        synchronized (NaviSettings.syncLock) {
        	NaviSettings.gender = gender;
        }
    }

    /**
     * Set emulator navi speed
     * @param speed The emulator speed
     */
    public void setEmulatorNaviSpeed(int speed) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "set emulator speed error.");
            return;
        }
        NaviLogUtil.logWithTag("set emulator navi speed: ", speed, "MapNavi");
        // The speed is stored without a range check, so zero or negative values are kept as given.
        NaviContext.getInstance().emulatorSpeed = speed;
    }

    /**
     * Get vehicle type
     * @return Return vehicle type
     */
    public VehicleType getVehicleType() {
        // Reads NaviContext directly, so it answers even before getInstance has set up a helper.
        return NaviContext.getInstance().vehicleType;
    }

    /**
     * Get auto refresh for traffic info
     * @return Return true if traffic info is refreshed automatically
     */
    public boolean isAutoRefreshTrafficInfo() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "get auto refresh traffic info error.");
            return false;
        }
        // Returns the static flag last written by setAutoRefreshTrafficInfo, provided a helper
        // exists.
        return NaviSettings.autoRefreshTraffic;
    }

    /**
     * @param fr The reachable boundary request
     */
    public void getReachableBoundary(NewEnergyRequest fr) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "get ReachableBoundaryInfo error.");
            return;
        }
        // A null request is reported through the failure callback with code 20200 instead of
        // through a return value.
        if (null == fr) {
            NaviLog.info("MapNaviHelper", "getReachableBoundary request null");
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL, Integer.valueOf(20200));
        }else {
            ReachableBoundaryTask rbt = new ReachableBoundaryTask(mapNaviHelper, RequestType.GETREACHABLEBOUNDARY, fr);
            RequestQueue.tasks.add(rbt);
        }
    }

    /**
     * The batch query request
     * @param fr The batch query request
     */
    public void batchQuery(BatchQueryRequest fr) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "batchQuery error.");
            return;
        }
        // The same null handling as getReachableBoundary, but sent on the batch query failure
        // event.
        if (null == fr) {
            NaviLog.info("MapNaviHelper", "batchQuery request null");
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONBATCHQUERYFAIL, Integer.valueOf(20200));
        }else {
            BatchQueryTask bq = new BatchQueryTask(mapNaviHelper, RequestType.BATCHQUERY, fr);
            RequestQueue.tasks.add(bq);
        }
    }

    /**
     * Get day time
     * @param latLng Current location
     * @return Result for day time
     */
    public static DayNightMsg isDayTime(NaviLatLng latLng) {
        // Static and independent of initialization. A null position yields a result object with
        // result false and a message, never null.
        if (latLng == null) {
            DayNightMsg errorResult = new DayNightMsg();
            errorResult.setResult(false);
            errorResult.setMsg("isDayTime latLng is null.");
            NaviLog.error(TAG, "day time error.");
            return errorResult;
        }
        return CommonUtil.checkDayTime(latLng);
    }


    /**
     * Request the future eta of the current path
     * @param futureEtaOptions The future eta request
     * @return Return true if the request is sent
     */
    public boolean getFutureEta(FutureEtaOptions futureEtaOptions) {
        if (mapNaviHelper == null || futureEtaOptions == null) {
            NaviLog.error(TAG, "calculate future eta error.");
            return false;
        }
        NaviContext datum = NaviContext.getInstance();
        // Future ETA is computed only in DRIVING mode with no guidance running, for the current
        // path.
        if (datum.vehicleType != VehicleType.DRIVING) {
            NaviLog.error("MapNaviHelper", "future eta just support drving mode");
            return false;
        }
        if (datum.guideStatus != GuideStatus.NO_GUIDE) {
            NaviLog.error("MapNaviHelper", "future eta must request with no guiding");
            return false;
        }
        MapNaviPath path = datum.getCurrentPath();
        long[] departureTimes = futureEtaOptions.getDepartureTimes();
        // From 1 to 256 departure times are accepted. An empty array or one with 300 entries makes
        // hasDepartureTimes false.
        boolean hasDepartureTimes = departureTimes != null && departureTimes.length > 0 && departureTimes.length <= 256;
        BaseRequestVO requestVO = null;
        // The labelled blocks replace nested ifs. Breaking out of invalidRequest logs errorMsg,
        // while breaking out of buildRequest skips that log. Either way requestVO stays null
        // unless it was built, and the null test below then returns false.
        buildRequest:
        {
            String errorMsg;
            invalidRequest:
            {
                if (!hasDepartureTimes) {
                    errorMsg = "departureTimes is empty";
                    break invalidRequest;
                }
                if (path == null) {
                    errorMsg = "path is null";
                    break invalidRequest;
                }
                List<MapNaviLink> allLinks = path.getAllLinks();
                if (allLinks == null || allLinks.size() == 0) {
                    // An empty link list leaves buildRequest directly with its own log message.
                    NaviLog.error("FutureEtaUtil", "allLinks is empty");
                    break buildRequest;
                }
                // first link from the head that is at least 1 m long
                int headIndex = 0;
                int prevHeadIndex = 0;
                MapNaviLink headLink = null;
                // Scans forward for the first link at least 1.0 long. If every link is shorter,
                // the index falls back to the last one examined, which is the final link. For
                // example, lengths [0.2, 0.4, 35] give headIndex 2.
                while (true) {
                    if (headIndex >= allLinks.size()) {
                        headIndex = prevHeadIndex;
                        break;
                    }
                    headLink = CommonUtil.getOrNull(allLinks, headIndex);
                    if (headLink == null) {
                        errorMsg = "headLink is null";
                        break invalidRequest;
                    }
                    if (headLink.getLength() >= 1.0F) {
                        break;
                    }
                    prevHeadIndex = headIndex;
                    headIndex++;
                }
                // last link from the tail that is at least 1 m long
                int tailIndex = allLinks.size() - 1;
                int prevTailIndex = tailIndex;
                MapNaviLink tailLink = null;
                // Scans backward in the same way for the last link at least 1.0 long, ending at
                // index 0 if all are shorter. For example, lengths [35, 8, 0.5] give tailIndex 1,
                // so links outside head..tail are left out.
                while (true) {
                    if (tailIndex < 0) {
                        tailIndex = prevTailIndex;
                        break;
                    }
                    tailLink = CommonUtil.getOrNull(allLinks, tailIndex);
                    if (tailLink == null) {
                        errorMsg = "tailLink is null";
                        break invalidRequest;
                    }
                    if (tailLink.getLength() >= 1.0F) {
                        break;
                    }
                    prevTailIndex = tailIndex;
                    tailIndex--;
                }
                requestVO = new FutureEtaRequest();
                tailLink.getCountryCode();
                List<EtaLink> etaLinks = new ArrayList<>();
                String duplicateLinkIndexes = "";
                int linkIndex = headIndex;
                // Walks from head to tail inclusive, merging neighbouring links that share hwId
                // and dir into one EtaLink and logging the skipped indexes. For example, links A,
                // A, B in the same direction give two EtaLinks and the index list "1 ". A null
                // link ends the walk early and keeps the links gathered so far.
                while (true) {
                    if (linkIndex >= tailIndex + 1) {
                        NaviLog.info("FutureEtaUtil", "getEtaLinkInfo success, links size: " + allLinks.size()
                                + " etaLinks size: " + etaLinks.size() + "duplicateLinkIndexs: "
                                + duplicateLinkIndexes.trim());
                        break;
                    }
                    MapNaviLink link = CommonUtil.getOrNull(allLinks, linkIndex);
                    if (link == null) {
                        NaviLog.error("FutureEtaUtil", "empty link causes an error");
                        break;
                    }
                    int size = etaLinks.size();
                    EtaLink lastEtaLink = size > 0 ? CommonUtil.getOrNull(etaLinks, size - 1) : null;
                    if (lastEtaLink != null && lastEtaLink.hwId == link.getHwId() && lastEtaLink.dir == link.getDir()) {
                        duplicateLinkIndexes = duplicateLinkIndexes + linkIndex + " ";
                    } else {
                        EtaLink etaLink = new EtaLink();
                        etaLink.hwId = link.getHwId();
                        etaLink.dir = link.getDir();
                        etaLinks.add(etaLink);
                    }
                    linkIndex++;
                }
                float headLength = headLink.getLength();
                new BigDecimal(String.valueOf(headLength)).doubleValue();
                float tailLength = tailLink.getLength();
                new BigDecimal(String.valueOf(tailLength)).doubleValue();
                futureEtaOptions.getAppId();
                // Departure times are converted from milliseconds to seconds by integer division,
                // so 90500 ms becomes 90.
                long[] optionDepartureTimes = futureEtaOptions.getDepartureTimes();
                long[] departureSeconds = new long[optionDepartureTimes.length];
                for (int i = 0; i < optionDepartureTimes.length; i++) {
                    departureSeconds[i] = optionDepartureTimes[i] / 1000L;
                }
                ((FutureEtaRequest) requestVO).links = etaLinks;
                ((FutureEtaRequest) requestVO).departureTimes = departureSeconds;
                break buildRequest;
            }
            NaviLog.error("FutureEtaUtil", errorMsg);
        }
        if (requestVO == null) {
            NaviLog.error("MapNaviHelper", "naviEtaRequest is invalids");
            return false;
        }
        // The request id joins wall-clock milliseconds and the calling thread id, for example
        // 1234567_42. Storing it as currentTaskId under the task manager's lock marks this request
        // as the current one.
        String requestId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId(requestId);
        requestVO.setHandlerInfo(handlerInfo);
        TaskManager etaState = TaskManager.instance;
        synchronized (etaState.lock) {
            etaState.currentTaskId = requestId;
        }
        // The ETA task runs on the shared fixed thread pool, so true only means it was submitted.
        new FutureEtaServiceManager.FutureEtaTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, requestVO);
        return true;
    }

    /**
     * Search along route
     * @param futureEtaOptions The search along route request
     */
    public void searchAlongRoute(SearchAlongRequest futureEtaOptions) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "searchAlongRoute error.");
            return;
        }
        // a request for a path of the current result is queued; any other fails with 20200
        if (futureEtaOptions != null && NaviContext.getInstance().getPaths().containsKey(futureEtaOptions.getPathId())) {
            futureEtaOptions.getExternParam();
            futureEtaOptions.getType().ordinal();
            RequestQueue.tasks.add(new SearchAlongTask(mapNaviHelper, RequestType.SEARCHALONGROUTE, futureEtaOptions));
            return;
        }
        NaviLog.info("MapNaviHelper", "searchAlongRoute request invalid");
        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONSEARCHALONGROUTEFAIL, Integer.valueOf(20200));
    }

    /**
     * Set the DevServerSite
     * @param serveSite The server site
     */
    public void setDevServerSite(String serveSite) {
        if (serveSite == null) {
            NaviLog.error(TAG, "set dev server site null");
            return;
        }

        boolean isVerifSuc;
        // Only four site names are accepted. Any other name clears serveSite, empties the domain
        // map and returns before the URLs are refreshed.
        if (!"China".equals(serveSite) && !"Asian-African-LatinAmerican".equals(serveSite)
                && !"Europe".equals(serveSite) && !"Russia".equals(serveSite)) {
            NaviSettings.serveSite = "";
            NaviDomainSettings.initUrlDomainNames(new HashMap<>());
            NaviLog.error("CommonUtil", "param serveSite is illegitimate");
            isVerifSuc = false;
        } else {
            // Package type 1 keeps the given site. Any other package type stores "China" whichever
            // valid site was passed, so "Europe" becomes "China".
            if (NaviPackageChecker.getInstance().getPackageType() == 1) {
                NaviSettings.serveSite = serveSite;
                NaviLog.info("CommonUtil", " the operation entity is set successfully");
            } else {
                NaviSettings.serveSite = "China";
                NaviLog.info("CommonUtil", "site set successfully");
            }
            isVerifSuc = true;
        }
        if (!isVerifSuc) {
            return;
        }

        NaviLog.info(TAG, "set dev server site");
        // The URLs are refreshed asynchronously by a new NaviUrlManager after the site has been
        // stored.
        new NaviUrlManager().refreshUrlsAsync();
    }

    /**
     * Set the coordinate system
     * @param coordinateSystem The coordinate system
     */
    public void setCoordinateSystem(String coordinateSystem) {
        if (coordinateSystem == null) {
            NaviLog.error(TAG, "set coordinate system null");
            return;
        }
        NaviLog.info(TAG, "set coordinate system: " + coordinateSystem);
        // Stored without validation and without taking syncLock.
        NaviSettings.coordinateSystem = coordinateSystem;
    }

    /**
     * Get the broadcast texts of the current path that contain no percent sign
     * @return Return the broadcast texts
     */
    public List<String> getCurPathFullBroadcastTextsRemovePercent() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "get full broadcast text error.");
            return new ArrayList<>();
        }
        RoutePlanHandler naviLockManager = RoutePlanHandler.Holder.INSTANCE;

        List<String> fullBroadcastTexts = new ArrayList<>();
        // Offline mode reads the texts from the lock manager's offline data. Online mode reads the
        // current path's texts, and a missing path leaves the list empty.
        if (NaviSettings.simulating) {
            fullBroadcastTexts = naviLockManager.offlineData.getAllTexts();
        } else {
            MapNaviPath currentPath = NaviContext.getInstance().getCurrentPath();
            if (currentPath == null) {
                NaviLog.error("RoutePlanHandler", "curPath in getCurrentAllNaviTexts is null");
            } else {
                fullBroadcastTexts = currentPath.getAllNaviTexts();
            }
        }

        ArrayList<String> fullBroadcastTextsRemovePercent = new ArrayList<>();
        // Each text containing a '%' character is dropped, so from ["Turn left", "In %d m"] only
        // "Turn left" remains.
        for (String s : fullBroadcastTexts) {
            if (!s.contains("%")) {
                fullBroadcastTextsRemovePercent.add(s);
            }
        }

        String msg = "get current path full broadcast texts, size: " + fullBroadcastTextsRemovePercent.size();
        NaviLog.info("MapNaviHelper", msg);
        return fullBroadcastTextsRemovePercent;
    }

    /**
     * Initialize log settings
     * @param loggerOn True if logging is enabled
     * @param folder The log folder
     */
    public void initLogSettings(boolean loggerOn, String folder) {
        if (mapNaviHelper == null || folder == null) {
            NaviLog.error(TAG, "init log settings error.");
            return;
        }
        NaviLog.info("MapNaviHelper", "log init");
        // Both values go into NaviGlobals before logging starts. NaviLog.init runs only when
        // MemoryInfoUtil holds a context; otherwise the values are stored but logging is not
        // initialized.
        NaviGlobals.flagEnabled = loggerOn;
        NaviGlobals.textValue = folder;
        Context context = MemoryInfoUtil.context;
        if (context != null) {
            NaviLog.init(context);
            NaviLog.info("MapNaviHelper", "log init success");
        }
    }

    /**
     * Update the network time stamp
     * @param eta The network time in milliseconds
     */
    public void updateNetWorkTimeStamp(long eta) {
        NaviLog.info(TAG, "updateNetWorkTimeStamp: " + eta);
        NaviContext datum = NaviContext.getInstance();
        // The deviation is network time minus local wall-clock time. A network time of 10,000 ms
        // while the local clock reads 9,200 ms stores +800.
        long timeDeviation = eta - System.currentTimeMillis();
        NaviLog.info("Datum", "setTimeDeviation: " + timeDeviation);
        datum.timeDeviation = timeDeviation;
    }

    /**
     * Set stop start supplementary of navi
     * @param isSupp True if stop start supplementary
     */
    public void setStopStartSupplementary(boolean isSupp) {
        NaviSettings.stopStartSupplementary = isSupp;
        NaviLog.info(TAG, "stopStartSupplementary = " + isSupp);
    }

    /**
     * Set turning supplementary of navi
     * @param isSupp True if turning supplementary
     */
    public void setTurningSupplementary(boolean isSupp) {
        NaviSettings.turningSupplementary = isSupp;
        NaviLog.info(TAG, "turningSupplementary = " + isSupp);
    }

    /**
     * Set units
     * @param unit The unit code
     */
    public void setUnits(int unit) {
        NaviLog.info(TAG, "set units : " + unit);
        String operationInfo = "setUnits units = " + unit;
        // The unit is reported through the metrics reporter and then stored under syncLock.
        // getJamTTSText reads unitType to choose between imperial and metric text.
        RouteMetricsReporter.getInstance().reportApiError("navi_sdk_set_param",
        		"init_set_param",
        		"navi_sdk_setunits", operationInfo);
        synchronized (NaviSettings.syncLock) {
        	NaviSettings.unitType = unit;
        }
    }

    /**
     * Add the server area of the current path to the attention list, and the same area of the other paths
     * @param index The server area index
     */
    public void addAttentServerArea(int index) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "add attent server area error.");
            return;
        }
        NaviLog.info("MapNaviHelper", "add attent server area: " + index);
        HashMap<Integer, List<FurnitureInfo>> attentServerAreas = AttentionServerAreaManager.attentionAreas;
        AttentionServerAreaManager areaManager = AttentionServerAreaManager.InstanceHolder.INSTANCE;
        // The area at the given index on the current path is added for the current route id. Each
        // other path is then searched for an area at the same coordinate, and those of SERVER_AREA
        // type are added under their own path ids, so the same area is marked on the alternative
        // routes too.
        int routeId = NaviContext.getInstance().routeId;
        MapNaviPath currentPath = NaviContext.getInstance().getCurrentPath();
        if (currentPath != null) {
            FurnitureInfo serverArea = currentPath.getServerArea(index);
            // A furniture item of any other type stops the method, and nothing is added for any
            // path.
            if (serverArea.getType() == RoadFurnitureType.SERVER_AREA) {
                areaManager.addAttention(routeId, serverArea);
                Map<Integer, MapNaviPath> paths = NaviContext.getInstance().getPaths();
                if (paths != null) {
                    for (Map.Entry<Integer, MapNaviPath> entry : paths.entrySet()) {
                        int pathId = entry.getKey();
                        if (pathId == routeId) {
                            continue;
                        }
                        FurnitureInfo otherServerArea = entry.getValue().getServerArea(serverArea.getCoordinate());
                        if (otherServerArea.getType() != RoadFurnitureType.SERVER_AREA) {
                            continue;
                        }
                        areaManager.addAttention(pathId, otherServerArea);
                    }
                }
            }
        }
    }

    /**
     * Remove the server area of the current path from the attention list, and the same area of the other paths
     * @param index The server area index
     */
    public void removeAttentServerArea(int index) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "remove attent server area error.");
            return;
        }
        NaviLog.info("MapNaviHelper", "remove attent server area: " + index);
        HashMap<Integer, List<FurnitureInfo>> attentServerAreas = AttentionServerAreaManager.attentionAreas;
        AttentionServerAreaManager areaManager = AttentionServerAreaManager.InstanceHolder.INSTANCE;
        // Removal follows the same path as addAttentServerArea: the current route first, then the
        // matching SERVER_AREA at the same coordinate on every other path.
        int routeId = NaviContext.getInstance().routeId;
        MapNaviPath currentPath = NaviContext.getInstance().getCurrentPath();
        if (currentPath != null) {
            FurnitureInfo serverArea = currentPath.getServerArea(index);
            // A non-service-area item at the index leaves every path's list unchanged.
            if (serverArea.getType() == RoadFurnitureType.SERVER_AREA) {
                areaManager.removeAttention(routeId, serverArea);
                Map<Integer, MapNaviPath> paths = NaviContext.getInstance().getPaths();
                if (paths != null) {
                    for (Map.Entry<Integer, MapNaviPath> entry : paths.entrySet()) {
                        int pathId = entry.getKey();
                        if (pathId == routeId) {
                            continue;
                        }
                        FurnitureInfo otherServerArea = entry.getValue().getServerArea(serverArea.getCoordinate());
                        if (otherServerArea.getType() != RoadFurnitureType.SERVER_AREA) {
                            continue;
                        }
                        areaManager.removeAttention(pathId, otherServerArea);
                    }
                }
            }
        }
    }

    /**
     * Clear the attention server areas of all paths
     */
    public void clearAllAttentServerArea() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "clear all attent server area error.");
            return;
        }
        NaviLog.info("MapNaviHelper", "clear all path attent server area");
        HashMap<Integer, List<FurnitureInfo>> attentServerAreas = AttentionServerAreaManager.attentionAreas;
        NaviLog.info("AttentServerAreaManager", "[ServerArea]clear all Attent ServerArea");
        // Clears the shared static map, which drops the lists of every route id at once.
        AttentionServerAreaManager.attentionAreas.clear();
    }

    /**
     * Clear the attention server areas of the current path
     */
    public void clearCurPathAttentServerArea() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "clear attent server area error.");
            return;
        }
        NaviLog.info("MapNaviHelper", "clear current path attent server area");
        HashMap<Integer, List<FurnitureInfo>> attentServerAreas = AttentionServerAreaManager.attentionAreas;
        int routeId = NaviContext.getInstance().routeId;
        // Only the current route's list is emptied in place, and its key stays in the map with an
        // empty list.
        List<FurnitureInfo> serverAreas = AttentionServerAreaManager.attentionAreas.get(routeId);
        if (serverAreas != null && serverAreas.size() > 0) {
            NaviLog.info("AttentServerAreaManager", "[ServerArea]clear all Attent ServerArea, routeIdx = " + routeId);
            serverAreas.clear();
        }
    }

    /**
     * Check whether the server area is in the attention list
     * @param index The server area index
     * @return Return true if the server area is attended
     */
    public boolean existAttentServerArea(int index) {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "get attent server area error.");
            return false;
        }
        // The helper answers for the current path's area at this index.
        return mapNaviHelper.hasAttentServerArea(index);
    }

    /**
     * Get the attention server areas of all paths
     * @return Return the attention server areas by route id
     */
    @Nullable
    public Map<Integer, List<FurnitureInfo>> getAllAttentServerArea() {
        if (mapNaviHelper == null) {
            NaviLog.error(TAG, "get all attent server area error.");
            return null;
        }
        HashMap<Integer, List<FurnitureInfo>> attentServerAreas = AttentionServerAreaManager.attentionAreas;
        // The shared static map itself is returned, not a copy, so changes made by the caller
        // alter the stored attention state.
        return AttentionServerAreaManager.attentionAreas;
    }
}
