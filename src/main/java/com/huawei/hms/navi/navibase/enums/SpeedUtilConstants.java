package com.huawei.hms.navi.navibase.enums;

/**
 * Codes start at 1, so 0 matches neither system.
 */
public class SpeedUtilConstants {
    // metric speed
    public static final int METRIC_SPEED = 1;
    // British system of speed
    public static final int IMPERIAL_SPEED = 2;
}
