/*
 * Extends LocationBase with vertical, speed and bearing accuracy and fills all fields from an
 * Android Location, either at construction or later through setFromLocation. Both paths copy the
 * same values and then call getLocationType, which only inspects the Location's extras. Equality,
 * hashing and validity are left to LocationBase.
 */
package com.huawei.navi.navibase.model.locationstruct;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import com.huawei.hms.navi.navibase.model.locationstruct.LocationBase;

import com.huawei.hms.navi.navisdk.NaviLog;

public final class LocationEx extends LocationBase {
    /**
     * The three accuracy fields stay 0 when built without a Location, when the Location is null,
     * or on devices below API 26.
     */
    public float bearingAccuracy;
    public float speedAccuracy;
    public float verticalAccuracy;

    public LocationEx() {
        this.verticalAccuracy = 0.0f;
        this.speedAccuracy = 0.0f;
        this.bearingAccuracy = 0.0f;
    }

    /**
     * Reads the algorithm error code and source type from the extras and returns nothing. A null
     * location returns at once, and missing extras are replaced by an empty Bundle, so both
     * lookups fall back to Integer.MIN_VALUE.
     */
    public static void getLocationType(Location location) {
        if (location == null) {
            return;
        }
        try {
            Bundle extras = location.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            int errorCode = Integer.MIN_VALUE;
            // Each lookup has its own catch, so a Bundle failure is logged under the SafeBundle
            // tag and the method goes on with the default value.
            try {
                errorCode = extras.getInt("algoErrorCode", Integer.MIN_VALUE);
            } catch (Throwable e) {
                NaviLog.error("SafeBundle", "getInt exception: " + e.getMessage());
            }
            // An error code of 13 ends the method before the source type is read.
            if (errorCode == 13) {
                return;
            }
            try {
                extras.getInt("SourceType", Integer.MIN_VALUE);
            } catch (Throwable e) {
                NaviLog.error("SafeBundle", "getInt exception: " + e.getMessage());
            }
        } catch (RuntimeException e) {
            NaviLog.error("LocationEx", "getLocationType RuntimeException");
        }
    }

    /**
     * Overwrites position, accuracy, time, bearing, speed and altitude from the Location. A null
     * argument leaves this object unchanged.
     */
    public final void setFromLocation(Location location) {
        if (location != null) {
            super.setLatitude(location.getLatitude());
            super.setLongitude(location.getLongitude());
            super.setAccuracy(location.getAccuracy());
            super.setTime(location.getTime());
            super.setBearing(location.getBearing());
            super.setSpeed(location.getSpeed());
            super.setAltitude(location.getAltitude());
            float bearingAccuracyDegrees = 0.0f;
            // The vertical, speed and bearing accuracy getters exist only from API 26 (Android O);
            // older devices get 0 for all three.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.verticalAccuracy = location.getVerticalAccuracyMeters();
                this.speedAccuracy = location.getSpeedAccuracyMetersPerSecond();
                bearingAccuracyDegrees = location.getBearingAccuracyDegrees();
            } else {
                this.verticalAccuracy = 0.0f;
                this.speedAccuracy = 0.0f;
            }
            this.bearingAccuracy = bearingAccuracyDegrees;
            getLocationType(location);
        }
    }

    /**
     * Equality and hashing are decided by LocationBase alone; this class adds no comparison of its
     * accuracy fields.
     */
    @Override // com.huawei.hms.navi.navibase.model.locationstruct.LocationBase
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override // com.huawei.hms.navi.navibase.model.locationstruct.LocationBase
    public final int hashCode() {
        return super.hashCode();
    }

    @Override // com.huawei.hms.navi.navibase.model.locationstruct.LocationBase
    public final boolean isValid() {
        return super.isValid();
    }

    /**
     * Performs the same copy as setFromLocation; with a null location every field keeps its
     * default of 0.
     */
    public LocationEx(Location location) {
        float bearingAccuracyDegrees = 0.0f;
        if (location != null) {
            super.setLatitude(location.getLatitude());
            super.setLongitude(location.getLongitude());
            super.setAccuracy(location.getAccuracy());
            super.setTime(location.getTime());
            super.setBearing(location.getBearing());
            super.setSpeed(location.getSpeed());
            super.setAltitude(location.getAltitude());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.verticalAccuracy = location.getVerticalAccuracyMeters();
                this.speedAccuracy = location.getSpeedAccuracyMetersPerSecond();
                bearingAccuracyDegrees = location.getBearingAccuracyDegrees();
            } else {
                this.verticalAccuracy = 0.0f;
                this.speedAccuracy = 0.0f;
            }
            this.bearingAccuracy = bearingAccuracyDegrees;
            getLocationType(location);
        }
    }
}
