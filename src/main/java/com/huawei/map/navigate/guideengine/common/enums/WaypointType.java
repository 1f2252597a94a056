package com.huawei.map.navigate.guideengine.common.enums;

/**
 * Enum declaration for waypoint type. such as start point, via point or destination
 */
public enum WaypointType {
    /**
     * Start Point
     */
    B1_WAYPOINT,
    /**
     * Via Point
     */
    E2_WAYPOINT,
    /**
     * Destination
     */
    E1_WAYPOINT

}
