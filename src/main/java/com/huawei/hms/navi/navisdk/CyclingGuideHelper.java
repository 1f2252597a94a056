package com.huawei.hms.navi.navisdk;

/**
 * Request that hands cycling guide calculation to the navigator's task runner with no parameter.
 */
public final class CyclingGuideHelper extends AbstractNaviRequest {

    public final NaviHelper navigator;

    public CyclingGuideHelper(NaviHelper helper, RequestType requestType) {
        super(requestType);
        this.navigator = helper;
    }

    @Override
    public final boolean execute() {
        NaviLog.LogUtil.info("MapNaviHelper", "calculateCyclingGuide start");
        // Returns the runner's submit result.
        return navigator.taskRunner.submit(RequestType.CYCLING_GUIDE_CALC_REQUEST, null);
    }
}
