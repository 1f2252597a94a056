/*
 * Carries a recommended route's identifier, recommendation type, a set of long ids and a road
 * name, all set in the constructor and replaceable through setters.
 */
package com.huawei.hms.navi.navibase.model;

import java.util.HashSet;
import java.util.Set;

public class RouteRecommendInfo {
    /**
     * The constructor always overwrites this empty set with its argument, null included, so the
     * default never survives construction.
     */
    private Set<Long> hwIds = new HashSet<Long>();

    private String roadName;

    private Integer routeID;

    private Integer routeRecommendType;

    public RouteRecommendInfo(Integer routeID, Integer routeRecommendType, Set<Long> hwIds, String roadName) {
        this.routeID = routeID;
        this.routeRecommendType = routeRecommendType;
        // Stores the caller's set itself, not a copy, so later changes made through either
        // reference show in both.
        this.hwIds = hwIds;
        this.roadName = roadName;
    }

    public Set<Long> getHwIds() {
        return this.hwIds;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public Integer getRouteID() {
        return this.routeID;
    }

    public Integer getRouteRecommendType() {
        return this.routeRecommendType;
    }

    public void setHwIds(Set<Long> hwIds) {
        this.hwIds = hwIds;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setRouteID(Integer routeID) {
        this.routeID = routeID;
    }

    public void setRouteRecommendType(Integer routeRecommendType) {
        this.routeRecommendType = routeRecommendType;
    }
}
