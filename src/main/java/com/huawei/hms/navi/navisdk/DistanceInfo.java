/*
 * Mutable holder of a link index, offset and remaining distance, all zero by default.
 */
package com.huawei.hms.navi.navisdk;

public final class DistanceInfo {
    public int linkIndex = 0;
    public double offset = 0.0;
    public double remainingDistance = 0.0;
    public boolean fromRemainingDistance = false;
}
