package com.huawei.hms.navi.navisdk;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.enums.UnitEnum;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.CarbonEmissionsInfo;
import com.huawei.hms.navi.navibase.model.FullScreenGuideInfo;
import com.huawei.hms.navi.navibase.model.FullScreenGuideSegment;
import com.huawei.hms.navi.navibase.model.FurnitureInfo;
import com.huawei.hms.navi.navibase.model.IntersectionNotice;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.Milestone;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoWTBT;
import com.huawei.hms.navi.navibase.model.RoadSignInfo;
import com.huawei.hms.navi.navibase.model.TriggerNotice;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.service.jni.NaviJni;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Builds the per-update navigation info from the current location, route and guide state, keeping
 * state between updates in its public fields.
 */
public final class NaviInfoProcess {

    private static final String LOG_TAG = "NaviInfoProcess";

    public List<IntersectionNotice> intersectionNotices = null;
    public List<IntersectionNotice> pendingIntersectionNotices = null;
    public IntersectionNotice currentNotice = null;

    public MapNaviPath naviPath;
    public CoreLocation coreLocation = null;

    public NaviLatLng currentLatLng;
    public NaviLatLng destLatLng;
    public List<FurnitureInfo> furnitureInfos = null;
    public ArrayList railwayIndexes = new ArrayList<>();

    public NaviInfo naviInfo = null;
    public int passbyWayPointCount = 0;
    public IsaReplanInfo cameraState = null;
    public boolean configured = false;
    public NaviInfo crossingNaviInfo = null;
    public int crossingStep = 0;
    /**
     * Index of the next milestone to pass; -1 until the first milestone has been seen ahead.
     */
    public int lastLinkIndex = -1;
    /**
     * Number of waypoints already reported as passed.
     */
    public int lastWayPointIndex = 0;
    public boolean freeDriving = false;

    /**
     * 存放播报信息的队列
     */
    public CopyOnWriteArrayList broadQueue = new CopyOnWriteArrayList<>();

    public NaviStateCallback callbackHost = null;

    /**
     * -1 when not in a tunnel, 0 once inside one.
     */
    public int tunnelState = -1;
    public double prevDistance = 0.0;
    public double curDistance = 0.0;
    public boolean inTunnel = false;
    public double jamDistance = 0.0;
    public double jamStartDistance = 0.0;

