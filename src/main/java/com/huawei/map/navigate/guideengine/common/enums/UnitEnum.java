package com.huawei.map.navigate.guideengine.common.enums;

/**
 * Unit for distance.
 */
public enum UnitEnum {
    /**
     * kilometer
     */
    KM,
    /**
     * meter
     */
    METER,
    /**
     * British foot
     */
    FOOT,
    /**
     * British mile
     */
    MILE
}
