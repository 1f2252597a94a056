package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * A point of a route request
 *
 */
public class NaviRequestPoint {
    /**
     * Point matching type
     */
    private int matchType;
    /**
     * POI point ID
     */
    private String poiId;

    /**
     * Coordinates
     */
    private NaviLatLng coordinate;

    /**
     * Get point match type
     *
     * @return int
     */
    public int getMatchType() {
        // Returns 0 until setMatchType is called, because int fields default to zero.
        return matchType;
    }

    /**
     * Get POI ID
     *
     * @return String
     */

    public String getPoiId() {
        return poiId;
    }

    /**
     * Get point
     *
     * @return {@link NaviLatLng}
     */
    public NaviLatLng getPoint() {
        // Returns the coordinate field; the getter and setter use the name "point" while the field
        // is named coordinate.
        return coordinate;
    }

    /**
     * Point address match type
     *
     * @param matchType the match type to set
     */
    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    /**
     * @param poiId the poiId to set
     */
    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * @param coordinate the point to set
     */
    public void setPoint(NaviLatLng coordinate) {
        // Stores the reference as given, with no null check, so a later getPoint can return null.
        this.coordinate = coordinate;
    }
}
