package com.huawei.hms.navi.navisdk;
import android.os.SystemClock;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.ManeuverType;
import com.huawei.hms.navi.navibase.enums.RoadFurnitureType;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.ConditionSpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.FurnitureInfo;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.IntersectionNotice;
import com.huawei.hms.navi.navibase.model.LaneInfo;
import com.huawei.hms.navi.navibase.model.MapNaviCross;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.SpeedInfo;
import com.huawei.hms.navi.navibase.model.ZoomPoint;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.BroadDistanceEnum;
import com.huawei.navi.navibase.service.jni.NaviJni;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;

public final class NaviInfoProcess {
    public NaviLatLng mCurrentLatLng;
    public NaviLatLng mCurrentLocation;
    public NaviLatLng mDestLatLng;
    public NaviLatLng mLatLng;
    public float mSpeed = 0.0F;
    public List<IntersectionNotice> intersectionNotices = null;
    public List<IntersectionNotice> lastIntersectionNotice = null;
    public IntersectionNotice lastNotice = null;
    public CoreLocation coreLocation = null;
    public LaneInfo laneInfo = null;
    public boolean hasPassMsg = false;
    public ZoomPoint previewZoomPoint = null;
    public List<FurnitureInfo> curFurnitureInfoList = null;
    public ArrayList furnitureIndexs = new ArrayList<>();
    public boolean growTag = false;
    public ArrayList<NaviBroadInfo> historyDatumInfo = null;
    public RouteReplan.NaviRequest naviRequest = null;
    public boolean arrived = false;
    public NaviInfo oldNaviInfo = null;
    public int passedStop = 0;
    public RouteReplan.ForeverInfo LastReplanForeverInfo = null;
    public RouteReplan.IsaInfo LastIsaReplanInfo = null;
    public boolean isRemoveFound = false;
    public NaviInfo srcPassNavi = null;
    public int srcNaviInfo = 0;
    public int lastLinkIdx = -1;
    public int limitSp = -1;
    public long naviLimitSpTime = 0L;
    public int lastWayPoint = 0;
    public int roadSpeed = -1;
    public boolean speedFurnitureInfoElec = false;
    public float lastJam = -1.0F;
    public int cruiseSpeed = 0;
    public volatile int sequence = 6;
    public HashMap incidentJamTS = new HashMap<>();
    public int maxLimitSpeed = 0;
    public boolean isSpeedLimitBegin = false;
    public boolean forNaviMap = false;
    public int zoneNum = -1;
    public boolean cruiseSpeedBool = false;
    public long lastTimeUpdate = 0L;
    public String tempResolveText = null;
    public boolean isFirstCallback = false;
    public int lastCurLinkIdx = -1;
    public boolean freeDriving = false;
    public volatile NaviBroadInfo lastBroadInfo = new NaviBroadInfo();
    public volatile long lastBroadTime = 0L;
    public CopyOnWriteArrayList broadQueue = new CopyOnWriteArrayList<>();
    public BaseNaviManager mCallBackHost = null;
    public SpeedInfo mSpeedInfo = new SpeedInfo();
    public ArrayList mRoadFurnitureInfos = new ArrayList<>();
    public ArrayList furnitureInfoSet = new ArrayList<>();
    public int incidentDatumFactors = 0;
    public boolean isLineLimitSpeedInfo = false;
    public boolean extendRoadInfo = false;
    public String cachedText = "";
    public int mIgnoreBroadInfoCount = 0;
    public boolean mNeedReset = false;
    public boolean cruiseSpeedBoolPrev = false;
    public int is2Passed = -1;
    public double curRemainDist = 0.0;
    public double lastRemainDist = 0.0;
    public boolean haveSetFloyd = false;
    public double floydDist = 0.0;
    public double curLinkDist = 0.0;
    public MapNaviPath mNaviPath;
    public String mCountryCode;

