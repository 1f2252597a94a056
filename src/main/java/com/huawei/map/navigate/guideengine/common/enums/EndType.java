package com.huawei.map.navigate.guideengine.common.enums;

/**
 * Type of Endpoint
 */
public enum EndType {
    /**
     * Start point
     */
    B1_END,
    /**
     * Via point
     */
    E2_END,
    /**
     * Destination
     */
    E1_END
}
