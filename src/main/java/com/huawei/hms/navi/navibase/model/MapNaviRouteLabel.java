/*
 * Holds three independent flags, all false by default, that mark a route as having less distance,
 * less time or more higher-level road.
 */
package com.huawei.hms.navi.navibase.model;

public class MapNaviRouteLabel {
    private boolean isLessDistance;
    private boolean isLessTime;
    private boolean isMoreHighLevelRoad;

    public boolean isLessDistance() {
        return isLessDistance;
    }

    public boolean isLessTime() {
        return isLessTime;
    }

    public boolean isMoreHighLevelRoad() {
        return isMoreHighLevelRoad;
    }

    public void setLessDistance(boolean isLessDistance) {
        this.isLessDistance = isLessDistance;
    }

    public void setLessTime(boolean isLessTime) {
        this.isLessTime = isLessTime;
    }

    public void setMoreHighLevelRoad(boolean isMoreHighLevelRoad) {
        this.isMoreHighLevelRoad = isMoreHighLevelRoad;
    }
}
