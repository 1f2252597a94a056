package com.huawei.map.navigate.guideengine.common.enums;

public enum MileGapEnum {
    /**
     * Remainder mileage in [0, 0.25)
     */
    ZREO_QUARTER(0,"",""),
    /**
     * Remainder mileage in [0.25, 0.5)
     */
    QUARTER(1,"a quarter","a quarter"),

    /**
     * Remainder mileage in [0.5, 0.75)
     */
    HALF(2, "a half", "half a"),

    /**
     * Remainder mileage in [0.75, 1)
     */
    THREE_QUARTER(3, "three quarters of a", "three quarters of a");


    private int index;
    private String text;
    private String alterText;

    MileGapEnum(int index, String text, String alterText) {
        this.index = index;
        this.text = text;
        this.alterText = alterText;
    }

    /**
     * Get alter text.
     * such as "one and a quarter"/"a quarter"
     *
     * @param remainder remainder mileage.
     * @return text
     */
    public static String getAlterText(double remainder) {
        // Divides into quarter-mile buckets. For example, 0.6 / 0.25 = 2.4, which floors to 2 and
        // gives HALF.
        int index = (int) Math.floor(remainder / 0.25);
        // Negative remainders or values of 1 or more give an index outside 0 to 3 and return an
        // empty string.
        for (MileGapEnum ele : MileGapEnum.values()) {
            if (index == ele.index) {
                return ele.alterText;
            }
        }
        return "";
    }

    /**
     * Get text.
     * such as "one and a quarter".
     *
     * @param remainder remainder mileage.
     * @return text
     */
    public static String getText(double remainder) {
        // Same bucketing as getAlterText. Only HALF differs, giving "a half" here versus "half a"
        // there.
        int index = (int) Math.floor(remainder / 0.25);
        for (MileGapEnum ele : MileGapEnum.values()) {
            if (index == ele.index) {
                return ele.text;
            }
        }
        return "";
    }

}
