package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

/**
 * Queued task that forwards requestParam as a waypoint update to naviHelper's request handler. Its
 * result is the value handleRequest returns.
 */
public final class RouteUpdateTask extends BaseTask {
    public final NaviHelper naviHelper;
    public final RoutingRequestParam requestParam;

    public RouteUpdateTask(NaviHelper naviHelper, RequestType requestType, RoutingRequestParam requestParam) {
        super(requestType);
        this.naviHelper = naviHelper;
        this.requestParam = requestParam;
    }

    @Override
    public final boolean execute() {
        LogUtil3.info("MapNaviHelper", "updateWayPoints start");
        return naviHelper.requestHandler.handleRequest(RequestType.UPDATE_WAYPOINTS_REQUEST, requestParam);
    }
}
