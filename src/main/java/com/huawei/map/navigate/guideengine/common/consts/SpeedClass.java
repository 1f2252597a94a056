/*
 * Maps integer speed classes 0 to 10 to constants. SPEED_CLASS_SIZE has value 11, equal to the
 * number of real classes.
 */
package com.huawei.map.navigate.guideengine.common.consts;

/**
 * Speed Classes.
 *
 */
public enum SpeedClass {
    SPEED_CLASS_0(0),
    SPEED_CLASS_1(1),
    SPEED_CLASS_2(2),
    SPEED_CLASS_3(3),
    SPEED_CLASS_4(4),
    SPEED_CLASS_5(5),
    SPEED_CLASS_6(6),
    SPEED_CLASS_7(7),
    SPEED_CLASS_8(8),
    SPEED_CLASS_9(9),
    SPEED_CLASS_10(10),
    SPEED_CLASS_SIZE(11),
    ;

    private int speedClass;

    SpeedClass(int speedClass) {
        this.speedClass = speedClass;
    }

    /**
     * return enum according speedClass.
     *
     * @param speedClassInt speed class.
     * @return SpeedClass.
     */
    public static SpeedClass valueOf(int speedClassInt) {
        // Linear scan of values(). For example, valueOf(5) returns SPEED_CLASS_5 and valueOf(11)
        // returns SPEED_CLASS_SIZE.
        for (SpeedClass speedClass : SpeedClass.values()) {
            if (speedClassInt == speedClass.getSpeedClass()) {
                return speedClass;
            }
        }
        // Any other input, such as -1 or 12, yields null, so callers dereferencing the result need
        // a null check.
        return null;
    }

    public int getSpeedClass() {
        return speedClass;
    }

}
