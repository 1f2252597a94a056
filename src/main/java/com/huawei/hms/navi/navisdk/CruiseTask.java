/*
 * A deferred request that, when executed, asks the helper's navi manager for a driving cruise
 * calculation with the routing parameter captured at construction.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

/**
 * Request that submits a driving cruise calculation with the given routing parameter.
 */
public final class CruiseTask extends BaseTask {
    public final MapNaviHelper navigator;

    public final RoutingRequestParam param;

    public CruiseTask(MapNaviHelper helper, RequestType requestType, RoutingRequestParam param) {
        super(requestType);
        this.navigator = helper;
        this.param = param;
    }

    /**
     * Always sends DRIVING_CRUISE_CALC_REQUEST, whatever requestType was given to the constructor.
     * navigator must be non-null by the time this runs.
     */
    @Override // com.huawei.hms.navi.navisdk.AbstractNaviRequest
    public final boolean execute() {
        NaviLog.info("MapNaviHelper", "startCruise start");
        // Returns the runner's submit result; param is passed through as given, null included.
        return navigator.naviManager.requestRoute(RequestType.DRIVING_CRUISE_CALC_REQUEST, param);
    }
}
