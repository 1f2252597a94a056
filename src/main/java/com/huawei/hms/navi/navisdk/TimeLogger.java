package com.huawei.hms.navi.navisdk;

/**
 * A utility class to help output the elapsed time between two points.
 */
public final class TimeLogger {
    /**
     * Calculates the time interval between two points and output the elapsed
     * time with the given information.
     *
     * @param endPoint   one point in time
     * @param startPoint another point in time
     * @param timeInfo   some given information
     * @param who        some description as the origin of the calculation
     */
    public static void logElapsed(long endPoint, long startPoint, StringBuilder timeInfo, String who) {
        // endPoint minus startPoint is appended to timeInfo as is, so swapped arguments give a
        // negative value.
        timeInfo.append(endPoint - startPoint);
        NaviLog.e(who, timeInfo.toString());
    }
}
