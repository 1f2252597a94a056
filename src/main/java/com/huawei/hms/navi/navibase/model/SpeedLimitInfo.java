/*
 * Pairs a speed limit value with a limit type, both ints set in the constructor and replaceable by
 * setters.
 */
package com.huawei.hms.navi.navibase.model;

public class SpeedLimitInfo {
    private int speedLimitType;

    private int speedLimitValue;

    /**
     * Takes the value first and the type second; both are int, so swapped arguments compile
     * without error.
     */
    public SpeedLimitInfo(int speedLimitValue, int speedLimitType) {
        this.speedLimitValue = speedLimitValue;
        this.speedLimitType = speedLimitType;
    }

    public int getSpeedLimitType() {
        return this.speedLimitType;
    }

    public int getSpeedLimitValue() {
        return this.speedLimitValue;
    }

    public void setSpeedLimitType(int speedLimitType) {
        this.speedLimitType = speedLimitType;
    }

    public void setSpeedLimitValue(int speedLimitValue) {
        this.speedLimitValue = speedLimitValue;
    }
}
