/*
 * Static geometry helpers on GeoPoint values that keep no state: a haversine distance,
 * interpolation along a segment, two ways of comparing directions, and a planar projection.
 * angleBetween projects its four points with toPlanarPoint before comparing headings, while
 * bearingDifference compares raw degree deltas directly. pointAlongLine measures the segment with
 * distanceBetween but interpolates in raw degrees, writing its answer into a GeoPoint the caller
 * supplies.
 */
package com.huawei.hms.navi.navisdk;

public final class GeoMath {
    public static double toRadians(double deg) {
        return (deg * Math.PI) / 180.0d;
    }

    // Angle in degrees between the projected directions end1->start1 and start2->end2, in (0, 360].
    public static double angleBetween(GeoPoint start1, GeoPoint end1, GeoPoint start2, GeoPoint end2) {
        GeoPoint point1 = toPlanarPoint(start1.latitude, start1.longitude);
        GeoPoint point2 = toPlanarPoint(end1.latitude, end1.longitude);
        GeoPoint point3 = toPlanarPoint(start2.latitude, start2.longitude);
        GeoPoint point4 = toPlanarPoint(end2.latitude, end2.longitude);
        double dx1 = point1.longitude - point2.longitude;
        double dy1 = point1.latitude - point2.latitude;
        double dx2 = point4.longitude - point3.longitude;
        double dy2 = point4.latitude - point3.latitude;
        // atan2 takes the x delta first, so each heading is measured clockwise from the planar y
        // axis. For example, a first direction due north gives 0 and a second due east gives 90;
        // the difference of -90 becomes 270, and 90 is returned. A zero difference returns 360,
        // never 0.
        double angle = ((Math.atan2(dx1, dy1) * 180.0d) / Math.PI) - ((Math.atan2(dx2, dy2) * 180.0d) / Math.PI);
        if (angle < 0.0d) {
            angle += 360.0d;
        }
        return 360.0d - angle;
    }

    // Haversine distance in meters, rounded to millimeters.
    public static double distanceBetween(GeoPoint loc1, GeoPoint loc2) {
        double lon1 = loc1.longitude;
        double lat1 = loc1.latitude;
        double lon2 = loc2.longitude;
        double lat2 = loc2.latitude;
        double radLon1 = toRadians(lon1);
        double radLon2 = toRadians(lon2);
        // The latitude difference uses latitudes, and the cosine factor below is taken of the
        // latitudes and scales the longitude term, as in the haversine formula.
        double latDiff = toRadians(lat1) - toRadians(lat2);
        return Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin(latDiff / 2.0d), 2.0d) + (Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.pow(Math.sin((radLon1 - radLon2) / 2.0d), 2.0d)))) * 2.0d * 6378.137d * 1000000.0d) / 1000.0d;
    }

    /**
     * Returns false and leaves result untouched when distance exceeds the segment length or the
     * segment is shorter than 1e-10 meters. Otherwise result moves by the fraction
     * distance/totalDistance of the raw degree deltas, so a distance of 50 on a 200 m segment
     * lands a quarter of the way from start to end.
     */
    public static boolean pointAlongLine(GeoPoint start, GeoPoint end, double distance, GeoPoint result) {
        double totalDistance = distanceBetween(start, end);
        if (totalDistance < distance) {
            return false;
        }
        if (Math.abs(totalDistance) < 1.0E-10d) {
            return false;
        }
        if (start.equals(end)) {
            result.latitude = start.latitude;
            result.longitude = start.longitude;
            return true;
        }
        double deltaLat = end.latitude - start.latitude;
        double deltaLon = end.longitude - start.longitude;
        result.latitude = ((deltaLat * distance) / totalDistance) + start.latitude;
        result.longitude = ((deltaLon * distance) / totalDistance) + start.longitude;
        return true;
    }

    // Difference in degrees between the directions end1->start1 and end2->start2, normalized to [-180, 180].
    public static double bearingDifference(GeoPoint start1, GeoPoint start2, GeoPoint end1, GeoPoint end2) {
        // Here atan2 takes the latitude delta first, so angles run counterclockwise from the
        // longitude axis, unlike angleBetween. start1 is paired with end1, which are the first and
        // third arguments.
        double angle1 = Math.atan2(start1.latitude - end1.latitude, start1.longitude - end1.longitude);
        double angle2 = Math.atan2(start2.latitude - end2.latitude, start2.longitude - end2.longitude);
        double diff = angle1 - angle2;
        // A single wrap is enough because each atan2 result lies in [-pi, pi]. For example, 170
        // and -170 degrees differ by 340, which becomes -20.
        if (diff > Math.PI) {
            diff -= 6.283185307179586d;
        } else if (diff < -Math.PI) {
            diff += 6.283185307179586d;
        }
        return (diff * 180.0d) / Math.PI;
    }

    // Ellipsoidal Mercator projection: the longitude is scaled linearly, the latitude is projected.
    public static GeoPoint toPlanarPoint(double lat, double lon) {
        // The projected northing is stored in the latitude field and the easting in the longitude
        // field, both scaled by N * cosTerm. angleBetween relies on this by reading longitude as x
        // and latitude as y.
        double radLat = (Math.PI * lat) / 180.0d;
        double e = Math.sqrt(0.006694380004260925d);
        double f = Math.sqrt(0.006739496756587027d);
        double cosTerm = Math.cos(0.5235987755982988d);
        double N = 6399593.625803977d / Math.sqrt(1.0d + ((f * f) * cosTerm * cosTerm));
        double projY = Math.log(Math.tan((radLat / 2.0d) + 0.7853981633974483d) * Math.pow((1.0d - (e * Math.sin(radLat))) / (e * Math.sin(radLat) + 1.0d), e / 2.0d)) * (N * cosTerm);
        GeoPoint point = new GeoPoint();
        point.latitude = projY;
        // The easting is linear in longitude, so equal longitude steps give equal x steps at any
        // latitude.
        point.longitude = (N * cosTerm) * ((lon * Math.PI) / 180.0d);
        return point;
    }
}
