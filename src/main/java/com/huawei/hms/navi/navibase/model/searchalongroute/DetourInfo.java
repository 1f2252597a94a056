/*
 * Holds two integers, a detour distance and a detour duration, used by ChargeStationInfo; units
 * are not fixed here and both read 0 until set.
 */
package com.huawei.hms.navi.navibase.model.searchalongroute;

/**
 * 绕路信息详情
 *
 */
public class DetourInfo {
    /**
         * 绕路距离
         */
    private int detourDistance;

    /**
         * 绕路时间
         */
    private int detourDuration;

    public int getDetourDistance() {
        return detourDistance;
    }

    public int getDetourDuration() {
        return detourDuration;
    }

    public void setDetourDistance(int detourDistance) {
        this.detourDistance = detourDistance;
    }

    public void setDetourDuration(int detourDuration) {
        this.detourDuration = detourDuration;
    }
}
