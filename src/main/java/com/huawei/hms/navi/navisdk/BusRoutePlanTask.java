/*
 * Wraps a bus route request as a task. Running the task hands the request to the navigation
 * manager of the given helper.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.busnavirequest.BusCqlRequest;

public final class BusRoutePlanTask extends BaseTask {

    public final MapNaviHelper router;

    public final BusCqlRequest busRequest;

    public BusRoutePlanTask(MapNaviHelper router, RequestType type, BusCqlRequest request) {
        super(type);
        this.router = router;
        this.busRequest = request;
    }

    @Override
    public final boolean execute() {
        NaviLog.debug("MapNaviHelper", "calculateBusDriveRoute start");
        // The manager always gets BUS_ROUTE_PLAN here, whatever type the task was built with.
        router.naviManager.requestRoute(RequestType.BUS_ROUTE_PLAN, busRequest);
        return true;
    }
}
