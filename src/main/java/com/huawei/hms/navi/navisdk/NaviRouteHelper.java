/*
 * Works out where each alternate route leaves the current route and stores the result in
 * NaviContext, together with each alternate's travel length and full-screen-guide segment index.
 * For driving, the encoded result is also passed to NaviJni. updateDivergentCoords reads the map
 * that calInvalidateIndex builds and trims each alternate path's coordinates to start at the
 * divergence, so it does nothing until that map has entries. The other helpers keep the
 * broadcast-info queue free of entries with the same broadcast string, copy bubble remaining
 * values onto the current path, sum link lengths and screen out locations near zero.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.util.Pair;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.FullScreenGuideInfo;
import com.huawei.hms.navi.navibase.model.FullScreenGuideSegment;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.service.jni.NaviJni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Static helpers that read and update the shared NaviContext route state.
 */
public final class NaviRouteHelper {

    public static Location location = new Location("");

    /**
     * Sums the lengths of the first linkCount links: links of 100, 200 and 300 with linkCount 2
     * give 300.0, and 0 gives 0.0. Returns -1.0 when the path or its link list is null, when
     * linkCount is negative or above the link count, or when any of those links is null.
     */
    public static double getLinksLength(MapNaviPath mapNaviPath, int linkCount) {
        if (mapNaviPath == null || mapNaviPath.getAllLinks() == null || linkCount > mapNaviPath.getAllLinks().size() || linkCount < 0) {
            return -1.0d;
        }
        double length = 0.0d;
        for (int i = 0; i < linkCount; i++) {
            MapNaviLink mapNaviLink = CommonUtil.getOrNull(mapNaviPath.getAllLinks(), i);
            if (mapNaviLink == null) {
                return -1.0d;
            }
            length += mapNaviLink.getLength();
        }
        return length;
    }

    public static boolean isRouteRecommend(NaviBroadInfo naviBroadInfo) {
        return naviBroadInfo.getType() == GuideType.ROUTE_RECOMMEND.getType();
    }

