/*
 * Pairs a polygon of coordinates with a list of ChargeStationInfo entries, both exposed through
 * plain getters and setters.
 */
package com.huawei.hms.navi.navibase.model.newenergy;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class ReachableBoundaryInfo {
    private List<ChargeStationInfo> chargeStationList;
    /**
     * The polygon starts as an empty list while chargeStationList starts null, so unless a setter
     * changes them only the station list needs a null check.
     */
    private List<NaviLatLng> reachablePolygon = new ArrayList<NaviLatLng>();

    public List<ChargeStationInfo> getChargeStationList() {
        return chargeStationList;
    }

    public List<NaviLatLng> getReachablePolygon() {
        return reachablePolygon;
    }

    public void setChargeStationList(List<ChargeStationInfo> chargeStationList) {
        this.chargeStationList = chargeStationList;
    }

    public void setReachablePolygon(List<NaviLatLng> reachablePolygon) {
        this.reachablePolygon = reachablePolygon;
    }
}
