package com.huawei.hms.navi.navisdk;

/**
 * A traffic sign on a link: its type, its position type, and its chainage, the distance in meters
 * from the link start. The engine buffer gets type, position type and chainage in that order.
 */
public final class TrafficSignInfo {
    public final int signType;

    public final int signValue;

    public final int signCount;

    public final int distance;

    public TrafficSignInfo(int signType, int positionType, int chainage) {
        this.signType = signType;
        this.signValue = positionType;
        this.signCount = chainage;
        this.distance = chainage;
    }
}
