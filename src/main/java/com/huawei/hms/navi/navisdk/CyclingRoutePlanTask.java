/*
 * A deferred request that, when executed, asks the helper's navi manager to plan a cycling route
 * with the parameter captured at construction.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

/**
 * Cycling route planning task.
 */
public final class CyclingRoutePlanTask extends BaseTask {
    public final MapNaviHelper naviHelper;

    public final RoutingRequestParam param;

    /**
     * The given type is only recorded on the task; execute always sends a cycling route plan
     * request with param.
     */
    public CyclingRoutePlanTask(MapNaviHelper naviHelper, RequestType type, RoutingRequestParam param) {
        super(type);
        this.naviHelper = naviHelper;
        this.param = param;
    }

    @Override
    public final boolean execute() {
        NaviLog.e("MapNaviHelper", "calculateCycleRoute start");
        // The boolean comes straight from requestRoute, and a null param is passed on unchanged.
        return naviHelper.naviManager.requestRoute(
                RequestType.CYCLING_ROUTE_PLAN_REQUEST,
                param);
    }

}
