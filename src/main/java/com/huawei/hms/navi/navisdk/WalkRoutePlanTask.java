/*
 * A queued task that, when executed, asks mapNaviHelper's naviManager to plan a walking route with
 * the stored param, and returns that call's boolean result.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

public final class WalkRoutePlanTask extends BaseTask {

    public final MapNaviHelper mapNaviHelper;

    /**
     * The reference is stored as given, so changes the caller makes to it before execution are
     * seen by the request.
     */
    public final RoutingRequestParam param;

    /**
     * Copies no state; the request runs against the helper's route dispatcher when it executes.
     */
    public WalkRoutePlanTask(MapNaviHelper mapNaviHelper, RequestType requestType, RoutingRequestParam routingRequestParam) {
        super(requestType);
        this.mapNaviHelper = mapNaviHelper;
        this.param = routingRequestParam;
    }

    @Override
    public final boolean execute() {
        NaviLog.info("MapNaviHelper", "calculateWalkRoute start");
        // Always sends WALKING_ROUTE_PLAN_REQUEST, whatever requestType was passed to the
        // constructor.
        return this.mapNaviHelper.naviManager.requestRoute(RequestType.WALKING_ROUTE_PLAN_REQUEST, this.param);
    }
}