    public NaviInfoProcess(BaseNaviManager naviManager) {
        mCallBackHost = naviManager;
        // While rerouting, the selected path is followed instead of the current one.
        extendRoadInfo = NaviDatum.getInstance().isRerouting();
        isLineLimitSpeedInfo = NaviDatum.getInstance().isLineLimitSpeed();
        MapNaviPath currentPath;
        if (extendRoadInfo) {
            currentPath = NaviDatum.getInstance().getSelectedPath();
        } else {
            currentPath = NaviDatum.getInstance().getCurrentPath();
        }
        mNaviPath = currentPath;
        // The country code is taken from the first link and is set only when the path has one.
        MapNaviLink firstLink = CommonUtil.getOrNull(currentPath.getAllLinks(), 0);
        if (firstLink != null) {
            mCountryCode = firstLink.getCountryCode();
            NaviLog.Logger.info("NaviInfoProcess",
                    StringBuilderUtil.create("current guide need to adjust speed: ").append(mCountryCode.equals("chn")).toString());
        }
    }

    public static void applyConditionSpeedLimit(NaviInfoProcess process, List list, ConditionSpeedLimitInfo info) {
        process.updateConditionSpeedLimit(list, info);
    }

    public final void addBroadInfo(NaviBroadInfo naviBroadInfo) {
        // Null items and empty broadcast strings are ignored.
        if (naviBroadInfo != null && !StringUtils.strEquals(naviBroadInfo.getBroadString(), "")) {
            this.lastBroadInfo = naviBroadInfo;
            this.broadQueue.add(naviBroadInfo);
            // elapsedRealtime is monotonic, so the last-broadcast time is not affected by wall
            // clock changes.
            this.lastBroadTime = SystemClock.elapsedRealtime();
        }
    }

