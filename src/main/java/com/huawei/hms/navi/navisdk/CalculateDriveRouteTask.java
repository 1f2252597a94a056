package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

/**
 * Calculate drive route task
 */
public final class CalculateDriveRouteTask extends BaseTask {
    // The path planning request
    public final RoutingRequestParam requestParam;

    // Helper that performs the route calculation
    public final MapNaviHelper router;

    /**
     * CalculateDriveRouteTask is a BaseTask.
     * 
     * @param context      MapNaviHelper
     * @param requestTypes request type
     * @param parameter    RoutingRequestParam
     */
    public CalculateDriveRouteTask(MapNaviHelper context, RequestType requestTypes, RoutingRequestParam parameter) {
        super(requestTypes);
        this.router = context;
        this.requestParam = parameter;
    }

    /**
     * Execute the task.
     * 
     * @return boolean
     */
    @Override
    public final boolean execute() {
        NaviLog.debug("MapNaviHelper", "calculateDriveRoute start");
        // The request type is fixed to DRIVING_ROUTE_PLAN_REQUEST, whatever type the task was
        // built with.
        return router.naviManager.requestRoute(RequestType.DRIVING_ROUTE_PLAN_REQUEST, requestParam);
    }
}
