package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * The walking time of the running navigation: the last accepted position and its time, whether
 * the current link is a ferry, and the walking milliseconds counted so far.
 */
public final class MapNaviRunningRoute {
    public boolean isFerry;
    public NaviLatLng lastLatLng;
    public long lastTime;
    public int walkDuration;

    /**
     * One shared instance, created on first access to Holder; its fields are not synchronized.
     */
    public static final class Holder {
        public static final MapNaviRunningRoute INSTANCE = new MapNaviRunningRoute();
    }
}