    /**
     * 根据动态更新的信息刷新NaviInfo
     *
     * @return naviInfo
     */
    @Nullable
    public final NaviInfo updateNaviInfo() {
        // Without a current NaviInfo, nothing is updated or sent and null is returned.
        if (naviInfo == null) {
            LOG.warn(LOG_TAG, "updateNaviInfo naviInfo null");
            return null;
        }

        naviInfo.setNaviMode(NaviDatum.getInstance().naviMode);
        naviInfo.getInterSectionInfo().setNaviInfo(naviInfo);

        intersection:
        {
            // Every notice gets the current step's remaining distance rounded to 10. configured
            // ends up holding the last notice's switch tag.
            if (intersectionNotices != null && !intersectionNotices.isEmpty()) {
                for (IntersectionNotice intersectionNotice : intersectionNotices) {
                    intersectionNotice.setDisToManeuver(DistanceFormatter.roundTo10Meters(naviInfo.getCurStepRetainDistance()));

                    LOG.info(LOG_TAG, "navi intersection notice:" + intersectionNotice.toString());
                    configured = intersectionNotice.isSwitchTag();

                    // The NaviInfo reference is stored while a notice is on, except when the
                    // remaining distance is 0 on the step already recorded. This keeps the value
                    // from before the turn.
                    if (configured
                            && (naviInfo.getCurStepRetainDistance() != 0 || crossingStep != naviInfo.getCurStep())) {
                        crossingNaviInfo = naviInfo;
                        crossingStep = naviInfo.getCurStep();
                    }
                }

                // Uses the notice taken from the end of the list. When that notice is switched
                // off, the intersection view shows the stored NaviInfo with 0 remaining.
                TriggerNotice triggerNotice = ListElementUtil.getElementFromEnd(intersectionNotices, 1, intersectionNotices);
                if (triggerNotice == null) {
                    LOG.info(LOG_TAG, "updateIntersectionInfo: invalid interSection");
                    break intersection;
                }
                if (!triggerNotice.isSwitchTag()) {
                    naviInfo.getInterSectionInfo().setNaviInfo(crossingNaviInfo);
                    naviInfo.getInterSectionInfo().setCurStepRetainDist(0);

                    LOG.info(LOG_TAG, "navi intersection hide:" + naviInfo.getInterSectionInfo().toString());
                }
            }

            // Once the step moves past the recorded crossing step, the stored NaviInfo is pinned
            // with 0 remaining, even if no notice arrived this update.
            if (configured && crossingStep != naviInfo.getCurStep() && crossingNaviInfo != null) {
                naviInfo.getInterSectionInfo().setNaviInfo(crossingNaviInfo);
                naviInfo.getInterSectionInfo().setCurStepRetainDist(0);

                LOG.info(LOG_TAG, "navi intersection pass turnpoint:" + naviInfo.getInterSectionInfo().toString());
            }
        }

        //update full screen guide info
        if (naviPath != null) {
            FullScreenGuideInfo fullScreenGuideInfo = naviPath.getFullScreenGuide();

            if (fullScreenGuideInfo != null) {
                List<FullScreenGuideSegment> segments = fullScreenGuideInfo.getFullScreenGuideSegments();

                if (segments != null && !segments.isEmpty()) {
                    for (int i = 0; i < segments.size(); ++i) {
                        FullScreenGuideSegment item = CommonUtil.getElementAt(segments, i);

                        if (item == null) {
                            LOG.warn(LOG_TAG, "full screen segment invalid!");
                            break;
                        }

                        // Picks the first segment that starts beyond the passed distance. Example:
                        // with 1200 passed and segments at 1000 and 1500, the index is 1 and 300
                        // remains. If none lie ahead, the previous index is kept.
                        if (naviInfo.getPassedDist() < item.getDistFromStart()) {
                            naviInfo.setFullScreenSegmentIndex(i);

                            naviInfo.setCurFullScreenRetainDist((int) (item.getDistFromStart() - naviInfo.getPassedDist()));
                            break;
                        }
                    }
                }
            }
        }

        //update furniture info
        updateFurnitureInfo(naviInfo);

        // 更新步行卡路里
        if (NaviDatum.getInstance().guideStatus == GuideStatus.GUIDING && NaviDatum.getInstance().vehicleType == VehicleType.WALKING) {
            if (currentLatLng == null) {
                LOG.warn(LOG_TAG, "lastOriginalPos is null");
            } else {
                MapNaviLink currLink = getCurrentLink(naviInfo);
                if (currLink != null) {
                    MapNaviRunningRoute runningRoute = MapNaviRunningRoute.Holder.INSTANCE;
                    runningRoute.isFerry = currLink.isFerry();

                    NaviLatLng curPos = new NaviLatLng(currentLatLng);
                    // A position with both coordinates equal to -1000.0 is treated as invalid.
                    int compare = Double.compare(-1000.0, curPos.getLatitude());
                    // The first valid position only seeds the last position and time; no duration
                    // is counted.
                    if (runningRoute.lastLatLng == null) {
                        if (compare == 0 && Double.compare(-1000.0, curPos.getLongitude()) == 0) {
                            LOG.info("PassLinkDictionaries", "first location is invalids");
                        } else {
                            runningRoute.lastLatLng = curPos;
                            runningRoute.lastTime = SystemClock.elapsedRealtime();
                        }
                    } else {
                        // The sample is invalid if either the current position or the stored
                        // previous one carries the -1000.0 pair.
                        boolean invalidPos = compare == 0 && Double.compare(-1000.0, curPos.getLongitude()) == 0
                                || Double.compare(-1000.0, runningRoute.lastLatLng.getLatitude()) == 0
                                && Double.compare(-1000.0, runningRoute.lastLatLng.getLongitude()) == 0;
                        double longitude = curPos.getLongitude();
                        double latitude = curPos.getLatitude();
                        double lastLongitude = runningRoute.lastLatLng.getLongitude();
                        double lastLatitude = runningRoute.lastLatLng.getLatitude();
                        boolean jniLoaded = NaviJniLoader.Holder.isLoaded;
                        long now;
                        // 仅累计有效移动且间隔小于3秒的步行时长
                        if (NaviJni.calcDistance(longitude, latitude, lastLongitude, lastLatitude) >= 0.5
                                && !invalidPos && !runningRoute.isFerry) {
                            // Only moves of at least 0.5, off a ferry and between valid positions,
                            // advance the anchor. Shorter moves are measured again from the same
                            // anchor next time.
                            runningRoute.lastLatLng = curPos;
                            now = SystemClock.elapsedRealtime();
                            long interval = now - runningRoute.lastTime;
                            // Gaps of 3 s or more are dropped, so pauses between samples are not
                            // counted as walking.
                            if (interval > 0L && interval < 3000.0) {
                                runningRoute.walkDuration = (int) (runningRoute.walkDuration + interval);
                            }
                        } else {
                            now = SystemClock.elapsedRealtime();
                        }
                        // The time is reset on every sample, counted or not, so a skipped sample's
                        // interval is never added later.
                        runningRoute.lastTime = now;
                    }
                    // Calories are walking hours times the fixed factor, rounded. Example: 1 800
                    // 000 ms is 0.5 h, giving round(113.99…) = 114.
                    naviInfo.setWalkCalories(
                            Math.round(runningRoute.walkDuration / 1000.0 / 3600.0 * 227.99149999999997));
                }
            }
        }

        if (NaviDatum.getInstance().guideStatus == GuideStatus.GUIDING && NaviDatum.getInstance().vehicleType == VehicleType.CYCLING) {
            // 更新骑行碳排放
            double movedKMS = DrivenDistanceUtil.getDrivenDistance();

            // 实时更新碳排放量
            double carbonEmission = movedKMS * 0.001D * 270L;
            // Emission is the driven distance times 0.001 times 270. Example: 2000 gives 540,
            // reported as "540" with unit G.
            CarbonEmissionsInfo carbonEmissionsInfo = new CarbonEmissionsInfo();
            UnitEnum unit;
            if (carbonEmission < 1000) {
                carbonEmissionsInfo.setCarbonEmissionsValue(String.valueOf((int) Math.round(carbonEmission)));
                unit = UnitEnum.G;
            } else {
                // From 1000 upwards the value is shown in KG with one decimal, rounded half up.
                // Example: 10000 gives 2700, shown as "2.7" KG.
                BigDecimal bigDecimal = new BigDecimal(carbonEmission * 0.001D);
                carbonEmissionsInfo.setCarbonEmissionsValue(String.valueOf(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
                unit = UnitEnum.KG;
            }

            carbonEmissionsInfo.setUnit(unit);
            naviInfo.setCarbonEmissionsInfo(carbonEmissionsInfo);
        }

        // 更新步行步数
        if (NaviDatum.getInstance().guideStatus == GuideStatus.GUIDING && NaviDatum.getInstance().vehicleType == VehicleType.WALKING) {
            MapNaviLink mapNaviLink = getCurrentLink(naviInfo);
            if (mapNaviLink != null) {
                // 获取当前行驶过的距离
                int movedMilimeter = DrivenDistanceUtil.getDrivenDistance();
                // 判断是否是渡轮路段 更新路线开始距离
                if (ScaleFactors.scaleX != 0 && !mapNaviLink.isFerry()) {
                    // Leaving a ferry: the distance covered since the last sample is added to the
                    // excluded total and the anchor is cleared, so ScaleFactors.scaleX == 0 means
                    // "not on a ferry".
                    ScaleFactors.scaleY += movedMilimeter - ScaleFactors.scaleX;

                    ScaleFactors.scaleX = 0;
                }

                // Still on a ferry: the new ferry distance is excluded and the anchor moves to the
                // current distance. Example: a ferry entered at 1000 with samples at 1300 and then
                // 1500 leaves scaleY at 500.
                if (ScaleFactors.scaleX != 0) {
                    ScaleFactors.scaleY += movedMilimeter - ScaleFactors.scaleX;

                    ScaleFactors.scaleX = movedMilimeter;
                }

                // The first sample on a ferry only sets the anchor; nothing is excluded until the
                // next sample.
                if (mapNaviLink.isFerry() && ScaleFactors.scaleX == 0) {
                    ScaleFactors.scaleX = movedMilimeter;
                }

                // Steps are the driven distance minus everything covered on ferries, divided by
                // 0.75. Example: 2000 driven with 500 on a ferry gives 1500 / 0.75 = 2000 steps.
                naviInfo.setWalkStep((int) Math.round((movedMilimeter - ScaleFactors.scaleY) / 0.75));
            }
        }

        // 更新里程碑信息
        // 行驶模式
        if (NaviDatum.getInstance().guideStatus == GuideStatus.GUIDING && NaviDatum.getInstance().vehicleType != VehicleType.DRIVING) {
            if (naviPath != null) {
                List<Milestone> needShowMilestones = naviPath.getMilestoneList();

                // lastLinkIndex holds the index of the next milestone to pass. Once it reaches the
                // list size, no more milestones are checked.
                if (needShowMilestones.size() >= 1 && lastLinkIndex < needShowMilestones.size()) {
                    Milestone firstMilestone = CommonUtil.getElementAt(needShowMilestones, 0);
                    if (firstMilestone != null) {
                        // 获取当前行驶过的距离
                        double movedKMS = DrivenDistanceUtil.getDrivenDistance();
                        // The driven distance is converted with 0.001 for kilometres or
                        // 0.000621371 for miles before comparing it with milestone distances.
                        // Example: 2500 gives 2.5 km or about 1.55 mi.
                        double totalMile = movedKMS * (firstMilestone.getUnit() == UnitEnum.MILE ? 0.000621371f : 0.001f);
                        // 尚未经过第一个里程碑时从第一个开始判断
                        if (totalMile < firstMilestone.getDistance()) {
                            // While the first milestone is still ahead, the index is reset to 0.
                            // It stays -1 until that has happened once, so nothing is reported
                            // before then.
                            lastLinkIndex = 0;
                        }

                        if (lastLinkIndex != -1) {
                            Milestone milestone = CommonUtil.getElementAt(needShowMilestones, lastLinkIndex);
                            if (milestone != null) {
                                totalMile = movedKMS * (milestone.getUnit() == UnitEnum.MILE ? 0.000621371f : 0.001f);
                                if (totalMile >= milestone.getDistance()) {
                                    // At most one milestone is passed per update; if several were
                                    // crossed at once, the rest follow on later updates.
                                    lastLinkIndex += 1;
                                    CallbackDispatcher.getInstance().sendEventWithData(
                                            CallbackId.CALLBACK_ID_ONGETMILESTONEDISAPPEAR, milestone.getDistance());
                                }

                                LogUtil.appendAndLog(new StringBuilder().append("moveDist: ").append(movedKMS)
                                        .append(" needDisapperMilestoneIndex:"), lastLinkIndex, "updateMilestoneInfo");
                            }
                        }
                    }
                }
            }
        }

        int currentIndex = coreLocation.getLinkIdx();

        HashMap<Integer, List<Pair<Integer, Integer>>> mMap = NaviDatum.getInstance().alternateLinkPoints;
        //过期路线通知
        expiredRoute:
        if (0 != mMap.size()) {
            // Copies are iterated so that entries can be removed without touching the shared
            // tables. The live path table is replaced only once something has expired.
            HashMap<Integer, List<Pair<Integer, Integer>>> indexAlternateRoute = new HashMap<>(mMap);

            HashMap<Integer, MapNaviPath> currSelectRoute = NaviDatum.getInstance().getPaths();
            if (currSelectRoute != null && currSelectRoute.size() > 1) {
                HashMap<Integer, MapNaviPath> cloneCurrSelectRoute = new HashMap<>(currSelectRoute);
                Iterator<Map.Entry<Integer, List<Pair<Integer, Integer>>>> it = indexAlternateRoute.entrySet().iterator();
                List<Integer> expiredList = new ArrayList<>();

                boolean bExist = false;

                // Only connection points that the current link has reached or passed are checked.
                while (it.hasNext()) {
                    Map.Entry<Integer, List<Pair<Integer, Integer>>> entry = it.next();
                    //判断当前车道连接点是否已过
                    if (entry.getKey() <= currentIndex) {
                        int indexInvalidLink = entry.getKey();
                        LOG.warn(LOG_TAG, "indexInvalidLink:" + indexInvalidLink + ", indexCurrentLink:" + currentIndex);

                        float passDist2ConnectPoint = 0f;
                        HashMap<Integer, MapNaviPath> oldTable = NaviDatum.getInstance().getPaths();
                        if (oldTable != null) {
                            int myCurRouteId = NaviDatum.getInstance().routeId;
                            MapNaviPath oldRoute = oldTable.get(myCurRouteId);
                            if (oldRoute != null) {
                                boolean bGetOldLink = true;

                                // The distance past the connection point is the length of the old
                                // route's links from the connection link up to, but not including,
                                // the current link, plus the offset into the current link. If a
                                // link is missing, only the part summed so far is used.
                                for (int i = indexInvalidLink; i < currentIndex; i++) {
                                    MapNaviLink oldLink = CommonUtil.getElementAt(oldRoute.getAllLinks(), i);
                                    if (oldLink != null) {
                                        passDist2ConnectPoint += oldLink.getLength();
                                    } else {
                                        bGetOldLink = false;
                                        break;
                                    }
                                }

                                if (bGetOldLink) {
                                    MapNaviLink oldCurrentLink = CommonUtil.getElementAt(oldRoute.getAllLinks(), currentIndex);
                                    if (null != oldCurrentLink && oldCurrentLink.getCoords().size() != 0) {
                                        NaviLatLng matchPoint = coreLocation.getPosMatch();
                                        if (matchPoint == null) {
                                            LOG.error(LOG_TAG, "cal dist from invalid link pos null!");
                                        } else {
                                            double latitude = matchPoint.getLatitude();
                                            double longitude = matchPoint.getLongitude();
                                            boolean jniLoaded = NaviJniLoader.Holder.isLoaded;
                                            passDist2ConnectPoint +=
                                                    NaviJni.calcDistFromLinkStart(currentIndex, latitude, longitude);
                                        }
                                    }
                                }
                            } else {
                                LOG.warn(LOG_TAG,
                                        "oldRoute is null, paths size is :"
                                                + oldTable.size()
                                                + "myCurRouteId is :"
                                                + myCurRouteId);
                            }
                        }

                        List<Integer> curEntryRoute = new ArrayList<>();
                        for (int i = 0; i < entry.getValue().size(); i++) {
                            curEntryRoute.add(entry.getValue().get(i).first);
                        }
                        Set<Map.Entry<Integer, MapNaviPath>> myCurRoute = cloneCurrSelectRoute.entrySet();
                        if (myCurRoute.isEmpty()) {
                            // With no candidate paths left, the whole block is exited. This also
                            // skips publishing removals and resetting expiredChecked.
                            break expiredRoute;
                        }
                        for (Iterator<Map.Entry<Integer, MapNaviPath>> iterator = myCurRoute.iterator();
                             iterator.hasNext(); ) {
                            Map.Entry<Integer, MapNaviPath> curListEntry = iterator.next();
                            // The route being driven is never removed; only alternates listed for
                            // this connection point are.
                            if (curListEntry.getKey()
                                    != NaviDatum.getInstance().routeId
                                    && curEntryRoute.contains(curListEntry.getKey())) {
                                // Below 500 past the connection point, an alternate is removed
                                // only from 50 onwards and only if it is neither branch route of
                                // the current location; under 50 it stays. When expiredChecked is
                                // set, the else branch removes every matching alternate regardless
                                // of distance.
                                if (passDist2ConnectPoint < 500f
                                        && !NaviDatum.getInstance().expiredChecked) {
                                    if (passDist2ConnectPoint >= 50f
                                            && curListEntry.getKey()
                                            != coreLocation.getBranchRouteId1()
                                            && curListEntry.getKey() != coreLocation.getBranchRouteId2()) {
                                        iterator.remove();
                                        bExist = true;

                                        expiredList.add(curListEntry.getKey());
                                        LOG.info(LOG_TAG,
                                                "updateExpiredRoute path rmv:"
                                                        + entry.getKey()
                                                        + " routeId is :"
                                                        + curListEntry.getKey()
                                                        + ":"
                                                        + currentIndex);
                                    }
                                } else {
                                    iterator.remove();
                                    bExist = true;

                                    expiredList.add(curListEntry.getKey());
                                    LOG.info(LOG_TAG,
                                            "updateExpiredRoute path rmv:"
                                                    + entry.getKey()
                                                    + " routeId is :"
                                                    + curListEntry.getKey()
                                                    + ":"
                                                    + currentIndex);
                                }
                            }
                        }
                        // expiredList is shared across all connection points, so once any route
                        // has expired this stays true for later entries too.
                        if (!expiredList.isEmpty()) {
                            LOG.info(LOG_TAG, "updateExpiredRoute invalid table rmv:" + entry.getKey());
                            bExist = true;
                        }
                    }
                }

                // Removals are published to the route cache and, when driving, re-sent to the
                // native layer. All expired route ids are reported in one callback.
                if (bExist) {
                    NaviDatum.getInstance().routeCache.paths = cloneCurrSelectRoute;
                    LOG.info(LOG_TAG,
                            "updateExpiredRoute: new route size is "
                                    + NaviDatum.getInstance().getPaths().size());
                    //更新备选路线, 用于多路线切换
                    if (NaviDatum.getInstance().vehicleType == VehicleType.DRIVING) {
                        byte[] alternates = NaviDatum.getInstance().encodeAlternateRoutes();
                        boolean jniLoaded = NaviJniLoader.Holder.isLoaded;
                        //调用jni接口，更新备选路线
                        NaviJni.setAlternateRouteLinks(alternates);
                    }

                    CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_ONEXPIREDBACKUPROUTE, expiredList);
                }

                // Within 100 of the end of the path, backup routes are reported as ended. This
                // check runs only while more than one path exists.
                if (naviInfo.getPathRetainDistance() <= 100) {
                    callbackHost.onBackupRoutesRefreshed(NaviState.END);
                }

                // The flag forces removal for a single pass only.
                NaviDatum.getInstance().expiredChecked = false;
            }
        }

        updateRoadNameInfo(naviInfo);

        ArrayList<String> names = getRoadNames(naviInfo.getCurLink());

        // If the name list is empty before the turn point, the cached previous names are kept;
        // after the turn point, the names are cleared.
        if (names.size() <= 0) {
            if (!naviInfo.getTurnPointPassed()) {
                // show last road name
                NaviInfo navi = NaviDatum.getInstance().cachedNaviInfo;

                if (navi != null) {
                    naviInfo.setCurrentRoadNames(navi.getCurrentRoadNames());
                }
            } else { // passed turn-point
                // empty road-names
                names.clear();

                naviInfo.setCurrentRoadNames(names);
            }
        } else {
            naviInfo.setCurrentRoadNames(names);
        }

        // Road sign names and backgrounds are filled only for this turn direction type. If the
        // link lookup fails, both lists are set empty.
        if (naviInfo.getTurnRoadDirType() == 29) {
            int index = naviInfo.getCurLink();
            List<RoadSignInfo> roadSignInfos = new ArrayList<>();

            MapNaviLink link = CommonUtil.getElementAt(naviPath.getAllLinks(), index);
            if (link == null) {
                LOG.warn(LOG_TAG, "query road SN index error or value null:" + index);
            } else {
                roadSignInfos = link.getRoadSn();
            }

            ArrayList<String> roadNos = new ArrayList<>();
            ArrayList<String> roadBgs = new ArrayList<>();

            for (RoadSignInfo roadSignInfo : roadSignInfos) {
                roadNos.add(roadSignInfo.getSignName());
                roadBgs.add(roadSignInfo.getSignBgImgId());
            }

            naviInfo.setRoadNos(roadNos);
            naviInfo.setRoadBgs(roadBgs);
        }

        // Non-driving trips showing the end icon get icon type 15.
        if (NaviDatum.getInstance().vehicleType != VehicleType.DRIVING
                && StringUtils.strEquals("end.png", naviInfo.getIconId())) {
            naviInfo.setIconType(15);
        }

        // 隧道信息, 路段等级第5位为隧道标记
        tunnel:
        {
            // A tunnel is entered when bit 5 of the current link's grade is set and no tunnel is
            // being tracked yet. The surrounding run of tunnel links is measured once, on entry.
            if (!inTunnel) {
                int curGrade = getLinkGrade(naviInfo.getCurLink());
                if ((curGrade & (1 << 5)) != 0) {
                    if (null == naviPath || null == naviPath.getAllLinks()) {
                        break tunnel;
                    }

                    int endIdx = naviPath.getAllLinks().size();

                    int startIdx = 0;
                    int i = naviInfo.getCurLink();

                    // Walks back to the first non-tunnel link. If every link down to index 0 is a
                    // tunnel link, the tunnel starts at link 0.
                    for (; i >= 0; i--) {
                        curGrade = getLinkGrade(i);
                        if ((curGrade & (1 << 5)) == 0) {
                            startIdx = i + 1;
                            break;
                        }
                    }

                    int end = naviInfo.getCurLink();

                    // Walks forward to the first non-tunnel link, which becomes the exclusive end.
                    // If there is none, the end is the link count.
                    for (; end < endIdx; end++) {
                        curGrade = getLinkGrade(end);
                        if ((curGrade & (1 << 5)) == 0) {
                            endIdx = end;
                            break;
                        }
                    }

                    jamDistance = NaviRouteHelper.calcRouteDistance(naviPath, startIdx);
                    jamStartDistance = NaviRouteHelper.calcRouteDistance(naviPath, endIdx);
                    // prevDistance is the tunnel length taken from the two route distances, and
                    // curDistance is what remains of it past the driven distance. Both are clamped
                    // to 0 rather than going negative.
                    prevDistance =
                            jamStartDistance > jamDistance ? jamStartDistance - jamDistance : 0;
                    curDistance =
                            jamStartDistance > naviInfo.getPassedDist()
                                    ? jamStartDistance - (double) naviInfo.getPassedDist()
                                    : 0;
                    inTunnel = true;

                    // -1 marks "no tunnel". The state becomes 0 only on first entry and returns to
                    // -1 on exit.
                    if (tunnelState == -1) {
                        tunnelState = 0;
                    }

                    LogUtil.appendAndLog(StringBuilderFactory.newStringBuilder("updateTunnelInfo: ")
                                    .append(jamDistance)
                                    .append("-")
                                    .append(jamStartDistance)
                                    .append("-")
                                    .append(prevDistance)
                                    .append("-")
                                    .append(curDistance)
                                    .append("-")
                                    .append(inTunnel)
                                    .append("-"),
                            tunnelState, LOG_TAG);
                }
            }

            // While inside, only the remaining distance is refreshed; the start and end stay as
            // measured on entry.
            if (inTunnel) {
                int curGrade = getLinkGrade(naviInfo.getCurLink());
                if ((curGrade & (1 << 5)) != 0) {
                    curDistance =
                            jamStartDistance > (double) naviInfo.getPassedDist()
                                    ? jamStartDistance - (double) naviInfo.getPassedDist()
                                    : 0.0;
                }
            }

            // Leaving the tunnel clears every tunnel field, so the next tunnel is measured afresh.
            if (inTunnel) {
                int curGrade = getLinkGrade(naviInfo.getCurLink());
                if ((curGrade & (1 << 5)) == 0) {
                    tunnelState = -1;
                    prevDistance = 0;
                    curDistance = 0;
                    inTunnel = false;
                    jamDistance = 0;
                    jamStartDistance = 0;
                }
            }

            // These values are written on every update, so outside a tunnel the info carries -1,
            // 0, 0 and false.
            naviInfo.setTunnelType(tunnelState);
            naviInfo.setTunnelDist(prevDistance);
            naviInfo.setTunnelRetainDist(curDistance);
            naviInfo.setInTunnel(inTunnel);
        }

        // The update callback is sent before the static-info, service-area, waypoint, light,
        // divergent-point and location fields below are set on the same object.
        CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_ONNAVIINFOUPDATE, naviInfo);

        if (coreLocation != null) {
            boolean isMatchNavi = coreLocation.isMatchNaviPath();

            if (null != intersectionNotices && !intersectionNotices.isEmpty()) {
                for (IntersectionNotice intersectionNotice : intersectionNotices) {
                    // Cross images are shown only when matched to the path and not free driving. A
                    // notice whose switch tag is off also releases the image at its index minus
                    // one.
                    if (!freeDriving && isMatchNavi) {
                        LOG.info(LOG_TAG, StringBuilderFactory.newStringBuilder("Intersection notice: ")
                                .append(intersectionNotice.getIndex()).append(", ")
                                .append(intersectionNotice.isSwitchTag()).append(", ")
                                .append(intersectionNotice.getDisToManeuver()).toString());
                        //显示大图
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_SHOWCROSS, intersectionNotice);
                        //回收路口大图
                        if (!intersectionNotice.isSwitchTag()) {
                            releaseCrossImage(intersectionNotice.getType(), intersectionNotice.getIndex() - 1);
                        }
                    } else {
                        LOG.info(LOG_TAG, "Enter the FreeDriving state in the large image");
                    }
                }
            }

            IntersectionNotice notice = new IntersectionNotice();
            // A switched-off notice is sent to hide the image when free driving, or when off the
            // path with no notice list at all.
            if (freeDriving || (!isMatchNavi && null == intersectionNotices)) {
                notice.setSwitchTag(false);
                LOG.info(LOG_TAG, "Entering the FreeDriving State in the Process of Non-Large Image");
                CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_SHOWCROSS, notice);
            }
        }

        StaticInfoHolder sd = NaviDatum.getInstance().staticInfoHolder;

        if (sd != null) {
            // This runs before setCurLocation near the end, so getCurLocation still holds the
            // previous location here. Static info is updated only when the driven distance changed
            // since then, or when either location is missing.
            if (coreLocation == null
                    || naviInfo.getCurLocation() == null
                    || coreLocation.getDrivenDistance()
                    != naviInfo.getCurLocation().getDrivenDistance()) {
                NaviStaticInfoWTBT staticInfo = sd.staticInfo;
                if (null != staticInfo) {
                    staticInfo.onNaviInfoUpdate(naviInfo);
                }
            }
        }

        updateTunnelState(naviInfo);

        //更新当前导航路线的服务区信息
        if (naviPath != null) {
            List<FurnitureInfo> allServiceAreaInfos = naviPath.getServerAreas();

            if (allServiceAreaInfos != null && !allServiceAreaInfos.isEmpty()) {
                List<FurnitureInfo> remainingPoints = new ArrayList<>();

                for (FurnitureInfo info : allServiceAreaInfos) {
                    // skip pass-by service area
                    if (info.getDist2begin() < naviInfo.getPassedDist()) {
                        continue;
                    }

                    FurnitureInfo sp = new FurnitureInfo(info);

                    // Example: an area at 5000 with 3200 passed gets 1800.
                    sp.setDist2Event(info.getDist2begin() - (int) naviInfo.getPassedDist());

                    remainingPoints.add(sp);
                }

                naviInfo.setRemainingServiceAreas(remainingPoints);

                if (remainingPoints.size() > 0) {
                    LOG.info(LOG_TAG, "remaining service area size: " + remainingPoints.size());
                }
            }
        }

        //判断 关注的服务区 是否播报服务区到达提示
        int routeId = NaviDatum.getInstance().routeId;
        PriorityBlockingQueue<NaviBroadInfo> priorityQueue = NaviDatum.getInstance().broadInfoQueue;

        List<FurnitureInfo> temListPoint = AttentionServerAreaManager.attentionAreas.get(routeId);
        // With no attention areas, the loop runs over an empty list.
        if (null == temListPoint || temListPoint.size() <= 0) {
            temListPoint = new LinkedList<>();
        }

        for (FurnitureInfo item : temListPoint) {
            MapNaviLink temlink = getCurrentLink(naviInfo);

            double dist;
            if (temlink == null) {
                dist = 0.0;
            } else {
                int grade = temlink.getGrade();

                SupportedUnit unit = SupportedUnit.getByCode(NaviSettings.unitType);
                if (unit == null) {
                    unit = SupportedUnit.METRIC;
                }

                // The prompt lead distance depends on bit 0 of the link grade and on the unit
                // setting. Metric uses 1000 or 500; imperial uses 0.5 or 0.25 times 1609.344, i.e.
                // 804.672 or 402.336. With no current link, the lead is 0.
                dist = unit.equals(SupportedUnit.IMPERIAL)
                        ? ((grade & 1) == 1 ? 0.5 : 0.25) * 1609.344
                        : ((grade & 1) == 1 ? 1000.0 : 500.0);
            }

            // A prompt fires once the passed distance comes within the lead of the area. Only
            // areas further from the start than the lead can prompt.
            if (item.getDist2begin() > dist) {
                if (item.getDist2begin() - dist < naviInfo.getPassedDist()) {
                    String tip = TemplateConfigHolder.loadEventPhrases().serviceAreaTip;

                    if (null == tip) {
                        tip = "Passing by is about to arrive at the service area where you added a reminder";
                    }

                    NaviBroadInfo serviceNaviInfo = new NaviBroadInfo();
                    serviceNaviInfo.setBroadString(tip);
                    serviceNaviInfo.setTtsType(202);
                    serviceNaviInfo.setMyDist2Start((float) naviInfo.getPassedDist());
                    serviceNaviInfo.setMyDist2Event((int) dist);
                    serviceNaviInfo.setType(GuideType.SERVICE_AREA.getType());

                    if (!tip.equals("")) {
                        int priority = serviceNaviInfo.getTtsType();

                        // The prompt is queued only if neither queue already holds an equal entry.
                        // The id is assigned after this check.
                        if (!priorityQueue.contains(serviceNaviInfo) && !broadQueue.contains(serviceNaviInfo)) {
                            LOG.info(LOG_TAG,
                                    "addServiceNaviString="
                                            + tip
                                            + ",priority="
                                            + priority
                                            + ",dist2event="
                                            + serviceNaviInfo.getMyDist2Event()
                                            + ",dist2start="
                                            + serviceNaviInfo.getMyDist2Start());

                            serviceNaviInfo.setId(BroadIdGenerator.generateRequestId());
                            priorityQueue.offer(serviceNaviInfo);
                        }
                    }
                    // The area is removed after prompting and the loop stops, so there is at most
                    // one prompt per update.
                    AttentionServerAreaManager.Holder.INSTANCE.removeAttention(routeId, item);
                    break;
                }
            }

            // Areas within the lead that did not prompt are still removed, so they never prompt
            // later.
            if (item.getDist2begin() - dist < naviInfo.getPassedDist()) {
                AttentionServerAreaManager manager = AttentionServerAreaManager.Holder.INSTANCE;
                if (manager.containsArea(routeId, item)) {
                    manager.removeAttention(routeId, item);
                }
            }
        }

        //判断 是否经过途经点
        if (lastWayPointIndex < passbyWayPointCount && lastWayPointIndex < naviPath.getWayPoint().size()) {
            // Converts the passed waypoint's index on this path into its index in the global list.
            // Example: with 5 global waypoints, 3 on this path and the first passed, the result is
            // 5 - 3 + 0 = 2.
            int finishIndex =
                    NaviDatum.getInstance().wayPoints.size()
                            - naviPath.getWayPoint().size()
                            + (passbyWayPointCount - 1);

            LOG.info(LOG_TAG,
                    "WayPoint pass curPath index(from 0): "
                            + passbyWayPointCount
                            + " curPath wayPoint size: "
                            + naviPath.getWayPoint().size()
                            + " global index"
                            + finishIndex
                            + " global wayPoint size: "
                            + NaviDatum.getInstance().wayPoints.size());

            CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_ONARRIVEDWAYPOINT, finishIndex);
            // Recording the count makes the callback fire only when the passed count grows.
            lastWayPointIndex = passbyWayPointCount;
        }

        if (naviPath != null) {
            int curIndex = naviInfo.getCurLink();
            // Counts links with traffic lights from the current link, inclusive, to the end of the
            // path.
            if (curIndex >= 0 && curIndex < naviPath.getAllLinks().size()) {
                int lightNum = 0;
                for (int i = curIndex; i < naviPath.getAllLinks().size(); ++i) {
                    MapNaviLink temLink = CommonUtil.getElementAt(naviPath.getAllLinks(), i);

                    if (temLink != null && temLink.getTrafficLights()) {
                        lightNum++;
                    }
                }

                naviInfo.setRemainLightNum(lightNum);
            }
        }

        // Keep this after the static-info check above, which compares against the previous
        // location stored here.
        naviInfo.setCurLocation(coreLocation);

        HashMap<Integer, Double> mapLinkLengths = NaviDatum.getInstance().linkLengths;
        int tmpRouteId = NaviDatum.getInstance().routeId;
        double passedDist = naviInfo.getPassedDist();

        Iterator<Map.Entry<Integer, Double>> iter1 = mapLinkLengths.entrySet().iterator();

        HashMap<Integer, Double> mapDisToBackupDptPoint = new HashMap<>();

        //calculate distance to divergent point of backup routes
        while (iter1.hasNext()) {
            Map.Entry<Integer, Double> entry = iter1.next();

            // Only alternates still present in the paths table get a distance, and those already
            // past are left out. Example: a divergent point at 3000 with 2200 passed gives 800.
            if (entry.getKey() != tmpRouteId
                    && NaviDatum.getInstance().getPaths().containsKey(entry.getKey())) {
                double dist = entry.getValue() - passedDist;

                if (dist < 0) {
                    continue;
                }

                mapDisToBackupDptPoint.put(entry.getKey(), dist);
            }
        }

        naviInfo.setDisToBackupDivergentPoint(mapDisToBackupDptPoint);

        if (NaviDatum.getInstance().vehicleType == VehicleType.DRIVING) {
            // A driving route under 1000 for which isGpsResumeFromAcc50OrWorse holds queues a
            // refresh reminder unless isPlayToolRemindInManualRefresh is set. Its distance to the
            // event is the shortfall. Example: a total of 400 gives 600.
            if (!(NaviDatum.getInstance().staticInfoHolder.getTotalDist() >= 1000)
                    && naviInfo.isGpsResumeFromAcc50OrWorse()) {
                boolean isPlayToolRemindInManualRefresh =
                        NaviDatum.getInstance().isPlayToolRemindInManualRefresh;
                if (!isPlayToolRemindInManualRefresh) {
                    NaviBroadInfo naviBroadInfo = new NaviBroadInfo();
                    naviBroadInfo.setBroadString("");
                    naviBroadInfo.setTtsType(13);
                    naviBroadInfo.setMyDist2Event(
                            (int) (1000 - NaviDatum.getInstance().staticInfoHolder.getTotalDist()));
                    naviBroadInfo.setMyDist2Start((float) naviInfo.getPassedDist());
                    naviBroadInfo.setType(GuideType.MANUALLY_REFRESH_REMIND.getType());
                    naviBroadInfo.setId(BroadIdGenerator.generateRequestId());
                    LOG.info(LOG_TAG, "Add manually refresh route remind, broadId: " + naviBroadInfo.getId());
                    NaviRouteHelper.addBroadInfo(naviBroadInfo);
                }
            }
        }

        updateCameraInfo(naviInfo);

        return naviInfo;
    }
}
