package com.huawei.hms.navi.navisdk;

/**
 * A distance result that stays invalid with zero values until filled in.
 */
public final class DistanceInfo {
    public int type = 0;
    public double distance = 0.0;
    public double totalDistance = 0.0;
    public boolean valid = false;
}
