package com.huawei.hms.navi.navisdk;

public final class CyclingNaviHandler extends AbstractNavigator {
    private static final String TAG = "CyclingNaviManager";

    /**
     * Parallel-road switching is unsupported for cycling and always returns false.
     */
    @Override
    public boolean switchRoute(int route) {
        LogUtil3.warning(TAG, "Cycling switchParallelRoad not supported.");
        return false;
    }

    @Override
    public void onTrackPoint(NaviState request) {
        LogUtil3.warning(TAG, "Traffic refresh not supported: " + request);
    }


}
