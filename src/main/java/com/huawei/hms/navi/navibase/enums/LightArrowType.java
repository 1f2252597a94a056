package com.huawei.hms.navi.navibase.enums;

/**
 * Direction arrow of a traffic light; a link's light direction is the index into values().
 */
public enum LightArrowType {
    /**
     * Order is the contract: a light direction indexes values(), so NONE must stay 0.
     */
    NONE,
    STRAIGHT,
    LEFT,
    RIGHT,
    UTURN
}
