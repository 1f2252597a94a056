/*
 * A queued task that, when run, asks naviHelper's naviManager to route a waypoint update with the
 * stored requestParam, and returns the boolean that call gives back.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

/**
 * Queued task that forwards requestParam as a waypoint update to naviHelper's request handler. Its
 * result is the value handleRequest returns.
 */
public final class UpdateWayPointsTask extends BaseTask {
    public final MapNaviHelper naviHelper;
    public final RoutingRequestParam requestParam;

    public UpdateWayPointsTask(MapNaviHelper naviHelper, RequestType requestType, RoutingRequestParam requestParam) {
        super(requestType);
        this.naviHelper = naviHelper;
        this.requestParam = requestParam;
    }

    @Override
    public final boolean execute() {
        NaviLog.info("MapNaviHelper", "updateWayPoints start");
        // The request type sent is always UPDATE_WAYPOINTS_REQUEST; the constructor's requestType
        // only goes to the BaseTask.
        return naviHelper.naviManager.requestRoute(RequestType.UPDATE_WAYPOINTS_REQUEST, requestParam);
    }
}
