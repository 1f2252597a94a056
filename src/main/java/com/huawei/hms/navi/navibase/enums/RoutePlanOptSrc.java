/*
 * Tells apart two sources of route-plan options, normal and favorite; neither constant carries an
 * explicit code.
 */
package com.huawei.hms.navi.navibase.enums;

public enum RoutePlanOptSrc {
    NORMAL,
    FAVORITE,
}
