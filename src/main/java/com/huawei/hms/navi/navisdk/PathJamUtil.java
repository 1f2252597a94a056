/*
 * Computes jam data on a route whose MapNaviPath supplies a shape-point coordinate list and links
 * whose end indices point into that list; location and jam positions are fractional indices into
 * the same list. getDistanceToJam sums the distance from a matched location to a jam start.
 * computeTrafficQueryRanges stores per-status index ranges trimmed at both ends.
 * prepareTrafficJams rebuilds per-link traffic segments and merges same-status neighbours into the
 * path's jam list under the class lock. isValidIndex serves the range computation.
 */
package com.huawei.hms.navi.navisdk;

import android.util.Pair;

import com.huawei.hms.navi.navibase.model.JamBubble;
import com.huawei.hms.navi.navibase.model.JamSegment;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapTrafficStatus;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;
import com.huawei.navi.navibase.service.jni.NaviJni;

import java.util.ArrayList;
import java.util.List;

public final class PathJamUtil {

    /**
     * Returns 0 when the path has no links or coordinates, or when index (the link the location is
     * on) is past the last link. Otherwise it builds the distance in pieces, each from
     * NaviJni.calcDistance on longitude/latitude pairs, except whole links, which add their stored
     * length.
     */
    public static double getDistanceToJam(MapNaviPath mapNaviPath, NaviLocation naviLocation, int index,
            JamBubble jamBubble) {
        // The next shape point at or after the location: a relative index of 4.3 gives 5, and the
        // first piece is the distance from the matched coordinate to point 5.
        int ceil = (int) Math.ceil(naviLocation.getRelativeShpIdx());
        List<NaviLatLng> coordList = mapNaviPath.getCoordList();
        List<MapNaviLink> allLinks = mapNaviPath.getAllLinks();
        double distance = 0.0d;
        if (allLinks == null || allLinks.isEmpty() || coordList == null || coordList.isEmpty()) {
            return distance;
        }
        if (index >= allLinks.size()) {
            return 0.0d;
        }
        // from the matched position to the next shape point
        NaviLatLng safeGet = CommonUtil.getOrNull(coordList, ceil);
        if (safeGet != null) {
            double longitude = naviLocation.getMatchCoord().getLongitude();
            double latitude = naviLocation.getMatchCoord().getLatitude();
            double longitude2 = safeGet.getLongitude();
            double latitude2 = safeGet.getLatitude();
            distance = 0.0d + NaviJni.calcDistance(longitude, latitude, longitude2, latitude2);
        }
        MapNaviLink safeGet2 = CommonUtil.getOrNull(allLinks, index);
        if (safeGet2 == null) {
            return distance;
        }
        // remaining shape points of the current link
        int cond = safeGet2.getCrdEndIndex();
        // In that example the pre-increment makes the first pass add segment 5→6. Points stop at
        // the current link's end index and at the end of the list.
        while (++ceil <= cond && ceil < coordList.size()) {
            NaviLatLng safeGet6 = CommonUtil.getOrNull(coordList, ceil - 1);
            NaviLatLng safeGet7 = CommonUtil.getOrNull(coordList, ceil);
            if (!(safeGet6 == null || safeGet7 == null)) {
                double longitude5 = safeGet6.getLongitude();
                double latitude5 = safeGet6.getLatitude();
                double longitude6 = safeGet7.getLongitude();
                double latitude6 = safeGet7.getLatitude();
                distance += NaviJni.calcDistance(longitude5, latitude5, longitude6, latitude6);
            }
        }
        // whole links that end before the jam starts
        int nextIndex = index + 1;
        // Links after the current one are added whole, by their stored length, while they end at
        // or before the jam start. i3 keeps the end index of the last one added and stays -1 when
        // none fit.
        MapNaviLink safeGet3 = CommonUtil.getOrNull(allLinks, nextIndex);
        int i3 = -1;
        while (allLinks.size() > nextIndex && safeGet3 != null
                && safeGet3.getCrdEndIndex() <= jamBubble.getJamStartIndex()) {
            distance += (double) safeGet3.getLength();
            i3 = safeGet3.getCrdEndIndex();
            nextIndex++;
            safeGet3 = CommonUtil.getOrNull(allLinks, nextIndex);
        }
        // When no whole link fits before the jam and the jam starts within the current link,
        // nothing more is added, including the fractional part below.
        if (i3 == -1) {
            if (jamBubble.getJamStartIndex() <= cond) {
                return distance;
            }
            // The jam starts beyond the current link but before the next link ends, so shape-point
            // summing resumes from the current link's end.
            i3 = cond;
        }
        // shape points up to the jam start
        while (++i3 <= jamBubble.getJamStartIndex()) {
            NaviLatLng safeGet4 = CommonUtil.getOrNull(coordList, i3 - 1);
            NaviLatLng safeGet5 = CommonUtil.getOrNull(coordList, i3);
            if (!(safeGet4 == null || safeGet5 == null)) {
                double longitude3 = safeGet4.getLongitude();
                double latitude3 = safeGet4.getLatitude();
                double longitude4 = safeGet5.getLongitude();
                double latitude4 = safeGet5.getLatitude();
                distance += NaviJni.calcDistance(longitude3, latitude3, longitude4, latitude4);
            }
        }
        // fractional part of the segment holding the jam start
        int jamStartFloor = (int) jamBubble.getJamStartIndex();
        int jamStartCeil = (int) Math.ceil(jamBubble.getJamStartIndex());
        if (jamStartFloor != jamStartCeil) {
            NaviLatLng safeGet8 = CommonUtil.getOrNull(coordList, jamStartFloor);
            NaviLatLng safeGet9 = CommonUtil.getOrNull(coordList, jamStartCeil);
            if (!(safeGet8 == null || safeGet9 == null)) {
                double jamStartIndex2 = jamBubble.getJamStartIndex() - jamStartFloor;
                double longitude7 = safeGet8.getLongitude();
                double latitude7 = safeGet8.getLatitude();
                double longitude8 = safeGet9.getLongitude();
                double latitude8 = safeGet9.getLatitude();
                return distance + jamStartIndex2 * NaviJni.calcDistance(longitude7, latitude7, longitude8, latitude8);
            }
        }
        return distance;
    }

