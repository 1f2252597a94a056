/*
 * Picks service paths by vehicle type and sends route metric reports through RouteMetricsReporter
 * under fixed module, event and path names.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.VehicleType;

public final class RouteStatTags {

    /**
     * Returns the same name for every vehicle type.
     */
    public static String getServiceName(VehicleType vehicleType) {
        VehicleType invalidType = VehicleType.INVALID;
        return "routeservice";
    }

    /**
     * Driving and walking get their own paths; any other type, null included, gets the cycling
     * path.
     */
    public static String getGuidingPath(VehicleType vehicleType) {
        if (vehicleType == VehicleType.DRIVING) {
            return "/navigate-service/v2/guide/naviDriveGuiding";
        }
        return vehicleType == VehicleType.WALKING ? "/navigate-service/v2/walking/naviGuiding" : "/navigate-service/v2/cycling/naviGuiding";
    }

    /**
     * Same choice as getGuidingPath, applied to routing paths.
     */
    public static String getRoutingPath(VehicleType vehicleType) {
        if (vehicleType == VehicleType.DRIVING) {
            return "/navigate-service/v2/guide/naviRouting";
        }
        return vehicleType == VehicleType.WALKING ? "/navigate-service/v2/walking/naviRouting" : "/navigate-service/v2/cycling/naviRouting";
    }

    /**
     * Always reported as a failure with sub code -1 and zero cost, under the driving check event.
     */
    public static void reportGuidingCheck(int code, String message, String requestId) {
        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_driving_check", "/navigate-service/v2/guide/naviDriveGuiding", false, "routeservice", message, code, -1, 0L, requestId);
    }

    public static void reportJamParseResult(int code, String message, String requestId) {
        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_navigation", "navigate_jam_result_parse", "/navigate-service/v1/route/getRouteJamStatusInfo", false, "JamStatQueryService", message, code, -1, 0L, requestId);
    }

    /**
     * Every non-driving type, cycling included, is reported under the walk check event and the
     * walking path.
     */
    public static void reportRouteCheck(VehicleType vehicleType, int code, String message, String requestId) {
        if (vehicleType == VehicleType.DRIVING) {
            RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_driving_check", "/navigate-service/v2/guide/naviRouting", false, "routeservice", message, code, -1, 0L, requestId);
            return;
        }
        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_walk_check", "/navigate-service/v2/walking/naviRouting", false, "routeservice", message, code, -1, 0L, requestId);
    }

    public static void reportRouteServiceError(String message) {
        RouteMetricsReporter.getInstance().reportApiError("navi_sdk_routeservice", "route_driving_service", "/navigate-service/v2/guide/naviRouting", message);
    }

    /**
     * The only reporter here that passes through the caller's success flag, sub code and cost.
     */
    public static void reportRouteServiceResult(Boolean success, int code, int subCode, String message, long costTime, String requestId) {
        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_driving_service", "/navigate-service/v2/guide/naviRouting", success.booleanValue(), "routeservice", message, code, subCode, costTime, requestId);
    }

    /**
     * Passes navi_sdk_distance_check where the other reporters pass a service path.
     */
    public static void reportDistanceCheckError(String message) {
        RouteMetricsReporter.getInstance().reportApiError("navi_sdk_routeservice", "route_driving_check", "navi_sdk_distance_check", message);
    }
}
