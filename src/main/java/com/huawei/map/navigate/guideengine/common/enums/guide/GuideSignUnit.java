/*
 * Units attached to guide sign values, such as speed, weight, length, volume and percentage, coded
 * 0 to 11 plus UNRECOGNIZED at -1. forNumber decodes an int, falling back to UNKNOWN, and
 * getNumber or getValue encode it.
 */
package com.huawei.map.navigate.guideengine.common.enums.guide;

public enum GuideSignUnit {
    /**
     * 未知单位
     */
    UNKNOWN(0),
    /**
     * 千米每小时
     */
    KPH(1),
    /**
     * 英里每小时
     */
    MPH(2),
    /**
     * 吨
     */
    METRIC_TON(3),
    /**
     * 厘米
     */
    CENTIMETER(4),
    /**
     * 米
     */
    METER(5),
    /**
     * 升
     */
    LITER(6),
    /**
     * 吨
     */
    SHORT_TON(7),
    /**
     * 英寸
     */
    INCH(8),
    /**
     * 英尺
     */
    FOOT(9),
    /**
     * 加仑-英
     */
    GALLON(10),
    /**
     * 百分比
     */
    PERCENTAGE(11),
    /**
     * 未知单位
     */
    UNRECOGNIZED(-1);

    private final int value;

    private GuideSignUnit(int value) {
        this.value = value;
    }

    /**
     * 获取枚举对象
     *
     * @param value 枚举的值
     * @return 对应的枚举对象，未匹配时为UNKNOWN
     */
    public static GuideSignUnit forNumber(int value) {
        // Linear scan over all constants. For example, forNumber(7) gives SHORT_TON, distinct from
        // METRIC_TON at 3, and forNumber(12) gives UNKNOWN.
        for (GuideSignUnit item : values()) {
            if (value == item.getValue()) {
                return item;
            }
        }
        return UNKNOWN;
    }

    /**
     * The only accessor that rejects UNRECOGNIZED, by throwing IllegalArgumentException. getValue
     * returns -1 for it instead.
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
