/*
 * Keeps the last NaviLatLng with a timestamp, a counter and a validity flag, all starting empty.
 * InstanceHolder holds a shared instance that the JVM creates when the holder class is first used.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public final class LocationState {
    public NaviLatLng lastLocation;

    public long timestamp;

    public int count;

    public boolean valid;

    public static final class InstanceHolder {
        public static final LocationState INSTANCE = new LocationState();
    }

    public LocationState() {
        lastLocation = null;
        timestamp = 0;
        count = 0;
        valid = false;
    }
}