    public final void updateAutoZoom() {
        if (this.previewZoomPoint == null) {
            return;
        }
        NaviLog.Logger.info("NaviInfoProcess", StringBuilderUtil.create("AutoZoom update autoZoom info: ").append(this.previewZoomPoint.getType()).toString());
        ZoomPoint zoomPoint = this.previewZoomPoint;
        // The maneuver type is derived from the maneuver id before the zoom point is dispatched.
        zoomPoint.setManeuverType(ManeuverType.getValue(zoomPoint.getManeuverId()));
        CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_AUTOZOOM, this.previewZoomPoint);
    }

    public final void updateIntersectionNotices(NaviInfo naviInfo) {
        if (this.lastIntersectionNotice != null && NaviSettings.isAutoReroute) {
            CoreLocation location = this.coreLocation;
            int matched;
            if (location != null && location.isMatchNaviPath()) {
                matched = 1;
            } else {
                matched = 0;
            }
            // Crossing graphics are hidden while free driving or when the location is not matched
            // to the path.
            CrossGraphicUtils.crossingHidden = this.freeDriving || matched == 0;
            if (this.lastNotice != null) {
                MapNaviCross cross = CommonUtil.getOrNull(this.mNaviPath.getCrosses(), this.lastNotice.getIndex());
                // Only a crossing in status 4 is closed. Moving it to status 5 and clearing
                // lastNotice keeps it from being closed again. The image is released at the notice
                // index minus one.
                if (cross != null && cross.getStatus() == 4 && (this.freeDriving || matched == 0)) {
                    NaviLog.Logger.info("NaviInfoProcess", "Free driving in the crossing, close the image");
                    this.lastNotice.setSwitchTag(false);
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_SHOWCROSS, this.lastNotice);
                    cross.setStatus(5);
                    releaseCrossImage(this.lastNotice.getType(), this.lastNotice.getIndex() - 1);
                    this.lastNotice = null;
                }
            }
            NaviInfoProcess process = this;
            this.lastIntersectionNotice.forEach(notice -> process.handleCrossing(naviInfo, notice));
        }
    }

    public final void updateFurnitureInfo(NaviInfo naviInfo) {
        // For non-driving vehicles, the next turn point is added as a furniture item.
        if (NaviDatum.getInstance().vehicleType != VehicleType.DRIVING) {
            FurnitureInfo distanceAndRoadNameForNextTurnPoint = this.mNaviPath.getDistanceAndRoadNameForNextTurnPoint(naviInfo);
            if (distanceAndRoadNameForNextTurnPoint != null) {
                if (this.curFurnitureInfoList == null) {
                    this.curFurnitureInfoList = new ArrayList<>();
                }
                this.curFurnitureInfoList.add(distanceAndRoadNameForNextTurnPoint);
            }
        }
        MapNaviPath path = this.mNaviPath;
        // Only one new railway is added per call. growTag then blocks further railways until a
        // railway item with its switch tag off is processed below. furnitureIndexs keeps any
        // railway from being added twice.
        if (path != null && path.getRailways() != null && path.getRailways().size() > 0 && !this.growTag) {
            List<FurnitureInfo> railways = path.getRailways();
            for (int i = 0; i < railways.size(); i++) {
                FurnitureInfo railway = CommonUtil.getOrNull(railways, i);
                if (railway != null && !this.furnitureIndexs.contains(i)) {
                    if (this.curFurnitureInfoList == null) {
                        this.curFurnitureInfoList = new ArrayList<>();
                    }
                    this.curFurnitureInfoList.add(railway);
                    this.furnitureIndexs.add(Integer.valueOf(i));
                    this.growTag = true;
                    break;
                }
            }
        }
        // keep only the first zone camera end
        if (this.curFurnitureInfoList != null) {
            // Order is kept. Only the second and later ZONE_CAMERA_END entries are dropped.
            ArrayList<FurnitureInfo> filteredList = new ArrayList<>();
            boolean hasZoneEnd = false;
            for (FurnitureInfo furnitureInfo : this.curFurnitureInfoList) {
                if (!hasZoneEnd && furnitureInfo.getType() == RoadFurnitureType.ZONE_CAMERA_END) {
                    filteredList.add(furnitureInfo);
                    hasZoneEnd = true;
                } else if (furnitureInfo.getType() != RoadFurnitureType.ZONE_CAMERA_END) {
                    filteredList.add(furnitureInfo);
                }
            }
            this.curFurnitureInfoList = filteredList;
        }
        List<FurnitureInfo> furnitureList = this.curFurnitureInfoList;
        if (furnitureList == null) {
            return;
        }
        // drop a speed limit sign together with its matching speed limit end
        boolean hasLimitSign = false;
        int limitSignIndex = 0;
        // furnitureList is the same list as curFurnitureInfoList, so the bound tracks the removals
        // made below. An end pairs with the most recent sign seen; an end with no open sign is
        // kept.
        for (int i = 0; i < furnitureList.size(); i++) {
            FurnitureInfo furnitureInfo = CommonUtil.getOrNull(this.curFurnitureInfoList, i);
            if (furnitureInfo != null) {
                if (furnitureInfo.getType().equals(RoadFurnitureType.LIMIT_SIGNAGE)) {
                    hasLimitSign = true;
                    limitSignIndex = i;
                } else if (furnitureInfo.getType().equals(RoadFurnitureType.SPEED_LIMIT_END) && hasLimitSign) {
                    this.curFurnitureInfoList.remove(i);
                    this.curFurnitureInfoList.remove(limitSignIndex);
                    hasLimitSign = false;
                    // Both items are removed, the end at i first so that limitSignIndex (always
                    // lower) still points at the sign. The list shrinks by two, so stepping back
                    // two makes the loop's i++ land on the item that followed the end. For [A,
                    // SIGN, B, END, C], i=3 becomes 1, then 2, which now holds C.
                    i -= 2;
                }
            }
        }
        Iterator<FurnitureInfo> it = this.curFurnitureInfoList.iterator();
        while (it.hasNext()) {
            FurnitureInfo next = it.next();
            if (next.getType().equals(RoadFurnitureType.LIMIT_SIGNAGE) || next.getType().equals(RoadFurnitureType.SPEED_LIMIT_END)) {
                if (naviInfo != null) {
                    this.mSpeedInfo.setSpeedUnit(naviInfo.getSpeedInfo().getSpeedUnit());
                    if (next.getType() == RoadFurnitureType.LIMIT_SIGNAGE) {
                        this.mSpeedInfo.setSpeedValue(next.getSpeedLimitInfo());
                        this.speedFurnitureInfoElec = true;
                    }
                    if (next.getType() == RoadFurnitureType.SPEED_LIMIT_END) {
                        int speed = this.roadSpeed;
                        if (speed > 0) {
                            this.mSpeedInfo.setSpeedValue(speed);
                        } else {
                            // With no positive road speed to fall back to, the speed value is set
                            // to -1 after a limit ends.
                            this.mSpeedInfo.setSpeedValue(-1.0f);
                        }
                        this.speedFurnitureInfoElec = false;
                    }
                } else {
                    NaviLog.Logger.warn("NaviInfoProcess", "updateLineLimitSpeedInfo naviInfo or furnitureInfo is null");
                }
                // Speed limit signs and ends are used up here. They only update mSpeedInfo and are
                // never sent with the furniture callback.
                it.remove();
            } else {
                if (next.getType() == RoadFurnitureType.ZONE_CAMERA_END) {
                    // Distance left to the zone end, clamped at zero and truncated. For example,
                    // dist2begin 1250.7 with 1000 passed gives 250.
                    double dist2begin = next.getDist2begin() - naviInfo.getPassedDist();
                    if (dist2begin < 0.0d) {
                        dist2begin = 0.0d;
                    }
                    next.setDist2Event((int) dist2begin);
                }
                // An unswitched zone start opens a zone. It records the remaining path distance,
                // the time, and the zone's limit speed.
                if (next.getType() == RoadFurnitureType.ZONE_CAMERA_START && !next.isSwitchTag()) {
                    this.limitSp = naviInfo.getPathRetainDistance();
                    this.naviLimitSpTime = System.currentTimeMillis();
                    this.isSpeedLimitBegin = true;
                    this.forNaviMap = true;
                    this.maxLimitSpeed = next.getSpeedLimitInfo();
                    LogAppendUtil.logWithValue(StringBuilderUtil.create("enter a zone, currentZoneLimitSpeed: "), this.maxLimitSpeed, "NaviInfoProcess");
                }
                // An unswitched zone end closes the zone and resets the zone limit state.
                if (next.getType() == RoadFurnitureType.ZONE_CAMERA_END && !next.isSwitchTag()) {
                    this.limitSp = -1;
                    this.isSpeedLimitBegin = false;
                    this.forNaviMap = false;
                    this.maxLimitSpeed = 0;
                    NaviLog.Logger.info("NaviInfoProcess", "quit a zone");
                }
                if (next.getType() == RoadFurnitureType.RAILWAY && !next.isSwitchTag()) {
                    this.growTag = false;
                }
                if (this.mNaviPath != null) {
                    int linkIndex = next.getLinkIndex();
                    next.setRelativeCoord(this.mNaviPath.getFullScreenRelativeCoodinate(linkIndex, next.getCoordPercent()));
                } else {
                    NaviLog.Logger.warn("NaviInfoProcess", "updateFurnitureBubble naviInfo or naviPath is null");
                }
            }
        }
        // curFurnitureInfoList is not cleared, so the items left in it are processed again on the
        // next call.
        ArrayList updatedList = new ArrayList<>();
        for (FurnitureInfo furnitureInfo : this.curFurnitureInfoList) {
            // A zone end with its switch tag set is sent only while inside a zone (forNaviMap).
            if (this.forNaviMap || furnitureInfo.getType() != RoadFurnitureType.ZONE_CAMERA_END || !furnitureInfo.isSwitchTag()) {
                // is2Passed latches on the first tunnel or tunnel group seen and is not changed
                // again while it is not -1.
                if (this.is2Passed == -1) {
                    if (furnitureInfo.getType() == RoadFurnitureType.TUNNEL) {
                        this.is2Passed = 0;
                    }
                    if (furnitureInfo.getType() == RoadFurnitureType.TUNNEL_GROUP) {
                        this.is2Passed = 1;
                    }
                }
                if (furnitureInfo.getType() == RoadFurnitureType.ZONE_CAMERA_END) {
                    if (furnitureInfo.isSwitchTag()) {
                        // zoneNum holds the remaining zone distance only for a switched zone end.
                        // Otherwise it is -1.
                        this.zoneNum = furnitureInfo.getDist2Event();
                    } else {
                        this.zoneNum = -1;
                    }
                    LogAppendUtil.logWithValue(StringBuilderUtil.create("curSpeedLimitZoneRetainDistance is: "), this.zoneNum, "NaviInfoProcess");
                }
                updatedList.add(furnitureInfo);
                NaviLog.Logger.info("NaviInfoProcess", "update furnitureInfo info, type = " + furnitureInfo.getType() + " switch = " + furnitureInfo.isSwitchTag() + " dist2Event = " + furnitureInfo.getDist2Event() + " dist2begin = " + furnitureInfo.getDist2begin() + " speedLimitInfo = " + furnitureInfo.getSpeedLimitInfo() + " linkIndex = " + furnitureInfo.getLinkIndex() + " relativeCrd = " + furnitureInfo.getRelativeCoord() + " orientation = " + furnitureInfo.getOrientation() + " coordPercent = " + furnitureInfo.getCoordPercent() + " tollCount = " + furnitureInfo.getTollCount() + " tollRate = " + furnitureInfo.getTollRate());
            }
        }
        // Nothing is dispatched when every item was consumed or filtered out.
        if (updatedList.isEmpty()) {
            return;
        }
        CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_UPDATEFURNITUREINFO, updatedList.toArray(new FurnitureInfo[0]));
    }

    public final void updateIncidentInfo(NaviInfo naviInfo) {
        MapNaviPath mapNaviPath = this.mNaviPath;
        if (mapNaviPath == null || naviInfo == null) {
            return;
        }
        List<Incident> incidents = mapNaviPath.getIncidents();
        if (incidents.isEmpty()) {
            return;
        }
        ArrayList nearIncidents = new ArrayList<>();
        ArrayList passedIncidents = new ArrayList<>();
        ArrayList pendingIncidents = new ArrayList<>();
        for (Incident incident : incidents) {
            if (incident != null) {
                List<Integer> linkIndexes = incident.getLinkIndexes();
                if (!linkIndexes.isEmpty()) {
                    Integer firstLinkIndex = CommonUtil.getOrNull(linkIndexes, 0);
                    if (firstLinkIndex == null) {
                        // A missing first link index or point stops the whole update, not just
                        // this incident. Later incidents and every callback below are skipped for
                        // this call.
                        return;
                    }
                    double disToStart = incident.getDisToStart();
                    // -1 marks a distance not yet known. It is computed once from the first point
                    // and cached on the incident.
                    if (disToStart == -1.0d) {
                        NaviLatLng firstPoint = CommonUtil.getOrNull(incident.getPoints(), 0);
                        if (firstPoint == null) {
                            NaviLog.Logger.warn("NaviInfoProcess", "updateIncidentInfo naviLatLng is null");
                            return;
                        }
                        int intValue = firstLinkIndex;
                        double latitude = firstPoint.getLatitude();
                        double longitude = firstPoint.getLongitude();
                        boolean jniLoaded = JniLoader.Status.isLoaded;
                        disToStart = NaviJni.calcDistFromStart(intValue, latitude, longitude);
                        incident.setDisToStart(disToStart);
                    }
                    List<MapNaviLink> allLinks = this.mNaviPath.getAllLinks();
                    List<Integer> incidentLinkIndexes = incident.getLinkIndexes();
                    if (!allLinks.isEmpty() && incidentLinkIndexes != null) {
                        Integer startIndex = CommonUtil.getOrNull(incidentLinkIndexes, 0);
                        Integer endIndex = (Integer) ListElementUtil.getElementFromEnd(incidentLinkIndexes, 1, incidentLinkIndexes);
                        if (startIndex != null && endIndex != null) {
                            MapNaviLink startLink = CommonUtil.getOrNull(allLinks, startIndex.intValue());
                            MapNaviLink endLink = CommonUtil.getOrNull(allLinks, endIndex.intValue());
                            if (startLink != null && endLink != null) {
                                // The coordinate range runs from the begin index of the first link
                                // to the end index of the last link.
                                incident.setSdPlusStartIndex(startLink.getCrdBegIndex());
                                incident.setSdPlusEndIndex(endLink.getCrdEndIndex());
                            }
                        }
                    }
                    double remainDist = disToStart - naviInfo.getPassedDist();
                    // Only incidents not yet marked as passed are considered. The near window is 0
                    // to 2000, in the same unit as the passed distance.
                    if (incident.getIfPass() == 0) {
                        pendingIncidents.add(incident);
                        if (remainDist > 0.0d && remainDist < 2000.0d) {
                            nearIncidents.add(incident);
                        }
                        if (remainDist < 0.0d) {
                            passedIncidents.add(incident);
                        }
                    }
                } else {
                    return;
                }
            }
        }
        if (!this.isLineLimitSpeedInfo || NaviSettings.zoomEnabled) {
            Set<String> incidentIdSet = this.mNaviPath.getIncidentIdSet();
            double passedDist = naviInfo.getPassedDist();
            List<MapNaviLink> allLinks = this.mNaviPath.getAllLinks();
            if (allLinks != null && allLinks.size() != 0) {
                PriorityBlockingQueue<NaviBroadInfo> queue = NaviDatum.getInstance().broadPlay;
                NaviItems.EventPhrases eventPhrases = VoicePhraseManager.loadEventPhrases();
                for (Incident incident : (ArrayList<Incident>) pendingIncidents) {
                    Integer firstLinkIndex = CommonUtil.getOrNull(incident.getLinkIndexes(), 0);
                    if (firstLinkIndex == null) {
                        // A missing link stops queuing for the remaining incidents.
                        break;
                    }
                    MapNaviLink link = CommonUtil.getOrNull(allLinks, firstLinkIndex.intValue());
                    if (link == null) {
                        break;
                    }
                    SupportedUnit byCode = SupportedUnit.getByCode(NaviSettings.unitType);
                    if (byCode == null) {
                        byCode = SupportedUnit.METRIC;
                    }
                    // Bit 0 of the grade marks a highway. Together with the unit setting, it picks
                    // the broadcast distance. An unknown unit code falls back to metric.
                    boolean isHighway = (link.getGrade() & 1) == 1;
                    double broadDistance = isHighway ? byCode == SupportedUnit.METRIC ? BroadDistanceEnum.INCIDENT_BROAD.getMetricHighway() : BroadDistanceEnum.INCIDENT_BROAD.getImperialHighway() : byCode == SupportedUnit.METRIC ? BroadDistanceEnum.INCIDENT_BROAD.getMetricNormal() : BroadDistanceEnum.INCIDENT_BROAD.getImperialNormal();
                    double remainDist = incident.getDisToStart() - passedDist;
                    if (remainDist > 0.0d && remainDist < broadDistance && !incidentIdSet.contains(incident.getIncidentId())) {
                        // The id is recorded before the phrase lookup, so each incident is
                        // considered for speech at most once per path, even when no phrase is
                        // found.
                        incidentIdSet.add(incident.getIncidentId());
                        // The phrase lookup tries the incident type first, then the event code. An
                        // empty result skips the broadcast.
                        String broadString = (String) eventPhrases.typeMessages.get(incident.getType());
                        if (broadString == null) {
                            broadString = (String) eventPhrases.eventCodeMessages.get(incident.getEventCode());
                            if (broadString == null) {
                                broadString = "";
                            }
                        }
                        if (broadString.length() == 0) {
                            continue;
                        }
                        NaviBroadInfo naviBroadInfo = new NaviBroadInfo();
                        naviBroadInfo.setBroadString(broadString);
                        naviBroadInfo.setTtsType(102);
                        naviBroadInfo.setMyDist2Event((int) remainDist);
                        naviBroadInfo.setMyDist2Start((float) passedDist);
                        naviBroadInfo.setType(GuideType.TRAFFIC_INCIDENT.getType());
                        naviBroadInfo.setId(RequestIdGenerator.nextId());
                        queue.offer(naviBroadInfo);
                    }
                }
            }
        }
        Iterator nearIterator = nearIncidents.iterator();
        while (nearIterator.hasNext()) {
            Incident nearIncident = (Incident) nearIterator.next();
            // The callback fires only while ifCallback is 1. It is cleared on every entry with the
            // same id, so a duplicate entry does not fire again.
            if (nearIncident.getIfCallback() == 1) {
                CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_ONINCIDENTUPDATE, nearIncident);
                for (Incident incident : incidents) {
                    if (StringUtils.strEquals(incident.getIncidentId(), nearIncident.getIncidentId())) {
                        incident.setIfCallback(0);
                    }
                }
            }
            nearIncident.setIfCallback(0);
        }
        Iterator passedIterator = passedIncidents.iterator();
        while (passedIterator.hasNext()) {
            Incident passedIncident = (Incident) passedIterator.next();
            for (Incident incident : incidents) {
                // Marking every entry with the same id as passed removes it from pendingIncidents
                // on later calls, so each passed incident is reported once.
                if (StringUtils.strEquals(incident.getIncidentId(), passedIncident.getIncidentId())) {
                    incident.setIfPass(1);
                }
            }
            passedIncident.setIfPass(1);
            CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_ONINCIDENTUPDATE, passedIncident);
        }
        MapNaviPath jamPath = this.mNaviPath;
        if (jamPath == null) {
            return;
        }
        List<Incident> jamIncidents = jamPath.collecJamIncidents();
        if (ListUtil.isEmpty(jamIncidents)) {
            return;
        }
        int curLink = naviInfo.getCurLink();
        MapNaviLink curNaviLink = (MapNaviLink) this.mNaviPath.getAllLinks().get(curLink);
        NaviLatLng coord = NaviDatum.getInstance().location.getCoord();
        double latitude = coord.getLatitude();
        double longitude = coord.getLongitude();
        boolean jniLoaded = JniLoader.Status.isLoaded;
        // Jam distances are measured from the current location projected on the current link, not
        // from the passed distance.
        double calcDistFromStart = NaviJni.calcDistFromStart(curLink, latitude, longitude);
        for (int i = 0; i < jamIncidents.size(); i++) {
            Incident jamIncident = CommonUtil.getOrNull(jamIncidents, i);
            // A null jam entry ends the loop.
            if (jamIncident == null) {
                return;
            }
            double remainDist = jamIncident.getDisToStart() - calcDistFromStart;
            // A jam behind the vehicle gets status 0. A jam ahead within 5000 on a highway link,
            // or 3000 otherwise, gets status 1 and is reported on every call while it stays in
            // range. Jams farther ahead keep their status.
            if (remainDist < 0.0d) {
                jamIncident.setJamIncidentStatus(0);
            } else if (curNaviLink.isHighWay() ? remainDist < 5000.0d : remainDist < 3000.0d) {
                jamIncident.setJamIncidentStatus(1);
                CallbackDispatcher.getInstance().sendEventWithData(CallbackId.CALLBACK_ID_ONINCIDENTUPDATE, jamIncident);
                NaviLog.Logger.info("NaviInfoProcess", "The Closest jamIncident is success");
            }
        }
    }
}
