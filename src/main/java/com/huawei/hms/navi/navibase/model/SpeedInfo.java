/*
 * Holds a speed reading: a value, a zone speed, a unit string and a spot-camera flag, all plain
 * mutable fields.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

public class SpeedInfo {
    private boolean isSpotCamera;

    private float speedValue;

    private String speedUnit;

    private float zoneSpeed;

    /**
     * Only the unit and the camera flag get explicit defaults; both speed values start at 0.0f
     * until set.
     */
    public SpeedInfo() {
        this.isSpotCamera = false;
        this.speedUnit = "km/h";
    }

    public String getSpeedUnit() {
        return this.speedUnit;
    }

    public float getSpeedValue() {
        return this.speedValue;
    }

    public float getZoneSpeed() {
        return this.zoneSpeed;
    }

    public boolean isSpotCamera() {
        return this.isSpotCamera;
    }

    public void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setSpeedValue(float speedValue) {
        this.speedValue = speedValue;
    }

    public void setSpotCamera(boolean isSpotCamera) {
        this.isSpotCamera = isSpotCamera;
    }

    public void setZoneSpeed(float zoneSpeed) {
        this.zoneSpeed = zoneSpeed;
    }

    @Override
    @NonNull
    public String toString() {
        // Omits isSpotCamera, so two objects that differ only in that flag print the same.
        return "SpeedInfo{" + "speedValue=" + this.speedValue + ", zoneSpeed=" + this.zoneSpeed + ", speedUnit='"
                + this.speedUnit + '\'' + '}';
    }
}
