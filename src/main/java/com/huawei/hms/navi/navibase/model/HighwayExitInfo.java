/*
 * Pairs a highway exit's name with its NaviLatLng position; both stay null until their setters
 * run, and neither is validated.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public class HighwayExitInfo {

    private NaviLatLng latLng;

    private String exitName;

    public String getExitName() {
        return this.exitName;
    }

    public NaviLatLng getLatLng() {
        return this.latLng;
    }

    public void setExitName(String exitName) {
        this.exitName = exitName;
    }

    public void setLatLng(NaviLatLng latLng) {
        this.latLng = latLng;
    }
}
