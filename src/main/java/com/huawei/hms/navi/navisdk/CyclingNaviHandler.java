/*
 * Cycling navigator that inherits its behaviour from AbstractNavigator, refusing parallel-road
 * switching by returning false and only logging traffic-refresh requests.
 */
package com.huawei.hms.navi.navisdk;

public final class CyclingNaviHandler extends AbstractNavigator {
    private static final String TAG = "CyclingNaviManager";

    @Override
    public boolean switchRoute(int route) {
        NaviLog.warning(TAG, "Cycling switchParallelRoad not supported.");
        return false;
    }

    @Override
    public void onTrackPoint(NaviState request) {
        NaviLog.warning(TAG, "Traffic refresh not supported: " + request);
    }


}
