package com.huawei.hms.navi.navisdk;

import java.util.HashMap;

public final class RouteDistanceCalculator {

    // Distance along the link's points up to the given coordinate, projected from the nearest point.
    public static double distanceAlongRoute(RouteSegment linkGeometry, GeoPoint geoCoord) {
        GeoPoint[] points = linkGeometry.getPoints();
        double distance = 0.0d;
        if (points.length < 1) {
            return 0.0d;
        }
        double nearestDistance = Double.MAX_VALUE;
        if (geoCoord.equals(points[points.length - 1])) {
            return linkGeometry.distance;
        }
        HashMap distanceByIndex = new HashMap();
        int nearestIndex = 0;
        for (int index = 0; index < points.length; index++) {
            // An exact match with a point returns the cumulative distance to that point.
            if (geoCoord.equals(points[index])) {
                return distance;
            }
            distanceByIndex.put(Integer.valueOf(index), Double.valueOf(distance));
            // Cumulative distance is recorded before adding the next segment, so each index maps
            // to the distance up to that point.
            if (index + 1 < points.length) {
                distance = GeoMath.distanceBetween(points[index], points[index + 1]) + distance;
            }
            double distanceBetween = GeoMath.distanceBetween(points[index], geoCoord);
            if (distanceBetween < nearestDistance) {
                nearestIndex = index;
                nearestDistance = distanceBetween;
            }
        }
        // With the first point nearest, the direction of the first segment decides whether the
        // coordinate is ahead of or behind the start; a single-point link has no first segment
        // and counts the coordinate as ahead.
        if (nearestIndex == 0) {
            if (points.length < 2 || Math.abs(GeoMath.bearingDifference(points[0], points[0], points[1], geoCoord)) < 90.0d) {
                return ((Double) distanceByIndex.get(Integer.valueOf(nearestIndex))).doubleValue() + nearestDistance;
            }
            return ((Double) distanceByIndex.get(Integer.valueOf(nearestIndex))).doubleValue() - nearestDistance;
        } else if (Math.abs(GeoMath.bearingDifference(points[nearestIndex - 1], points[nearestIndex], points[nearestIndex], geoCoord)) < 90.0d) {
            return ((Double) distanceByIndex.get(Integer.valueOf(nearestIndex))).doubleValue() + nearestDistance;
        } else {
            return ((Double) distanceByIndex.get(Integer.valueOf(nearestIndex))).doubleValue() - nearestDistance;
        }
    }
}
