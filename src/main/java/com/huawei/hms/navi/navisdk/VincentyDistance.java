/*
 * Computes the ground distance in meters between two latitude/longitude points: a spherical arc
 * from half-angle terms, scaled by a first-order flattening correction.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public final class VincentyDistance {

    public static double distanceBetween(NaviLatLng naviLatLng, NaviLatLng naviLatLng2) {
        boolean z = true;
        // A null or equal second point gives 0; a null first point with a non-null second throws
        // NullPointerException from equals.
        if (!(naviLatLng2 == null || naviLatLng.equals(naviLatLng2))) {
            z = false;
        }
        if (z) {
            return 0;
        }
        double latitude = naviLatLng.getLatitude() * 0.01745329252d;
        // Longitudes are negated, but they enter only through the squared sine and cosine of their
        // half-difference, so the sign doesn't change the result.
        double longitude = naviLatLng.getLongitude() * -0.01745329252d;
        double latitude2 = naviLatLng2.getLatitude() * 0.01745329252d;
        double longitude2 = naviLatLng2.getLongitude() * -0.01745329252d;
        double d = (latitude + latitude2) * 0.5d;
        double d2 = (latitude - latitude2) * 0.5d;
        double d3 = (longitude - longitude2) * 0.5d;
        double sin = Math.sin(d2);
        double cos = Math.cos(d3);
        double cos2 = Math.cos(d);
        double sin2 = Math.sin(d3);
        double sin3 = Math.sin(d);
        double cos3 = Math.cos(d2);
        // d4 and d5 act as sin² and cos² of half the central angle; the guards return 0 instead of
        // dividing by a near-zero d4, d5 or atan2.
        double d4 = (cos2 * cos2 * sin2 * sin2) + (sin * sin * cos * cos);
        if (CommonUtil.isNearlyEqual(Math.sqrt(d4), 0.0d)) {
            return 0;
        }
        double d5 = (sin3 * sin3 * sin2 * sin2) + (cos3 * cos3 * cos * cos);
        if (CommonUtil.isNearlyEqual(Math.sqrt(d5), 0.0d)) {
            return 0;
        }
        double atan2 = Math.atan2(Math.sqrt(d4), Math.sqrt(d5));
        if (CommonUtil.isNearlyEqual(atan2, 0.0d)) {
            return 0;
        }
        // With w = atan2, d6 is 3·sqrt(d4·d5)/w; the return scales the arc 2·w times the radius in
        // meters by 1 plus the two correction terms.
        double d6 = Math.sqrt(d4 * d5) / atan2 * 3.0d;
        // flattening correction of the WGS-84 ellipsoid, equatorial radius 6378.137 km
        return ((d6 - 1.0d) / (d5 * 2.0d) * 0.0033528106647474805d * sin3 * sin3 * cos3 * cos3 + 1.0d
                - (d6 + 1.0d) / (d4 * 2.0d) * 0.0033528106647474805d * cos2 * cos2 * sin * sin)
                * (atan2 * 2.0d * 6378.137d * 1000.0d);
    }
}
