/*
 * Walking navigator whose route switching always logs an error and returns false, and whose
 * track-point handling only logs an error naming the given state.
 */
package com.huawei.hms.navi.navisdk;

public final class WalkingNaviImpl extends AbstractNavigator {
    @Override
    public final boolean switchRoute(int i) {
        NaviLog.LogInstance.error("WalkingNaviManager", "Walking switchParallelRoad not supported.");
        return false;
    }

    public WalkingNaviImpl() {
    }

    @Override
    public final void onTrackPoint(NaviState naviState) {
        NaviLog.LogInstance.error("WalkingNaviManager", "Traffic refresh not supported: " + naviState);
    }
}
