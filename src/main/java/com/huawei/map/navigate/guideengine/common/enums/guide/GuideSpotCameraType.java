/*
 * Fixed-point camera types coded 0 to 5 plus UNRECOGNIZED at -1. forNumber turns a code into a
 * constant, and getNumber or getValue turn it back.
 */
package com.huawei.map.navigate.guideengine.common.enums.guide;

public enum GuideSpotCameraType {

    /**
     * 未知类型
     */
    UNKNOWN_TYPE(0),
    /**
     * 定点测速
     */
    FIXED_SPEED_CAM(1),
    /**
     * 闯红灯拍照
     */
    RED_LIGHT_CAM(2),
    /**
     * 闯红灯并定点测速
     */
    RED_LIGHT_SPEED_CAM(3),
    /**
     * 条件限行摄像头
     */
    RESTRICTION_CAM(4),
    /**
     * 移动测速
     */
    MOBILE_SPEED_CAM(5),
    /**
     * 未知
     */
    UNRECOGNIZED(-1);

    private final int value;

    private GuideSpotCameraType(int value) {
        this.value = value;
    }

    /**
     * @param value 类型枚举
     * @return {@link GuideSpotCameraType}
     */
    public static GuideSpotCameraType forNumber(int value) {
        // An unmatched code such as 9 gives UNKNOWN_TYPE, while -1 matches UNRECOGNIZED, because
        // that constant is searched like any other.
        for (GuideSpotCameraType item : values()) {
            if (value == item.getValue()) {
                return item;
            }
        }
        return UNKNOWN_TYPE;
    }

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
