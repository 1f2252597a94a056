/*
 * When executed, the task asks the held helper's navi manager for a walking guide route and
 * returns that call's boolean result.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Walking guide task.
 */
public final class WalkingGuideTask extends BaseTask {
    public final MapNaviHelper naviHelper;

    public WalkingGuideTask(MapNaviHelper mapNaviHelpr, RequestType requestType) {
        super(requestType);
        naviHelper = mapNaviHelpr;
    }

    @Override
    public final boolean execute() {
        NaviLog.e("MapNaviHelper", "calculateWalkGuide start");
        // The request type is always walking guide, whatever type the constructor received.
        return naviHelper.naviManager.requestRoute(
            RequestType.WALKING_GUIDE_CALC_REQUEST,
            null);
    }
}
