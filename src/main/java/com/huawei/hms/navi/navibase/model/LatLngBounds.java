/*
 * Stores an axis-aligned latitude/longitude box as a southwest and a northeast corner, with tests
 * for whether it contains a point or another box and whether it overlaps another box. The corner
 * objects are final, but including changes their values in place, so a box is mutable. The Builder
 * grows a box from the first included point outward.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.Nullable;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import com.huawei.hms.navi.navisdk.NaviLog;

public class LatLngBounds {
    private static final String TAG = "LatLngBounds";
    public final NaviLatLng mySouthwest = new NaviLatLng();
    public final NaviLatLng myNortheast = new NaviLatLng();

    public static Builder builder() {
        return new Builder();
    }

    public LatLngBounds() {

    }

    /**
     * Only the latitude order is checked; a northeast longitude smaller than the southwest one is
     * accepted. The corner values are copied, not the passed objects.
     */
    public LatLngBounds(NaviLatLng latLngBounds, NaviLatLng northeast) throws IllegalArgumentException {
        if (latLngBounds == null || northeast == null || (northeast.getLatitude() < latLngBounds.getLatitude())) {
            throw new IllegalArgumentException("Latitude Rect Error");
        } else {
            mySouthwest.setLongitude(latLngBounds.getLongitude());
            mySouthwest.setLatitude(latLngBounds.getLatitude());
            myNortheast.setLongitude(northeast.getLongitude());
            myNortheast.setLatitude(northeast.getLatitude());
        }
    }

    public boolean contains(@Nullable NaviLatLng latLng) {
        if (latLng == null) {
            return false;
        }

        // All four edges are inclusive, so a point on the border is contained.
        return latLng.getLatitude() <= this.myNortheast.getLatitude()
                && latLng.getLatitude() >= this.mySouthwest.getLatitude()
                && latLng.getLongitude() <= this.myNortheast.getLongitude()
                && latLng.getLongitude() >= this.mySouthwest.getLongitude();
    }

    public boolean contains(LatLngBounds latLngBounds) {
        // Testing only the two corners is enough because both boxes are axis-aligned rectangles.
        return latLngBounds != null && contains(latLngBounds.mySouthwest) && contains(latLngBounds.myNortheast);
    }

    @Nullable
    public LatLngBounds including(NaviLatLng naviLatLng) {
        if (naviLatLng == null) {
            NaviLog.warn(TAG, "including has null parameter");
            return null;
        }
        this.mySouthwest.setLatitude(Math.min(this.mySouthwest.getLatitude(), naviLatLng.getLatitude()));
        this.mySouthwest.setLongitude(Math.min(this.mySouthwest.getLongitude(), naviLatLng.getLongitude()));
        this.myNortheast.setLatitude(Math.max(this.myNortheast.getLatitude(), naviLatLng.getLatitude()));
        this.myNortheast.setLongitude(Math.max(this.myNortheast.getLongitude(), naviLatLng.getLongitude()));
        return this;
    }

    public boolean intersects(LatLngBounds otherRct) {
        if (otherRct == null) {
            NaviLog.warn(TAG, "intersects has null parameters");
            return false;
        }
        double lgtMin = Math.max(this.mySouthwest.getLongitude(), otherRct.mySouthwest.getLongitude());
        double lgtMax = Math.min(this.myNortheast.getLongitude(), otherRct.myNortheast.getLongitude());
        double latMin = Math.max(this.mySouthwest.getLatitude(), otherRct.mySouthwest.getLatitude());
        double latMax = Math.min(this.myNortheast.getLatitude(), otherRct.myNortheast.getLatitude());
        // Strict comparisons mean boxes that only share an edge or a corner do not intersect.
        return lgtMin < lgtMax && latMin < latMax;
    }

    public static final class Builder {
        /**
         * Stays null until the first non-null include call, so build returns null if no point was
         * added.
         */
        public LatLngBounds rct = null;

        @Nullable
        public Builder include(NaviLatLng naviLatLng) {
            if (naviLatLng == null) {
                NaviLog.warn(TAG, "includ has null parameter");
                return null;
            }
            if (rct == null) {
                rct = new LatLngBounds(naviLatLng, naviLatLng);
            } else {
                rct.including(naviLatLng);
            }
            return this;
        }

        public LatLngBounds build() {
            return rct;
        }
    }
}