    /**
     * Rebuilds NaviContext.alternateLinkPoints, matching roads by road id. The map goes from the
     * current path's link index where alternates leave it to pairs of alternate route id and the
     * alternate's link index after the last shared road. Per-alternate travel lengths and guide
     * segment indexes are then derived from it.
     */
    public static void calInvalidateIndex() {
        NaviContext naviDatum = NaviContext.getInstance();
        HashMap<Integer, MapNaviPath> paths = NaviContext.getInstance().getPaths();
        int routeId = NaviContext.getInstance().routeId;
        MapNaviPath curPath = NaviContext.getInstance().getCurrentPath();
        Integer invalid = -1;
        HashMap<Integer, List<Pair<Integer, Integer>>> divergeMap;
        if (curPath == null) {
            NaviLog.error("v1", "oldRoute is null, paths size is :" + (paths == null ? "null" : String.valueOf(paths.size())) + "myCurRouteId is :" + routeId);
            divergeMap = new LinkedHashMap<>();
        } else if (paths != null) {
            divergeMap = new HashMap<>();
            for (Map.Entry<Integer, MapNaviPath> entry : paths.entrySet()) {
                MapNaviPath value = entry.getValue();
                if (!entry.getKey().equals(Integer.valueOf(routeId)) && value != null) {
                    int size = curPath.getAllLinks().size();
                    int otherSize = value.getAllLinks().size();
                    // road id of each alternate link -> (direction, link index)
                    HashMap<String, Pair<Integer, Integer>> roadLinks = new HashMap<>();
                    // When the alternate has the same road id on several links, the later index
                    // wins.
                    for (int i = 0; i < otherSize; i++) {
                        MapNaviLink mapNaviLink = CommonUtil.getOrNull(value.getAllLinks(), i);
                        if (mapNaviLink != null) {
                            Pair<Integer, Integer> pair = new Pair<>(Integer.valueOf(mapNaviLink.getDir()), Integer.valueOf(i));
                            roadLinks.put(mapNaviLink.getRoadId(), pair);
                        }
                    }
                    // first link of the current path that the alternate path shares
                    int index = 0;
                    Integer dir;
                    // Ends with index at the first shared link and dir set to that road's
                    // direction on the alternate, or with index equal to size and dir -1 when no
                    // road is shared.
                    while (true) {
                        if (index >= size) {
                            dir = invalid;
                            break;
                        }
                        MapNaviLink mapNaviLink = CommonUtil.getOrNull(curPath.getAllLinks(), index);
                        if (mapNaviLink != null) {
                            Pair<Integer, Integer> pair = roadLinks.get(mapNaviLink.getRoadId());
                            if (pair != null) {
                                dir = pair.first;
                                break;
                            }
                        }
                        index++;
                    }
                    Integer divergeIndex;
                    // index equals size only when no road is shared; that case records divergence
                    // index -1 under key 0.
                    if (index != curPath.getAllLinks().size()) {
                        MapNaviLink firstLink = CommonUtil.getOrNull(curPath.getAllLinks(), 0);
                        if (firstLink == null) {
                            // Leaves the for loop, so this alternate and any not yet visited get
                            // no entry.
                            break;
                        }
                        // Sharing the current path's first link in a different direction is
                        // refused and treated like sharing no road.
                        if (index != 0 || dir.intValue() == -1 || dir.intValue() == firstLink.getDir()) {
                            // walk the shared links up to the point where the paths diverge
                            String roadId = "";
                            // Steps over null links and stops at the first link whose road the
                            // alternate lacks. index then points at that link, or drops to 0 when
                            // every remaining link is shared, and roadId holds the last shared
                            // road.
                            while (true) {
                                if (index >= size) {
                                    index = 0;
                                    break;
                                }
                                MapNaviLink mapNaviLink = CommonUtil.getOrNull(curPath.getAllLinks(), index);
                                if (mapNaviLink != null) {
                                    if (!roadLinks.containsKey(mapNaviLink.getRoadId())) {
                                        break;
                                    }
                                    roadId = mapNaviLink.getRoadId();
                                }
                                index++;
                            }
                            if (!roadId.isEmpty()) {
                                // The alternate's link index of the last shared road.
                                divergeIndex = roadLinks.get(roadId).second;
                            } else {
                                divergeIndex = invalid;
                            }
                        } else {
                            divergeIndex = invalid;
                            index = 0;
                        }
                    } else {
                        divergeIndex = invalid;
                        index = 0;
                    }
                    // Alternates leaving at the same current link share one list under that key.
                    // The stored value is divergeIndex plus 1, so -1 becomes 0. For example,
                    // current roads A,B,C,D and alternate roads A,B,X,Y give key 2 and the pair
                    // (alternate id, 2).
                    List<Pair<Integer, Integer>> list = divergeMap.get(Integer.valueOf(index));
                    StringBuilder builder;
                    if (list != null) {
                        list.add(new Pair<>(entry.getKey(), Integer.valueOf(divergeIndex.intValue() + 1)));
                        builder = new StringBuilder("calInvalidateIndex update: 2 ");
                    } else {
                        ArrayList<Pair<Integer, Integer>> newList = new ArrayList<>();
                        newList.add(new Pair<>(entry.getKey(), Integer.valueOf(divergeIndex.intValue() + 1)));
                        divergeMap.put(Integer.valueOf(index), newList);
                        builder = new StringBuilder("calInvalidateIndex add: 2 ");
                    }
                    NaviLog.info("v1", builder.append(index).append(" routeid is :").append(entry.getKey()).toString());
                }
            }
        } else {
            NaviLog.error("v1", "paths is null");
            divergeMap = new LinkedHashMap<>();
        }
        // The map is replaced on every call, so an empty map clears divergence data from an
        // earlier call.
        naviDatum.alternateIndex = -1;
        naviDatum.alternateLinkPoints = divergeMap;
        // Only driving passes the encoded alternate routes to the native side.
        if (NaviContext.getInstance().vehicleType == VehicleType.DRIVING) {
            byte[] encodeAlternateRoutes = NaviContext.getInstance().encodeAlternateRoutes();
            boolean loaded = NaviJniLoader.loaded;
            NaviJni.setAlternateRouteLinks(encodeAlternateRoutes);
        }
        HashMap<Integer, Double> travelLengths = new HashMap<>();
        HashMap<Integer, Integer> segIndexes = new HashMap<>();
        // Each alternate gets its divergent link index, a travel length summing the current path's
        // links before the key (key 2 over links 100 and 200 gives 300.0), and the index of the
        // guide segment holding the key link.
        for (Map.Entry<Integer, List<Pair<Integer, Integer>>> entry : NaviContext.getInstance().alternateLinkPoints.entrySet()) {
            for (Pair<Integer, Integer> pair : entry.getValue()) {
                NaviContext.getInstance().getNaviPath(pair.first.intValue()).setDivergentLinkIndex(pair.second.intValue());
                travelLengths.put(pair.first, Double.valueOf(getLinksLength(NaviContext.getInstance().getCurrentPath(), entry.getKey().intValue())));
                Integer first = pair.first;
                FullScreenGuideInfo fullScreenGuide = NaviContext.getInstance().getCurrentPath().getFullScreenGuide();
                int linkIndex = entry.getKey().intValue();
                // index of the full screen guide segment containing the divergent link
                int segIndex = -1;
                // segIndex stays -1 when the guide or its segment list is missing or empty, when
                // no segment's start-to-end link range holds the link, or when a null segment is
                // reached first.
                if (fullScreenGuide != null && fullScreenGuide.getFullScreenGuideSegments() != null
                        && !fullScreenGuide.getFullScreenGuideSegments().isEmpty() && linkIndex >= 0) {
                    List<FullScreenGuideSegment> segments = fullScreenGuide.getFullScreenGuideSegments();
                    for (int i = 0; i < segments.size(); i++) {
                        FullScreenGuideSegment segment = CommonUtil.getOrNull(segments, i);
                        if (segment == null) {
                            break;
                        }
                        if (linkIndex >= segment.getStartLinkIndex() && linkIndex <= segment.getEndLinkIndex()) {
                            segIndex = i;
                            break;
                        }
                    }
                }
                segIndexes.put(first, Integer.valueOf(segIndex));
            }
        }
        // Segment indexes are stored only when a current path existed at the start of the call.
        if (curPath != null) {
            NaviContext.getInstance().getCurrentPath().setBackupDivergentSegIndex4k(segIndexes);
        }
        NaviContext.getInstance().curTravelLinks = travelLengths;
    }

