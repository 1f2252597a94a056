/*
 * Decides whether a raw route and an alternative route are alike, either by comparing link-ID
 * lists position by position or by comparing segment-length statistics along two coordinate lists.
 * The link-ID test returns true when the raw list is null or empty or the alternative is empty;
 * the coordinate test when either list is null or empty; both return false early when the sizes
 * differ by 10% or more. Coordinate comparison projects each point with lngLatToMercator, measures
 * consecutive gaps with getDistance, then compares mean and variance. Thresholds are written as 1
 * - 0.9, slightly under 0.1 in double arithmetic, so an exact 10% difference counts as different.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public final class RoutePathSimilarityUtil {
    //计算经纬度->地图坐标
    public static PlanarPoint lngLatToMercator(NaviLatLng naviLatLng) {
        // Longitude 180 maps to x 20037508.34, so 90 gives 10018754.17; latitude 0 gives tan(45°)
        // = 1, log 0, so y 0.
        double x = naviLatLng.getLongitude() * 20037508.34 / 180;
        double y = Math.log(Math.tan((90 + naviLatLng.getLatitude()) * Math.PI / 360)) / (Math.PI / 180);
        y = y * 20037508.34 / 180;
        PlanarPoint point = new PlanarPoint();
        point.x = x;
        point.y = y;
        return point;
    }

    //根据linkId比较路段相似度
    public static boolean isSimilarByLinkIds(ArrayList<String> linkIdsRawRoute, ArrayList<String> linkIdsOptRoute) {
        if (null == linkIdsRawRoute || linkIdsRawRoute.size() <= 0) {
            return true;
        }
        if (linkIdsOptRoute.size() <= 0) {
            return true;
        }
        ArrayList<String> linkIdsRoute;
        ArrayList<String> linkIdsRouteOther;
        // The longer list drives the loop and is the denominator; on equal sizes the raw list
        // takes that role. Raw 100 and alternative 95 give 5/100 = 0.05, passing the size check.
        if (linkIdsOptRoute.size() > linkIdsRawRoute.size()) {
            linkIdsRoute = linkIdsRawRoute;
            linkIdsRouteOther = linkIdsOptRoute;
        } else {
            linkIdsRoute = linkIdsOptRoute;
            linkIdsRouteOther = linkIdsRawRoute;
        }
        int sameLinkCount = 0;
        int diffLinkCount = 0;
        long start = System.currentTimeMillis();
        int totalCount = linkIdsRouteOther.size();
        if ((double) Math.abs(totalCount - linkIdsRoute.size()) / totalCount >= (1 - 0.9)) {
            NaviLog.e("RoutePathSimilarityAlgorithmUtil", "end before loop 差异率 " +  (double) Math.abs(totalCount - linkIdsRoute.size()) / totalCount);
            return false;
        }
        // Positions past the end of the shorter list give null and are skipped, counting as
        // neither same nor different.
        for (int i = 0; i < totalCount; i++) {
            String linkIdA = CommonUtil.getOrNull(linkIdsRouteOther, i);
            if (null == linkIdA) {
                continue;
            }
            String linkIdB = CommonUtil.getOrNull(linkIdsRoute, i);
            if (null == linkIdB) {
                continue;
            }
            if (linkIdA.equals(linkIdB)) {
                sameLinkCount++;
                // With 100 links, the 91st match returns true before the rest is compared.
                if ((double) sameLinkCount / totalCount > 0.9) {
                    NaviLog.e("RoutePathSimilarityAlgorithmUtil", "相似度大于90% sameLinkCount=" + sameLinkCount + " diffLinkCount=" + diffLinkCount + " time is " + (System.currentTimeMillis() - start));
                    return true;
                }
            } else {
                diffLinkCount++;
                // With 100 links, the 10th mismatch gives 0.1, which meets the threshold and
                // returns false.
                if ((double) diffLinkCount / totalCount >= (1 - 0.9)) {
                    NaviLog.e("RoutePathSimilarityAlgorithmUtil", "差异率大于等于10% diffLinkCount=" + diffLinkCount + " sameLinkCount=" + sameLinkCount + " time is " + (System.currentTimeMillis() - start));
                    return false;
                }
            }
        }
        NaviLog.e("RoutePathSimilarityAlgorithmUtil", "end loop diffLinkCount=" + diffLinkCount + " sameLinkCount=" + sameLinkCount + " time is " + (System.currentTimeMillis() - start));
        // Reached when neither threshold was crossed, such as when many positions were skipped as
        // null; the routes then count as similar.
        return true;
    }

    //计算两个坐标的距离
    public static double getDistance(PlanarPoint point1, PlanarPoint point2) {
        // Euclidean distance in the projected plane, in the same units as the projected
        // coordinates.
        double x = Math.pow(point1.x - point2.x, 2);
        double y = Math.pow(point1.y - point2.y, 2);
        return Math.sqrt(x + y);
    }

    //根据坐标点比较路段相似度
    public static boolean isSimilarByNaviLatLng(ArrayList<NaviLatLng> naviLatLngRawRoute, List<NaviLatLng> naviLatLngOptRoute) {
        if (null == naviLatLngRawRoute || naviLatLngRawRoute.size() <= 0) {
            return true;
        }
        if (null == naviLatLngOptRoute || naviLatLngOptRoute.size() <= 0) {
            return true;
        }
        long startTime = System.currentTimeMillis();
        long globalStart = startTime;
        int totalCountRawRoute = naviLatLngRawRoute.size();
        int totalCountPvdRoute = naviLatLngOptRoute.size();
        // Unlike the link-ID test, the size gap here is measured against the raw route count, not
        // the larger one.
        if ((double) Math.abs(totalCountRawRoute - totalCountPvdRoute) / totalCountRawRoute >= (1 - 0.9)) {
            NaviLog.e("RoutePathSimilarityAlgorithmUtil", "end before loop 差异率 " + (double) Math.abs(totalCountRawRoute - totalCountPvdRoute) / totalCountRawRoute);
            return false;
        }
        // 原路径
        double sumDistance = 0.0D;
        double[] distances = new double[totalCountRawRoute - 1];
        // 对比路径
        double sumPvdDistance = 0.0D;
        double[] distancesPvd = new double[totalCountPvdRoute - 1];

        for (int i = 1; i < totalCountRawRoute; i++) {
            NaviLatLng point2 = CommonUtil.getOrNull(naviLatLngRawRoute, i);
            NaviLatLng point1 = CommonUtil.getOrNull(naviLatLngRawRoute, i - 1);
            // A null point leaves its slot at 0 while the array length, and so the average's
            // divisor, still counts it.
            if (null == point1 || null == point2) {
                continue;
            }
            PlanarPoint point2Mercator = lngLatToMercator(point2);
            PlanarPoint point1Mercator = lngLatToMercator(point1);
            double distance = getDistance(point1Mercator, point2Mercator);
            distances[i - 1] = distance;
            sumDistance += distance;
        }
        for (int i = 1; i < totalCountPvdRoute; i++) {
            NaviLatLng point2 = CommonUtil.getOrNull(naviLatLngOptRoute, i);
            NaviLatLng point1 = CommonUtil.getOrNull(naviLatLngOptRoute, i - 1);
            if (null == point1 || null == point2) {
                continue;
            }
            PlanarPoint point2Mercator = lngLatToMercator(point2);
            PlanarPoint point1Mercator = lngLatToMercator(point1);
            double distance = getDistance(point1Mercator, point2Mercator);
            distancesPvd[i - 1] = distance;
            sumPvdDistance += distance;
        }
        long endTime = System.currentTimeMillis();
        NaviLog.e("RoutePathSimilarityAlgorithmUtil", "lonlatToMercator and getDistByXY cost time is: " + (endTime - startTime));

        startTime = System.currentTimeMillis();
        double avgDistance = sumDistance / distances.length;
        double avgPvdDistance = sumPvdDistance / distancesPvd.length;
        double variance = 0.0D;
        for (int i = 0; i < distances.length; i++) {
            variance += (distances[i] - avgDistance) * (distances[i] - avgDistance);
        }
        variance = variance / distances.length;
        double variancePvd = 0.0D;
        for (int i = 0; i < distancesPvd.length; i++) {
            variancePvd += (distancesPvd[i] - avgPvdDistance) * (distancesPvd[i] - avgPvdDistance);
        }
        variancePvd = variancePvd / distancesPvd.length;
        // Both rates are relative to the raw route; raw mean 50 and alternative mean 54 give 0.08,
        // under the threshold.
        double deviationRate = Math.abs(avgDistance - avgPvdDistance) / avgDistance;
        double stddeviationRate = Math.abs(variance - variancePvd) / variance;
        NaviLog.e("RoutePathSimilarityAlgorithmUtil", "end loop average: " + deviationRate + " variance：" + stddeviationRate);
        // Similar only when both the mean gap and the variance gap stay under the 10% threshold.
        boolean variances = !(deviationRate >= (1 - 0.9)) && !(stddeviationRate >= (1 - 0.9));
        endTime = System.currentTimeMillis();
        NaviLog.e("RoutePathSimilarityAlgorithmUtil", "calculateSimilarityByVariance cost time is: " + (endTime - startTime));
        NaviLog.e("RoutePathSimilarityAlgorithmUtil", "isSimilarityByNaviLatLng cost time is: " + (System.currentTimeMillis() - globalStart));
        return variances;
    }

}
