package com.huawei.hms.navi.navibase.enums;

/**
 * Plain int codes. INSIDE_ROAD is negative so it stays outside the 0-6 status range.
 */
public class TrafficStatus {

    // unknown status
    public static final int UNKNOWN = 0;
    // smooth status
    public static final int SMOOTH = 1;
    // slow status
    public static final int SLOW = 2;
    // jam status
    public static final int JAM = 3;
    // very jam status
    public static final int VERY_JAM = 4;
    // closed status
    public static final int CLOSED = 5;
    // very smooth status
    public static final int VERY_SMOOTH = 6;

    // inside road
    public static final int INSIDE_ROAD = -5;
}