    /**
     * Copies the bubble's remaining distance, time and light count onto the current path,
     * truncating the doubles to int, so 1234.9 becomes 1234. Does nothing when either the path or
     * the bubble state is null.
     */
    public static void updateCurPathRemainInfo() {
        NaviContext naviDatum = NaviContext.getInstance();
        MapNaviPath curPath = naviDatum.getCurrentPath();
        BubbleState bubbleState = naviDatum.bubbleState;
        if (curPath == null || bubbleState == null) {
            return;
        }
        curPath.setRemainingDist((int) bubbleState.remainingDist);
        curPath.setRemainingTime((int) bubbleState.remainingTime);
        curPath.setRemainingLightNum(bubbleState.remainingLightNum);
        NaviLog.info("v1", "updateCurPathRemainInfo CurPath " + curPath.getRouteId() + " remain info: dist " + curPath.getRemainingDist() + " duration " + curPath.getRemainingTime() + " light " + curPath.getRemainingLightNum());
    }

    /**
     * Linear scan comparing broadcast strings with StringUtils.strEquals; a PriorityBlockingQueue
     * iterator has no set order. Returns null when none match.
     */
    public static NaviBroadInfo findBroadInfo(PriorityBlockingQueue<NaviBroadInfo> priorityBlockingQueue, String broadString) {
        for (NaviBroadInfo naviBroadInfo : priorityBlockingQueue) {
            if (StringUtils.strEquals(naviBroadInfo.getBroadString(), broadString)) {
                return naviBroadInfo;
            }
        }
        return null;
    }

