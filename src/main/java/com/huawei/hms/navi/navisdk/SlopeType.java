/*
 * Enumerates the slope categories a road stretch can carry, plus none.
 */
package com.huawei.hms.navi.navisdk;

public enum SlopeType {
    UP_HILL,
    DOWN_HILL,
    NOT_UP_HILL,
    NOT_DOWN_HILL,
    NOTHING
}
