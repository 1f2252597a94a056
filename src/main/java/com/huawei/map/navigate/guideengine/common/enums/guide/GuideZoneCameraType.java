/*
 * Zone camera types coded 0 to 6 plus UNRECOGNIZED at -1. forNumber decodes an int, falling back
 * to UNKNOWN_TYPE, and getNumber or getValue encode a constant.
 */
package com.huawei.map.navigate.guideengine.common.enums.guide;

/**
 * 区间摄像头类型
 */
public enum GuideZoneCameraType {
    /**
     * 未知类型
     */
    UNKNOWN_TYPE(0),
    /**
     * 区间测速
     */
    AVERAGE_SPEED_ZONE(1),
    /**
     * 区间测速，且有开始和结束警告标志
     */
    SPEED_ENFORCEMENT_ZONE(2),
    /**
     * 危险区域
     */
    DANGER_ZONE(3),
    /**
     * 可能使用移动摄像头
     */
    LIKELY_MOBILE_ZONE(4),
    /**
     * 事故多发区域
     */
    ACCIDENT_BLACKSPOT_ZONE(5),
    /**
     * 风险区域，可能有摄像头或事故多发区域
     */
    RISK_ZONE(6),
    /**
     * 未识别
     */
    UNRECOGNIZED(-1);

    private final int value;

    private GuideZoneCameraType(int value) {
        this.value = value;
    }

    /**
     * 获取枚举类型
     *
     * @param value 枚举
     * @return {@link GuideZoneCameraType}
     */
    public static GuideZoneCameraType forNumber(int value) {
        for (GuideZoneCameraType item : values()) {
            if (value == item.getValue()) {
                return item;
            }
        }
        return UNKNOWN_TYPE;
    }

    /**
     * Throws IllegalArgumentException only for UNRECOGNIZED. For example, RISK_ZONE gives 6, while
     * getValue on UNRECOGNIZED quietly returns -1.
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