    public static void removeInvalidBroadInfo() {
        PriorityBlockingQueue<NaviBroadInfo> priorityBlockingQueue = NaviContext.getInstance().broadInfoQueue;
        if (priorityBlockingQueue.isEmpty()) {
            return;
        }
        // Removes every entry that the NaviBroadPredicate built with 0 accepts.
        priorityBlockingQueue.removeIf(new app.dispatch.NaviBroadPredicate(0));
    }

    public static boolean isInvalidLocation(Location location) {
        // Treats any coordinate within 1e-7 of zero, such as a reset Location at 0,0, as invalid.
        return location == null || Math.abs(location.getLongitude()) < 1.0E-7d || Math.abs(location.getLatitude()) < 1.0E-7d;
    }

    /**
     * The synchronized method and the inner block lock the same class monitor, so for concurrent
     * callers of this method the duplicate check and the offer act as one step. An info whose
     * broadcast string is already queued is dropped and the queued one kept. Otherwise it gets the
     * passed distance, when naviInfo exists, and a new id before being offered.
     */
    public static synchronized void addBroadInfo(NaviBroadInfo naviBroadInfo) {
        synchronized (NaviRouteHelper.class) {
            PriorityBlockingQueue<NaviBroadInfo> priorityBlockingQueue = NaviContext.getInstance().broadInfoQueue;
            if (findBroadInfo(priorityBlockingQueue, naviBroadInfo.getBroadString()) != null) {
                return;
            }
            NaviInfo naviInfo = NaviContext.getInstance().naviInfo;
            if (naviInfo != null) {
                naviBroadInfo.setMyDist2Start((float) naviInfo.getPassedDist());
            }
            naviBroadInfo.setId(IdGenerator.nextId());
            priorityBlockingQueue.offer(naviBroadInfo);
            NaviLog.info("v1", "getEventNaviString" + naviBroadInfo.getBroadString() + ",priority=" + naviBroadInfo.getTtsType());
        }
    }

    /**
     * For each key link, takes that link's first coordinate on the current path. Each alternate in
     * the entry gets as divergent coordinates its list from the first equal point to the end, or
     * the whole list when no point is equal. Any missing path, link, coordinate or list ends the
     * whole method, skipping later entries.
     */
    public static void updateDivergentCoords() {
        HashMap<Integer, MapNaviPath> paths = NaviContext.getInstance().getPaths();
        if (paths == null) {
            return;
        }
        MapNaviPath mapNaviPath = paths.get(Integer.valueOf(NaviContext.getInstance().routeId));
        if (mapNaviPath == null) {
            return;
        }
        HashMap<Integer, List<Pair<Integer, Integer>>> alternateLinkPoints = NaviContext.getInstance().alternateLinkPoints;
        if (alternateLinkPoints.size() == 0) {
            return;
        }
        for (Map.Entry<Integer, List<Pair<Integer, Integer>>> entry : alternateLinkPoints.entrySet()) {
            MapNaviLink mapNaviLink = CommonUtil.getOrNull(mapNaviPath.getAllLinks(), entry.getKey().intValue());
            if (mapNaviLink == null) {
                return;
            }
            NaviLatLng naviLatLng = CommonUtil.getOrNull(mapNaviLink.getCoords(), 0);
            if (naviLatLng == null) {
                return;
            }
            for (Pair<Integer, Integer> pair : entry.getValue()) {
                MapNaviPath alternatePath = paths.get(pair.first);
                if (alternatePath == null) {
                    return;
                }
                List<NaviLatLng> coordList = alternatePath.getCoordList();
                if (coordList == null) {
                    return;
                }
                int indexOf = coordList.indexOf(naviLatLng);
                if (indexOf != -1) {
                    // subList returns a view backed by the alternate's coordinate list, not a
                    // copy.
                    coordList = coordList.subList(indexOf, coordList.size());
                }
                alternatePath.setDivergentCrds(coordList);
            }
        }
    }
}
