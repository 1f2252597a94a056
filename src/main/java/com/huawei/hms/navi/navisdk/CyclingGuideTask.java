/*
 * A deferred request that, when executed, asks the helper's navi manager to calculate cycling
 * guidance without sending any routing parameter.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Request that hands cycling guide calculation to the navigator's task runner with no parameter.
 */
public final class CyclingGuideTask extends BaseTask {

    public final MapNaviHelper navigator;

    public CyclingGuideTask(MapNaviHelper helper, RequestType requestType) {
        super(requestType);
        this.navigator = helper;
    }

    /**
     * Always sends CYCLING_GUIDE_CALC_REQUEST, whatever requestType the constructor received.
     * navigator must be non-null.
     */
    @Override
    public final boolean execute() {
        NaviLog.info("MapNaviHelper", "calculateCyclingGuide start");
        // Returns the runner's submit result.
        return navigator.naviManager.requestRoute(RequestType.CYCLING_GUIDE_CALC_REQUEST, null);
    }
}
