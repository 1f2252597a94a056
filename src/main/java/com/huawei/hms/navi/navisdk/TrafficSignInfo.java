package com.huawei.hms.navi.navisdk;

/**
 * A traffic sign on a link: its type, where it stands across the road and its distance along the
 * link.
 */
public final class TrafficSignInfo {
    public int signType;

    public int profileType;

    public int distance;

    public int signValue;

    public int signCount;

    /**
     * signValue and signCount are not set here and stay 0 until assigned.
     */
    public TrafficSignInfo(int signType, int profileType, int distance) {
        this.signType = signType;
        this.profileType = profileType;
        this.distance = distance;
    }
}
