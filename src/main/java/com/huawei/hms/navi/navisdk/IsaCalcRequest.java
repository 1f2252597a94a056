/*
 * A queued task that, when executed, asks the helper's navigation manager for a route using the
 * stored parameters. The route request always uses DRIVING_ISA_CALC_REQUEST, whatever type the
 * task was built with.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

public final class IsaCalcRequest extends BaseTask {
    public final MapNaviHelper naviHelper;
    public final RoutingRequestParam requestParam;

    public IsaCalcRequest(MapNaviHelper naviHelper, RequestType type, RoutingRequestParam requestParam) {
        super(type);
        this.naviHelper = naviHelper;
        this.requestParam = requestParam;
    }

    @Override
    public final boolean execute() {
        NaviLog.info("MapNaviHelper", "startISA start");
        return naviHelper.naviManager.requestRoute(RequestType.DRIVING_ISA_CALC_REQUEST, requestParam);
    }
}
