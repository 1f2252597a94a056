package com.huawei.map.navigate.guideengine.common.enums;

/**
 * Enum class for direction in the road.
 */
public enum Dir {
    /**
     * Two-way directions.
     */
    DR_DOUBLE(0),
    /**
     * Forward direction.
     */
    DR_POSITIVE(1),
    /**
     * Opposite direction.
     */
    DR_OPPOSITE(2),
    /**
     * Unknown direction.
     */
    DR_UNKNOW(3);

    private int code;

    Dir(int code) {
        this.code = code;
    }

    /**
     * Get a Dir object though Code.
     *
     * @param code the Code of Dir.
     * @return a Dir object corresponding to the Code.
     */
    public static Dir valueOf(int code) {
        // Scans all constants linearly. Only codes 0 to 3 match.
        for (Dir dir : values()) {
            if (dir.code == code) {
                return dir;
            }
        }
        // Any code outside 0 to 3 falls back to the unknown direction instead of throwing.
        return DR_UNKNOW;
    }

    public int getCode() {
        return code;
    }
}
