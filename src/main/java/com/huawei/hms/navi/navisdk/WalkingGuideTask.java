package com.huawei.hms.navi.navisdk;

/**
 * Walking guide task.
 */
public final class WalkingGuideTask extends BaseTask {
    public final NaviHelper naviHelper;

    /**
     * The given request type is only recorded on the task; execute always sends a walking guide
     * calculation with no parameter.
     */
    public WalkingGuideTask(NaviHelper mapNaviHelpr, RequestType requestType) {
        super(requestType);
        naviHelper = mapNaviHelpr;
    }

    @Override
    public final boolean execute() {
        LogUtilEx.LOG.e("MapNaviHelper", "calculateWalkGuide start");
        return naviHelper.engine.request(
            RequestType.WALKING_GUIDE_CALC_REQUEST,
            null);
    }
}
