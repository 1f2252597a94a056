/*
 * Each instance only carries one broadcasting point, while the two static helpers need no
 * instance. wgs84ToGcj02 copies the input into a new GeoPoint, leaves it as is outside a fixed
 * longitude and latitude box, and otherwise shifts it by offsets from two polynomial-plus-sine
 * functions of the position measured from longitude 105 and latitude 35. Those offsets are divided
 * by the meridian and parallel radii at that latitude and turned into degrees.
 */
package com.amap.api.col._3nsl;

import com.huawei.hms.navi.navibase.model.BroadcastingPoint;
import com.huawei.hms.navi.navisdk.GeoPoint;

/**
 * Coordinate helper of the SDK under a borrowed name: wgs84ToGcj02 converts a WGS-84 position to GCJ-02 (the
 * offset datum used on maps of mainland China; positions outside it are returned unchanged). An
 * instance holds one broadcasting point. appendMessage ends a message builder with an exception's message.
 */
public final class x6_2 {
    /**
     * Axis length and eccentricity squared of the ellipsoid the offsets are scaled on.
     */
    private static final double AXIS = 6378245.0d;

    private static final double ECCENTRICITY_SQUARED = 0.006693421622965943d;

    /**
     * Set once by the constructor and exposed as a public final field.
     */
    public final BroadcastingPoint point;

    public x6_2(BroadcastingPoint point) {
        this.point = point;
    }

    /**
     * The caller's builder is changed in place; a null exception message is appended as "null".
     */
    public static String appendMessage(Exception e, StringBuilder message) {
        message.append(e.getMessage());
        return message.toString();
    }

    public static GeoPoint wgs84ToGcj02(double latitude, double longitude) {
        // The result starts as a copy of the input, so the early return below hands back the
        // position unchanged.
        GeoPoint result = new GeoPoint();
        result.latitude = latitude;
        result.longitude = longitude;
        // The comparisons are strict, so a point lying exactly on a box edge, such as longitude
        // 72.004, is still converted.
        if (longitude < 72.004d || longitude > 137.8347d || latitude < 0.8293d || latitude > 55.8271d) {
            return result;
        }
        // Offsets are measured from longitude 105 and latitude 35; for latitude 30 and longitude
        // 110 this gives x = 5 and y = -5.
        double x = longitude - 105.0d;
        double y = latitude - 35.0d;
        double radLat = latitude / 180.0d * Math.PI;
        // magic is 1 - e² sin²φ; the radii below need both it and its square root.
        double magic = 1 - ECCENTRICITY_SQUARED * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        // The latitude offset is divided by the meridian radius a(1 - e²) / magic^1.5, and the
        // factor 180/π turns that angle into degrees.
        result.latitude += offsetLatitude(x, y) * 180.0d
            / ((AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * Math.PI);
        // The longitude offset is divided by the parallel radius a / √magic · cos φ; that radius
        // shrinks toward the poles, which the box keeps away from.
        result.longitude += offsetLongitude(x, y) * 180.0d / (AXIS / sqrtMagic * Math.cos(radLat) * Math.PI);
        return result;
    }

    /**
     * A polynomial in x and y plus three sine pairs, each pair scaled by 2/3; sqrt(|x|) keeps the
     * term defined for points west of longitude 105.
     */
    private static double offsetLatitude(double x, double y) {
        double offset = -100.0d + 2.0d * x + 3.0d * y + 0.2d * y * y + 0.1d * x * y + 0.2d * Math.sqrt(Math.abs(x));
        offset += (20.0d * Math.sin(6.0d * x * Math.PI) + 20.0d * Math.sin(2.0d * x * Math.PI)) * 2.0d / 3.0d;
        offset += (20.0d * Math.sin(y * Math.PI) + 40.0d * Math.sin(y / 3.0d * Math.PI)) * 2.0d / 3.0d;
        offset += (160.0d * Math.sin(y / 12.0d * Math.PI) + 320.0d * Math.sin(y * Math.PI / 30.0d)) * 2.0d / 3.0d;
        return offset;
    }

    /**
     * Built like offsetLatitude, but the last two sine groups use x instead of y and other
     * coefficients.
     */
    private static double offsetLongitude(double x, double y) {
        double offset = 300.0d + x + 2.0d * y + 0.1d * x * x + 0.1d * x * y + 0.1d * Math.sqrt(Math.abs(x));
        offset += (20.0d * Math.sin(6.0d * x * Math.PI) + 20.0d * Math.sin(2.0d * x * Math.PI)) * 2.0d / 3.0d;
        offset += (20.0d * Math.sin(x * Math.PI) + 40.0d * Math.sin(x / 3.0d * Math.PI)) * 2.0d / 3.0d;
        offset += (150.0d * Math.sin(x / 12.0d * Math.PI) + 300.0d * Math.sin(x / 30.0d * Math.PI)) * 2.0d / 3.0d;
        return offset;
    }
}
