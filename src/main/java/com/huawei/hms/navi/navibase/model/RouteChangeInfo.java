/*
 * Bundles a route identifier, a location and whether the change was automatic. All three are set
 * in the constructor and can be replaced later through setters that store any value, null
 * included.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;

public class RouteChangeInfo {
    private boolean isAutoChange;

    private NaviLocation locationInfo;

    /**
     * Boxed Integer, so it may be null; callers that unbox it into an int must check first.
     */
    private Integer routeID;

    public RouteChangeInfo(Integer routeID, NaviLocation naviLocation, boolean isAutoChange) {
        this.routeID = routeID;
        this.locationInfo = naviLocation;
        this.isAutoChange = isAutoChange;
    }

    public boolean getAutoChange() {
        return this.isAutoChange;
    }

    public NaviLocation getLocationInfo() {
        return this.locationInfo;
    }

    public Integer getRouteID() {
        return this.routeID;
    }

    public void setAutoChange(boolean isAutoChange) {
        this.isAutoChange = isAutoChange;
    }

    public void setLocationInfo(NaviLocation naviLocation) {
        this.locationInfo = naviLocation;
    }

    public void setRouteID(Integer routeID) {
        this.routeID = routeID;
    }
}
