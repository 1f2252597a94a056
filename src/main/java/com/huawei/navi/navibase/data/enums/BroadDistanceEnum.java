/*
 * Holds a single constant with four distance reference values, one for each pairing of road type
 * (highway or normal) and unit system (metric or imperial); in each system the highway value is
 * double the normal one.
 */
package com.huawei.navi.navibase.data.enums;

/**
 * 该类用于记录高速和普通道路播报距离的参考值。 这里有4个变量，高速和普通道路的公制单位和英制单位的参考值。
 */
public enum BroadDistanceEnum {
    /**
     * 高速和普通道路播报距离的公制、英制参考值
     */
    INCIDENT_BROAD(2000.0, 1000.0, 1609.344, 804.672);
    private double metricHighway;
    private double metricNormal;
    private double imperialHighway;
    private double imperialNormal;

    /**
     * Arguments run metric highway, metric normal, imperial highway, imperial normal.
     */
    BroadDistanceEnum(double metricHighway, double metricNormal, double imperialHighway, double imperialNormal) {
        this.metricHighway = metricHighway;
        this.metricNormal = metricNormal;
        this.imperialHighway = imperialHighway;
        this.imperialNormal = imperialNormal;
    }

    public double getImperialHighway() {
        return imperialHighway;
    }

    public double getImperialNormal() {
        return imperialNormal;
    }

    public double getMetricHighway() {
        return metricHighway;
    }

    public double getMetricNormal() {
        return metricNormal;
    }
}
