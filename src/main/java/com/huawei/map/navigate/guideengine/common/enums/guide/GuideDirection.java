/*
 * Road direction codes that decode through forNumber and encode through getNumber or getValue.
 * BOTH_DIR is 1 and POSITIVE is 2 here, unlike GuideCameraDirection.
 */
package com.huawei.map.navigate.guideengine.common.enums.guide;

/**
 *  方向类型
 */
public enum GuideDirection {
    /**
     * 未知
     */
    UNKNOWN_DIR(0),
    /**
     * 双向
     */
    BOTH_DIR(1),
    /**
     * 正向
     */
    POSITIVE(2),
    /**
     * 负向
     */
    NEGATIVE(3),
    /**
     * 未识别
     */
    UNRECOGNIZED(-1);


    private final int value;

    private GuideDirection(int value) {
        this.value = value;
    }

    /**
     * A listed code matches its own constant, so forNumber(-1) gives UNRECOGNIZED rather than the
     * fallback. An unlisted code such as 7 gives UNKNOWN_DIR.
     */
    public static GuideDirection forNumber(int value) {
        for (GuideDirection guideDirection : values()) {
            if (value == guideDirection.getValue()) {
                return guideDirection;
            }
        }
        return UNKNOWN_DIR;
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
