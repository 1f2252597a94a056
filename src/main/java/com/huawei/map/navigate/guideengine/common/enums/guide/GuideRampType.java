/*
 * Ramp kind codes 0 to 2. forNumber falls back to NO_RAMP for any other int, and the enum has no
 * UNRECOGNIZED constant and no throwing getNumber.
 */
package com.huawei.map.navigate.guideengine.common.enums.guide;

public enum GuideRampType {
    NO_RAMP(0),
    EXIT_RAMP(1),
    ENTRANCE_RAMP(2);

    private final int value;

    private GuideRampType(int value) {
        this.value = value;
    }

    public static GuideRampType forNumber(int value) {
        for (GuideRampType it : values()) {
            if (value == it.getValue()) {
                return it;
            }
        }
        return NO_RAMP;
    }

    public int getValue() {
        return this.value;
    }

}
