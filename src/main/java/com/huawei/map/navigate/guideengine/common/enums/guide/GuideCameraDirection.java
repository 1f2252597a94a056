/*
 * Camera direction codes. forNumber decodes an int, and getNumber or getValue encode one. The
 * numbering differs from GuideDirection (POSITIVE is 1 here and 2 there), so codes must not be
 * mixed between the two enums.
 */
package com.huawei.map.navigate.guideengine.common.enums.guide;

public enum GuideCameraDirection {

    UNKNOWN_DIR(0),

    POSITIVE(1),

    NEGATIVE(2),

    BOTH_DIR(3),

    UNRECOGNIZED(-1);

    private final int value;

    private GuideCameraDirection(int value) {
        this.value = value;
    }

    /**
     * 创造枚举类型对象
     *
     * @param value 枚举的值
     * @return GuideCameraDirection
     */
    public static GuideCameraDirection forNumber(int value) {
        for (GuideCameraDirection guideCameraDirection : values()) {
            if (value == guideCameraDirection.getValue()) {
                return guideCameraDirection;
            }
        }

        return UNKNOWN_DIR;
    }

    /**
     * Unlike getValue, which returns -1 for UNRECOGNIZED, this throws IllegalArgumentException for
     * that constant.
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