    /**
     * Only strings containing '.' or ',' are touched. The whole trailing run of zeros is removed,
     * because the reluctant 0+? still has to reach $, and then a now-trailing '.' or ',' goes too:
     * "12.500" becomes "12.5" and "3.000" becomes "3". Strings without a separator, such as "100",
     * and null come back unchanged.
     */
    public static String trimTrailingZeros(String str) {
        if (str != null && (str.indexOf(".") >= 0 || str.indexOf(",") >= 0)) {
            return str.replaceAll("0+?$", "").replaceAll("[.]$", "").replaceAll("[,]$", "");
        }
        return str;
    }

    /**
     * True for a fractional index in [0, size): with 10 points, 9.99 passes and 10.0 fails.
     */
    public static boolean isValidIndex(double d, List<NaviLatLng> list) {
        return d >= 0.0d && d < ((double) list.size());
    }

    /**
     * Metres cut from each end of a qualifying jam, which is why only statuses of at least 500 m
     * (twice this) are considered.
     */
    private static final double QUERY_TRAFFIC_STATUS_OUTSIDE_DIST = 250.0d;

    // For long heavy jams, the query range leaves out the first and last 250 m of the jam.
    public static void computeTrafficQueryRanges(MapNaviPath mapNaviPath) {
        List<MapTrafficStatus> trafficStatuses = mapNaviPath.getTrafficStatuses();
        ArrayList<Pair<Double, Double>> arrayList = new ArrayList<>();
        for (MapTrafficStatus next : trafficStatuses) {
            List<NaviLatLng> coordList = mapNaviPath.getCoordList();
            Pair<Double, Double> pair = null;
            if (next != null) {
                List<NaviLatLng> naviLatlngList = next.getNaviLatlngList();
                if (next.getLength() >= 500.0f) {
                    int status = next.getStatus();
                    boolean z;
                    // Only status codes 1, 4 and 6 produce a range; every other code, including 2
                    // and 3, is skipped.
                    switch (status) {
                        case 1:
                        case 4:
                        case 6:
                            z = true;
                            break;
                        case 2:
                        case 3:
                        default:
                            z = false;
                            break;
                    }
                    if (z && naviLatlngList != null && !naviLatlngList.isEmpty()) {
                        // The loops cover the shape-point segments spanned by the status, widened
                        // outward to whole indices.
                        int floor = (int) Math.floor(next.getStartIndex());
                        int ceil = (int) Math.ceil(next.getMyEndIndex());
                        double d3 = 0.0d;
                        double d2 = 0.0d;
                        for (int i = floor; i < ceil; i++) {
                            // The first point is the status's own first coordinate, which can lie
                            // between shape points, rather than coordList[floor].
                            NaviLatLng naviLatLng = i == floor ? CommonUtil.getOrNull(naviLatlngList, 0) : CommonUtil.getOrNull(coordList, i);
                            NaviLatLng naviLatLng2 = CommonUtil.getOrNull(coordList, i + 1);
                            if (naviLatLng != null && naviLatLng2 != null) {
                                double distance = VincentyDistance.distanceBetween(naviLatLng, naviLatLng2);
                                if (distance > 0.0d && d2 + distance >= QUERY_TRAFFIC_STATUS_OUTSIDE_DIST) {
                                    // Interpolates the index where 250 m is reached: with 200 m
                                    // accumulated and a 100 m segment starting at point 7, d3 = 7
                                    // + 50/100 = 7.5.
                                    d3 = ((QUERY_TRAFFIC_STATUS_OUTSIDE_DIST - d2) / distance) + ((double) i);
                                    break;
                                }
                                d2 += distance;
                            }
                        }
                        double outsideEndIdx = 0.0d;
                        double d4 = 0.0d;
                        // The same walk runs backwards from the status's last coordinate: with 180
                        // m accumulated and a 140 m segment ending at point 20, the end index is
                        // 20 − 70/140 = 19.5.
                        for (int i4 = ceil; i4 > floor; i4--) {
                            NaviLatLng naviLatLng3 = i4 == ceil ? (NaviLatLng) ListElementUtil.getElementFromEnd(naviLatlngList, 1, naviLatlngList) : CommonUtil.getOrNull(coordList, i4);
                            NaviLatLng naviLatLng4 = CommonUtil.getOrNull(coordList, i4 - 1);
                            if (naviLatLng3 != null && naviLatLng4 != null) {
                                double distance2 = VincentyDistance.distanceBetween(naviLatLng3, naviLatLng4);
                                if (distance2 > 0.0d && d4 + distance2 >= QUERY_TRAFFIC_STATUS_OUTSIDE_DIST) {
                                    outsideEndIdx = ((double) i4) - ((QUERY_TRAFFIC_STATUS_OUTSIDE_DIST - d4) / distance2);
                                    break;
                                }
                                d4 += distance2;
                            }
                        }
                        // A walk that never reaches 250 m leaves its index at 0.0. A pair is kept
                        // only when both indices lie inside the coordinate list and the start
                        // precedes the end.
                        if (isValidIndex(d3, coordList) && isValidIndex(outsideEndIdx, coordList) && d3 < outsideEndIdx) {
                            pair = new Pair<>(d3, outsideEndIdx);
                        }
                    }
                }
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // Replaces the path's query ranges with one pair per kept status, in the order of
        // getTrafficStatuses.
        mapNaviPath.setTrafficQueryRange(arrayList);
    }

    /**
     * Runs two passes over the path's links while holding the PathJamUtil class lock; the nested
     * synchronized blocks on the same monitor re-enter it. It then logs if asked and stores the
     * merged list outside the lock.
     */
    public static void prepareTrafficJams(MapNaviPath mapNaviPath, boolean z) {
        ArrayList<MapTrafficStatus> arrayList3;
        synchronized (PathJamUtil.class) {
            synchronized (PathJamUtil.class) {
                // First pass: each link's traffic segments are copied into a list that becomes
                // that link's current status, and they are concatenated, unmerged, into the path's
                // jam statuses.
                List<MapNaviLink> allLinks = mapNaviPath.getAllLinks();
                if (!(allLinks == null)) {
                    ArrayList<MapTrafficStatus> arrayList = new ArrayList<>();
                    for (int i = 0; i < allLinks.size(); i++) {
                        MapNaviLink safeGet = CommonUtil.getOrNull(allLinks, i);
                        if (safeGet != null) {
                            ArrayList<MapTrafficStatus> arrayList2 = new ArrayList<>(safeGet.toMapTrafficSegments());
                            arrayList.addAll(arrayList2);
                            safeGet.setCurStatus(arrayList2);
                        }
                    }
                    mapNaviPath.setJamStatuses(arrayList);
                }
            }
            synchronized (PathJamUtil.class) {
                arrayList3 = new ArrayList<>();
                List<MapNaviLink> allLinks2 = mapNaviPath.getAllLinks();
                if (allLinks2 != null) {
                    for (int i2 = 0; i2 < allLinks2.size(); i2++) {
                        MapNaviLink mapNaviLink = CommonUtil.getOrNull(allLinks2, i2);
                        if (mapNaviLink != null) {
                            List<MapTrafficStatus> arrayList4 = new ArrayList<>(mapNaviLink.toMapTrafficSegments());
                            // The second pass rebuilds each link's segments. Links with
                            // getInsideRoad() == 1 use their full traffic status instead when
                            // NaviSettings.fullTrafficOnInsideRoad is set.
                            if (mapNaviLink.getInsideRoad() == 1 && NaviSettings.fullTrafficOnInsideRoad) {
                                arrayList4 = mapNaviLink.getFullTrafficStatus();
                            }
                            boolean z2 = true;
                            // merge adjacent segments with the same status
                            for (int i3 = 0; i3 < arrayList4.size(); i3++) {
                                // arrayList3 spans all links, so a link's first segment can merge
                                // into the last segment of the previous link.
                                MapTrafficStatus safeGet2 = CommonUtil.getOrNull(arrayList4, i3);
                                if (arrayList3.size() != 0) {
                                    MapTrafficStatus safeGet = CommonUtil.getOrNull(arrayList3, arrayList3.size() - 1);
                                    // When either the last kept entry or the current entry is
                                    // null, the current one is skipped and not added.
                                    if (safeGet == null || safeGet2 == null) {
                                        continue;
                                    }
                                    if (safeGet.getStatus() == safeGet2.getStatus()) {
                                        // Same status and touching indices extend the last entry
                                        // through append: last ends at 10.0 and the next starts at
                                        // 10.0. A next segment starting at 10.5 is dropped
                                        // instead, and the link is flagged.
                                        if (safeGet.getMyEndIndex() == safeGet2.getStartIndex()) {
                                            safeGet.append(safeGet2);
                                        } else {
                                            z2 = false;
                                        }
                                        continue;
                                    }
                                }
                                arrayList3.add(safeGet2);
                            }
                            // A flagged link is logged with its link index, the total link count
                            // and each of its jam segments.
                            if (!z2) {
                                NaviLog logger = NaviLog.logger;
                                logger.warn("PathJamUtil", "segment is not valid: " + mapNaviLink.getLinkIndex() + "-" + allLinks2.size());
                                for (JamSegment jamSegment : mapNaviLink.getJamSegments()) {
                                    logger.warn("PathJamUtil", "segment is not valid: " + jamSegment.toString());
                                }
                            }
                        }
                    }
                }
            }
        }
        // With z set, the path's previous traffic statuses ("last") and the newly merged list
        // ("current") are logged entry by entry at error level.
        if (z) {
            List<MapTrafficStatus> trafficStatuses = mapNaviPath.getTrafficStatuses();
            for (int i4 = 0; i4 < trafficStatuses.size(); i4++) {
                MapTrafficStatus safeGet3 = CommonUtil.getOrNull(trafficStatuses, i4);
                if (safeGet3 != null) {
                    NaviLog logger2 = NaviLog.logger;
                    StringBuilder a2 = StringBuilderFactory.newStringBuilder("prepareTrafficJams last: index ").append(i4).append(", status = ");
                    a2.append(safeGet3.getStatus());
                    a2.append(", length = ");
                    a2.append(safeGet3.getLength());
                    a2.append(", myStartIndex = ");
                    a2.append(safeGet3.getStartIndex());
                    a2.append(", myEndIndex = ");
                    a2.append(safeGet3.getMyEndIndex());
                    logger2.error("PathJamUtil", a2.toString());
                }
            }
            for (int i5 = 0; i5 < arrayList3.size(); i5++) {
                MapTrafficStatus safeGet4 = CommonUtil.getOrNull(arrayList3, i5);
                if (safeGet4 != null) {
                    NaviLog logger3 = NaviLog.logger;
                    StringBuilder a3 = StringBuilderFactory.newStringBuilder("prepareTrafficJams current: index ").append(i5).append(", status = ");
                    a3.append(safeGet4.getStatus());
                    a3.append(", length = ");
                    a3.append(safeGet4.getLength());
                    a3.append(", myStartIndex = ");
                    a3.append(safeGet4.getStartIndex());
                    a3.append(", myEndIndex = ");
                    a3.append(safeGet4.getMyEndIndex());
                    logger3.error("PathJamUtil", a3.toString());
                }
            }
        }
        // The merged list becomes the path's full jam list; this call sits outside the class lock.
        mapNaviPath.setAllJams(arrayList3);
    }
}
