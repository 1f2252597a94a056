/*
 * Static helpers that prune and group the speed events stored on each RouteSegment of a route,
 * given as GraphNode links whose roadInfo holds the segment. assignCameraGroups walks the links in
 * route order and shares per-camera-id arrays across all of them, so repeated camera events for
 * one id within 1000 distance units are dropped. cleanSpeedEvents strips speed-limit events from
 * segments that carry a spot camera, and hasSpeedLimitAhead scans later links for the next limit
 * event. Removals first collect positions in descending order, so the remaining lower positions
 * stay valid. Two further methods match a GPS country and script against a LanguageEnum.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

public final class SpeedCameraHelper {

    public static boolean hasSpeedEvents(RouteSegment routeSegment) {
        // A positive sideIndex counts as a speed event on its own; otherwise only SPEED_LIMIT
        // events count.
        if (routeSegment.sideIndex > 0) {
            return true;
        }
        if (CollectionUtil.isEmpty(routeSegment.speedEvents)) {
            return false;
        }
        List<ServiceItem> speedCameraEvents =
                routeSegment.speedEvents.stream()
                        .filter(SpeedCameraHelper::isSpeedLimit)
                        .collect(Collectors.toList());
        if (!CollectionUtil.isEmpty(speedCameraEvents)) {
            return true;
        }
        return false;
    }

    public static void applyRulesToAll(List<com.huawei.hms.navi.navisdk.GraphNode> currentRoadLinks) {
        currentRoadLinks.forEach(SpeedCameraHelper::cleanSpeedEvents);
    }

    public static boolean isSpeedLimit(ServiceItem ev) {
        return ev.eventType == ServiceItem.EventType.SPEED_LIMIT;
    }

    public static void checkRouteNotNull(com.huawei.hms.navi.navisdk.GraphNode routeLink) {
        Objects.requireNonNull(routeLink.roadInfo);
    }

    public static void deleteSpeedFurniture(List<com.huawei.hms.navi.navisdk.GraphNode> currentRoadLinks) {
        // The first link with a null roadInfo throws; the exception is logged and the remaining
        // links are not checked.
        try {
            currentRoadLinks.forEach(SpeedCameraHelper::checkRouteNotNull);
        } catch (Exception e) {
            NaviLogger.InstanceHolder.INSTANCE.logError(SpeedCameraHelper.class, "deleteSpeedFurniture exception", e);
        }
    }

    public static void cleanSpeedEvents(GraphNode routeLink) {
        RouteSegment routeSegment = routeLink.roadInfo;
        ArrayList<ServiceItem> speedCameraEvents = routeSegment.speedEvents;
        // Reverse ordering removes the highest positions first, so the lower positions still point
        // at the same events.
        TreeSet<Integer> deletIndexs = new TreeSet<>(Comparator.reverseOrder());
        boolean hasSpotCamera = false;
        for (int i = 0; i < speedCameraEvents.size(); i++) {
            ServiceItem event = speedCameraEvents.get(i);
            ServiceItem.EventType eventType = event.eventType;
            if (eventType.equals(ServiceItem.EventType.SPOT_CAMERA)) {
                hasSpotCamera = true;
            } else if (eventType.equals(ServiceItem.EventType.SPEED_LIMIT) || eventType.equals(ServiceItem.EventType.SPEED_LIMIT_END)) {
                deletIndexs.add(i);
            }
        }

        // Without a spot camera the list is left unchanged; with one, sideIndex is set to 0 and
        // every SPEED_LIMIT and SPEED_LIMIT_END event is removed.
        if (hasSpotCamera) {
            routeSegment.sideIndex = 0;
            deletIndexs.forEach(index -> removeIndex(speedCameraEvents, index));
        }
    }

    public static void removeIndexIfInRange(List<ServiceItem> speedCameraEvents, Integer i) {
        if (i < speedCameraEvents.size()) {
            // intValue() selects remove(int), which removes by position rather than searching for
            // an Integer object.
            speedCameraEvents.remove(i.intValue());
        }
    }

    public static void assignCameraGroups(List<com.huawei.hms.navi.navisdk.GraphNode> currentRoadLinks) {
        // These arrays are indexed directly by camera id, so ids must be below 1000, and they keep
        // their state from one link to the next.
        int laneTypeMaxNum = 1000;
        ServiceItem[] speedCamera = new ServiceItem[laneTypeMaxNum];
        RouteSegment[] routeSegmentArr = new RouteSegment[laneTypeMaxNum];
        int[] startIndexArr = new int[laneTypeMaxNum];
        HashSet<Integer> ids = new HashSet<>();
        int[] distances = new int[laneTypeMaxNum];
        // distances is passed as the method's startIndexArr parameter, and startIndexArr is passed
        // as its desArr parameter.
        currentRoadLinks.forEach(routeLink -> assignCameraSpeedEvents(distances, ids, routeSegmentArr,
                speedCamera, startIndexArr, routeLink));
    }

    public static void assignCameraSpeedEvents(int[] startIndexArr, Set<Integer> ids,
                                               RouteSegment[] segmentArr, ServiceItem[] speedCamera, int[] desArr,
                                               com.huawei.hms.navi.navisdk.GraphNode routeLink) {
        RouteSegment routeSegment = routeLink.roadInfo;
        ArrayList<ServiceItem> speedCameraEvents = routeSegment.speedEvents;
        speedCameraEvents.sort(SpeedCameraHelper::compareByDistance);
        // Stored list positions refer only to the current segment's list, so they are cleared for
        // every link, while desArr carries distances across links.
        Arrays.fill(startIndexArr, 0);
        TreeSet<Integer> delectIndexs = new TreeSet<>(Comparator.reverseOrder());
        for (int i = 0; i < speedCameraEvents.size(); i++) {
            ServiceItem event = speedCameraEvents.get(i);
            ServiceItem.EventType eventType = event.eventType;
            if (!eventType.equals(ServiceItem.EventType.ZONE_CAMERA_START)
                    && !eventType.equals(ServiceItem.EventType.SPOT_CAMERA)) {
                continue;
            }
            // The event text is parsed as the camera id; text that is not a number throws
            // NumberFormatException, and ids of 0 or below are ignored.
            Integer camId = Integer.valueOf(event.getText());
            if (camId > 0) {
                // The first sighting of an id anchors it to this event: its segment, its position,
                // the event itself and a distance of 0.
                if (!ids.contains(camId)) {
                    ids.add(camId);
                    desArr[camId.intValue()] = 0;
                    segmentArr[camId.intValue()] = routeSegment;
                    startIndexArr[camId.intValue()] = i;
                    speedCamera[camId.intValue()] = event;
                } else {
                    if (segmentArr[camId.intValue()] == routeSegment) {
                        // Within the same segment, an event at least 1000 units past the anchor
                        // starts a new group instead of being compared with it.
                        if (event.index - speedCamera[camId.intValue()].index >= 1000) {
                            desArr[camId.intValue()] = 0;
                            segmentArr[camId.intValue()] = routeSegment;
                            startIndexArr[camId.intValue()] = i;
                            speedCamera[camId.intValue()] = event;
                            continue;
                        }
                    } else if (desArr[camId.intValue()] + event.index >= 1000) {
                        desArr[camId.intValue()] = 0;
                        segmentArr[camId.intValue()] = routeSegment;
                        startIndexArr[camId.intValue()] = i;
                        speedCamera[camId.intValue()] = event;
                        continue;
                    }

                    if (desArr[camId.intValue()] < 0) {
                        desArr[camId.intValue()] = 0;
                        segmentArr[camId.intValue()] = routeSegment;
                        startIndexArr[camId.intValue()] = i;
                        speedCamera[camId.intValue()] = event;
                    }
                    ServiceItem.EventType previousStartEventType = speedCamera[camId.intValue()].eventType;
                    // A repeated SPOT_CAMERA, or a SPOT_CAMERA after a ZONE_CAMERA_START anchor,
                    // is queued for removal, while two ZONE_CAMERA_START events are both kept.
                    if ((event.eventType.equals(previousStartEventType))
                            && !previousStartEventType.equals(ServiceItem.EventType.ZONE_CAMERA_START)
                            || (previousStartEventType.equals(ServiceItem.EventType.ZONE_CAMERA_START)
                            && event.eventType.equals(ServiceItem.EventType.SPOT_CAMERA))) {
                        delectIndexs.add(i);
                    } else if (previousStartEventType.equals(ServiceItem.EventType.SPOT_CAMERA)
                            && event.eventType.equals(ServiceItem.EventType.ZONE_CAMERA_START)) {
                        if (routeSegment.equals(segmentArr[camId.intValue()])) {
                            delectIndexs.add(startIndexArr[camId.intValue()]);
                        } else {
                            segmentArr[camId.intValue()].speedEvents.remove(speedCamera[camId.intValue()]);
                        }
                        desArr[camId.intValue()] = 0;
                        segmentArr[camId.intValue()] = routeSegment;
                        startIndexArr[camId.intValue()] = i;
                        speedCamera[camId.intValue()] = event;
                    }
                }
            }
        }

        delectIndexs.forEach(index -> removeIndexIfInRange(speedCameraEvents, index));
        // Runs for every id seen so far on the route, so each anchor's distance grows by this
        // segment's length.
        ids.forEach(id -> accumulateDistance(desArr, routeSegment, speedCamera, id));
    }

    public static void accumulateDistance(int[] desArr, RouteSegment routeSegment,
                                          ServiceItem[] dataArr, Integer id) {
        // A 0 entry, as set when an id is anchored, becomes the distance left after the anchor
        // event; for example a 300-unit segment with the camera at index 120 gives 180, and a
        // following 500-unit segment raises it to 680.
        if (desArr[id.intValue()] == 0) {
            desArr[id.intValue()] =
                    (int) (routeSegment.distance - dataArr[id.intValue()].index);
        } else {
            desArr[id.intValue()] += routeSegment.distance;
        }
    }

    public static boolean hasSpeedLimitAhead(List<com.huawei.hms.navi.navisdk.GraphNode> routeLinks, int startIndexArr,
                                             int desArr1) {
        for (int i = startIndexArr + 1; i < routeLinks.size(); i++) {
            if (desArr1 > 700) {
                return true;
            }
            com.huawei.hms.navi.navisdk.GraphNode currentRoadLinks = routeLinks.get(i);
            RouteSegment currentRoadInfo = currentRoadLinks.roadInfo;
            ArrayList<ServiceItem> speedEvents = currentRoadInfo.speedEvents;
            if (!CollectionUtil.isEmpty(speedEvents)) {
                /**
                 *  以下的循环只是为了在找到第一个speedEvent。并做出处理
                 * */
                Iterator<ServiceItem> iterator = speedEvents.iterator();
                while (iterator.hasNext()) {
                    ServiceItem currentEventS = iterator.next();
                    ServiceItem.EventType eventType = currentEventS.eventType;
                    // Only the first SPEED_LIMIT or SPEED_LIMIT_END event in the link's list
                    // decides the result; other event types are skipped.
                    if (eventType != ServiceItem.EventType.SPEED_LIMIT
                            && eventType != ServiceItem.EventType.SPEED_LIMIT_END) {
                        continue;
                    }
                    if (eventType == ServiceItem.EventType.SPEED_LIMIT) {
                        return true;
                    }
                    // A limit end closer than 100 units, such as desArr1 of 40 plus an index of
                    // 50, is removed from the list and reported as true; a farther one gives
                    // false.
                    if (desArr1 + currentEventS.index < 100) {
                        iterator.remove();
                        return true;
                    }
                    return false;
                }
            }
            // A link with no limit events adds its whole length before the next link is checked;
            // running out of links also returns true.
            desArr1 += currentRoadInfo.distance;
        }
        return true;
    }

    public static void addSpeedLimitEnd(RouteSegment currentRoadSegment) {
        ServiceItem sLimitEnd = new IndexKey();
        // The end marker sits at the segment's length, truncated to int, and at its last point;
        // with a pointCount of 0, getPoint yields a default GeoPoint.
        sLimitEnd.index = (int) currentRoadSegment.distance;
        sLimitEnd.eventType = ServiceItem.EventType.SPEED_LIMIT_END;
        sLimitEnd.location = currentRoadSegment.getPoint(currentRoadSegment.pointCount - 1);
        currentRoadSegment.speedEvents.add(sLimitEnd);
    }

    public static int compareByDistance(ServiceItem left, ServiceItem right) {
        return left.index - right.index;
    }

    public static void removeIndex(List<ServiceItem> events, Integer i) {
        events.remove(i.intValue());
    }

    public static boolean isLanguageMatch(String gpsLang, String gpsCountry, String gpsScript, String lang) {
        String language = LanguageEnum.getFileNameByLanguage(lang);
        // For Chinese with country CHI, or Japanese with country JPN, only the listed scripts
        // match and the general check below is skipped.
        if ("zh-CN".equals(language)) {
            if ("CHI".equals(gpsCountry)) {
                return "Hant".equals(gpsScript) || "Hans".equals(gpsScript);
            }
        } else if ("ja".equals(language)) {
            if ("JPN".equals(gpsCountry)) {
                return "Jpan".equals(gpsScript) || "Latn".equals(gpsScript);
            }
        }
        LanguageEnum languageEnum = LanguageEnum.getByLanguage(lang);
        if (languageEnum == null) {
            return false;
        }
        // The country and script are joined with an underscore and compared with the language's
        // ISO code, ignoring case.
        return StringUtil.equalsIgnoreCase(languageEnum.getIsoCode(), gpsCountry + "_" + gpsScript);
    }

    public static boolean isLanguageCodeMatch(String gpsLang, String gpsCountry, LanguageEnum language) {
        if (StringUtil.isBlank(gpsCountry) || language == null) {
            return false;
        }

        // An exact ISO code match wins; otherwise languages starting with zh or bo match any
        // country starting with CHI, and JA_JP matches any country starting with JPN.
        if (language.getIsoCode().equals(gpsCountry)) {
            return true;
        }

        if (language.getLanguage().startsWith("zh") && gpsCountry.startsWith("CHI")) {
            return true;
        }
        if (language.getLanguage().startsWith("bo") && gpsCountry.startsWith("CHI")) {
            return true;
        }
        if (language == LanguageEnum.JA_JP && gpsCountry.startsWith("JPN")) {
            return true;
        }
        return false;
    }

}
