package com.huawei.map.navigate.guideengine.common.enums;

/**
 * <b>DisplayClass</b> is an enum for the
 * classification of FRCs to facilitate optimal rendering of the map view
 */
public enum DisplayClass {
    /**
     * Non-FRC
     */
    INVALID_FRC(0),
    /**
     * FRC0
     */
    MOTORWAY(10),
    /**
     * FRC1
     */
    MAJOR_ROAD(20),
    /**
     * FRC2
     */
    OTHER_MAJOR_ROAD(30),
    /**
     * FRC3
     */
    SECONDARY_ROAD(40),
    /**
     * FRC4
     */
    LOCAL_CONNECTING_ROAD(51),
    /**
     * FRC4
     */
    LOCAL_ROAD_HIGH(52),
    /**
     * FRC5
     */
    LOCAL_ROAD(60),
    /**
     * FRC6
     */
    LOCAL_ROAD_MINOR(70),
    /**
     * FRC7
     */
    OTHER_ROAD(80);
    /**
     * Codes step by ten per FRC level. FRC4 is split into 51 and 52, so these values are not
     * contiguous.
     */
    private int code;

    DisplayClass(int code) {
        this.code = code;
    }

    /**
     * Get the display class by its code.
     *
     * @param code code of the display class.
     * @return DisplayClass display class
     */
    public static DisplayClass valueOf(int code) {
        // Only exact codes match. For example, 50 or 55 matches no constant.
        for (DisplayClass dc : values()) {
            if (code == dc.code) {
                return dc;
            }
        }

        // Any unmatched code, including negatives, yields INVALID_FRC rather than null.
        return INVALID_FRC;
    }

    /**
     * Returns the raw display-class code, such as 52 for LOCAL_ROAD_HIGH.
     */
    public int getVar() {
        return code;
    }
}
