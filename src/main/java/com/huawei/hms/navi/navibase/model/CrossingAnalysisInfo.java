/*
 * Collects turn points and crossing points in two separate lists. Each add checks a size cap and
 * writes a log entry.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

import com.huawei.hms.navi.navisdk.NaviLog;

public class CrossingAnalysisInfo {


    private List<NaviLatLng> turnPoints = new ArrayList<>();
    private List<NaviLatLng> crossingPoints = new ArrayList<>();
    private static final String TAG = "CrossingAnalysisInfo";
    private static final int MAX_POINT_SIZE = 100;


    public void addCrossingPoints(NaviLatLng naviLatLng) {
        // The test uses >, so at size 100 the add still happens. Each list can therefore reach 101
        // entries before later adds are dropped with a warning.
        if (crossingPoints.size() > MAX_POINT_SIZE) {
            NaviLog.warn(TAG, "crossing points size max");
            return;
        }
        // Every accepted point is logged at error level, including null points.
        NaviLog.error(TAG, "add not with turn point cross: " + naviLatLng);
        crossingPoints.add(naviLatLng);
    }

    public void addTurnPoints(NaviLatLng naviLatLng) {
        if (turnPoints.size() > MAX_POINT_SIZE) {
            NaviLog.warn(TAG, "turn points size max");
            return;
        }
        NaviLog.error(TAG, "add not in cross turn point: " + naviLatLng);
        turnPoints.add(naviLatLng);
    }

    /**
     * Returns the live list, and adding to it directly bypasses the cap.
     */
    public List<NaviLatLng> getCrossingPoints() {
        return crossingPoints;
    }

    public List<NaviLatLng> getTurnPoints() {
        return turnPoints;
    }
}
