/*
 * Carries the parameters of a query around a current location: a language, a remaining value, a
 * list of integer preference codes, a search range, and two flags saying whether a boundary and
 * charge stations are wanted. Both flags default to true, so an untouched request asks for both,
 * and a caller wanting only one must clear the other.
 */
package com.huawei.hms.navi.navibase.model.newenergy;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;

public class NewEnergyRequest extends BaseRequestVO {
    private String language;

    private NaviLatLng currentLocation;

    private int remaining = 0;

    private boolean needBoundary = true;

    private boolean needChargeStations = true;

    /**
     * Starts as an empty list rather than null, so getPrefer can be appended to at once; setPrefer
     * swaps in the caller's list itself, which may be null.
     */
    private ArrayList<Integer> prefer = new ArrayList<>();

    private int searchRange;

    public NaviLatLng getCurrentLocation() {
        return currentLocation;
    }

    public String getLanguage() {
        return language;
    }

    public ArrayList<Integer> getPrefer() {
        return prefer;
    }

    public int getRemaining() {
        return remaining;
    }

    public int getSearchRange() {
        return searchRange;
    }

    public boolean isNeedBoundary() {
        return needBoundary;
    }

    public boolean isNeedChargeStations() {
        return needChargeStations;
    }

    public void setCurrentLocation(NaviLatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNeedBoundary(boolean needBoundary) {
        this.needBoundary = needBoundary;
    }

    public void setNeedChargeStations(boolean needChargeStations) {
        this.needChargeStations = needChargeStations;
    }

    public void setPrefer(ArrayList<Integer> prefer) {
        this.prefer = prefer;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public void setSearchRange(int searchRange) {
        this.searchRange = searchRange;
    }
}
