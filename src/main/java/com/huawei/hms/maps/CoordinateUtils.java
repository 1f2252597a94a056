package com.huawei.hms.maps;

/**
 * Converts between longitude/latitude and world (spherical mercator) metres.
 */
public final class CoordinateUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    private static final double MAX_LATITUDE = 85.05112878;

    private CoordinateUtils() {
    }

    /**
     * World metres of a longitude and latitude, as x and y.
     */
    public static Point2D toWorld(double longitude, double latitude) {
        // Clamped at ±85.05112878°, where the mercator square ends; at the poles y would be
        // infinite.
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double x = Math.toRadians(longitude) * EARTH_RADIUS;
        // For example, toWorld(180, 0) gives x ≈ 20037508.34 and y = 0.
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * EARTH_RADIUS;
        return new Point2D(x, y);
    }

    /**
     * Longitude (x) and latitude (y) of world metres.
     */
    public static Point2D toLatLng(double x, double y) {
        double longitude = Math.toDegrees(x / EARTH_RADIUS);
        // No clamp here; this inverts toWorld for latitudes inside the limit.
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(y / EARTH_RADIUS)) - Math.PI / 2);
        return new Point2D(longitude, latitude);
    }
}
