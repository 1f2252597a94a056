/*
 * Slope types for a route link, coded 0 to 3 plus UNRECOGNIZED at -1. forNumber maps an int to a
 * constant, and getNumber or getValue map back.
 */
package com.huawei.map.navigate.guideengine.common.enums.guide;

/**
 * 路线高程类型
 */
public enum GuideLinkHighType {
    /**
     * 未知
     */
    UNKNOWN(0),
    /**
     * 下坡
     */
    DOWNHILL(1),
    /**
     * 平路
     */
    FLAT(2),
    /**
     * 上坡
     */
    UPHILL(3),
    /**
     * 未识别
     */
    UNRECOGNIZED(-1);

    private final int value;

    private GuideLinkHighType(int value) {
        this.value = value;
    }

    /**
     * 获取枚举对象
     *
     * @param value 枚举的值
     * @return 对应的枚举对象，未匹配时为UNKNOWN
     */
    public static GuideLinkHighType forNumber(int value) {
        for (GuideLinkHighType item : values()) {
            if (value == item.getValue()) {
                return item;
            }
        }
        return UNKNOWN;
    }

    /**
     * Throws for UNRECOGNIZED and returns the code for every other constant. Use getValue instead
     * when -1 must pass through without an exception.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public int getValue() {
        return this.value;
    }

}
