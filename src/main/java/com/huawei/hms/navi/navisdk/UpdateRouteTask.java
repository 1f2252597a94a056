/*
 * Task that, when executed, asks the navigator's navi manager for a route with the stored
 * parameters. It always tags the request as UPDATE_ROUTE_REQUEST, whatever type was given to the
 * base class, and returns the manager's result.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

public final class UpdateRouteTask extends BaseTask {
    public final MapNaviHelper navigator;
    public final RoutingRequestParam requestParam;

    public UpdateRouteTask(MapNaviHelper mapNaviHelper, RequestType requestType, RoutingRequestParam routingRequestParam) {
        super(requestType);
        this.navigator = mapNaviHelper;
        this.requestParam = routingRequestParam;
    }

    @Override
    public final boolean execute() {
        NaviLog.info("MapNaviHelper", "updateRoute start");
        return this.navigator.naviManager.requestRoute(RequestType.UPDATE_ROUTE_REQUEST, this.requestParam);
    }
}
