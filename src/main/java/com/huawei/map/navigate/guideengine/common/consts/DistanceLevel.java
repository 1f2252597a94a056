package com.huawei.map.navigate.guideengine.common.consts;

/**
 * Distance levels.
 *
 */
public enum DistanceLevel {

    /**
     * 最小值.
     */
    DIS_LEVEL_0(0),

    /**
     * 距离小于1公里.
     */
    DIS_LEVEL_1(1),

    /**
     * 距离Between 1km and 2km.
     */
    DIS_LEVEL_2(2),

    /**
     * 距离Between 2km and 5km.
     */
    DIS_LEVEL_3(3),

    /**
     * 距离Between 5km and 10km.
     */
    DIS_LEVEL_4(4),

    /**
     * 距离Between 10km and 20km.
     */
    DIS_LEVEL_5(5),

    /**
     * 距离Between 20km and 50km.
     */
    DIS_LEVEL_6(6),

    /**
     * 距离大于50公里.
     */
    DIS_LEVEL_7(7),

    /**
     * 最大值.
     */
    DIS_LEVEL_COUNT(8),
    /**
     * DIS_LEVEL_COUNT (8) is a bound, not a real level. It equals the number of real levels, so it
     * can size arrays indexed by getDistanceLevel().
     */
    ;

    /**
     * 值.
     */
    private int distanceLevel;

    /**
     * Constructor of DistanceLevel.
     *
     * @param distanceLevel value of DistanceLevel enum
     */
    DistanceLevel(int distanceLevel) {
        this.distanceLevel = distanceLevel;
    }

    /**
     * Get distance level value.
     *
     * @return DistanceLevel value
     */
    public int getDistanceLevel() {
        // Values match the ordinals 0..8, but callers should use this value rather than ordinal().
        return distanceLevel;
    }
}
