package com.huawei.map.navigate.guideengine.common.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Grade
 */
public enum Grade {
    /**
     * Grade high way.
     */
    GRADE_HIGH_WAY(0),
    /**
     * Grade shipping line.
     */
    GRADE_SHIPPING_LINE(1),
    /**
     * Grade exit ramp.
     */
    GRADE_EXIT_RAMP(2),
    /**
     * Grade entrance ramp.
     */
    GRADE_ENTRANCE_RAMP(3),
    /**
     * Grade ramp.
     */
    GRADE_RAMP(4),
    /**
     * Grade tunnel.
     */
    GRADE_TUNNEL(5),
    /**
     * Grade bridge.
     */
    GRADE_BRIDGE(6),
    /**
     * Grade connector.
     */
    GRADE_CONNECTOR(7),
    /**
     * Grade impentrance.
     */
    GRADE_IMPENTRANCE(8),
    /**
     * Grade unpaved.
     */
    GRADE_UNPAVED(9),
    /**
     * Grade poor.
     */
    GRADE_POOR(10),
    /**
     * Grade rough.
     */
    GRADE_ROUGH(11);

    /**
     * static map.
     */
    public static Map<Integer, Integer> transMap = new HashMap<Integer, Integer>() {
        {
            // Key 0 maps to an empty bit mask. Keys 1 to 11 map to single-bit masks; for example,
            // key 3 maps to 1 << 2 = 4.
            put(0, 0);
            put(1, 1 << GRADE_HIGH_WAY.getCode());
            put(2, 1 << GRADE_SHIPPING_LINE.getCode());
            put(3, 1 << GRADE_EXIT_RAMP.getCode());
            put(4, 1 << GRADE_ENTRANCE_RAMP.getCode());
            put(5, 1 << GRADE_TUNNEL.getCode());
            put(6, 1 << GRADE_BRIDGE.getCode());
            // Key 7 uses the IMPENTRANCE bit (1 << 8 = 256) and key 8 uses the CONNECTOR bit (1 <<
            // 7 = 128). There is no key for GRADE_RAMP (code 4).
            put(7, 1 << GRADE_IMPENTRANCE.getCode());
            put(8, 1 << GRADE_CONNECTOR.getCode());
            put(9, 1 << GRADE_UNPAVED.getCode());
            put(10, 1 << GRADE_POOR.getCode());
            put(11, 1 << GRADE_ROUGH.getCode());
        }
    };
    private final int code;

    Grade(int code) {
        this.code = code;
    }

    /**
     * Translate grade's type When from A callback.
     *
     * @param gradeType the type of Grade.
     * @return translated result.
     */
    public static int transFrom(int gradeType) {
        // A gradeType with no entry in transMap returns 0. The map is public and mutable, so
        // entries put elsewhere change this result.
        return Optional.ofNullable(transMap.get(gradeType)).map(Integer::intValue).orElse(0);
    }

    public int getCode() {
        return code;
    }

    /**
     * Judge the input parameter contain this grade or not.
     *
     * @param grades grades.
     * @return true : contain; false : not contain.
     */
    public boolean match(int grades) {
        // Tests this grade's bit in a mask. For example, GRADE_TUNNEL (code 5) matches when grades
        // & 32 is non-zero.
        return (grades & (1 << code)) != 0;
    }
}
