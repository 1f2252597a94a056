/*
 * Holds mutable navigation state as one lazily created instance. getInstance uses double-checked
 * locking on a volatile field, so the instance is built once. The public fields themselves are
 * read and written without any locking.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public final class NaviStateHolder {
    public static volatile NaviStateHolder instance;
    public ArrayList paths;
    public List<NaviLatLng> latLngs;
    public int segmentIndex;
    public int pointIndex;
    public boolean isNavigating = false;
    public boolean isReroute = false;
    public boolean hasArrived = false;
    public boolean isPaused = false;
    /**
     * The only flag that starts out true. Every other boolean starts false.
     */
    public boolean isEnabled = true;
    public RouteSectionList routeHolder;

    public static volatile String state = "";

    public static NaviStateHolder getInstance() {
        if (instance == null) {
            synchronized (NaviStateHolder.class) {
                if (instance == null) {
                    instance = new NaviStateHolder();
                }
            }
        }
        return instance;
    }

}
