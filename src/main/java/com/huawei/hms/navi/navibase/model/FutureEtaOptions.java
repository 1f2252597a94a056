/*
 * Carries an app id and an array of requested departure times. The array is stored and returned by
 * reference, so later changes to it show through.
 */
package com.huawei.hms.navi.navibase.model;

public class FutureEtaOptions {

    /**
     * app Id
     */
    private String appId;

    /**
     * 请求的不同出发时间
     */
    private long[] departureTimes;

    public String getAppId() {
        return this.appId;
    }

    public long[] getDepartureTimes() {
        return this.departureTimes;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDepartureTimes(long[] depatureTimes) {
        this.departureTimes = depatureTimes;
    }
}
