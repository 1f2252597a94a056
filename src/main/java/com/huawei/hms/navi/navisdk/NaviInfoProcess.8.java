package com.huawei.hms.navi.navisdk;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.JamBubble;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapTrafficStatus;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;
import com.huawei.navi.navibase.service.jni.NaviJni;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Per-navigation state for jam bubble display and jam voice broadcasts.
 */
public final class NaviInfoProcess {
    public NaviLatLng naviLatLng;
    public CoreLocation coreLocation = null;
    /**
     * Start index of the last jam announced. -1 means none yet.
     */
    public float lastJamStartIndex = -1.0f;
    /**
     * Number of jam broadcasts not yet withdrawn, so it says whether withdrawal is worth
     * attempting.
     */
    public int jamBroadCount = 0;
    /**
     * Consulted alongside the pending queue so the same broadcast is not queued twice.
     */
    public CopyOnWriteArrayList<NaviBroadInfo> broadInfoList = new CopyOnWriteArrayList<>();
    public boolean jamBroadRestricted = false;
    public MapNaviPath naviPath;

    /**
     * Builds the jam bubble for the congestion ahead of the driver, stores it on naviInfo, always
     * dispatches it through the jam-bubble callback, and may queue or withdraw a jam voice
     * broadcast. It does nothing unless both arguments are non-null, a location is known and the
     * vehicle type is DRIVING.
     */
    public final void updateJamInfo(NaviInfo naviInfo) {
        MapNaviPath mapNaviPath = this.naviPath;
        if (mapNaviPath != null && naviInfo != null) {
            NaviLocation naviLocation = NaviContext.getInstance().naviLocation;
            if (naviLocation == null) {
                return;
            }
            if (NaviContext.getInstance().vehicleType != VehicleType.DRIVING) {
                return;
            }
            int curLink = naviInfo.getCurLink();
            // Only the upper bound of curLink is checked here. The later lookups go through
            // ErrorMapper.safeGet.
            if (mapNaviPath.getAllLinks() != null && curLink >= mapNaviPath.getAllLinks().size()) {
                NaviLog.Logger.error("ArrayIndexOutOfBounds", "myCurLinkIndex is out of alllinks.Size");
                return;
            }
            JamBubble jamBubble;
            // The label lets the first qualifying jam group leave with its bubble. Every other
            // path falls through to the null assignment at the end of the block.
            jamBubbleSearch:
            synchronized (PathJamUtil.class) {
                float relativeShpIdx = naviLocation.getRelativeShpIdx();
                List<MapNaviLink> allLinks = mapNaviPath.getAllLinks();
                if (allLinks != null && !allLinks.isEmpty()) {
                    List<NaviLatLng> coordList = mapNaviPath.getCoordList();
                    if (coordList != null && !coordList.isEmpty()) {
                        MapNaviLink mapNaviLink = ErrorMapper.safeGet(allLinks, curLink);
                        if (mapNaviLink != null) {
                            // The ceiling is the first shape point not yet reached. For example,
                            // relativeShpIdx 12.4 starts at point 13, so the distance counts from
                            // the matched position to point 13, then along each segment to the
                            // current link's end index.
                            int ceil = (int) Math.ceil(relativeShpIdx);
                            NaviLatLng naviLatLng = ErrorMapper.safeGet(coordList, ceil);
                            NaviLatLng matchCoord = naviLocation.getMatchCoord();
                            double aheadDist = 0.0d;
                            if (naviLatLng != null) {
                                double longitude = naviLatLng.getLongitude();
                                double latitude = naviLatLng.getLatitude();
                                double matchLongitude = matchCoord.getLongitude();
                                double matchLatitude = matchCoord.getLatitude();
                                boolean loaded = MapTrafficUtil.INSTANCE.jniLoaded;
                                aheadDist = 0.0d + NaviJni.calcDistance(longitude, latitude, matchLongitude, matchLatitude);
                            }
                            for (int coordIndex = ceil; coordIndex < mapNaviLink.getCrdEndIndex(); coordIndex++) {
                                NaviLatLng naviLatLng2 = ErrorMapper.safeGet(coordList, coordIndex);
                                NaviLatLng naviLatLng3 = ErrorMapper.safeGet(coordList, coordIndex + 1);
                                if (naviLatLng2 != null && naviLatLng3 != null) {
                                    double longitude = naviLatLng2.getLongitude();
                                    double latitude = naviLatLng2.getLatitude();
                                    double nextLongitude = naviLatLng3.getLongitude();
                                    double nextLatitude = naviLatLng3.getLatitude();
                                    boolean loaded = MapTrafficUtil.INSTANCE.jniLoaded;
                                    aheadDist += NaviJni.calcDistance(longitude, latitude, nextLongitude, nextLatitude);
                                }
                            }
                            // walk the following links while they stay within 2000 m ahead
                            int linkOffset = 1;
                            MapNaviLink mapNaviLink2;
                            // Whole following links are added while the running total stays within
                            // 2000 m. With 800 m left on the current link, a 900 m link is taken
                            // (1700) and a 500 m link stops the walk (it would make 2200).
                            // mapNaviLink2 is then that 500 m link.
                            while (true) {
                                mapNaviLink2 = ErrorMapper.safeGet(allLinks, curLink + linkOffset);
                                if (mapNaviLink2 == null || mapNaviLink2.getLength() + aheadDist > 2000) {
                                    break;
                                }
                                aheadDist += (double) mapNaviLink2.getLength();
                                linkOffset++;
                            }
                            int searchEndIndex;
                            if (mapNaviLink2 != null) {
                                List<NaviLatLng> coords = mapNaviLink2.getCoords();
                                int coordOffset = 0;
                                // Inside the link that overflowed, points are walked one by one
                                // until the total passes 2000 m. coordOffset is the point where
                                // that happened, or the last point if it never did.
                                for (int coordIndex = 1; coordIndex < coords.size(); coordIndex++) {
                                    NaviLatLng naviLatLng4 = ErrorMapper.safeGet(coords, coordIndex);
                                    NaviLatLng naviLatLng5 = ErrorMapper.safeGet(coords, coordIndex - 1);
                                    if (naviLatLng4 != null && naviLatLng5 != null) {
                                        double longitude = naviLatLng4.getLongitude();
                                        double latitude = naviLatLng4.getLatitude();
                                        double prevLongitude = naviLatLng5.getLongitude();
                                        double prevLatitude = naviLatLng5.getLatitude();
                                        boolean loaded = MapTrafficUtil.INSTANCE.jniLoaded;
                                        aheadDist += NaviJni.calcDistance(longitude, latitude, prevLongitude, prevLatitude);
                                        coordOffset = coordIndex;
                                        if (aheadDist > 2000) {
                                            break;
                                        }
                                    }
                                }
                                // This converts the result to a route-wide shape index. Crossing
                                // at point 3 of a link that begins at index 140 gives 143.
                                searchEndIndex = coordOffset + mapNaviLink2.getCrdBegIndex();
                            } else {
                                // There is no further link, so the route ends within 2000 m. The
                                // search stops at the end index of the last link counted, which is
                                // the current link when linkOffset is 1, or -1 if that lookup
                                // fails.
                                MapNaviLink mapNaviLink3 = ErrorMapper.safeGet(allLinks, (curLink + linkOffset) - 1);
                                searchEndIndex = mapNaviLink3 == null ? -1 : mapNaviLink3.getCrdEndIndex();
                            }
                            // group consecutive jammed traffic statuses (status 2, 3 or 4)
                            ArrayList<List<MapTrafficStatus>> jamGroups = new ArrayList<>();
                            List<MapTrafficStatus> jamStatuses = mapNaviPath.getJamStatuses();
                            if (jamStatuses != null && jamStatuses.size() > 0) {
                                ArrayList<MapTrafficStatus> currentGroup = new ArrayList<>();
                                int statusIndex = 0;
                                while (true) {
                                    // All statuses are grouped. A group made only of status 2 is
                                    // discarded, so [2,2] is dropped and [2,3] is kept.
                                    if (statusIndex >= jamStatuses.size()) {
                                        // keep only groups that are not made of status 2 alone
                                        ArrayList<List<MapTrafficStatus>> filteredGroups = new ArrayList<>();
                                        for (int groupIndex = 0; groupIndex < jamGroups.size(); groupIndex++) {
                                            List<MapTrafficStatus> group = ErrorMapper.safeGet(jamGroups, groupIndex);
                                            if (group != null && group.size() > 0) {
                                                int slowCount = 0;
                                                for (MapTrafficStatus groupStatus : group) {
                                                    if (groupStatus == null || groupStatus.getStatus() != 2) {
                                                        continue;
                                                    }
                                                    slowCount++;
                                                }
                                                if (slowCount != group.size()) {
                                                    filteredGroups.add(group);
                                                }
                                            }
                                        }
                                        jamGroups = filteredGroups;
                                        break;
                                    }
                                    MapTrafficStatus tempStatus = ErrorMapper.safeGet(jamStatuses, statusIndex);
                                    // A single null status drops every group, so no bubble is
                                    // produced on this update.
                                    if (tempStatus == null) {
                                        NaviLog.Logger.error("PathJamUtil", "tempStatus is null, getTrafficStatusList error");
                                        jamGroups = new ArrayList<>();
                                        break;
                                    }
                                    int statusValue = tempStatus.getStatus();
                                    groupStatus:
                                    {
                                        if (currentGroup.size() > 0) {
                                            MapTrafficStatus lastStatus = ErrorMapper.safeGet(currentGroup, currentGroup.size() - 1);
                                            if (lastStatus == null) {
                                                break groupStatus;
                                            }
                                            // Statuses join one group only while each starts
                                            // exactly where the previous one ended. A gap closes
                                            // the group, and a jammed status after the gap opens a
                                            // new one.
                                            if (lastStatus.getMyEndIndex() != tempStatus.getStartIndex()) {
                                                jamGroups.add(currentGroup);
                                                currentGroup = new ArrayList<>();
                                                if (statusValue != 2 && statusValue != 3 && statusValue != 4) {
                                                    break groupStatus;
                                                }
                                                currentGroup.add(tempStatus);
                                                break groupStatus;
                                            }
                                        }
                                        // A status other than 2, 3 or 4 closes the open group.
                                        if (statusValue != 2 && statusValue != 3 && statusValue != 4) {
                                            if (!currentGroup.isEmpty()) {
                                                jamGroups.add(currentGroup);
                                            }
                                            currentGroup = new ArrayList<>();
                                        } else {
                                            currentGroup.add(tempStatus);
                                            // The last status has no successor to close its group,
                                            // so the group is stored here.
                                            if (statusIndex == jamStatuses.size() - 1) {
                                                jamGroups.add(currentGroup);
                                                currentGroup = new ArrayList<>();
                                            }
                                        }
                                    }
                                    statusIndex++;
                                }
                            }
                            for (List<MapTrafficStatus> list : jamGroups) {
                                if (list == null) {
                                    continue;
                                }
                                MapTrafficStatus mapTrafficStatus = ErrorMapper.safeGet(list, list.size() - 1);
                                // A group the driver has already passed is skipped.
                                if (mapTrafficStatus == null || relativeShpIdx >= mapTrafficStatus.getMyEndIndex()) {
                                    continue;
                                }
                                MapTrafficStatus mapTrafficStatus2 = ErrorMapper.safeGet(list, 0);
                                // A group starting beyond the 2000 m search end is skipped. A
                                // searchEndIndex of -1 rejects every group with a non-negative
                                // start.
                                if (mapTrafficStatus2 == null || searchEndIndex < mapTrafficStatus2.getStartIndex()) {
                                    continue;
                                }
                                float startIndex = mapTrafficStatus2.getStartIndex();
                                ArrayList<NaviLatLng> jamCoords = new ArrayList<>();
                                float jamLength = 0.0f;
                                float jamTime = 0.0f;
                                float jamEndIndex = -1.0f;
                                // The jam lies wholly ahead, so every status counts in full.
                                if (startIndex > relativeShpIdx) {
                                    for (int statusIndex = 0; statusIndex < list.size(); statusIndex++) {
                                        MapTrafficStatus mapTrafficStatus3 = ErrorMapper.safeGet(list, statusIndex);
                                        if (mapTrafficStatus3 != null) {
                                            jamLength = mapTrafficStatus3.getLength() + jamLength;
                                            jamTime += mapTrafficStatus3.getThroughTime();
                                            jamEndIndex = mapTrafficStatus3.getMyEndIndex();
                                            List<NaviLatLng> naviLatlngList = mapTrafficStatus3.getNaviLatlngList();
                                            // The last collected point is removed before each list
                                            // is appended, so the joint between two contiguous
                                            // statuses appears once.
                                            if (jamCoords.size() > 0) {
                                                jamCoords.remove(jamCoords.size() - 1);
                                            }
                                            jamCoords.addAll(naviLatlngList);
                                        }
                                    }
                                } else {
                                    // the user is inside the jam: only count the part still ahead
                                    int statusIndex = 0;
                                    while (true) {
                                        if (statusIndex >= list.size()) {
                                            // No status qualified. Resetting the index and time
                                            // makes the loop below add the whole group in full.
                                            statusIndex = 0;
                                            jamTime = 0.0f;
                                            break;
                                        }
                                        MapTrafficStatus mapTrafficStatus4 = ErrorMapper.safeGet(list, statusIndex);
                                        if (mapTrafficStatus4 == null || (relativeShpIdx >= mapTrafficStatus4.getMyEndIndex()
                                                || mapTrafficStatus4.getLength() <= 0.0f)) {
                                            statusIndex++;
                                            continue;
                                        }
                                        double baseDist = 0.0d;
                                        double statusLength = mapTrafficStatus4.getLength();
                                        List<NaviLatLng> naviLatlngList2 = mapTrafficStatus4.getNaviLatlngList();
                                        double remainDist;
                                        if (naviLatlngList2 != null && naviLatlngList2.size() >= 2) {
                                            int segmentIndex = 1;
                                            while (true) {
                                                if (segmentIndex >= naviLatlngList2.size()) {
                                                    // No segment matched. Index 0 makes the remaining
                                                    // distance start from the first point, and the
                                                    // increment below then covers every segment.
                                                    segmentIndex = 0;
                                                    break;
                                                }
                                                NaviLatLng naviLatLng6 = ErrorMapper.safeGet(naviLatlngList2, segmentIndex - 1);
                                                NaviLatLng naviLatLng7 = ErrorMapper.safeGet(naviLatlngList2, segmentIndex);
                                                // This finds the segment of the status's polyline
                                                // that contains the matched position (matchSegment
                                                // returns 0).
                                                if (naviLatLng6 != null && naviLatLng7 != null
                                                        && MapTrafficUtil.INSTANCE.matchSegment(naviLatLng6, naviLatLng7, matchCoord) == 0) {
                                                    break;
                                                }
                                                segmentIndex++;
                                            }
                                            NaviLatLng naviLatLng8 = ErrorMapper.safeGet(naviLatlngList2, segmentIndex);
                                            // Coordinates start at the matched position, then run
                                            // from the end of its segment to the end of the
                                            // status.
                                            jamCoords.add(matchCoord);
                                            jamCoords.add(naviLatLng8);
                                            if (naviLatLng8 != null) {
                                                double longitude = matchCoord.getLongitude();
                                                double latitude = matchCoord.getLatitude();
                                                double nextLongitude = naviLatLng8.getLongitude();
                                                double nextLatitude = naviLatLng8.getLatitude();
                                                boolean loaded = MapTrafficUtil.INSTANCE.jniLoaded;
                                                remainDist = NaviJni.calcDistance(longitude, latitude, nextLongitude,
                                                        nextLatitude) + 0.0d;
                                            } else {
                                                remainDist = 0.0d;
                                            }
                                            segmentIndex++;
                                            for (; segmentIndex < naviLatlngList2.size(); segmentIndex++) {
                                                NaviLatLng naviLatLng9 = ErrorMapper.safeGet(naviLatlngList2, segmentIndex - 1);
                                                NaviLatLng naviLatLng10 = ErrorMapper.safeGet(naviLatlngList2, segmentIndex);
                                                if (naviLatLng9 != null && naviLatLng10 != null) {
                                                    jamCoords.add(naviLatLng10);
                                                    double longitude = naviLatLng9.getLongitude();
                                                    double latitude = naviLatLng9.getLatitude();
                                                    double nextLongitude = naviLatLng10.getLongitude();
                                                    double nextLatitude = naviLatLng10.getLatitude();
                                                    boolean loaded = MapTrafficUtil.INSTANCE.jniLoaded;
                                                    remainDist += NaviJni.calcDistance(longitude, latitude, nextLongitude,
                                                            nextLatitude);
                                                }
                                            }
                                        } else {
                                            remainDist = 0.0d;
                                        }
                                        // The remaining distance is capped at the status's own
                                        // length.
                                        jamLength = (float) (Math.min(statusLength, remainDist) + baseDist);
                                        // Through time is scaled by the share of length still
                                        // ahead. A 400 m, 120 s status with 100 m left gives 30 s.
                                        jamTime = jamLength / mapTrafficStatus4.getLength() * mapTrafficStatus4.getThroughTime() + 0.0f;
                                        jamEndIndex = mapTrafficStatus4.getMyEndIndex();
                                        statusIndex++;
                                        break;
                                    }
                                    for (; statusIndex < list.size(); statusIndex++) {
                                        MapTrafficStatus mapTrafficStatus5 = ErrorMapper.safeGet(list, statusIndex);
                                        if (mapTrafficStatus5 != null) {
                                            jamLength = mapTrafficStatus5.getLength() + jamLength;
                                            jamTime += mapTrafficStatus5.getThroughTime();
                                            jamEndIndex = mapTrafficStatus5.getMyEndIndex();
                                            List<NaviLatLng> naviLatlngList3 = mapTrafficStatus5.getNaviLatlngList();
                                            if (jamCoords.size() > 0) {
                                                jamCoords.remove(jamCoords.size() - 1);
                                            }
                                            jamCoords.addAll(naviLatlngList3);
                                        }
                                    }
                                }
                                jamBubble = new JamBubble();
                                // Seconds are rounded to minutes with a floor of 1. 89 s gives 1,
                                // 90 s gives 2, and 20 s gives 1.
                                jamBubble.setJamTime(Math.max(1, (int) Math.round(jamTime / 60.0)));
                                jamBubble.setJamCoords(jamCoords);
                                jamBubble.setJamStartIndex(startIndex);
                                jamBubble.setJamEndIndex(jamEndIndex);
                                jamBubble.setUserIndex(relativeShpIdx);
                                SupportedUnit byCode = SupportedUnit.getByCode(NaviSettings.unitType);
                                jamBubble.setUnit(byCode);
                                double lengthInMeters = jamLength;
                                // A missing unit code falls back to metric for the length
                                // conversion only. setUnit above already received the raw lookup.
                                if (byCode == null) {
                                    byCode = SupportedUnit.METRIC;
                                }
                                // imperial lengths are given in feet
                                jamBubble.setJamLength((int) Math.ceil(byCode.equals(SupportedUnit.IMPERIAL) ? lengthInMeters * 3.2808336 : lengthInMeters));
                                break jamBubbleSearch;
                            }
                        }
                    }
                }
                jamBubble = null;
            }
            boolean needBroad = false;
            if (jamBubble == null) {
                jamBubble = new JamBubble();
                jamBubble.setBubbleState(0);
            }
            // A bubble shorter than 100 in its own unit (metres or feet) is hidden. An empty
            // bubble is hidden as well.
            if (jamBubble.getJamLength() < 100) {
                jamBubble.setBubbleState(0);
            }
            naviInfo.setJamBubble(jamBubble);
            if (jamBubble.getBubbleState() != 0) {
                NaviLog.Logger.info("NaviInfoProcess",
                        StringBuilderUtil.create("updateJamInfo jamBubble, BubbleState:").append(jamBubble.getBubbleState())
                        .append(" getJamLength:").append(jamBubble.getJamLength()).append(" getJamTime:")
                        .append(jamBubble.getJamTime()).toString());
            }
            // Listeners receive the bubble on every update, including empty or hidden ones.
            CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_ONJAMBUBBLEINFO, jamBubble);
            double passedDist = naviInfo.getPassedDist();
            // zoomEnabled overrides jamBroadRestricted.
            if (!this.jamBroadRestricted || NaviSettings.zoomEnabled) {
                PriorityBlockingQueue<NaviBroadInfo> broadInfoQueue = NaviContext.getInstance().broadInfoQueue;
                List<NaviLatLng> coordList2 = mapNaviPath.getCoordList();
                List<MapNaviLink> allLinks2 = mapNaviPath.getAllLinks();
                // A driver already at or past the jam start always qualifies for the broadcast.
                if (naviLocation.getRelativeShpIdx() >= jamBubble.getJamStartIndex()) {
                    needBroad = true;
                } else {
                    if (allLinks2 != null && !allLinks2.isEmpty() && (coordList2 != null && !coordList2.isEmpty())
                            && curLink < allLinks2.size()) {
                        MapNaviLink mapNaviLink4 = ErrorMapper.safeGet(allLinks2, curLink);
                        if (mapNaviLink4 != null) {
                            double distResLink = PathJamUtil.getDistResLink(mapNaviPath, naviLocation, curLink, jamBubble);
                            SupportedUnit byCode2 = SupportedUnit.getByCode(NaviSettings.unitType);
                            // The broadcast distances depend on bit 0 of the link grade. In
                            // imperial units they are 1000 ft (304.8 m) or 400 ft (121.92 m). In
                            // metric units they are 300 m or 100 m.
                            if (distResLink <= ((byCode2 == null ? SupportedUnit.METRIC : byCode2).equals(SupportedUnit.IMPERIAL)
                                    ? ((mapNaviLink4.getGrade() & 1) == 1 ? 1000.0d : 400.0d) * 0.3048d
                                    : (mapNaviLink4.getGrade() & 1) == 1 ? 300.0d : 100.0d)) {
                                needBroad = true;
                            }
                        }
                    }
                }
                // Each jam start index is announced only once. The -1 initial value lets the first
                // jam through.
                if (needBroad && jamBubble.getJamStartIndex() != this.lastJamStartIndex) {
                    String jamBroadString = getJamBroadString();
                    // An empty text leaves lastJamStartIndex unchanged, so the same jam is tried
                    // again next update.
                    if (!jamBroadString.equals("")) {
                        NaviBroadInfo naviBroadInfo = new NaviBroadInfo();
                        naviBroadInfo.setBroadString(jamBroadString);
                        naviBroadInfo.setTtsType(101);
                        // The distance to the event is measured to the jam's far end, that is the
                        // distance to the jam plus its length.
                        naviBroadInfo.setMyDist2Event((int) (PathJamUtil.getDistResLink(mapNaviPath, naviLocation, curLink, jamBubble) + jamBubble.getJamLength()));
                        naviBroadInfo.setMyDist2Start((float) passedDist);
                        naviBroadInfo.setType(GuideType.JAM_BUBBLE.getType());
                        // Duplicates are judged by NaviBroadInfo.equals against both the pending
                        // queue and broadInfoList. An id is drawn only for an entry that is
                        // actually queued.
                        if (!broadInfoQueue.contains(naviBroadInfo) && !this.broadInfoList.contains(naviBroadInfo)) {
                            naviBroadInfo.setId(IdGenerator.nextId());
                            broadInfoQueue.offer(naviBroadInfo);
                            NaviLog.Logger.info("NaviInfoProcess",
                                    "addJamNaviString=" + jamBroadString + ",priority=" + naviBroadInfo.getTtsType() + ",dist2event="
                                    + naviBroadInfo.getMyDist2Event() + ",dist2start=" + naviBroadInfo.getMyDist2Start());
                        }
                        this.lastJamStartIndex = jamBubble.getJamStartIndex();
                        this.jamBroadCount++;
                    }
                }
                // Once the bubble is hidden, a still-pending jam broadcast with the same text is
                // withdrawn. The count drops only when one is found.
                if (this.jamBroadCount > 0 && jamBubble.getBubbleState() == 0) {
                    String jamBroadString = getJamBroadString();
                    if (!broadInfoQueue.isEmpty()) {
                        NaviBroadInfo findBroadInfo = NaviRouteHelper.findBroadInfo(broadInfoQueue, jamBroadString);
                        if (findBroadInfo != null) {
                            broadInfoQueue.remove(findBroadInfo);
                            this.jamBroadCount--;
                            NaviLog.Logger.info("NaviInfoProcess",
                                    androidx.appcompat.view.a_2.c("removeJamNaviString=", jamBroadString, ",priority=")
                                    .append(findBroadInfo.getTtsType()).append(",dist2event=").append(findBroadInfo.getMyDist2Event())
                                    .append(",dist2start=").append(findBroadInfo.getMyDist2Start()).toString());
                        }
                    }
                }
            }
        }
    }
}
