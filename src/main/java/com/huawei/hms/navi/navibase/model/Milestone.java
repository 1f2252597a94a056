/*
 * Mutable holder for a milestone's distance, its unit and its coordinate. The no-argument
 * constructor leaves distance at 0 and unit and coordinate null until their setters run.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.UnitEnum;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public class Milestone {
    private int distance;

    private UnitEnum unit;

    private NaviLatLng coordinate;

    public Milestone() {
        coordinate = null;
    }

    public NaviLatLng getCoordinate() {
        return coordinate;
    }

    public int getDistance() {
        return distance;
    }

    public UnitEnum getUnit() {
        return unit;
    }

    public void setCoordinate(NaviLatLng naviLatLng) {
        this.coordinate = naviLatLng;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setUnit(UnitEnum unit) {
        this.unit = unit;
    }
}
