/*
 * Geometry helpers for guidance: calculateDistance gives great-circle metres with the haversine
 * formula, and the other methods build on it by turning positions into triangle side lengths.
 * isFootWithinSegment and isAcuteTriangle decide from three distances whether a point projects
 * onto a segment, without computing the projection. isOffRoute walks consecutive point pairs of a
 * caller-owned track and removes points from that list as it goes. It reports true when the
 * position is more than 25 m from the end of the segment being judged.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

public final class GeoUtils {
    /**
     * In metres, the unit calculateDistance returns.
     */
    private static final double MAX_DISTANCE_OFF_ROUTE = 25.0;

    /**
     * The WGS-84 equatorial radius in metres, used here as the radius of a sphere.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    public static double toRadians(double degree) {
        return degree * Math.PI / 180.0;
    }

    /**
     * 计算两个经纬度点的距离
     *
     * @param p1 点1经纬度
     * @param p2 点2经纬度
     * @return 距离，单位米
     */
    public static double calculateDistance(NaviLatLng p1, NaviLatLng p2) {
        // Convert latitude and longitude values from degrees to radians
        double latitude1Rad = toRadians(p1.getLatitude());
        // Worked example: two points one degree of latitude apart on the same meridian give
        // 2·R·asin(sin 0.5°) = R·π/180 ≈ 111,319 m.
        double latitude2Rad = toRadians(p2.getLatitude());
        double deltaLongitude = toRadians(p1.getLongitude()) - toRadians(p2.getLongitude());
        // Use the Haversine formula to calculate the great-circle distance between two points
        double sinDeltaLatitude = Math.pow(Math.sin((latitude1Rad - latitude2Rad) / 2.0), 2.0);
        double cosLatitude1TimesCosLatitude2 = Math.cos(latitude1Rad) * Math.cos(latitude2Rad);
        // The sine is squared, so swapping p1 and p2 flips the sign of deltaLongitude without
        // changing the result.
        double sinDeltaLongitude = Math.pow(Math.sin(deltaLongitude / 2.0), 2.0);
        // Calculate the great-circle distance
        return 2.0 * EARTH_RADIUS * Math.asin(
            Math.sqrt(sinDeltaLatitude + cosLatitude1TimesCosLatitude2 * sinDeltaLongitude));
    }

    /**
     * 判断是否是锐角三角形（即是判断垂足是否在线段内）
     *
     * @param mNaviLatLngA 线段起点
     * @param mNaviLatLngB 线段终点
     * @param currentLatLng 当前定位点
     * @return 垂足是否在线段内 true在 false不在
     */
    public static boolean isFootWithinSegment(NaviLatLng mNaviLatLngA, NaviLatLng mNaviLatLngB,
        NaviLatLng currentLatLng) {
        // A null endpoint gives false before any distance is computed.
        if (mNaviLatLngA == null || mNaviLatLngB == null) {
            return false;
        }
        // Calculate the distance between the two points
        double distanceBetweenPoints = calculateDistance(mNaviLatLngA, mNaviLatLngB);
        // The three sides are the segment length c, the distance from A (a) and the distance from
        // B (b), in the order isAcuteTriangle takes them.
        double distanceFromA = calculateDistance(mNaviLatLngA, currentLatLng);
        double distanceFromB = calculateDistance(mNaviLatLngB, currentLatLng);
        return isAcuteTriangle(distanceFromA, distanceFromB, distanceBetweenPoints);
    }

    /**
     * 判断三边是否构成锐角三角形，如果构成锐角三角形说明垂足落在线段内，需要进一步判断点到直线距离
     *
     * @param a 三角形其中一边
     * @param b 三角形其中一边
     * @param c 三角形其中一边
     * @return 是否构成锐角三角形 true是 false否
     */
    public static boolean isAcuteTriangle(double a, double b, double c) {
        // Only the two angles at the ends of side c are tested for being obtuse; the angle
        // opposite c is not checked. Example a=3, b=4, c=5: 16 ≤ 34 and 9 ≤ 41, so true. With a=3,
        // b=10, c=5: 100 > 34, so the foot falls beyond the end whose distance is a.
        return b * b <= c * c + a * a && a * a <= c * c + b * b;
    }

    /**
     * 判断车辆是否偏航
     *
     * @param mPreVecLatLngs 轨迹
     * @param currentLatLng 当前位置
     * @return 是否偏航 true偏航 false没有
     */
    public static boolean isOffRoute(List<NaviLatLng> mPreVecLatLngs, NaviLatLng currentLatLng) {
        // Fewer than two points form no segment, so the position cannot be judged and counts as on
        // route.
        if (mPreVecLatLngs.size() < 2) {
            return false;
        }

        // isReadyForJudge turns true once a segment has been accepted; from then on every later
        // pair goes only through the behind-the-start test below.
        boolean isReadyForJudge = false;
        boolean isInSegments = false;
        for (int i = 1; i < mPreVecLatLngs.size(); i++) {
            NaviLatLng A = CommonUtil.getOrNull(mPreVecLatLngs, i - 1);
            NaviLatLng B = CommonUtil.getOrNull(mPreVecLatLngs, i);

            // A pair with a missing point is skipped, leaving the list and both flags unchanged.
            if (A == null || B == null) {
                continue;
            }

            double distanceAv = calculateDistance(A, B);
            double distanceA = calculateDistance(A, currentLatLng);
            double distanceB = calculateDistance(B, currentLatLng);

            if (isReadyForJudge) {
                double distanceC = calculateDistance(B, currentLatLng);

                if (distanceC > MAX_DISTANCE_OFF_ROUTE) {
                    // By the law of cosines this holds when the angle at A between AB and the
                    // position is 90 degrees or more, so the position is not ahead of A along AB.
                    // Example: a=30 and AB=40 need B-to-position of at least 50.
                    if (distanceC * distanceC >= distanceA * distanceA + distanceAv * distanceAv) {
                        // Before off-route is reported the track is cut down to its last two
                        // points, and this changes the caller's list.
                        while (mPreVecLatLngs.size() > 2) {
                            mPreVecLatLngs.remove(0);
                        }
                        return true;
                    }
                }
            } else if (isAcuteTriangle(distanceA, distanceB, distanceAv)) {
                // The foot lies on AB, and the position is judged off-route when it is more than
                // 25 m from B.
                if (calculateDistance(B, currentLatLng) > MAX_DISTANCE_OFF_ROUTE) {
                    return true;
                }

                // Within 25 m of B on a segment that contains the foot: accept it and judge the
                // following pairs.
                isInSegments = false;
                isReadyForJudge = true;
            } else if (calculateDistance(B, currentLatLng) < MAX_DISTANCE_OFF_ROUTE) {
                if (isInSegments) {
                    mPreVecLatLngs.remove(i - 1);
                    i--;
                }

                // A position past the segment ends but within 25 m of B also starts judging.
                isInSegments = true;
                isReadyForJudge = true;
            } else {
                // Neither on AB nor near B: drop A and step i back, so that the next pass pairs
                // the old B with the point after it. Example: with P0,P1,P2 and i=1, P0 is removed
                // and i returns to 1 with the pair P1,P2.
                mPreVecLatLngs.remove(i - 1);
                isReadyForJudge = false;
                isInSegments = false;
                i--;
            }
        }

        // The loop ended without a trigger, which includes the case where every point but the last
        // was dropped, so the position is not off-route.
        return false;
    }
}
