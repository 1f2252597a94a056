/*
 * Pairs an integer arrival time with a float coverage ratio, filled through setters; both are zero
 * until set.
 */
package com.huawei.hms.navi.navibase.model;

public class FutureEta {

    /**
     * 到达时间
     */
    private int etaTime;

    /**
     * 覆盖比例
     */
    private float coverageRatio;

    public float getCoverageRatio() {
        return this.coverageRatio;
    }

    public int getEtaTime() {
        return this.etaTime;
    }

    public void setCoverageRatio(float coverageRatio) {
        this.coverageRatio = coverageRatio;
    }

    public void setEtaTime(int eta) {
        this.etaTime = eta;
    }
}
