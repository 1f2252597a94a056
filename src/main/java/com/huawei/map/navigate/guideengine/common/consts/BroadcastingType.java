/*
 * Lists the three kinds of point at which guidance is broadcast.
 */
package com.huawei.map.navigate.guideengine.common.consts;

public enum BroadcastingType {
    MANEUVER_POINT,
    INDUCE_POINT,
    EVENT_POINT
};
