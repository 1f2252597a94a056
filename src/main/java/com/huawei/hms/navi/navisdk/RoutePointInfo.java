/*
 * Abstract base holding a route point's type, x and y offsets and location.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public abstract class RoutePointInfo {
    public int type;

    public float offsetX;

    public float offsetY;

    public NaviLatLng location;
}
