package com.huawei.hms.navi.navisdk;

import android.content.Context;

import com.huawei.hms.navi.navibase.enums.NaviMode;
import com.huawei.hms.navi.navibase.model.DeliverConfigReqDTO;
import com.huawei.hms.navi.navibase.model.FurnitureInfo;

import java.util.List;

import navi.request.TtsRequestDto;

/**
 * The centre MapNavi and the tasks act through: the current engine (naviManager) for the chosen
 * vehicle, the settings waiting for it, and the location source.
 */
public final class MapNaviHelper {
    public NaviManager naviManager = new DrivingNaviManager();

    public NaviRequest naviRequest;

    public boolean settingsPending;

    public final LocationProvider locationProvider = new LocationProvider();

    /**
     * The fixes of the location provider and of the emulator reach the current engine.
     */
    public MapNaviHelper() {
        InnerStatusScheduler.addLocationListener((location, ratio) -> {
            // Read into a local so a concurrent release that nulls the field cannot strike between
            // the check and the call.
            NaviManager manager = naviManager;
            if (manager != null) {
                manager.onLocationChanged(location, ratio);
            }
        });
    }

    /**
     * Hands the context to the SDK's holders, starts the network kit and resolves the server
     * addresses, so that the first request finds them.
     */
    public static boolean initialize(Context context) {
        // Falls back to the given context when it has no application context.
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        MemoryInfoUtil.context = appContext;
        NaviGlobalState.context = appContext;
        NetworkManager.init();
        NaviUrlManager.fetchNaviUrls();
        RequestQueue.startScheduler();
        // The result is always true.
        return true;
    }

    /**
     * Asks the engine for the guide of the selected route with these settings.
     */
    public boolean applySettings(NaviRequest request) {
        // False without an engine, for example after release.
        return naviManager != null && naviManager.requestRoute(RequestType.DRIVING_GUIDE_CALC_REQUEST, request);
    }

    public boolean changeRouteId(int routeId, boolean isParallel) {
        return naviManager != null && naviManager.selectRoute(routeId);
    }

    /**
     * Emulator guidance drives along the current path; otherwise fixes come from the device.
     */
    public boolean startLocation() {
        // Emulator mode never starts device location updates here.
        if (NaviContext.getInstance().naviMode == NaviMode.EMULATOR) {
            NaviGlobalState.config.start(LocationSimulator.emptyListener);
        } else {
            locationProvider.startLocationUpdates();
        }
        return true;
    }

    public void stopLocation() {
        // Removes updates only when both client and callback exist; clearing the callback makes a
        // second call do nothing.
        if (locationProvider.locationClient != null && locationProvider.locationCallback != null) {
            locationProvider.locationClient.removeLocationUpdates(locationProvider.locationCallback);
            locationProvider.locationCallback = null;
        }
    }

    public void stopNavi() {
        NaviGlobalState.config.stop();
        if (naviManager != null) {
            naviManager.destroy();
        }
    }

    public void stopCruise() {
        // The cruising flag is cleared even when no engine is left.
        NaviContext.getInstance().isCruising = false;
        if (naviManager != null) {
            naviManager.stopNavigation();
        }
    }

    public void stopISA() {
        if (naviManager != null) {
            naviManager.onReset();
        }
    }

    public boolean calculateAccessType(DeliverConfigReqDTO request) {
        // Returns true once the task is handed to the executor, not when it finishes.
        TtsAccessTypeManager.executor.execute(new TtsAccessTypeManager.AccessTypeTask(new TtsRequestDto()));
        return true;
    }

    public boolean hasAttentServerArea(int index) {
        // A null list and an empty one both count as no area.
        List<FurnitureInfo> areas = AttentionServerAreaManager.attentionAreas.get(index);
        return areas != null && !areas.isEmpty();
    }

    /**
     * Stops guidance and location and drops the engine.
     */
    public void release() {
        // Guidance stops before location, and the engine is dropped last so stopNavi can still
        // destroy it.
        stopNavi();
        stopLocation();
        // Afterwards, engine calls return false or do nothing until a new engine is assigned.
        naviManager = null;
    }
}
