/*
 * Turns the native engine's output for each guidance cycle into app callbacks and voice
 * broadcasts. startNavi asks the engine to process a cycle and parses its JSON results into
 * fields: navi info, intersections, lanes, furniture, texts, replan and match signals, and
 * location. It then runs one of three chains of update methods: cruise mode, ISA rerouting, or
 * normal guiding. The update methods share state on this object and on the NaviContext singleton,
 * such as the fixed route, the pending broadcast priority queue and the last broadcast, and report
 * through CallbackDispatcher or IsaListenerManager. updateBroadText hands out at most one queued
 * broadcast per call, and tryFinishNavi ends guidance from the arrival flag and the state of the
 * end-point voice.
 */
package com.huawei.hms.navi.navisdk;

import navi.route.NaviReplanRequest;
import navi.route.IsaReplanInfo;
import navi.route.HwReplanInfo;
import navi.route.HwLinkInfo;
import android.graphics.Bitmap;
import com.google.gson.JsonObject;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import androidx.annotation.Nullable;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.navi.navibase.enums.CustomizedTtsType;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.LightArrowType;
import com.huawei.hms.navi.navibase.enums.LightColour;
import com.huawei.hms.navi.navibase.enums.ManeuverType;
import com.huawei.hms.navi.navibase.enums.RoadFurnitureType;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.enums.UnitEnum;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.CarbonEmissionsInfo;
import com.huawei.hms.navi.navibase.model.ConditionSpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.CustomizedTtsPoint;
import com.huawei.hms.navi.navibase.model.FullScreenGuideInfo;
import com.huawei.hms.navi.navibase.model.FullScreenGuideSegment;
import com.huawei.hms.navi.navibase.model.FurnitureInfo;
import com.huawei.hms.navi.navibase.MapNavi;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.HighwayExitInfo;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.Intersection;
import com.huawei.hms.navi.navibase.model.IntersectionNotice;
import com.huawei.hms.navi.navibase.model.IsaInfo;
import com.huawei.hms.navi.navibase.model.IsaLink;
import com.huawei.hms.navi.navibase.model.JamBubble;
import com.huawei.hms.navi.navibase.model.Lane;
import com.huawei.hms.navi.navibase.model.LaneDirection;
import com.huawei.hms.navi.navibase.model.LaneInfo;
import com.huawei.hms.navi.navibase.model.MapNaviBranch;
import com.huawei.hms.navi.navibase.model.MapNaviCross;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.MapNaviStepDetail;
import com.huawei.hms.navi.navibase.model.MapNaviTurnPoint;
import com.huawei.hms.navi.navibase.model.MapTrafficStatus;
import com.huawei.hms.navi.navibase.model.Milestone;
import com.huawei.hms.navi.navibase.model.NaviSegmentFunction;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoTBT;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoWTBT;
import com.huawei.hms.navi.navibase.model.RoadSignInfo;
import com.huawei.hms.navi.navibase.model.SpeedInfo;
import com.huawei.hms.navi.navibase.model.SpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.TrafficLightInfo;
import com.huawei.hms.navi.navibase.model.TriggerNotice;
import com.huawei.hms.navi.navibase.model.TurnPoint;
import com.huawei.hms.navi.navibase.model.TurnPointBubbleInfo;
import com.huawei.hms.navi.navibase.model.TurnPointInfo;
import com.huawei.hms.navi.navibase.model.VoiceResult;
import com.huawei.hms.navi.navibase.model.ZoomPoint;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;
import app.dispatch.DualActionConsumer;
import app.dispatch.SwitchMapper;
import navi.request.IntersectionNoticeRequest;
import navi.request.MinimalRequest;
import com.huawei.navi.navibase.data.enums.BroadDistanceEnum;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.LanguageEnum;
import com.huawei.navi.navibase.data.enums.TurnRoadDir;
import com.huawei.navi.navibase.model.core.JnGpsUtcTime;
import com.huawei.navi.navibase.model.locationstruct.LocationEx;
import com.huawei.navi.navibase.service.jni.NaviJni;
import com.huawei.secure.android.common.util.SafeString;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * One instance serves one route for one navigator. Nearly all fields are plain public fields that
 * the update methods read and write in a fixed order each cycle. Only lastBroadInfo,
 * lastBroadTime, sequence and ttsPriority are volatile, and only the record-and-dispatch tail of
 * updateBroadText is synchronized on the instance.
 */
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
    /**
     * Indexes into the path's railway list that have already been added to curFurnitureInfoList,
     * so no railway is added twice. The list is raw but holds Integer values, which is why
     * contains is given an int that autoboxes.
     */
    public ArrayList furnitureIndexs = new ArrayList<>();
    /**
     * Set when a railway is added and cleared when a railway entry without switch tag comes back
     * from the engine. Until then updateFurnitureInfo adds no further railway, so at most one
     * railway at a time is added by this method.
     */
    public boolean growTag = false;
    public ArrayList<NaviBroadInfo> historyDatumInfo = null;
    public NaviReplanRequest naviRequest = null;
    public boolean arrived = false;
    public NaviInfo oldNaviInfo = null;
    public int passedStop = 0;
    public HwReplanInfo LastReplanForeverInfo = null;
    public IsaReplanInfo LastIsaReplanInfo = null;
    public boolean isRemoveFound = false;
    public NaviInfo srcPassNavi = null;
    public int srcNaviInfo = 0;
    public int lastLinkIdx = -1;
    /**
     * Remaining route distance recorded when a zone camera start is seen, or -1 outside a zone.
     * updateSpeed divides the distance driven since then by the elapsed time to get the zone's
     * average speed.
     */
    public int limitSp = -1;
    /**
     * Wall-clock time in milliseconds taken together with limitSp when a zone starts; the pair
     * must stay in step for the average speed to be right.
     */
    public long naviLimitSpTime = 0L;
    public int lastWayPoint = 0;
    /**
     * True while a speed limit sign from the furniture list governs mSpeedInfo.
     * updateLinkLimitSpeed then sends mSpeedInfo as it stands instead of reading the link limit. A
     * speed limit end entry clears it again.
     */
    public boolean speedFurnitureInfoElec = false;
    public float lastJam = -1.0F;
    public int cruiseSpeed = 0;
    public volatile int sequence = 6;
    public HashMap incidentJamTS = new HashMap<>();
    /**
     * Zone speed limit taken from the zone camera start entry, and 0 outside a zone.
     * updateOverSpeedBroad and meetPlayConditions compare speeds against it scaled by the country
     * ratio.
     */
    public int maxLimitSpeed = 0;
    /**
     * True from a zone camera start until a zone camera end. It gates the zone over-speed window
     * in updateOverSpeedBroad.
     */
    public boolean isSpeedLimitBegin = false;
    /**
     * Set and cleared together with isSpeedLimitBegin. While it is true, zone end entries that
     * still have their switch tag on are passed to the furniture callback instead of being
     * filtered out.
     */
    public boolean forNaviMap = false;
    /**
     * Distance to the zone end, copied from a zone end entry while its switch tag is on, and -1
     * otherwise; it is written in the final pass of updateFurnitureInfo.
     */
    public int zoneNum = -1;
    public boolean cruiseSpeedBool = false;
    public long lastTimeUpdate = 0L;
    public String tempResolveText = null;
    public boolean isFirstCallback = false;
    public int lastCurLinkIdx = -1;
    /**
     * In free driving, several features step aside. Crossing images are closed, over-speed checks
     * run only with NaviSettings.cameraTts, camera broadcasts need compassEnabled, the arrival
     * voice is not added, and the traffic light countdown is skipped.
     */
    public boolean freeDriving = false;
    /**
     * Broadcast most recently handed to the app. It starts as an empty NaviBroadInfo so that
     * updateBroadText, meetPlayConditions and tryFinishNavi can read its type and id without a
     * null check. It is volatile so that a write on one thread is seen on others.
     */
    public volatile NaviBroadInfo lastBroadInfo = new NaviBroadInfo();
    /**
     * Elapsed-realtime stamp of the last broadcast handed out; a yaw broadcast resets it to 0. The
     * 3-second and 10-second gates in meetPlayConditions and tryFinishNavi measure from it.
     */
    public volatile long lastBroadTime = 0L;
    /**
     * Broadcasts already handed out, by addBroadInfo or updateBroadText. startNavi, updateJamInfo
     * and the service area reminder check it so that the same text is not queued again.
     * meetPlayConditions treats an empty list as "nothing played yet" and lets the first broadcast
     * through.
     */
    public CopyOnWriteArrayList broadQueue = new CopyOnWriteArrayList<>();
    /**
     * Navigator that created this process; backup route refreshes are reported to it with
     * NaviState.IMMEDIATE after a recalculation and NaviState.END near the destination.
     */
    public AbstractNavigator mCallBackHost = null;
    /**
     * Speed limit object reused across cycles and sent with every line limit speed callback. Speed
     * signs in updateFurnitureInfo and link limits in updateLinkLimitSpeed both write into it.
     */
    public SpeedInfo mSpeedInfo = new SpeedInfo();
    public ArrayList mRoadFurnitureInfos = new ArrayList<>();
    public ArrayList furnitureInfoSet = new ArrayList<>();
    public int incidentDatumFactors = 0;
    /**
     * Copied from NaviContext at construction. When true, incident texts are queued only if
     * NaviSettings.zoomEnabled is set.
     */
    public boolean isLineLimitSpeedInfo = false;
    public boolean extendRoadInfo = false;
    public String cachedText = "";
    public int mIgnoreBroadInfoCount = 0;
    public boolean mNeedReset = false;
    public boolean cruiseSpeedBoolPrev = false;
    /**
     * Tunnel marker taken from the first tunnel (0) or tunnel group (1) furniture entry seen. It
     * is -1 until one appears, and updateFurnitureInfo does not change it after that.
     */
    public int is2Passed = -1;
    public double curRemainDist = 0.0;
    public double lastRemainDist = 0.0;
    public boolean haveSetFloyd = false;
    public double floydDist = 0.0;
    public double curLinkDist = 0.0;

    /**
     * Binds the process to one route. naviPath is chosen here from NaviContext, and every update
     * method reads the route through it.
     */
    public NaviInfoProcess(AbstractNavigator naviManager) {
        mCallBackHost = naviManager;
        // While rerouting (ISA runs), the selected path, ISA's, is followed instead of the current
        // one.
        extendRoadInfo = NaviContext.getInstance().isRerouting();
        isLineLimitSpeedInfo = NaviContext.getInstance().isLineLimitSpeed();
        MapNaviPath currentPath;
        if (extendRoadInfo) {
            currentPath = NaviContext.getInstance().getSelectedPath();
        } else {
            currentPath = NaviContext.getInstance().getCurrentPath();
        }
        naviPath = currentPath;
        // countryCode comes from the first link only and stays null when the path has no links.
        // The log states whether the China-specific speed adjustments in updateSpeed apply.
        MapNaviLink firstLink = CommonUtil.getOrNull(currentPath.getAllLinks(), 0);
        if (firstLink != null) {
            countryCode = firstLink.getCountryCode();
            NaviLog.info("NaviInfoProcess",
                    StringBuilderFactory.newStringBuilder("current guide need to adjust speed: ").append(countryCode.equals("chn")).toString());
        }
    }

    /**
     * Static entry to the private addSpeedLimit that takes the process explicitly. Each call
     * appends one SpeedLimitInfo for info to list.
     */
    public static void applyConditionSpeedLimit(NaviInfoProcess process, List list, ConditionSpeedLimitInfo info) {
        process.addSpeedLimit(list, info);
    }

    /**
     * Null infos and infos with an empty broadcast string are ignored. Otherwise the info becomes
     * lastBroadInfo, joins broadQueue so that later duplicate checks see it, and restarts the gap
     * timer.
     */
    public final void addBroadInfo(NaviBroadInfo naviBroadInfo) {
        if (naviBroadInfo != null && !StringUtils.strEquals(naviBroadInfo.getBroadString(), "")) {
            this.lastBroadInfo = naviBroadInfo;
            this.broadQueue.add(naviBroadInfo);
            this.lastBroadTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * previewZoomPoint is replaced on every startNavi cycle and is null when the engine reported
     * no zoom point, so a point is sent at most once per cycle.
     */
    public final void updateAutoZoom() {
        if (this.previewZoomPoint == null) {
            return;
        }
        NaviLog.info("NaviInfoProcess", StringBuilderFactory.newStringBuilder("AutoZoom update autoZoom info: ").append(this.previewZoomPoint.getType()).toString());
        ZoomPoint zoomPoint = this.previewZoomPoint;
        // The parsed point carries only a maneuver id, so the enum value is filled in before the
        // point is dispatched.
        zoomPoint.setManeuverType(ManeuverType.getValue(zoomPoint.getManeuverId()));
        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_AUTOZOOM, this.previewZoomPoint);
    }

    /**
     * Runs only when the engine reported crossing notices this cycle and crossing display is
     * enabled. A cross whose image is showing (status 4) is closed as soon as the car is free
     * driving or not matched to the path: it is marked status 5 and its bitmap is released. Each
     * notice is then passed to handleCrossing.
     */
    public final void updateIntersectionNotices(NaviInfo naviInfo) {
        if (this.lastIntersectionNotice != null && NaviSettings.crossingEnabled) {
            CoreLocation location = this.coreLocation;
            int matched;
            // A missing location counts as not matched.
            if (location != null && location.isMatchNaviPath()) {
                matched = 1;
            } else {
                matched = 0;
            }
            // This global flag is recomputed on every call, so it clears again once the car is
            // back on the path.
            CrossGraphicUtils.crossingHidden = this.freeDriving || matched == 0;
            if (this.lastNotice != null) {
                MapNaviCross cross = CommonUtil.getOrNull(this.naviPath.getCrosses(), this.lastNotice.getIndex());
                if (cross != null && cross.getStatus() == 4 && (this.freeDriving || matched == 0)) {
                    NaviLog.info("NaviInfoProcess", "Free driving in the crossing, close the image");
                    this.lastNotice.setSwitchTag(false);
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_SHOWCROSS, this.lastNotice);
                    cross.setStatus(5);
                    // The bitmap is released at index - 1 while the cross itself is looked up at
                    // index; handleCrossing and updateNaviInfo use the same offset.
                    releaseCrossImage(this.lastNotice.getType(), this.lastNotice.getIndex() - 1);
                    // Clearing lastNotice keeps the close event from being sent again on the next
                    // cycle.
                    this.lastNotice = null;
                }
            }
            NaviInfoProcess process = this;
            // handleCrossing may update crossingNaviInfo and crossingStep, so notices are handled
            // in list order and a later notice can see what an earlier one stored.
            this.lastIntersectionNotice.forEach(notice -> process.handleCrossing(naviInfo, notice));
        }
    }

    /**
     * Builds this cycle's furniture list and dispatches it. Outside driving it adds the next turn
     * point and one unseen railway, keeps the first zone camera end, and drops matched limit sign
     * and limit end pairs. It applies the remaining signs to mSpeedInfo and removes them, updates
     * the zone state used by updateSpeed and updateOverSpeedBroad, fills in full-screen
     * coordinates, and sends what survives the final filter.
     */
    public final void updateFurnitureInfo(NaviInfo naviInfo) {
        if (NaviContext.getInstance().vehicleType != VehicleType.DRIVING) {
            // Walking and cycling also show the distance and road name of the next turn point as a
            // furniture entry.
            FurnitureInfo distanceAndRoadNameForNextTurnPoint = this.naviPath.getDistanceAndRoadNameForNextTurnPoint(naviInfo);
            if (distanceAndRoadNameForNextTurnPoint != null) {
                if (this.curFurnitureInfoList == null) {
                    this.curFurnitureInfoList = new ArrayList<>();
                }
                this.curFurnitureInfoList.add(distanceAndRoadNameForNextTurnPoint);
            }
        }
        MapNaviPath path = this.naviPath;
        // A railway is added only while growTag is false. The first railway whose index is not in
        // furnitureIndexs is added, recorded and then the search stops.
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
            ArrayList<FurnitureInfo> filteredList = new ArrayList<>();
            boolean hasZoneEnd = false;
            for (FurnitureInfo furnitureInfo : this.curFurnitureInfoList) {
                // Example: [ZONE_CAMERA_END a, TUNNEL, ZONE_CAMERA_END b] becomes [a, TUNNEL].
                if (!hasZoneEnd && furnitureInfo.getType() == RoadFurnitureType.ZONE_CAMERA_END) {
                    filteredList.add(furnitureInfo);
                    hasZoneEnd = true;
                } else if (furnitureInfo.getType() != RoadFurnitureType.ZONE_CAMERA_END) {
                    filteredList.add(furnitureInfo);
                }
            }
            this.curFurnitureInfoList = filteredList;
        }
        // From here furnitureList and curFurnitureInfoList are the same list, so removals below
        // also shrink the loop bound.
        List<FurnitureInfo> furnitureList = this.curFurnitureInfoList;
        if (furnitureList == null) {
            return;
        }
        // drop a speed limit sign together with its matching speed limit end
        boolean hasLimitSign = false;
        int limitSignIndex = 0;
        for (int i = 0; i < furnitureList.size(); i++) {
            FurnitureInfo furnitureInfo = CommonUtil.getOrNull(this.curFurnitureInfoList, i);
            if (furnitureInfo != null) {
                if (furnitureInfo.getType().equals(RoadFurnitureType.LIMIT_SIGNAGE)) {
                    hasLimitSign = true;
                    limitSignIndex = i;
                } else if (furnitureInfo.getType().equals(RoadFurnitureType.SPEED_LIMIT_END) && hasLimitSign) {
                    // The later index is removed first; limitSignIndex is always smaller than i,
                    // so it still points at the sign after that removal.
                    this.curFurnitureInfoList.remove(i);
                    this.curFurnitureInfoList.remove(limitSignIndex);
                    hasLimitSign = false;
                    // Stepping i back by two re-reads the slot after the removed pair. Example:
                    // [LIMIT_SIGNAGE, TUNNEL, SPEED_LIMIT_END] loses indexes 2 and 0, leaving
                    // [TUNNEL]; i becomes 0, the increment makes it 1, and the loop ends because
                    // the size is now 1.
                    i -= 2;
                }
            }
        }
        // Remaining limit signs and limit ends are used up here: they set mSpeedInfo and are
        // removed, so they never reach the furniture callback.
        Iterator<FurnitureInfo> it = this.curFurnitureInfoList.iterator();
        while (it.hasNext()) {
            FurnitureInfo next = it.next();
            if (next.getType().equals(RoadFurnitureType.LIMIT_SIGNAGE) || next.getType().equals(RoadFurnitureType.SPEED_LIMIT_END)) {
                if (naviInfo != null) {
                    this.mSpeedInfo.setSpeedUnit(naviInfo.getSpeedInfo().getSpeedUnit());
                    if (next.getType() == RoadFurnitureType.LIMIT_SIGNAGE) {
                        // A limit sign's speed value becomes the shown limit, and
                        // speedFurnitureInfoElec makes updateLinkLimitSpeed keep it.
                        this.mSpeedInfo.setSpeedValue(next.getSpeedLimitInfo());
                        this.speedFurnitureInfoElec = true;
                    }
                    if (next.getType() == RoadFurnitureType.SPEED_LIMIT_END) {
                        // A limit end restores the current link's limit that updateLinkLimitSpeed
                        // last stored, or -1 when the link had none.
                        int speed = this.mLinkLimitSpeed;
                        if (speed > 0) {
                            this.mSpeedInfo.setSpeedValue(speed);
                        } else {
                            this.mSpeedInfo.setSpeedValue(-1.0f);
                        }
                        this.speedFurnitureInfoElec = false;
                    }
                } else {
                    NaviLog.warn("NaviInfoProcess", "updateLineLimitSpeedInfo naviInfo or furnitureInfo is null");
                }
                // Signs and ends are removed whether or not naviInfo was present.
                it.remove();
            } else {
                if (next.getType() == RoadFurnitureType.ZONE_CAMERA_END) {
                    // Example: a zone end 1500 m from the route start with 1200 m passed gets
                    // dist2Event 300; once it is passed, the value stays clamped at 0.
                    double dist2begin = next.getDist2begin() - naviInfo.getPassedDist();
                    if (dist2begin < 0.0d) {
                        dist2begin = 0.0d;
                    }
                    next.setDist2Event((int) dist2begin);
                }
                // A zone start without switch tag opens a zone. It records the remaining distance
                // and time for the zone speed average and takes the zone limit from the entry.
                if (next.getType() == RoadFurnitureType.ZONE_CAMERA_START && !next.isSwitchTag()) {
                    this.limitSp = naviInfo.getPathRetainDistance();
                    this.naviLimitSpTime = System.currentTimeMillis();
                    this.isSpeedLimitBegin = true;
                    this.forNaviMap = true;
                    this.maxLimitSpeed = next.getSpeedLimitInfo();
                    LogUtils.appendAndLog(StringBuilderFactory.newStringBuilder("enter a zone, currentZoneLimitSpeed: "), this.maxLimitSpeed, "NaviInfoProcess");
                }
                // A zone end without switch tag closes the zone and resets all zone fields to
                // their outside-zone values.
                if (next.getType() == RoadFurnitureType.ZONE_CAMERA_END && !next.isSwitchTag()) {
                    this.limitSp = -1;
                    this.isSpeedLimitBegin = false;
                    this.forNaviMap = false;
                    this.maxLimitSpeed = 0;
                    NaviLog.info("NaviInfoProcess", "quit a zone");
                }
                // A railway entry whose switch tag is off allows the next railway to be added on a
                // later cycle.
                if (next.getType() == RoadFurnitureType.RAILWAY && !next.isSwitchTag()) {
                    this.growTag = false;
                }
                if (this.naviPath != null) {
                    int linkIndex = next.getLinkIndex();
                    // Converts the entry's link index and coordinate percent into the path's
                    // full-screen relative coordinate.
                    next.setRelativeCoord(this.naviPath.getFullScreenRelativeCoodinate(linkIndex, next.getCoordPercent()));
                } else {
                    NaviLog.warn("NaviInfoProcess", "updateFurnitureBubble naviInfo or naviPath is null");
                }
            }
        }
        // Final pass: builds the list to dispatch and derives is2Passed and zoneNum from it.
        ArrayList updatedList = new ArrayList<>();
        for (FurnitureInfo furnitureInfo : this.curFurnitureInfoList) {
            // Zone end entries with switch tag on are dropped unless a zone is open; every other
            // entry passes.
            if (this.forNaviMap || furnitureInfo.getType() != RoadFurnitureType.ZONE_CAMERA_END || !furnitureInfo.isSwitchTag()) {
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
                        // While the zone end's switch tag is on, zoneNum takes the distance left
                        // to it, which the earlier loop computed.
                        this.zoneNum = furnitureInfo.getDist2Event();
                    } else {
                        this.zoneNum = -1;
                    }
                    LogUtils.appendAndLog(StringBuilderFactory.newStringBuilder("curSpeedLimitZoneRetainDistance is: "), this.zoneNum, "NaviInfoProcess");
                }
                updatedList.add(furnitureInfo);
                NaviLog.info("NaviInfoProcess", "update furnitureInfo info, type = " + furnitureInfo.getType() + " switch = " + furnitureInfo.isSwitchTag() + " dist2Event = " + furnitureInfo.getDist2Event() + " dist2begin = " + furnitureInfo.getDist2begin() + " speedLimitInfo = " + furnitureInfo.getSpeedLimitInfo() + " linkIndex = " + furnitureInfo.getLinkIndex() + " relativeCrd = " + furnitureInfo.getRelativeCoord() + " orientation = " + furnitureInfo.getOrientation() + " coordPercent = " + furnitureInfo.getCoordPercent() + " tollCount = " + furnitureInfo.getTollCount() + " tollRate = " + furnitureInfo.getTollRate());
            }
        }
        // Nothing is sent when every entry was used up or filtered out.
        if (updatedList.isEmpty()) {
            return;
        }
        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATEFURNITUREINFO, updatedList.toArray(new FurnitureInfo[0]));
    }

    /**
     * Splits the route's incidents into pending (not yet passed), near (within 2000 m ahead) and
     * passed (behind the car). It may queue a voice text for each pending incident once, and
     * reports near and passed incidents through the incident callback. It then refreshes the
     * status of jam incidents from the native distance of the current position.
     */
    public final void updateIncidentInfo(NaviInfo naviInfo) {
        MapNaviPath mapNaviPath = this.naviPath;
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
                // An incident with no link indexes, or with a first link index that cannot be
                // read, ends the whole update, including the callbacks further down.
                if (!linkIndexes.isEmpty()) {
                    Integer firstLinkIndex = CommonUtil.getOrNull(linkIndexes, 0);
                    if (firstLinkIndex == null) {
                        return;
                    }
                    double disToStart = incident.getDisToStart();
                    // -1 marks a start distance that has not been computed yet. The native engine
                    // computes it from the incident's first point and first link, and the result
                    // is cached on the incident.
                    if (disToStart == -1.0d) {
                        NaviLatLng firstPoint = CommonUtil.getOrNull(incident.getPoints(), 0);
                        if (firstPoint == null) {
                            NaviLog.warn("NaviInfoProcess", "updateIncidentInfo naviLatLng is null");
                            return;
                        }
                        int intValue = firstLinkIndex;
                        double latitude = firstPoint.getLatitude();
                        double longitude = firstPoint.getLongitude();
                        boolean jniLoaded = NaviJniLoader.loaded;
                        disToStart = NaviJni.calcDistFromStart(intValue, latitude, longitude);
                        incident.setDisToStart(disToStart);
                    }
                    List<MapNaviLink> allLinks = this.naviPath.getAllLinks();
                    List<Integer> incidentLinkIndexes = incident.getLinkIndexes();
                    if (!allLinks.isEmpty() && incidentLinkIndexes != null) {
                        Integer startIndex = CommonUtil.getOrNull(incidentLinkIndexes, 0);
                        // Start and end link are the first and last entries of the incident's link
                        // list; their coordinate bounds mark the incident's span on the path.
                        Integer endIndex = (Integer) ListElementUtil.getElementFromEnd(incidentLinkIndexes, 1, incidentLinkIndexes);
                        if (startIndex != null && endIndex != null) {
                            MapNaviLink startLink = CommonUtil.getOrNull(allLinks, startIndex.intValue());
                            MapNaviLink endLink = CommonUtil.getOrNull(allLinks, endIndex.intValue());
                            if (startLink != null && endLink != null) {
                                incident.setSdPlusStartIndex(startLink.getCrdBegIndex());
                                incident.setSdPlusEndIndex(endLink.getCrdEndIndex());
                            }
                        }
                    }
                    double remainDist = disToStart - naviInfo.getPassedDist();
                    // Only incidents not yet marked passed take part. Example: disToStart 5000
                    // with passedDist 3500 gives 1500, so the incident is near; with passedDist
                    // 5200 it gives -200, so it is passed.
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
        // Incident texts are queued when incident broadcasts are not restricted by the line-limit
        // setting or when zoomEnabled is set.
        if (!this.isLineLimitSpeedInfo || NaviSettings.zoomEnabled) {
            Set<String> incidentIdSet = this.naviPath.getIncidentIdSet();
            double passedDist = naviInfo.getPassedDist();
            List<MapNaviLink> allLinks = this.naviPath.getAllLinks();
            if (allLinks != null && allLinks.size() != 0) {
                PriorityBlockingQueue<NaviBroadInfo> queue = NaviContext.getInstance().broadInfoQueue;
                EventPhraseSet eventPhrases = VoicePhraseManager.loadEventPhrases();
                for (Incident incident : (ArrayList<Incident>) pendingIncidents) {
                    // break, not continue: an incident whose first link cannot be resolved stops
                    // broadcasting for the rest of the pending list.
                    Integer firstLinkIndex = CommonUtil.getOrNull(incident.getLinkIndexes(), 0);
                    if (firstLinkIndex == null) {
                        break;
                    }
                    MapNaviLink link = CommonUtil.getOrNull(allLinks, firstLinkIndex.intValue());
                    if (link == null) {
                        break;
                    }
                    // Unknown unit codes fall back to metric.
                    SupportedUnit byCode = SupportedUnit.getByCode(NaviSettings.unitType);
                    if (byCode == null) {
                        byCode = SupportedUnit.METRIC;
                    }
                    // Bit 0 of the link grade selects the highway distance; the unit setting then
                    // picks the metric or imperial value of the incident broadcast distance.
                    boolean isHighway = (link.getGrade() & 1) == 1;
                    double broadDistance = isHighway ? byCode == SupportedUnit.METRIC ? BroadDistanceEnum.INCIDENT_BROAD.getMetricHighway() : BroadDistanceEnum.INCIDENT_BROAD.getImperialHighway() : byCode == SupportedUnit.METRIC ? BroadDistanceEnum.INCIDENT_BROAD.getMetricNormal() : BroadDistanceEnum.INCIDENT_BROAD.getImperialNormal();
                    double remainDist = incident.getDisToStart() - passedDist;
                    // incidentIdSet is kept on the path, so each incident id is spoken at most
                    // once per path, even across cycles.
                    if (remainDist > 0.0d && remainDist < broadDistance && !incidentIdSet.contains(incident.getIncidentId())) {
                        incidentIdSet.add(incident.getIncidentId());
                        // The text is looked up by incident type first and by event code second;
                        // incidents with neither produce no broadcast.
                        String broadString = eventPhrases.typeMessages.get(incident.getType());
                        if (broadString == null) {
                            broadString = eventPhrases.eventCodeMessages.get(incident.getEventCode());
                            if (broadString == null) {
                                broadString = "";
                            }
                        }
                        if (broadString.length() == 0) {
                            continue;
                        }
                        NaviBroadInfo naviBroadInfo = new NaviBroadInfo();
                        naviBroadInfo.setBroadString(broadString);
                        // Queued with tts type 102 and the remaining distance as its event
                        // distance; updateBroadText later decides when it plays.
                        naviBroadInfo.setTtsType(102);
                        naviBroadInfo.setMyDist2Event((int) remainDist);
                        naviBroadInfo.setMyDist2Start((float) passedDist);
                        naviBroadInfo.setType(GuideType.TRAFFIC_INCIDENT.getType());
                        naviBroadInfo.setId(IdGenerator.nextId());
                        queue.offer(naviBroadInfo);
                    }
                }
            }
        }
        Iterator nearIterator = nearIncidents.iterator();
        while (nearIterator.hasNext()) {
            Incident nearIncident = (Incident) nearIterator.next();
            // A near incident is reported once. After the callback its flag is cleared on it and
            // on any incident in the path list that shares its id.
            if (nearIncident.getIfCallback() == 1) {
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONINCIDENTUPDATE, nearIncident);
                for (Incident incident : incidents) {
                    if (StringUtils.strEquals(incident.getIncidentId(), nearIncident.getIncidentId())) {
                        incident.setIfCallback(0);
                    }
                }
            }
            nearIncident.setIfCallback(0);
        }
        // Passed incidents are marked with ifPass 1 and reported. They leave the pending set, so
        // the next cycle does not report them again.
        Iterator passedIterator = passedIncidents.iterator();
        while (passedIterator.hasNext()) {
            Incident passedIncident = (Incident) passedIterator.next();
            for (Incident incident : incidents) {
                if (StringUtils.strEquals(incident.getIncidentId(), passedIncident.getIncidentId())) {
                    incident.setIfPass(1);
                }
            }
            passedIncident.setIfPass(1);
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONINCIDENTUPDATE, passedIncident);
        }
        // Jam incidents are handled separately from the incident list above and use the native
        // distance of the current location rather than passedDist.
        MapNaviPath jamPath = this.naviPath;
        if (jamPath == null) {
            return;
        }
        List<Incident> jamIncidents = jamPath.collecJamIncidents();
        if (CollectionUtil.isEmpty(jamIncidents)) {
            return;
        }
        int curLink = naviInfo.getCurLink();
        MapNaviLink curNaviLink = this.naviPath.getAllLinks().get(curLink);
        NaviLatLng coord = NaviContext.getInstance().location.getCoord();
        double latitude = coord.getLatitude();
        double longitude = coord.getLongitude();
        boolean jniLoaded = NaviJniLoader.loaded;
        // Distance from the route start that the native engine computes for the current location
        // on the current link; each jam incident's disToStart is compared with it.
        double calcDistFromStart = NaviJni.calcDistFromStart(curLink, latitude, longitude);
        for (int i = 0; i < jamIncidents.size(); i++) {
            Incident jamIncident = CommonUtil.getOrNull(jamIncidents, i);
            if (jamIncident == null) {
                return;
            }
            double remainDist = jamIncident.getDisToStart() - calcDistFromStart;
            // Jams behind the car get status 0. Jams ahead get status 1 and a callback on every
            // cycle while they lie within 5000 m on a highway link or 3000 m otherwise.
            if (remainDist < 0.0d) {
                jamIncident.setJamIncidentStatus(0);
            } else if (curNaviLink.isHighWay() ? remainDist < 5000.0d : remainDist < 3000.0d) {
                jamIncident.setJamIncidentStatus(1);
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONINCIDENTUPDATE, jamIncident);
                NaviLog.info("NaviInfoProcess", "The Closest jamIncident is success");
            }
        }
    }
    public IntersectionNotice mNowIntersectionNotice = null;
    /**
     * Broadcast texts parsed from the engine this cycle, or null when the engine returned none.
     */
    public ArrayList<NaviBroadInfo> mvNavi_NaviText = null;
    public NaviReplanRequest mNavi_ReplanSignal = null;
    public NaviLatLng mCarPosMatch;
    /**
     * Cruise match result from the engine this cycle; when non-null in cruise mode it can trigger
     * a cruise route recalculation.
     */
    public HwReplanInfo mLogicRouteInvalidSignal = null;
    /**
     * ISA match result from the engine this cycle; it carries the origin link id and direction
     * used for an ISA recalculation.
     */
    public IsaReplanInfo mCameraRouteInvalidSignal = null;
    /**
     * Limit of the current link, or the spot camera limit when the link has none, or -1. It is
     * also restored into mSpeedInfo when a speed limit end sign is passed.
     */
    public int mLinkLimitSpeed = -1;
    /**
     * Count written into the recalculation log and reset to 0 whenever a cruise or ISA
     * recalculation starts.
     */
    public int needReplanTimes = 0;
    /**
     * True when this cycle's location has the same speed and coordinate as the previous one.
     */
    public boolean mbSameLocation = false;
    /**
     * When set, one archive-finished event is reported on the next guiding cycle and the flag is
     * cleared.
     */
    public boolean bFinishedArchiveData = false;

    /**
     * One guidance cycle. The engine runs first, then each result is fetched as JSON and parsed
     * into a field, which is null when the engine returns nothing. New broadcast texts are queued,
     * and the location is published. One branch then runs: cruise mode, ISA rerouting, or normal
     * guiding.
     */
    public final void startNavi() {
        boolean coreEnabled = NaviJniLoader.loaded;
        // processNavi must run before every getter below so that they return this cycle's results.
        NaviJni.processNavi();

        String naviInfoJson = NaviJni.getNaviInfo();
        this.naviInfo = naviInfoJson != null ? (NaviInfo) GsonUtils.toObject(naviInfoJson, NaviInfo.class) : null;

        String interSectionInfos = NaviJni.getInterSectionInfos();
        this.intersectionNotices = interSectionInfos != null ? GsonUtils.toList(interSectionInfos, IntersectionNotice.class) : null;

        // Count of waypoints passed so far; updateNaviInfo reports each newly passed waypoint.
        this.passbyWayPointCount = NaviJni.getPassbyWayPoints();

        // A new LaneInfo replaces the old one on every cycle, even when there is no lane info.
        // hasLaneInfo tells whether its contents are valid.
        LaneInfo laneInfo = new LaneInfo();
        this.laneInfo = laneInfo;
        boolean hasRecalculated = false;
        boolean showLaneInfo;

        // The engine reports "false" when there is no lane info
        String laneInfoJson = NaviJni.getLaneInfo();
        if (laneInfoJson == null || laneInfoJson.equals("false")) {
            showLaneInfo = false;
        } else {
            LaneInfo parsedLaneInfo = (LaneInfo) GsonUtils.toObject(laneInfoJson, LaneInfo.class);
            // Only the lane fields are copied into the fresh LaneInfo; updateLaneInfo later adds
            // the bitmaps and parsed lanes to it.
            laneInfo.setLaneInfo(parsedLaneInfo.getLaneInfo());
            laneInfo.setLaneInfoAttr(parsedLaneInfo.getLaneInfoAttr());
            laneInfo.setLaneExtInfos(parsedLaneInfo.getLaneExtInfos());
            laneInfo.setBackGroundImg(parsedLaneInfo.getBackGroundImg());
            showLaneInfo = true;
        }

        // updateLaneInfo shows lanes only when this is true.
        this.hasLaneInfo = showLaneInfo;
        String furnitureInfo = NaviJni.getFurnitureInfo();
        // Replaced on every cycle; updateFurnitureInfo appends to this list, filters it and
        // consumes entries from it.
        this.curFurnitureInfoList = furnitureInfo != null ? GsonUtils.toList(furnitureInfo, FurnitureInfo.class) : null;

        String crossingInfos = NaviJni.getCrossingInfos();
        // Cross notices that updateIntersectionNotices passes to handleCrossing.
        this.lastIntersectionNotice = crossingInfos != null ? GsonUtils.toList(crossingInfos, IntersectionNotice.class) : null;

        String autoZoomPoint = NaviJni.getAutoZoomPoint();
        this.previewZoomPoint = autoZoomPoint != null ? (ZoomPoint) GsonUtils.toObject(autoZoomPoint, ZoomPoint.class) : null;

        String naviText = NaviJni.getNaviText();
        ArrayList<NaviBroadInfo> naviTexts;
        if (naviText != null) {
            List<NaviBroadInfo> broadInfos = GsonUtils.toList(naviText, NaviBroadInfo.class);
            naviTexts = new ArrayList<>();
            naviTexts.addAll(broadInfos);
        } else {
            naviTexts = null;
        }
        this.mvNavi_NaviText = naviTexts;

        // Read by updateBroadText, which adds the arrival voice, and by tryFinishNavi.
        this.arrivedDestination = NaviJni.isDestinationArrived(false);

        // Each signal below is null unless the engine reported one this cycle; the cruise and ISA
        // branches act on them.
        String replanSignal = NaviJni.getReplanSignal();
        this.mNavi_ReplanSignal = replanSignal != null
                ? (NaviReplanRequest) GsonUtils.toObject(replanSignal, NaviReplanRequest.class) : null;
        String cruiseMatchInfo = NaviJni.getCruiseMatchInfo();
        this.mLogicRouteInvalidSignal = cruiseMatchInfo != null
                ? (HwReplanInfo) GsonUtils.toObject(cruiseMatchInfo, HwReplanInfo.class) : null;
        String isaMatchInfo = NaviJni.getISAMatchInfo();
        this.mCameraRouteInvalidSignal = isaMatchInfo != null
                ? (IsaReplanInfo) GsonUtils.toObject(isaMatchInfo, IsaReplanInfo.class) : null;

        // Queue new broadcast texts unless they are already queued or known
        if (NaviContext.getInstance().guideStatus != GuideStatus.GUIDING_PAUSED_FOR_RECALC) {
            if (this.mvNavi_NaviText != null && !this.mvNavi_NaviText.isEmpty()) {
                PriorityBlockingQueue<NaviBroadInfo> broadStringQueue = NaviContext.getInstance().broadInfoQueue;
                for (NaviBroadInfo broadInfo : this.mvNavi_NaviText) {
                    // Texts are queued only once: a text already waiting in broadStringQueue or
                    // held in broadQueue is skipped, and only new ones get a fresh id. This
                    // relies on NaviBroadInfo equality, because the engine can report the same
                    // text on every cycle.
                    if (!broadStringQueue.contains(broadInfo) && !this.broadQueue.contains(broadInfo)) {
                        broadInfo.setId(IdGenerator.nextId());
                        broadStringQueue.offer(broadInfo);
                        NaviLog.info("NaviInfoProcess", "NaviString from JNI:" + broadInfo.getTtsType() + "; toStart= " + broadInfo.getMyDist2Start());
                    }
                }
            }
        }

        // An invalid location is only logged. A valid one is published when the car is matched to
        // the path, when guidance is not paused, or in free driving, so a paused and unmatched fix
        // is not reported.
        CoreLocation location = NaviJniLoader.getCurrentLocation();
        this.coreLocation = location;
        if (location == null || location.isCoordInvalid()) {
            NaviLog.info("NaviInfoProcess", "updateMmResult error " + NaviContext.getInstance().guideStatus);
        } else if (this.coreLocation.isMatchNaviPath() || NaviContext.getInstance().guideStatus != GuideStatus.GUIDING_PAUSED || this.freeDriving) {
            NaviLocation naviLocation = this.coreLocation.convertCore2Navi();
            CallbackDispatcher.getInstance();
            NaviContext.getInstance().location = naviLocation;

            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONLOCATIONCHANGE, naviLocation);
            IsaListenerManager.getInstance().emit(ListenerEvent.CALLBACK_ID_ONISALOCATIONCHANGE, naviLocation);

            // Same speed and coordinate as the previous update
            this.mbSameLocation = Float.compare(this.coreLocation.getSpeed(), this.speed) == 0 && this.coreLocation.getCoord().equals(this.currentLocation);
            // mbSameLocation is computed before these fields are overwritten, because it compares
            // with the previous cycle's speed and coordinate.
            this.currentLatLng = this.coreLocation.getPosOrig();
            this.currentLocation = this.coreLocation.getCoord();
            this.mCarPosMatch = this.coreLocation.getPosMatch();
            this.destLatLng = this.coreLocation.getPosBranch();
            this.speed = this.coreLocation.getSpeed();
        }

        // Everything below needs a valid location; otherwise the cycle ends with a log line.
        if (this.coreLocation != null && !this.coreLocation.isCoordInvalid()) {
            if (NaviContext.getInstance().cruiseMode) {
                if (this.mLogicRouteInvalidSignal != null) {
                    NaviLog.error("CruiseServiceManager",
                            "CruiseMatch: branchID is null, matchDirection is 0, linkID is null");
                    if (this.mNavi_ReplanSignal != null) {
                        StringBuilder replanLog = StringBuilderFactory.newStringBuilder("isReplan is ");
                        NaviLog.error("CruiseServiceManager", replanLog.append(false).toString());
                    }

                    // With a null branch id, isMatchedComplete4Cruise resets the branch tracking
                    // and returns false. Recalculation therefore depends on isUnmatchedNoRoad,
                    // which is true when the car is not matched to the path.
                    boolean isMatchErrorLink = this.isMatchedComplete4Cruise((String) null, 0);
                    if (this.isUnmatchedNoRoad((String) null, (String) null) || isMatchErrorLink) {
                        LogUtils.appendAndLog(new StringBuilder()
                                .append("CruiseMatch Vehicle cursor has invoked recalculate routing, match is ")
                                .append(isMatchErrorLink).append(", count is "), this.needReplanTimes, "CruiseServiceManager");
                        this.needReplanTimes = 0;
                        hasRecalculated = RoutePlanHandler.Holder.INSTANCE.reCalculateCruiseRoute(this.mLogicRouteInvalidSignal, isMatchErrorLink);
                    }
                }

                // After a recalculation is requested, the rest of this cycle's cruise updates is
                // skipped.
                if (hasRecalculated) {
                    NaviLog.info("NaviInfoProcess", "reCalculate Cruise Route has invoked.");
                } else if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING) {
                    updateLaneInfo();
                    this.updateAutoZoom();
                    // The cruise branch works on naviInfo as parsed and does not go through
                    // updateNaviInfo's extra processing.
                    NaviInfo cruiseNaviInfo = this.naviInfo;
                    if (cruiseNaviInfo == null) {
                        NaviLog.info("NaviInfoProcess", "jniNaviInfoJni is null.");
                    } else {
                        cruiseNaviInfo.setNaviMode(NaviContext.getInstance().naviMode);
                        this.updateSpeed(cruiseNaviInfo);
                        // Furniture runs before updateLinkLimitSpeed, so a speed sign seen this
                        // cycle decides whether the sign's value or the link limit is sent.
                        this.updateFurnitureInfo(cruiseNaviInfo);
                        this.updateLinkLimitSpeed(cruiseNaviInfo);
                        this.updateTrafficLightCountDown(cruiseNaviInfo);
                        updateIncidentInfo(cruiseNaviInfo);
                        updateJamInfo(cruiseNaviInfo);
                        updateBroadText(cruiseNaviInfo);
                        this.updateTunnelState(cruiseNaviInfo);
                        // When the current link has no name entry, the names of the previous
                        // cycle's navi info are kept.
                        ArrayList<String> roadNames = this.getRoadNames(cruiseNaviInfo.getCurLink());
                        if (roadNames.size() > 0) {
                            cruiseNaviInfo.setCurrentRoadNames(roadNames);
                        } else {
                            NaviInfo lastNaviInfo = NaviContext.getInstance().naviInfo;
                            if (lastNaviInfo != null) {
                                cruiseNaviInfo.setCurrentRoadNames(lastNaviInfo.getCurrentRoadNames());
                            }
                        }

                        this.updateIsaInfo();
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONNAVIINFOUPDATE, cruiseNaviInfo);
                        // Stored only after the updates above, so during them NaviContext.naviInfo
                        // still holds the previous cycle.
                        NaviContext.getInstance().naviInfo = cruiseNaviInfo;
                    }
                }

            } else if (NaviContext.getInstance().rerouting) {
                // While a route request is in flight, neither the yaw recalculation nor the
                // advance request below is started.
                if (NaviContext.getInstance().routePlanning) {
                    NaviLog.info("NaviInfoProcess", "checkYawRecalISARoute route is planning");
                } else if (this.mCameraRouteInvalidSignal != null) {
                    String linkId = this.mCameraRouteInvalidSignal.originLinkID;
                    int matchDirection = this.mCameraRouteInvalidSignal.originLinkDirect;
                    NaviLog.error("NaviInfoProcess",
                            "ISAMatch: branchID is null, matchDirection is " + matchDirection + ", linkID is " + linkId);
                    if (this.mNavi_ReplanSignal != null) {
                        StringBuilder replanLog = StringBuilderFactory.newStringBuilder("isReplan is ");
                        NaviLog.error("NaviInfoProcess", replanLog.append(false).toString());
                    }

                    // With a null branch id this returns false, so an ISA recalculation is
                    // triggered only when the car is not matched to the path.
                    boolean isMatchErroLink = this.isMatchedComplete4Cruise((String) null, matchDirection);
                    if (this.isUnmatchedNoRoad(linkId, (String) null) || isMatchErroLink) {
                        LogUtils.appendAndLog(new StringBuilder()
                                .append("ISAMatch Vehicle cursor has invoked recalculate routing, match is ")
                                .append(isMatchErroLink).append(", count is "), this.needReplanTimes, "NaviInfoProcess");
                        this.needReplanTimes = 0;
                        hasRecalculated = RoutePlanHandler.Holder.INSTANCE.reCalculateISARoute(this.mCameraRouteInvalidSignal, isMatchErroLink);
                    }
                }

                if (hasRecalculated) {
                    NaviLog.info("NaviInfoProcess", "reCalculate ISA Route has invoked.");
                } else {
                    this.updateIsaInfo();
                    // Plan the next ISA route ahead when less than 500 of the route is left
                    if (this.naviPath.getAllLength() > 500 && this.naviPath.getAllLength() - this.coreLocation.getDrivenDistance() < 500) {
                        // Example: a 3000 m route with 2600 m driven leaves 400 m, so the next
                        // route is requested; routes of 500 m or less never trigger this.
                        IsaReplanInfo advanceInfo = new IsaReplanInfo();
                        List<MapNaviLink> allLinks = this.naviPath.getAllLinks();
                        if (allLinks != null && !allLinks.isEmpty()) {
                            MapNaviLink currentLink = CommonUtil.getOrNull(allLinks, this.coreLocation.getLinkIdx());
                            if (currentLink != null) {
                                advanceInfo.originLinkID = currentLink.getRoadId();
                                advanceInfo.originLinkDirect = currentLink.getDir();
                                RoutePlanHandler lockManager = RoutePlanHandler.Holder.INSTANCE;
                                NaviLog.info("RoutePlanHandler", "calculateISARouteAdvance inner.");
                                if (NaviContext.getInstance().routePlanning) {
                                    NaviLog.info("RoutePlanHandler", "calculateISARouteAdvance route is planning");
                                } else {
                                    synchronized (lockManager.lock) {
                                        // routePlanning is set under the planner's lock before the
                                        // request, so later cycles skip both this advance request
                                        // and the yaw recalculation until it is cleared.
                                        NaviContext.getInstance().routePlanning = true;
                                        BaseRequestVO requestVO = lockManager.calculateIsaRoute();
                                        NaviLog.info("RoutePlanHandler", "calculateISARouteAdvance requestId = " + requestVO.getRequestId());
                                        IsaServiceManager.SingletonHolder.INSTANCE.calculateIsa(requestVO);
                                    }
                                }
                            }
                        }
                    }
                }

            } else {
                if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING) {
                    // updateNaviInfo fills in and dispatches the navi info first. Every later step
                    // here reuses that object and must cope with null.
                    NaviInfo guideNaviInfo = this.updateNaviInfo();
                    this.updateLaneInfo();
                    this.updateLinkLimitSpeed(guideNaviInfo);
                    this.updateIntersectionNotices(guideNaviInfo);
                    this.updateAutoZoom();
                    updateJamInfo(guideNaviInfo);
                    // The yaw voice runs only on the first guiding cycle after a recalculation,
                    // because the isRouteRecalculated flag is cleared further down.
                    if (NaviContext.getInstance().isRouteRecalculated && !NaviContext.getInstance().isYawBroadDisabled) {
                        String yawBroadString = getYawBroadString(guideNaviInfo);
                        if (!TextUtils.isEmpty(yawBroadString)) {
                            NaviLog.info("NaviInfoProcess", "yawBroadString is\uff1a" + yawBroadString);
                            NaviBroadInfo naviBroadInfo = new NaviBroadInfo();
                            PriorityBlockingQueue<NaviBroadInfo> broadStringQueue = NaviContext.getInstance().broadInfoQueue;
                            naviBroadInfo.setBroadString(yawBroadString);
                            // Queued with tts type 0 and the yaw broadcast type, so
                            // updateBroadText never drops it as stale.
                            naviBroadInfo.setTtsType(0);
                            naviBroadInfo.setType(GuideType.YAW_BRAOD.getType());
                            naviBroadInfo.setId(IdGenerator.nextId());
                            broadStringQueue.offer(naviBroadInfo);
                        }
                        // The counter is set to -1 whether or not a yaw text was found.
                        NaviContext.getInstance().setCounter(-1);
                    }
                    updateBroadText(guideNaviInfo);
                    updateTrafficLightCountDown(guideNaviInfo);
                    updateIncidentInfo(guideNaviInfo);
                    if (NaviContext.getInstance().vehicleType != VehicleType.DRIVING) {
                        if (guideNaviInfo == null) {
                            NaviLog.error("NaviInfoProcess", "noticeWhenHideSpecialTurnPoint naviInfo is null");
                        } else {
                            List<TurnPointInfo> turnPointInfoList = this.naviPath.getTurnPointInfoList();
                            if (!turnPointInfoList.isEmpty()) {
                                double passedDist = guideNaviInfo.getPassedDist();
                                // Hide the first passed turn point that is not marked yet
                                for (TurnPointInfo turnPointInfo : turnPointInfoList) {
                                    if (!turnPointInfo.getIfPass() && passedDist - turnPointInfo.getLengthToStartPoint() > 0.0D) {
                                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONTURNPOINTHIDE, turnPointInfo);
                                        turnPointInfo.setIfPass(Boolean.TRUE);
                                        break;
                                    }
                                }
                            } else {
                                NaviLog.warn("NaviInfoProcess", "noticeWhenHideSpecialTurnPoint turnPointInfoList is empty");
                            }
                        }
                    }
                    this.updateIsaInfo();
                    // tryFinishNavi reports arrival itself; the metric here only records that it
                    // happened.
                    if (tryFinishNavi(guideNaviInfo)) {
                        NaviLog.info("NaviInfoProcess", "NaviInfoProcess::arrive dest");
                        RouteMetricsReporter.getInstance().reportApiError("navi_sdk_navigation", "navigate_arrive_dest", "navi_sdk_startnavi", "NaviInfoProcess::arrive dest");
                    }
                    NaviContext.getInstance().naviInfo = guideNaviInfo;
                    // The navigator hears once that backup routes are refreshed after a
                    // recalculation, then the flag is cleared so that later cycles do not repeat
                    // it.
                    if (NaviContext.getInstance().isRouteRecalculated) {
                        this.mCallBackHost.onBackupRoutesRefreshed(NaviState.IMMEDIATE);
                        NaviContext.getInstance().isRouteRecalculated = false;
                    }
                    if (this.bFinishedArchiveData) {
                        RouteMetricsReporter.getInstance().reportNaviEvent("navigate_archive_finished",
                                "navi_sdk_startnavi", "NaviInfoProcess::archive finished", NaviSettings.sessionId);
                        this.bFinishedArchiveData = false;
                    }

                } else if (this.tryFinishNavi((NaviInfo) null)) {
                    NaviLog.info("NaviInfoProcess", "NaviInfoProcess::arrive dest on free driving");
                    RouteMetricsReporter.getInstance().reportApiError("navi_sdk_navigation", "navigate_arrive_dest", "navi_sdk_startnavi", "NaviInfoProcess::arrive dest on free driving");
                }
                this.coreLocation.isUpdateRoute();
            }
        } else {
            NaviLog.info("NaviInfoProcess", "route change, invalid match");
        }
    }

    // Picks the customized yaw broadcast text that fits the current yaw scenario
    private static String getYawBroadString(NaviInfo naviInfo) {
        ConcurrentHashMap<String, VoiceResult> voiceResults = VoiceCache.resultMap;
        MapNaviPath path = NaviContext.getInstance().getCurrentPath();
        if (path == null) {
            NaviLog.error("BroadUtil", "path in getYawBroadString is null");
            return "";
        }
        // When several yaw points exist, the texts of the last one are used, since the loop does
        // not stop at the first.
        List<CustomizedTtsPoint> customizedTtsPoints = path.getCustomizedTtsPoints();
        Map<CustomizedTtsType, String> ttsTexts = new HashMap<>();
        for (CustomizedTtsPoint point : customizedTtsPoints) {
            if (point.getType() == NavigationPointType.YAW_BROAD_POINT.getType()) {
                ttsTexts = point.textsMap();
                NaviLog.info("BroadUtil",
                        StringBuilderFactory.newStringBuilder("get yaw point tts texts, size is: ").append(ttsTexts.size()).toString());
            }
        }
        // Scenarios are tried in order, and each later match overrides the earlier ones: default,
        // road name, time close, refresh, then waypoint or destination.
        CustomizedTtsType type = CustomizedTtsType.YAW_NAVIGATION_DEFAULT;
        CustomizedTtsType roadNameType = CustomizedTtsType.YAW_ROAD_NAME_NAVIGATION;
        if (!TextUtils.isEmpty(ttsTexts.get(roadNameType))) {
            type = roadNameType;
        }

        // The remaining time changed by at most 6% compared with before the yaw
        boolean isTimeClose = false;
        int leftTimeBeforeYaw = NaviContext.getInstance().leftTimeBeforeYaw;
        if (leftTimeBeforeYaw <= 0) {
            NaviLog.info("BroadUtil", "have no setting value before yaw");
        } else if (naviInfo == null) {
            NaviLog.info("BroadUtil", "naviInfo is null");
        } else {
            int pathRetainTime = naviInfo.getPathRetainTime();
            if (pathRetainTime != 0) {
                // Example: 1000 s left before the yaw and 1050 s after it give a rate of 0.05,
                // which is within 0.06, so the time-close scenario is chosen.
                double diffRate = (double) Math.abs(leftTimeBeforeYaw - pathRetainTime) / leftTimeBeforeYaw;
                NaviLog.info("BroadUtil",
                        androidx.constraintlayout.core.state.SdkBuilders.twoValues("leftTimeBeforeYaw: ", leftTimeBeforeYaw,
                        " newLeftTime: ", pathRetainTime,
                        " leftTime between yaw before after \u5dee\u5f02\u7387 ").append(diffRate).toString());
                isTimeClose = diffRate <= 0.06;
            } else {
                NaviLog.info("BroadUtil", "has arrived dest after yaw");
            }
        }
        // Time close is chosen without checking that a text exists for it, so the final lookup can
        // return null; the caller tests the result with TextUtils.isEmpty.
        if (isTimeClose) {
            type = CustomizedTtsType.YAW_TIME_CLOSE_NAVIGATION;
        }

        NaviContext context = NaviContext.getInstance();
        // A refresh counts when the recalculation was flagged as one, or when it took under 500 ms
        // with reason 1.
        if (context.recalcInfo.isRefreshRoute
                || context.recalcInfo.recalcCostTime < 500L && context.recalcInfo.recalcReason == 1) {
            CustomizedTtsType refreshType = CustomizedTtsType.REFRESH_ROUTE;
            if (!TextUtils.isEmpty(ttsTexts.get(refreshType))) {
                type = refreshType;
            }
        }

        // For a yaw at a waypoint, a path without waypoints prefers the destination text.
        // Otherwise, and also when the destination text is empty, the next-waypoint text is used
        // if one exists.
        if (NaviContext.getInstance().recalcInfo.isWayPointYaw) {
            List<NaviLatLng> wayPoint = NaviContext.getInstance().getCurrentPath().getWayPoint();
            boolean toDestination = false;
            if (wayPoint == null || wayPoint.size() == 0) {
                CustomizedTtsType destinationType = CustomizedTtsType.YAW_NAVIGATION_TO_DESTINATION;
                if (!TextUtils.isEmpty(ttsTexts.get(destinationType))) {
                    type = destinationType;
                    toDestination = true;
                }
            }
            if (!toDestination && (wayPoint == null || wayPoint.size() > 0)) {
                CustomizedTtsType wayPointType = CustomizedTtsType.YAW_NAVIGATION_TO_NEXT_WAYPOINT;
                if (!TextUtils.isEmpty(ttsTexts.get(wayPointType))) {
                    type = wayPointType;
                }
            }
        }
        NaviLog.info("BroadUtil", StringBuilderFactory.newStringBuilder("yawBroad scenarioType: ").append(type.name()).toString());
        return ttsTexts.get(type);
    }

    /**
     * With speedFurnitureInfoElec set, mSpeedInfo is sent as it stands and only the spot camera flag is
     * cleared. Otherwise the value comes from the current link.
     */
    public final void updateLinkLimitSpeed(NaviInfo naviInfo) {
        if (this.speedFurnitureInfoElec) {
            this.mSpeedInfo.setSpotCamera(false);
            NaviLog.info("NaviInfoProcess", "updateLinkLimitSpeed by speed signs, speed = " + this.mSpeedInfo.getSpeedValue());
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONUPDATELINELIMITSPEED, this.mSpeedInfo);
        } else if (naviInfo == null) {
            NaviLog.error("NaviInfoProcess", "updateLinkLimitSpeed naviInfo is null");
        } else {
            MapNaviLink linkInfo = this.getCurrentLink(naviInfo);
            if (linkInfo == null) {
                return;
            }

            this.mSpeedInfo.setSpotCamera(false);
            // Example: a link limit of 0 with a spot limit of 80 sends 80 with the spot camera
            // flag set; when both are 0, -1 is sent.
            this.mLinkLimitSpeed = linkInfo.getMaxLimitSpeed();
            // Fall back to the spot camera limit when the link has no limit of its own
            if (linkInfo.getMaxLimitSpeed() <= 0) {
                this.mLinkLimitSpeed = -1;
                if (linkInfo.getSpotLimitSpeed() > 0) {
                    this.mLinkLimitSpeed = linkInfo.getSpotLimitSpeed();
                    this.mSpeedInfo.setSpotCamera(true);
                }
            }

            // The unit is copied from this cycle's navi info, so the limit is always sent in the
            // unit the speed is shown in.
            this.mSpeedInfo.setSpeedValue(this.mLinkLimitSpeed);
            this.mSpeedInfo.setSpeedUnit(naviInfo.getSpeedInfo().getSpeedUnit());
            if (this.mSpeedInfo.getSpeedValue() > 0.0F) {
                NaviLog.info("NaviInfoProcess", "updateLinkLimitSpeed, speed = " + this.mSpeedInfo.getSpeedValue() + ", isSpotCamera = " + this.mSpeedInfo.isSpotCamera());
            }

            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONUPDATELINELIMITSPEED, this.mSpeedInfo);
        }
    }
    public NaviLatLng startLatLng;
    public NaviLatLng endLatLng;
    public boolean hasLaneInfo = false;
    public ZoomPoint zoomPoint = null;
    public List<FurnitureInfo> furnitureInfos = null;
    public ArrayList avoidPoints = new ArrayList<>();
    // Distance key (Float) to speed limit value (Integer)
    public HashMap speedLimitDistMap = new HashMap<>();
    /**
     * Elapsed-realtime mark of when the car slowed near the first traffic light, and 0 while it is
     * not waiting there.
     */
    public long lastUpdateTime = 0L;
    /**
     * Light id chosen by updateTrafficLightCountDown for a red-to-green reminder. updateBroadText
     * plays the matching reminder once and clears it.
     */
    public String broadcastText = null;
    /**
     * Step whose arrow was last sent; updateNaviArrow does nothing until the current step differs
     * from it.
     */
    public int lastStepIndex = -1;
    /**
     * Rolling window of the ratios recorded on over-speed cycles inside a speed zone; five entries
     * trigger the sum check in updateOverSpeedBroad.
     */
    public ArrayList zoneOverSpeedForMaxOverSpeedNum = new ArrayList<>();
    /**
     * Same window for spot-camera limits recorded in speedLimitDistMap.
     */
    public ArrayList overSpeedForMaxOverSpeedNum = new ArrayList<>();
    /**
     * Route fixed at construction that all link, step, cross and furniture lookups use.
     */
    public MapNaviPath naviPath;
    public String countryCode;

    /**
     * Sends the turn arrow for the current step once per step change. Exit steps also report the
     * highway exit point. Icon types 15 and 10 get one plain point. Walking and cycling send
     * special maneuvers as a plain point. Otherwise one arrow is built by getNextTurnPoint, plus a
     * second arrow for a next step within 200 m.
     */
    public final void updateNaviArrow(NaviInfo info) {
        if (info == null) {
            NaviLog.error("NaviInfoProcess", "updateNaviArrow error, naviInfo is null");
            return;
        }
        List<MapNaviStep> allSteps = naviPath.getAllSteps();
        if (allSteps.isEmpty()) {
            NaviLog.error("NaviInfoProcess", "updateNaviArrow error, allSteps is Empyt");
            return;
        }
        if (info.getCurStep() == lastStepIndex) {
            return;
        }
        // lastStepIndex is updated before the range check, so a step that is out of range is not
        // retried until the step changes.
        MapNaviStep step = CommonUtil.getOrNull(allSteps, lastStepIndex = info.getCurStep());
        if (step == null) {
            NaviLog.error("NaviInfoProcess",
                    StringBuilderFactory.newStringBuilder("updateNaviArrow cur step ").append(lastStepIndex).append(" out of range ")
                    .append(allSteps.size()).toString());
            return;
        }
        MapNaviStepDetail detail = step.getDetail();
        // Only steps that resolve to taking an exit report a highway exit. The exit name comes
        // from the engine, or else from the first shown road name.
        if (detail != null && new TurnRoadDirResolver(detail.getTurnType(), detail.getAssiType(), detail.getManeuverType())
                .getRoadDir() == TurnRoadDir.GRD_TAKE_THE_EXIT) {
            HighwayExitInfo exitInfo = new HighwayExitInfo();
            NaviLatLng turnPoint = step.getTurnPoint();
            if (turnPoint != null) {
                exitInfo.setLatLng(turnPoint);
                String highwayExit = info.getHighwayExit();
                ArrayList<String> curShowRoadNames = info.getCurShowRoadNames();
                String firstRoadName = curShowRoadNames.size() > 0 ? curShowRoadNames.get(0) : "";
                exitInfo.setExitName(StringUtils.strEquals("", highwayExit) ? firstRoadName : highwayExit);
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONHIGHWAYEXITPOINTUPDATE,
                        exitInfo);
            }
        }
        NaviLatLng turnPoint = step.getTurnPoint();
        ManeuverType value = ManeuverType.getValue(step.getManeuverType());
        String icon;
        if (step.getDetail() != null) {
            icon = step.getDetail().getIcon();
        } else {
            icon = "";
        }
        // An empty step icon falls back to the icon id in the navi info.
        if (TextUtils.isEmpty(icon)) {
            NaviLog.error("NaviInfoProcess", "detail iconId is null, use iconId from naviInfo");
            icon = info.getIconId();
        }
        // Bubbles come from the step's turn point entry through NaviSegmentFunction(5), or an
        // empty list when there is none; their coordinates are then converted for the full-screen
        // view.
        List bubbles = (List) Optional.ofNullable(CommonUtil.getOrNull(naviPath.getTurnPoint(), lastStepIndex))
                .map(new NaviSegmentFunction(5)).orElse(Collections.emptyList());
        updateTurnPointBubbles(bubbles);
        // Icon types 15 and 10 skip arrow building and get one point with -1 indexes and the
        // bubbles; updateNaviInfo sets 15 for the end icon outside driving.
        if (info.getIconType() != 15 && info.getIconType() != 10) {
            if (NaviContext.getInstance().vehicleType != VehicleType.DRIVING) {
                MapNaviStepDetail stepDetail = step.getDetail();
                int needArrow;
                if (stepDetail == null) {
                    NaviLog.error("NaviInfoProcess", "updateNaviArrow detail is null");
                    needArrow = 0;
                } else {
                    List<ManeuverType> specialManeuverNum = ManeuverType.getSpecialManeuverNum();
                    ManeuverType detailManeuver = ManeuverType.getValue(stepDetail.getManeuverType());
                    String detailIcon = stepDetail.getIcon();
                    if (TextUtils.isEmpty(detailIcon)) {
                        NaviLog.error("NaviInfoProcess", "detail iconId is null, use iconId from naviInfo");
                        detailIcon = info.getIconId();
                    }
                    // Walking and cycling draw an arrow only for maneuvers outside the special
                    // list; special maneuvers are sent as a single point and the method ends.
                    if (!specialManeuverNum.contains(detailManeuver)) {
                        needArrow = 1;
                    } else {
                        MapNaviTurnPoint point = new MapNaviTurnPoint.Builder().setBegIndex(-1).setEndIndex(-1)
                                .setIconId(detailIcon).setTurnPointPos(turnPoint).setManeuverType(detailManeuver)
                                .setRoundaboutExitNo(step.getRoundaboutExitNo()).build();
                        ArrayList points = new ArrayList<>();
                        points.add(point);
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                                points.toArray(new MapNaviTurnPoint[0]));
                        needArrow = 0;
                    }
                }
                if (needArrow == 0) {
                    return;
                }
            }
            ArrayList points = new ArrayList<>();
            // The current step's arrow uses the navi info icon id unless getNextTurnPoint finds an
            // icon on the step itself.
            MapNaviTurnPoint point = getNextTurnPoint(lastStepIndex, info.getIconId());
            if (point == null) {
                return;
            }
            points.add(point);
            MapNaviStep nextStep = CommonUtil.getOrNull(allSteps, lastStepIndex + 1);
            // A following step within 200 m gets its own arrow as well
            if (nextStep != null && !(nextStep.getLengthToStartPoint() - step.getLengthToStartPoint() > 200.0)) {
                // Example: with the current step at 1000 m and the next at 1150 m, the gap of 150
                // m is within 200 m. If the first arrow already ends where the next step ends, the
                // second would repeat it and is left out.
                if (point.getArrowEndIndex() == nextStep.getEndIndex()) {
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                            points.toArray(new MapNaviTurnPoint[0]));
                    return;
                }
                // The next point gets an empty icon id, so getNextTurnPoint decides its icon.
                MapNaviTurnPoint nextPoint = getNextTurnPoint(lastStepIndex + 1, "");
                if (nextPoint == null) {
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                            points.toArray(new MapNaviTurnPoint[0]));
                    return;
                }
                points.add(nextPoint);
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                        points.toArray(new MapNaviTurnPoint[0]));
                return;
            }
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                    points.toArray(new MapNaviTurnPoint[0]));
            return;
        }
        MapNaviTurnPoint point = new MapNaviTurnPoint.Builder().setBegIndex(-1).setEndIndex(-1).setIconId(icon)
                .setTurnPointPos(turnPoint).setManeuverType(value).setRoundaboutExitNo(step.getRoundaboutExitNo())
                .set4KBubbles(bubbles).build();
        ArrayList points = new ArrayList<>();
        points.add(point);
        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                points.toArray(new MapNaviTurnPoint[0]));
    }

    /**
     * Tracks over-speed in two rolling windows of five cycles. One is for spot-camera limits
     * recorded in speedLimitDistMap, the other for the open speed zone. Each over-speed cycle adds
     * the ratio it was judged by: 1.2, or 1.0 outside China. When a window fills up, its sum is
     * checked; a cycle that is not over speed empties the window.
     */
    public final void updateOverSpeedBroad(NaviInfo info) {
        if (info == null) {
            return;
        }
        SpeedInfo speedInfo = info.getSpeedInfo();
        if (speedInfo == null) {
            return;
        }
        // In free driving, over-speed tracking runs only when camera voice is enabled.
        if (freeDriving && !NaviSettings.cameraTts) {
            return;
        }
        MapNaviPath path = naviPath;
        String errorMsg;
        if (path == null) {
            errorMsg = " updateOverSpeedBroad naviPath is null";
        } else {
            MapNaviLink link = CommonUtil.getOrNull(path.getAllLinks(), info.getCurLink());
            if (link != null) {
                // In China a warning needs a speed above 120% of the limit. Elsewhere any speed
                // above the limit counts, and speeds above 120% are recorded with the higher
                // ratio.
                boolean isChina = "chn".equals(link.getCountryCode());
                float ratio;
                if (isChina) {
                    ratio = 1.2F;
                } else {
                    ratio = 1.0F;
                }
                EventPhraseSet eventPhrase = VoicePhraseManager.loadEventPhrases();
                PriorityBlockingQueue<NaviBroadInfo> queue = NaviContext.getInstance().broadInfoQueue;
                // Every pass through the loop ends in break or continue, so entries are skipped
                // only while they are over speed with a limit of 60 or less. The first other entry
                // decides the outcome, and HashMap iteration order is unspecified.
                for (Map.Entry entry : (Set<Map.Entry>) speedLimitDistMap.entrySet()) {
                    ArrayList list;
                    if ((float) info.getPassedDist() < (Float) entry.getKey()
                            && speedInfo.getSpeedValue() > ((Integer) entry.getValue()).intValue() * ratio) {
                        if (((Integer) entry.getValue()).intValue() <= 60) {
                            continue;
                        }
                        ArrayList targetList;
                        Float addedRatio;
                        if (!isChina && speedInfo.getSpeedValue() > ((Integer) entry.getValue()).intValue() * 1.2F) {
                            targetList = this.overSpeedForMaxOverSpeedNum;
                            addedRatio = 1.2F;
                        } else {
                            targetList = this.overSpeedForMaxOverSpeedNum;
                            addedRatio = ratio;
                        }
                        // Example: in China with a limit of 100, speed 125 is above 120, so 1.2 is
                        // added; after five such cycles the sum is 6.0.
                        targetList.add(addedRatio);
                        if (this.overSpeedForMaxOverSpeedNum.size() == 5) {
                            float sum = 0.0F;
                            for (Float item : (ArrayList<Float>) this.overSpeedForMaxOverSpeedNum) {
                                sum += item;
                            }
                            // A sum of 6 (all 1.2) or 5 (all 1.0) keeps the window. A mixed sum
                            // strictly between them drops the oldest entry in China, and any other
                            // sum clears the window.
                            if (!(Math.abs(sum - 6.0F) < 0.01F) && !(Math.abs(sum - 5.0F) < 0.01F)) {
                                if (!(sum > 5.0F) || !(sum < 6.0F)) {
                                    NaviLog.error("NaviInfoProcess", "overSpeedForMaxOverSpeedNum error");
                                    this.overSpeedForMaxOverSpeedNum = new ArrayList<>();
                                } else if (isChina) {
                                    this.overSpeedForMaxOverSpeedNum.remove(0);
                                } else {
                                    eventPhrase.getClass();
                                }
                            } else {
                                eventPhrase.getClass();
                            }
                            NaviLog.info("NaviInfoProcess",
                                    StringBuilderFactory.newStringBuilder("updateOverSpeedBroad current speed: ")
                                    .append(speedInfo.getSpeedValue()).append(" speedlimit: ").append(entry.getValue())
                                    .append(" overSpeedForMaxOverSpeedNum size: ")
                                    .append(this.overSpeedForMaxOverSpeedNum.size()).toString());
                            // The window is left full at five, so the next over-speed cycle makes
                            // it six and reaches the size error below, which starts a new window.
                            break;
                        }
                        if (this.overSpeedForMaxOverSpeedNum.size() < 5) {
                            NaviLog.info("NaviInfoProcess",
                                    StringBuilderFactory.newStringBuilder("updateOverSpeedBroad count: ")
                                    .append(this.overSpeedForMaxOverSpeedNum.size()).toString());
                            break;
                        }
                        NaviLog.error("NaviInfoProcess",
                                " updateOverSpeedBroad error by overSpeedForMaxOverSpeedNum size");
                        list = new ArrayList<>();
                    } else {
                        // Not over speed for this entry, so the window starts again empty.
                        list = new ArrayList<>();
                    }
                    this.overSpeedForMaxOverSpeedNum = list;
                    break;
                }
                EventPhraseSet zoneEventPhrase = VoicePhraseManager.loadEventPhrases();
                PriorityBlockingQueue<NaviBroadInfo> zoneQueue = NaviContext.getInstance().broadInfoQueue;
                ArrayList list;
                // The zone check runs on every call that gets this far, whatever the distance loop
                // did. It uses its own window, the same ratio and maxLimitSpeed.
                if (isSpeedLimitBegin && speedInfo.getSpeedValue() > maxLimitSpeed * ratio) {
                    if (!isChina && speedInfo.getSpeedValue() > maxLimitSpeed * 1.2F) {
                        zoneOverSpeedForMaxOverSpeedNum.add(Float.valueOf(1.2F));
                    } else {
                        zoneOverSpeedForMaxOverSpeedNum.add(Float.valueOf(ratio));
                    }
                    if (zoneOverSpeedForMaxOverSpeedNum.size() == 5) {
                        float sum = 0.0F;
                        for (Float item : (ArrayList<Float>) zoneOverSpeedForMaxOverSpeedNum) {
                            sum += item;
                        }
                        if (Math.abs(sum - 6.0F) < 0.01F) {
                            NaviLog.info("NaviInfoProcess", " overSpeedBroad type: severe overSpeed");
                            zoneEventPhrase.getClass();
                        } else if (!(Math.abs(sum - 5.0F) < 0.01F)) {
                            if (!(sum > 5.0F) || !(sum < 6.0F)) {
                                NaviLog.error("NaviInfoProcess", "zoneOverSpeedForMaxOverSpeedNum error");
                                zoneOverSpeedForMaxOverSpeedNum = new ArrayList<>();
                            } else if (isChina) {
                                zoneOverSpeedForMaxOverSpeedNum.remove(0);
                            } else {
                                zoneEventPhrase.getClass();
                            }
                        } else {
                            zoneEventPhrase.getClass();
                        }
                        NaviLog.info("NaviInfoProcess",
                                StringBuilderFactory.newStringBuilder("updateOverSpeedBroad zone speed: ")
                                .append(speedInfo.getSpeedValue()).append(" speedlimit: ").append(maxLimitSpeed)
                                .append(" zoneOverSpeedForMaxOverSpeedNum size: ")
                                .append(zoneOverSpeedForMaxOverSpeedNum.size()).toString());
                        // A full zone window ends the method and is left at five; the next
                        // over-speed cycle overflows it and starts a new window.
                        return;
                    }
                    if (zoneOverSpeedForMaxOverSpeedNum.size() < 5) {
                        NaviLog.info("NaviInfoProcess",
                                StringBuilderFactory.newStringBuilder("updateZoneOverSpeedBroad count: ")
                                .append(zoneOverSpeedForMaxOverSpeedNum.size()).toString());
                        return;
                    }
                    NaviLog.error("NaviInfoProcess",
                            " updateZoneOverSpeedBroad error by zoneOverSpeedForMaxOverSpeedNum size");
                    list = new ArrayList<>();
                } else {
                    // Outside a zone, or not over the zone limit, the zone window is cleared.
                    list = new ArrayList<>();
                }
                zoneOverSpeedForMaxOverSpeedNum = list;
                return;
            }
            errorMsg = " updateOverSpeedBroad curLink is null";
        }
        NaviLog.error("NaviInfoProcess", errorMsg);
    }

    /**
     * Fills in the speed info of navi info. It sets the zone average speed while a zone is open,
     * or -1 otherwise, and sets the current speed converted to the link's unit, with -1 for
     * negative speeds.
     */
    public final void updateSpeed(NaviInfo info) {
        MapNaviLink link = getCurrentLink(info);
        if (link == null) {
            return;
        }
        SpeedInfo speedInfo = info.getSpeedInfo();
        int speedUnit = link.getSpeedUnit();
        if (limitSp > 0) {
            long elapsed = System.currentTimeMillis() - naviLimitSpTime;
            // When no time has passed since the zone started, the method returns before setting
            // any speed this cycle.
            if (elapsed == 0L) {
                return;
            }
            // Average speed in km/h since entering the speed zone
            float zoneSpeed = (limitSp - info.getPathRetainDistance()) / (elapsed / 3.6E06F) / 1000.0F;
            // Example: 1000 m driven since zone entry in 60000 ms is 1000 / (60000 / 3600000) /
            // 1000 = 60 km/h. In China, while driving, 2 is added, giving 62.
            if (zoneSpeed > 30.0F && NaviContext.getInstance().vehicleType == VehicleType.DRIVING
                    && countryCode.equals("chn")) {
                zoneSpeed += 2.0F;
            }
            // Unit 1 keeps km/h and caps the value at 300. Unit 2 converts to miles per hour and
            // caps it at 186.41129, which is 300 converted.
            if (speedUnit == 1) {
                speedInfo.setZoneSpeed(zoneSpeed < 300.0F ? zoneSpeed : 300.0F);
            }
            if (speedUnit == 2) {
                speedInfo.setZoneSpeed(zoneSpeed < 300.0F ? zoneSpeed * 0.621371F : 186.41129F);
            }
            NaviLog.info("NaviInfoProcess", "zone speed :" + zoneSpeed);
        } else {
            speedInfo.setZoneSpeed(-1.0F);
        }
        int currentSpeed;
        // In China the engine's current speed is shown, elsewhere the real speed.
        if (countryCode.equals("chn")) {
            currentSpeed = info.getCurrentSpeed();
        } else {
            currentSpeed = info.getCurrentRealSpeed();
        }
        float speedValue;
        // Unit 2 labels the value "mhm" and converts it; every other unit code is treated as km/h.
        if (speedUnit == 2) {
            speedInfo.setSpeedUnit("mhm");
            speedValue = currentSpeed * 0.621371F;
        } else {
            speedInfo.setSpeedUnit("km/h");
            speedValue = currentSpeed;
        }
        speedInfo.setSpeedValue(speedValue);
        if (currentSpeed < 0) {
            speedInfo.setSpeedValue(-1.0F);
        }
    }

    /**
     * Builds traffic light infos for up to two lights within reach ahead of the car and sends
     * them. When no light data is cached yet, it requests light data and sends an empty list.
     * While the car waits slowly near the first light, it may pick that light for a red-to-green
     * reminder.
     */
    public final void updateTrafficLightCountDown(NaviInfo info) {
        NaviLog.info("NaviInfoProcess", "updateTrafficLightCountDown start");
        // Only real driving guidance on a route with navi info gets light countdowns; free
        // driving, simulation, walking and cycling are only logged.
        if (!freeDriving && !NaviSettings.simulating && NaviContext.getInstance().vehicleType == VehicleType.DRIVING
                && naviPath != null && info != null) {
            ArrayList list = new ArrayList<>();
            if (NaviSettings.showRemainDistance && info.getRemainLightNum() > 0) {
                int curLink = info.getCurLink();
                List<MapNaviLink> allLinks = naviPath.getAllLinks();
                if (allLinks != null && !allLinks.isEmpty() && curLink < allLinks.size()) {
                    HashMap<String, JsonObject> map = NaviContext.getInstance().trafficLightMap;
                    if (map != null && !map.isEmpty()) {
                        ArrayList lightInfos = new ArrayList<>();
                        // Wall time corrected by the server offset, used for the light phase
                        // calculations.
                        long curTimeStamp = System.currentTimeMillis() + NaviContext.getInstance().serverTimeOffset;
                        long curTimeSec = curTimeStamp / 1000L;
                        // Starts at minus the distance already driven into the current link, so
                        // after the first link's length is added it holds the distance to that
                        // link's end.
                        float dis2CurLoc = 0.0F - this.coreLocation.getDis2LinkStart();
                        int distAfterLight = 0;
                        int lightCount = 0;
                        long arriveTime = curTimeSec;
                        // Walks links from the current one, adding up distance and expected
                        // arrival time at each link end.
                        for (int index = curLink; index < allLinks.size(); index++) {
                            MapNaviLink link = CommonUtil.getOrNull(allLinks, index);
                            if (link == null) {
                                break;
                            }
                            dis2CurLoc = link.getLength() + dis2CurLoc;
                            int linkTime;
                            // Example: on a 200 m link taking 20 s with 100 m already driven,
                            // round(100 / 200 * 20) = 10 s remain.
                            if (index == curLink) {
                                linkTime = Math.round((link.getLength() - (int) this.coreLocation.getDis2LinkStart())
                                        / link.getLength() * link.getTime());
                            } else {
                                linkTime = link.getTime();
                            }
                            arriveTime += (long) linkTime;
                            // After the first light, walking stops once 800 m have been passed
                            // beyond it or two lights have been counted.
                            if (lightCount > 0) {
                                distAfterLight = (int) (link.getLength() + distAfterLight);
                                if (distAfterLight > 800 || lightCount >= 2) {
                                    break;
                                }
                            }
                            // A light fewer than 10 m after an earlier counted light is skipped.
                            if (link.getTrafficLights() && (lightCount <= 0 || distAfterLight <= 0 || distAfterLight >= 10)) {
                                String lightKey = link.getRoadId() + "_" + String.valueOf(link.getDir());
                                // A light missing from the cached data triggers a throttled
                                // request and ends the walk for this cycle.
                                if (map.get(lightKey) == null) {
                                    requestTrafficLights(allLinks);
                                    break;
                                }
                                lightCount++;
                                if (0L - curTimeStamp < 3600000L) {
                                    NaviLog.info("NaviInfoProcess", "request TrafficLight data because data invalid");
                                    requestTrafficLights(allLinks);
                                    if (curTimeStamp >= 0L) {
                                        NaviLog.info("NaviInfoProcess",
                                                "updateTrafficLightCountDown data invalid link: " + lightKey
                                                + "curTimeStamp: " + curTimeStamp + "validStamp: 0");
                                        break;
                                    }
                                }
                                NaviLatLng lightPos = CommonUtil.getOrNull(naviPath.getCoordList(), link.getCrdEndIndex());
                                if (lightPos != null) {
                                    if (curTimeStamp < 0L) {
                                        NaviLog.info("NaviInfoProcess",
                                                "updateTrafficLightCountDown future data link: " + lightKey
                                                + "curTimeStamp: " + curTimeStamp + "RedLightEndTimeStamp: 0");
                                    } else {
                                        TrafficLightInfo lightInfo = new TrafficLightInfo();
                                        long cycle = 0;
                                        long lastRedEnd = (curTimeSec - 0L) / cycle * cycle + 0L;
                                        long timePastRedEnd = curTimeSec - lastRedEnd;
                                        StringBuilder builder = StringBuilderFactory.newStringBuilder("calcLightInfo(");
                                        builder.append((String) null);
                                        builder.append("_");
                                        builder.append(String.valueOf(0));
                                        builder.append(") timePastRedEnd: ");
                                        builder.append(timePastRedEnd);
                                        builder.append(" redLen: ");
                                        builder.append(0).append(" cycle: ").append(0)
                                                .append(" estimatedArriveLightTime: ");
                                        NaviLog.info("NaviInfoProcess",
                                                builder.append(arriveTime).append("lastRedEnd: ").append(lastRedEnd)
                                                .toString());
                                        calcLight: {
                                            if (timePastRedEnd < 10L) {
                                                lightInfo.setColour(LightColour.GREEN);
                                            } else {
                                                if (timePastRedEnd < 0) {
                                                    lightInfo = null;
                                                    break calcLight;
                                                }
                                                lightInfo.setColour(LightColour.RED);
                                                if (arriveTime < cycle * 2L + lastRedEnd) {
                                                    int countDown = 0 - (int) timePastRedEnd;
                                                    if (countDown <= 300) {
                                                        lightInfo.setCountDown(countDown);
                                                    }
                                                }
                                            }
                                            lightInfo.setPosition(lightPos);
                                            lightInfo.setLightId("null_" + String.valueOf(0));
                                        }
                                        if (lightInfo != null) {
                                            lightInfo.setDis2CurLoc(dis2CurLoc);
                                            lightInfo.setArrowType(LightArrowType.values()[link.getLightDir()]);
                                            lightInfos.add(lightInfo);
                                        }
                                    }
                                }
                            }
                        }
                        // The light list is sent every cycle, even when empty, so the display
                        // follows the current data.
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONLIGHTINFOUPDATE,
                                lightInfos);
                        broadcastText = null;
                        TrafficLightInfo firstLight = (TrafficLightInfo) CommonUtil.getOrNull(lightInfos, 0);
                        if (firstLight != null) {
                            // Waiting slowly near a red light that is about to turn green
                            if (info.getCurrentRealSpeed() < 5 && firstLight.getDis2CurLoc() < 200.0F) {
                                // The waiting timer starts the first time the car is slow (below
                                // 5) within 200 m of the first light.
                                if (lastUpdateTime == 0L) {
                                    lastUpdateTime = SystemClock.elapsedRealtime();
                                }
                                if (SystemClock.elapsedRealtime() - lastUpdateTime >= 10000L
                                        && firstLight.getColour() == LightColour.RED
                                        && firstLight.getCountDown() <= 3) {
                                    broadcastText = firstLight.getLightId();
                                    VoicePhraseManager.loadEventPhrases().getClass();
                                    if (!NaviContext.getInstance().broadcastedLightIds.contains(firstLight.getLightId())) {
                                        throw null;
                                    }
                                }
                            } else {
                                // Moving on or leaving the light's vicinity restarts the waiting
                                // timer.
                                lastUpdateTime = 0L;
                            }
                        }
                        return;
                    }
                    // The first request goes straight to the cycle manager; later ones go through
                    // requestTrafficLights, which allows one per 60 s.
                    if (NaviContext.getInstance().lastLightRequestTime == 0L) {
                        NaviLog.info("NaviInfoProcess", "first time request TrafficLight data");
                        TrafficLightCycleManager.InstanceHolder.INSTANCE.requestTrafficLightCycle(buildRouteRequest(allLinks));
                    } else {
                        requestTrafficLights(allLinks);
                    }
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONLIGHTINFOUPDATE, list);
                    return;
                }
                NaviLog.error("NaviInfoProcess", "updateTrafficLightCountDown data error");
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONLIGHTINFOUPDATE, list);
                return;
            }
            NaviLog.error("NaviInfoProcess",
                    StringBuilderFactory.newStringBuilder("updateTrafficLightCountDown switch off or no light ")
                    .append(NaviSettings.showRemainDistance).toString());
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONLIGHTINFOUPDATE, list);
            return;
        }
        NaviLog.error("NaviInfoProcess",
                StringBuilderFactory.newStringBuilder("updateTrafficLightCountDown not support ").append(freeDriving)
                .append(NaviSettings.simulating).append(NaviContext.getInstance().vehicleType).toString());
    }
    private static final String TAG = "NaviInfoProcess";
    /**
     * Zone speed value that updateSpeed sets when no zone is open; updateBroadText then falls back
     * to the previous cycle's zone speed.
     */
    private static final int ZONE_CAMERA_SPEED_ERROR = -1;
    /**
     * Link jam types 3 and 4 are the ones that cancel a spot camera voice when the driver is below
     * the limit.
     */
    private static final int LIGHT_GREEN = 3;
    private static final int UNACTIVE_GREEN = 4;
    /**
     * Tolerance for treating a broadcast's start distance as reached.
     */
    private static final double PRECISION = 1.0E-7;
    public int lastLinkIndex = -1;
    /**
     * Priority threshold: broadcasts with a lower tts type than this jump the conflict checks in
     * updateBroadText and meetPlayConditions. resetNaviState lowers it to 4 in simulation.
     */
    public volatile int ttsPriority = 6;
    public HashMap incidentTypeMap = new HashMap<>();
    /**
     * True when updateBroadText queued the arrival-near-destination voice; the customized
     * destination text is then not applied.
     */
    public boolean endAroundVoiceAdded = false;
    /**
     * Passed to ReplenishTag on each broadcast update and reset to -1 by resetNaviState.
     */
    public int lastCurLinkIndex = -1;
    public NaviLatLng currentLocation;
    public NaviLatLng matchedLocation;

    /**
     * Missing links give grade 0, so tunnel and highway bit tests treat them as plain road.
     */
    public final int getLinkGrade(final int linkIndex) {
        final MapNaviLink link = CommonUtil.getOrNull(naviPath.getAllLinks(), linkIndex);
        return link == null ? 0 : link.getGrade();
    }

    /**
     * Returns null, with a warning, when the navi info's link index lies outside the path, so
     * callers can skip their update.
     */
    public final MapNaviLink getCurrentLink(final NaviInfo naviInfo) {
        final int myCurLinkIndex = naviInfo.getCurLink();
        if (myCurLinkIndex >= 0
                && myCurLinkIndex < naviPath.getAllLinks()
                .size()) {
            final MapNaviLink mapNaviLink = CommonUtil.getOrNull(naviPath.getAllLinks(),
                    myCurLinkIndex);
            if (mapNaviLink == null) {
                NaviLog.warn(TAG, "getCurLink mapNaviLink is null!");
                return null;
            }
            return mapNaviLink;
        } else {
            final int allLinkSize = naviPath.getAllLinks().size();
            NaviLog.warn(TAG, "myCurLinkIndex invalidate failed," +
                    "myCurLinkIndex is : " + myCurLinkIndex + " allLinkSize is : " + allLinkSize);
            return null;
        }
    }

    /**
     * Each bubble's link index and coordinate percent are converted into the full-screen relative
     * coordinate, and the bubble objects are changed in place.
     */
    public final void updateTurnPointBubbles(List<TurnPointBubbleInfo> turnPointBubbles) {
        if (turnPointBubbles == null || naviPath == null) {
            return;
        }
        for (int i = 0; i < turnPointBubbles.size(); i++) {
            final TurnPointBubbleInfo turnPoint = CommonUtil.getOrNull(turnPointBubbles, i);
            if (turnPoint == null) {
                continue;
            }
            final int linkIndex = turnPoint.getLinkIndex(); // front view link index.
            // full view link index.
            final float fullViewIndex = naviPath.getFullScreenRelativeCoodinate(linkIndex,
                    turnPoint.getCoordPercent());

            turnPoint.setRelativeCoord(fullViewIndex);
            NaviLog.info(TAG, "update TurnPoint Bubbles completely, link Index is " + linkIndex);

        }

    }

    /**
     * Sends 1 when the current link first has the tunnel bit and 0 when it first lacks it, using
     * NaviContext.inTunnel as the remembered state. The inTunnel field on this object is kept
     * separately by updateNaviInfo.
     */
    public final void updateTunnelState(final NaviInfo myCurNaviInfo) {
        // enter tunnel; 0x20 marks a tunnel link in the link grade.
        if (!NaviContext.getInstance().inTunnel && (getLinkGrade(
                myCurNaviInfo.getCurLink()) & 0x20) != 0) {
            NaviLog.info(TAG, "navi tunnel enter: index " + myCurNaviInfo.getCurLink()
                    + " grade " + getLinkGrade(myCurNaviInfo.getCurLink()));
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONTUNNELENTEREXIT, 1);
            NaviContext.getInstance().inTunnel = true;
        }
        // exit tunnel.
        if (NaviContext.getInstance().inTunnel && (getLinkGrade(
                myCurNaviInfo.getCurLink()) & 0x20) == 0) {
            NaviLog.info(TAG, "navi tunnel exit: index " + myCurNaviInfo.getCurLink()
                    + " grade " + getLinkGrade(myCurNaviInfo.getCurLink()));
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONTUNNELENTEREXIT, 0);
            NaviContext.getInstance().inTunnel = false;
        }
    }

    /**
     * Releases current cross image.
     *
     * @param type  cross type: Intersection(0), otherwise MapNaviCross
     * @param index cross index
     */
    public final void releaseCrossImage(final int type, final int index) {
        if (index < 0) {
            return;
        }
        if (naviPath == null) {
            return;
        }
        if (type == 0) {
            final Intersection mapNaviIntersection = CommonUtil.getOrNull(
                    naviPath.getIntersections(), index);
            if (mapNaviIntersection == null) {
                return;
            }
            // Intersections (type 0) recycle their lane bitmap, and every other type recycles the
            // cross graphic.
            mapNaviIntersection.recycleLaneBitmap();
            NaviLog.info(TAG, "releaseCrossImage intersection index: " + index);
            return;
        }
        final MapNaviCross mapNaviCross = CommonUtil.getOrNull(naviPath.getCrosses(), index);
        if (mapNaviCross == null) {
            return;
        }
        mapNaviCross.recycleGraphic();
        NaviLog.info(TAG, "releaseCrossImage cross index: " + index);
    }

    /**
     * Builds the arrival text from the around phrase and the start and end place phrases. Each
     * place phrase is filled with "1" before it is read, and a missing phrase counts as empty.
     */
    public final String buildBroadText() {
        // phrases
        final EventPhraseSet naviItemC = VoicePhraseManager.loadEventPhrases();
        final String str1 = naviItemC.aroundPhrase;
        final ValuePhrase endAroundEventPlace = naviItemC.endAroundPlace;
        final ValuePhrase startAroundEventPlace = naviItemC.startAroundPlace;

        // 起点周边
        String startPlace = "";
        if (startAroundEventPlace != null) {
            startAroundEventPlace.setText("1");
            startPlace = startAroundEventPlace.getText();
        }

        // 终点周边
        String endPlace = "";
        if (endAroundEventPlace != null) {
            endAroundEventPlace.setText("1");
            endPlace = endAroundEventPlace.getText();
        }

        // phrases world + start/end place.
        if ("".equals(startPlace) || "".equals(str1) || "".equals(endPlace)) {
            if ("".equals(str1) || "".equals(endPlace)) {
                return "";
            }
            return TextJoiner.join(str1, ", ", endPlace);
        }
        return str1 + ", " + startPlace + ", " + endPlace;
    }

    /**
     * Fills the road name template's %s with the current link's name in the app language. It uses
     * the setting-language name first, then the local-language name, and otherwise the
     * no-road-name text. Null inputs or an unknown link give "".
     */
    public final String buildRoadNameText(final NaviInfo naviInfo) {
        if (naviInfo == null || naviPath == null) {
            return "";
        }
        final EventPhraseSet naviItemC = VoicePhraseManager.loadEventPhrases();
        String roadName = "";
        final MapNaviLink mapNaviLink = CommonUtil.getOrNull(naviPath.getAllLinks(),
                naviInfo.getCurLink());
        if (mapNaviLink == null) {
            return "";
        }
        roadName = Optional.ofNullable(naviItemC).map(phrases -> phrases.roadNameTemplate).orElse("");
        final String language = NaviSettings.language;
        String setName;
        if (StringUtils.strEquals(LanguageEnum.getVmpCodeByLanguage(language),
                mapNaviLink.getSettingRoadLangCode())) {
            setName = mapNaviLink.getSettingRoadName();
        } else if (StringUtils.strEquals(LanguageEnum.getVmpCodeByLanguage(language),
                mapNaviLink.getLocalRoadLangCode())) {
            setName = mapNaviLink.getLocalRoadName();
        } else {
            setName = "";
        }
        if (setName != null && !setName.isEmpty()) {
            roadName = SafeString.replace(roadName, "%s", setName);
        } else {
            roadName = Optional.ofNullable(naviItemC).map(phrases -> phrases.noRoadNameText)
                    .orElse("");
        }
        return roadName;
    }

    /**
     * Hands out at most one pending broadcast per call. It walks a copy of
     * NaviContext.broadInfoQueue in priority order and drops stale entries from the real queue. It
     * takes the first entry that is due and not in conflict, and patches its text with a road
     * name, light id, zone or spot speed, or customized destination text. After meetPlayConditions
     * agrees, it records the entry as lastBroadInfo, updates the replay state and dispatches it.
     */
    public final void updateBroadText(final NaviInfo naviInfo) {
        if (naviInfo == null) {
            NaviLog.warn(TAG, "updateBroadText naviInfo is null");
            return;
        }
        final PriorityBlockingQueue queue = NaviContext.getInstance().broadInfoQueue;

        // last broad is END_POINT.
        if (lastBroadInfo.getType() == GuideType.END_POINT.getType()) {
            NaviLog.info(TAG, "updateBroadText NaviString "
                    + "pass terminal");
            queue.clear();
            return;
        } else {
            // On arrival the queue is cleared and replaced by the arrival voice. This repeats on
            // each call until an end point broadcast becomes lastBroadInfo.
            if (arrivedDestination && !freeDriving) {
                // add the voice for arriving near the destination.
                final boolean added;
                if (lastBroadInfo.getType() == GuideType.END_POINT.getType()) {
                    added = false;
                } else {
                    final NaviBroadInfo endAroundInfo = new NaviBroadInfo();
                    // This fixed English text is used when no phrases are loaded or buildBroadText
                    // returns an empty text.
                    String voice = "You have arrived near the destination";
                    String aroundText = buildBroadText();
                    if (VoicePhraseManager.loadEventPhrases() != null && !TextUtils.isEmpty(aroundText)) {
                        voice = aroundText;
                    }
                    endAroundInfo.setBroadString(voice);
                    endAroundInfo.setId(IdGenerator.nextId());
                    endAroundInfo.setType(GuideType.END_POINT.getType());
                    endAroundInfo.setTtsType(0);
                    final PriorityBlockingQueue<NaviBroadInfo> broadInfos = NaviContext.getInstance().broadInfoQueue;
                    broadInfos.clear();
                    broadInfos.offer(endAroundInfo);
                    NaviLog.info(TAG, "addEndAroundVoice:voice=" + voice
                            + ";broadId=" + endAroundInfo.getId());
                    added = true;
                }
                endAroundVoiceAdded = added;
            }
        }

        if (NaviContext.getInstance().vehicleType == VehicleType.DRIVING) {
            // Driving guidance may add follow-up broadcasts before selection starts.
            ReplenishTag.addNewB1E3E2BroadInfo(naviInfo, naviPath, lastCurLinkIndex);
        }

        if (queue.isEmpty()) {
            return;
        }

        // current roadName.
        String roadName = null;

        // copy once
        final PriorityBlockingQueue<NaviBroadInfo> naviBroadInfos = new PriorityBlockingQueue<>(queue);
        NaviBroadInfo naviBroadInfo = null;
        while (true) {
            if (naviBroadInfos.isEmpty()) {
                break;
            }

            // Polling the copy yields entries in queue priority order without touching the shared
            // queue; removals below go to the shared queue by equality.
            final NaviBroadInfo top = naviBroadInfos.poll();
            if (top == null) {
                break;
            }

            // reset if yaw broad
            if (top.getType() == GuideType.YAW_BRAOD.getType()) {
                lastBroadInfo = new NaviBroadInfo();
                // tts
                lastBroadTime = 0L;
            }

            // need remove flag.
            final boolean remove;
            if (top.getType() == GuideType.GPS_LOST.getType()
                    || top.getType() == GuideType.DRIVE_BACKUP.getType()
                    || top.getType() == GuideType.YAW_BRAOD.getType()
                    || top.getType() == GuideType.END_POINT.getType()
                    || top.getType() == GuideType.OVER_SPEED.getType()) {
                remove = false; // never remove.
            } else {
                // km/h to meters per second.
                final float speed = naviInfo.getCurrentRealSpeed() * 0.2777778F;
                // An event no farther than one second of travel goes stale once passedDist exceeds
                // its start plus two seconds of travel. Any other event goes stale once passedDist
                // exceeds its start plus its event distance. Example: start 1000 and event 500 are
                // stale at 1501 passed.
                if (Double.compare(top.getMyDist2Event(), speed) <= 0) {
                    if (Double.compare(naviInfo.getPassedDist(), speed * 2.0F + top.getMyDist2Start()) <= 0) {
                        remove = false;
                    } else {
                        remove = true;
                    }
                } else {
                    // exceed the event point.
                    if (Double.compare(naviInfo.getPassedDist(),
                            top.getMyDist2Start() + top.getMyDist2Event()) <= 0) {
                        remove = false;
                    } else {
                        remove = true;
                    }
                }

            }

            if (remove) {
                queue.remove(top);
                NaviLog.info(TAG, "quitNaviString-Beyond="
                        + top.toProductString());
                continue;
            }

            // the 'overSpeed' event,remove it if you exceed its event point
            boolean beyond = false;
            // Over-speed entries are exempt from the check above but are still dropped once the
            // car is past their event point.
            if (top.getType() == GuideType.OVER_SPEED.getType()
                    && Double.compare(naviInfo.getPassedDist(),
                    top.getMyDist2Start() + top.getMyDist2Event()) > 0) {
                beyond = true;
            }
            if (beyond) {
                queue.remove(top);
                NaviLog.info(TAG, "remove overSpeed broad， "
                        + "quitNaviString-Beyond=" + top.toProductString());
                continue;
            }

            final boolean isOK;
            // Tts type 100 is always due. Type 1 is due up to one second of travel before its
            // start. An end point is due on arrival, or when the car is stopped within 3 m of its
            // start. Everything else is due once passedDist reaches its start.
            if (top.getTtsType() == 100) {
                isOK = true;
            } else {
                // variable range set as 1 second.
                final double range = naviInfo.getCurrentRealSpeed() * 0.2777778F;
                if (top.getTtsType() == 1
                        && top.getMyDist2Start() < naviInfo.getPassedDist() + range) {
                    isOK = true;
                } else if (top.getType() == GuideType.END_POINT.getType()
                        && (arrivedDestination
                        || (Math.abs(top.getMyDist2Start()
                        - naviInfo.getPassedDist()) < 3.0
                        && naviInfo.getCurrentRealSpeed() == 0))) { // reach the floor.
                    NaviLog.info(TAG, "NaviString carStop 5s broadEndInfo");
                    isOK = true;
                } else {
                    isOK = top.getMyDist2Start() < naviInfo.getPassedDist()
                            || Math.abs(top.getMyDist2Start() - (float) naviInfo.getPassedDist())
                            < PRECISION;
                }
            }

            if (!isOK) {
                continue;
            }

            // higher priority than the current level is taken directly.
            if (top.getTtsType() < ttsPriority) {
                naviBroadInfo = top;
                break;
            }

            // Only simulation can delay an entry; isBroadDelayed drops an entry that would
            // interrupt a higher-priority broadcast still in progress.
            if (isBroadDelayed(top)) {
                queue.remove(top);
                NaviLog.info(TAG, "quitNaviString-B1Delay=" + top.toProductString());
                continue;
            }

            // taken when no remaining broad has a higher priority.
            boolean hasHigherPrior = false;
            if (!naviBroadInfos.isEmpty()) {
                for (final NaviBroadInfo tmpInfo : naviBroadInfos) {
                    if (tmpInfo.getTtsType() < top.getTtsType()) {
                        hasHigherPrior = true;
                        break;
                    }
                }
            }
            if (!hasHigherPrior) {
                naviBroadInfo = top;
                break;
            }

            // conflicts with pending broads of higher priority or with the last played broad.
            final PriorityBlockingQueue<NaviBroadInfo> pendingInfos = NaviContext.getInstance().broadInfoQueue;
            boolean hasConflict = false;
            if (!pendingInfos.isEmpty()) {
                final double range = naviInfo.getCurrentRealSpeed() * 0.2777778F;
                boolean conflictBehind = false;
                for (final NaviBroadInfo tmpInfo : pendingInfos) {
                    if (tmpInfo.getTtsType() < top.getTtsType()) {
                        // A pending tts type 1 entry is treated as one second of travel nearer,
                        // since that type plays up to a second early.
                        double distance = tmpInfo.getMyDist2Start() - naviInfo.getPassedDist();
                        if (tmpInfo.getTtsType() == 1) {
                            distance -= range;
                        }
                        // A conflict means the higher-priority entry starts within half its
                        // measured text width times one second of travel.
                        if (isDistanceWithinLimit(top.getBroadString(), distance, range)) {
                            LogUtils.appendAndLog(StringBuilderFactory.newStringBuilder("hasConflictsWithHighPrior conflictBehindNaviString = ")
                                    .append(top.getTtsType()).append(";").append(tmpInfo.getTtsType()).append(";")
                                    .append((int) range).append(";"), (int) distance, TAG);
                            conflictBehind = true;
                        }
                    }
                }
                if (conflictBehind) {
                    hasConflict = true;
                } else if (top.getTtsType() > 6
                        && (lastBroadInfo.getId() != NaviContext.getInstance().broadcastState.replayBroadId
                        || NaviContext.getInstance().broadcastState.replayDone)) {
                    // Example: with a previous text width of 4, the half-width is 2; at 20 m/s the
                    // candidate conflicts when it is within 40 m of where the last text started
                    // and less than 2000 ms have passed.
                    final double passedSinceLast = naviInfo.getPassedDist() - lastBroadInfo.getMyPlay2Start();
                    final String lastBroadString = lastBroadInfo.getBroadString();
                    final double halfDuration = app.locale.LocaleTextUtil.measureWidth(lastBroadString) / 2.0;
                    if (isDistanceWithinLimit(lastBroadString, passedSinceLast, range)
                            && Double.compare(SystemClock.elapsedRealtime() - lastBroadTime,
                            halfDuration * 1000.0) < 0) {
                        LogUtils.appendAndLog(StringBuilderFactory.newStringBuilder("isConflictWithBefore conflictBeforeNaviString = ")
                                .append(lastBroadInfo.getTtsType()).append(";").append(top.getTtsType()).append(";")
                                .append((int) range).append(";"), (int) passedSinceLast, TAG);
                        hasConflict = true;
                    }
                }
            }

            if (!hasConflict) {
                naviBroadInfo = top;
                break;
            }

            // A conflicting entry at exactly the ttsPriority level is dropped for good; other
            // conflicting entries stay queued and the walk moves on.
            if (top.getTtsType() == ttsPriority) {
                queue.remove(top);
                NaviLog.info(TAG, "quitNaviString-BB1=" + top.toProductString());
            }
        }

        if (naviBroadInfo == null) {
            return;
        }


        // need to check manually refresh t-by distance.
        if (naviBroadInfo.getType() == GuideType.MANUALLY_REFRESH_REMIND.getType()) {
            final double speed = NaviContext.getInstance().speed;
            // The reminder plays only below speed 1000, with no GPS loss or poor-accuracy count,
            // and when the road name text is not empty; otherwise it is dropped from the queue.
            final boolean needShow = !(speed >= 1000.0)
                    && naviInfo.getGpsLostOrAcc50Num() <= 0
                    && (roadName = buildRoadNameText(naviInfo)) != null
                    && !roadName.isEmpty();
            if (needShow) {
                naviBroadInfo.setBroadString(roadName);
            } else {
                queue.remove(naviBroadInfo);
                NaviLog.info(TAG, "updateBroadText "
                        + "remove manually refresh route remind， "
                        + "quitNaviString=" + naviBroadInfo.toProductString());
                return;
            }
        }

        // A red-to-green reminder plays only when its extra info equals the light id that
        // updateTrafficLightCountDown chose and that id has not played before; each light id
        // therefore plays once.
        if (naviBroadInfo.getType() == GuideType.LIGHT_RED_TO_GREEN_REMIND.getType()) {
            boolean needShow = false;
            if (broadcastText != null) {
                final String externInfo = naviBroadInfo.getExternInfo();
                final String lightId = broadcastText;
                if (Objects.equals(externInfo, lightId)
                        && !NaviContext.getInstance().playedLightIds.contains(broadcastText)) {
                    NaviContext.getInstance().playedLightIds.add(broadcastText);
                    broadcastText = null;
                    needShow = true;
                }
            }
            if (!needShow) {
                queue.remove(naviBroadInfo);
                NaviLog.info(TAG, "updateBroadText remove light red to green remind， "
                        + "quitNaviString=" + naviBroadInfo.toProductString());
                return;
            }
        }

        // camera.
        if (freeDriving) {
            final int type = naviBroadInfo.getType();

            boolean cameraOrVideo =
                    type == GuideType.ZONE_CAMERA_START.getType()
                            || type == GuideType.ZONE_CAMERA_END.getType()
                            || type == GuideType.CAMERA_SPOT.getType()
                            || type == GuideType.ZONE_CAMERA_END_BEFORE.getType();

            // camera broads are skipped unless enabled in the config
            if (cameraOrVideo && !NaviSettings.compassEnabled) {
                return;
            }
        }

        // generate broadcastText
        boolean overSpeedRemoveFlag = false;
        // From here, returning with overSpeedRemoveFlag set leaves the chosen entry in the queue
        // unless a branch removed it, so it is reconsidered next call.
        String roadDetailInfo = naviBroadInfo.getBroadString();

        if (!StringUtils.strEquals(roadDetailInfo, "")) {
            final MapNaviLink curMapNavilink = getCurrentLink(naviInfo);
            if (curMapNavilink != null) {
                final int linkType = curMapNavilink.getJamType();
                final int speedLimit = naviBroadInfo.getLimitSpeed();
                final SpeedInfo speedInfo = naviInfo.getSpeedInfo();

                // A spot camera on a link of jam type 3 or 4 is not voiced while the driver is
                // under its limit.
                if (naviBroadInfo.getType() == GuideType.CAMERA_SPOT.getType()
                        && speedInfo.getSpeedValue() < naviBroadInfo.getLimitSpeed()
                        && (linkType == LIGHT_GREEN || linkType == UNACTIVE_GREEN)) {
                    overSpeedRemoveFlag = true;
                }

                if (!overSpeedRemoveFlag) {
                    if (naviBroadInfo.getType() == GuideType.ZONE_CAMERA_END.getType()
                            || naviBroadInfo.getType() == GuideType.ZONE_CAMERA_END_BEFORE.getType()) {
                        // Zone voices need a zone speed. When this cycle has none (-1), the
                        // previous cycle's zone speed from NaviContext is used; a value of 0 or
                        // less drops the entry.
                        int zoneSpeed = (int) speedInfo.getZoneSpeed();
                        final NaviInfo myLastNaviInfo = NaviContext.getInstance().naviInfo;
                        final int lastZoneSpeed = myLastNaviInfo == null ? ZONE_CAMERA_SPEED_ERROR :
                                (int) myLastNaviInfo.getSpeedInfo().getZoneSpeed();
                        if (zoneSpeed == ZONE_CAMERA_SPEED_ERROR) {
                            zoneSpeed = lastZoneSpeed;
                        }
                        if (zoneSpeed > 0) {
                            roadDetailInfo = SafeString.replace(roadDetailInfo, "%d",
                                    String.valueOf(zoneSpeed));
                        } else {
                            overSpeedRemoveFlag = true;
                            queue.remove(naviBroadInfo);
                            NaviLog.info(TAG, "quitNaviString-Beyond="
                                    + naviBroadInfo.toProductString());
                        }
                    } else if (naviBroadInfo.getType() == GuideType.CAMERA_SPOT.getType()) {
                        // The spot camera text gets the current speed in place of %d and, when
                        // above the limit, the over-speed phrase once.
                        roadDetailInfo = SafeString.replace(roadDetailInfo, "%d",
                                String.valueOf((int) (speedInfo.getSpeedValue())));
                        if (speedLimit > 0 && speedInfo.getSpeedValue() > speedLimit) {
                            final EventPhraseSet naviItemC = VoicePhraseManager.loadEventPhrases();
                            final String speedWarning = naviItemC.overSpeedPhrase;
                            if (!roadDetailInfo.contains(speedWarning)) {
                                roadDetailInfo = TextJoiner.join(roadDetailInfo,
                                        ", ", speedWarning);
                            }
                        }
                        // The camera's limit is remembered up to its event point for
                        // updateOverSpeedBroad. Example: 2000 m passed plus 300 m to the camera
                        // stores the limit under key 2300.
                        if (naviBroadInfo.getLimitSpeed() > 0) {
                            final float distance = (float) naviBroadInfo.getMyDist2Event()
                                    + (float) naviInfo.getPassedDist();
                            speedLimitDistMap.put(distance,
                                    naviBroadInfo.getLimitSpeed());
                        }
                    }
                }
            } else {
                overSpeedRemoveFlag = true;
            }
        } else {
            overSpeedRemoveFlag = true;
        }

        if (overSpeedRemoveFlag) {
            return;
        }

        // When the arrival-near voice was not added and the route's customized voice language is
        // the app language, the customized destination text replaces the end point text if it is
        // not empty.
        if (!endAroundVoiceAdded && naviBroadInfo.getType() == GuideType.END_POINT.getType()
                && NaviSettings.language.equals(naviPath.getCustomizedTtsLanguage())) {
            final String voice = CommonUtil.getCustomizedDestinationText();
            if (!voice.isEmpty()) {
                roadDetailInfo = voice;
            }
        }

        // set end broad
        naviBroadInfo.setBroadString(roadDetailInfo);
        // Tts type 6 entries are relabelled as start point broadcasts before they are recorded.
        if (naviBroadInfo.getTtsType() == 6) {
            naviBroadInfo.setType(GuideType.START_POINT.getType());
        }

        // Checking play conditions, recording lastBroadInfo and the replay state, and dispatching
        // happen as one step under this object's lock.
        synchronized (this) {
            final boolean isConditionMeet = meetPlayConditions(naviBroadInfo);
            if (!isConditionMeet) {
                return;
            }

            // The passed distance at play time is what the conflict check measures the next
            // broadcast against.
            naviBroadInfo.setMyPlay2Start((float) naviInfo.getPassedDist());
            // set speaking step.
            naviBroadInfo.setStepIndex(getStepIndex4Broad(naviBroadInfo, naviInfo));
            broadQueue.add(naviBroadInfo);
            lastBroadInfo = naviBroadInfo;
            // remember the broad for replay.
            final boolean e1 = naviBroadInfo.getTtsType() == 1;

            // Tts types 1 to 4 remember the broadcast for replay when it asks for one; types 3 and
            // 4 also reset the matching ReplenishTag timers.
            if (e1 && naviBroadInfo.needReplay()) {
                NaviContext.getInstance().broadcastState.updateE1Broad(naviBroadInfo);
                NaviLog.info(TAG, "updateBroadText NaviString "
                        + "lastE1GuideBroad is =" + naviBroadInfo.getId());
            }

            if (naviBroadInfo.getTtsType() == 2
                    && naviBroadInfo.needE2Replay()) {
                NaviContext.getInstance().broadcastState.updateE2Broad(naviBroadInfo);
                NaviLog.info(TAG, "updateBroadText NaviString "
                        + "lastE2GuideBroad is =" + naviBroadInfo.getId());
            }

            if (naviBroadInfo.getTtsType() == 3
                    && naviBroadInfo.needE3Replay()) {
                // set for E3 repeat.
                final BroadcastState locationState = NaviContext.getInstance().broadcastState;
                locationState.e3Broad = naviBroadInfo;

                // reset replenish tags for the next E3 broad.
                synchronized (ReplenishTag.class) {
                    NaviLog.info("ReplenishBroadUtil",
                            "clear tag for next E3 broad");
                    ReplenishTag.e3WaitTime = 0L;
                    ReplenishTag.e3StableCount = 0;
                    ReplenishTag.e3LastTime = 0L;
                }

                // reset B1 played flag.
                locationState.b1Broad.setNeedB1Replay(false);
                NaviLog.info(TAG, "updateBroadText NaviString "
                        + "lastE3GuideBroad is =" + naviBroadInfo.getId());
            }

            if (naviBroadInfo.getTtsType() == 4
                    && naviBroadInfo.needB1Replay()) {
                // B1 set.
                NaviContext.getInstance().broadcastState
                        .b1Broad = naviBroadInfo;

                // reset replenish tags for the next B1 broad.
                synchronized (ReplenishTag.class) {
                    NaviLog.info("ReplenishBroadUtil",
                            "clear tag for next B1 broad");
                    ReplenishTag.b1WaitTime = 0L;
                    ReplenishTag.b1StableCount = 0;
                    ReplenishTag.b1LastTime = 0L;
                    ReplenishTag.nextBroad = null;
                }

                NaviLog.info(TAG, "updateBroadText NaviString "
                        + "lastB1GuideBroad is =" + naviBroadInfo.getId());
            }

            // The entry leaves the shared queue before addInduceBoard edits it, so the edit cannot
            // make it match another queued entry.
            queue.remove(naviBroadInfo);
            if (naviBroadInfo.getTtsType() == 200
                    || naviBroadInfo.getTtsType() == 201
                    || naviBroadInfo.getTtsType() == 202
                    || naviBroadInfo.getTtsType() == 211
                    || naviBroadInfo.getTtsType() == 212
                    || (naviBroadInfo.getTtsType() == 213
                    && naviBroadInfo.needInduceReplay())) {
                // addInduceBoard edits this same object, so its rewritten distance text and new id
                // are what is dispatched below and what lastBroadInfo holds.
                addInduceBoard(naviInfo, naviBroadInfo);
            }

            if (naviBroadInfo.getType() == GuideType.END_POINT.getType()) {
                // remember the end point broad.
                final BroadcastState locationState = NaviContext.getInstance().broadcastState;
                // The end point broadcast is kept as pendingBroad with its timestamp reset;
                // tryFinishNavi compares ids with it to decide arrival.
                locationState.e2Timestamp = 0L;
                locationState.pendingBroad = naviBroadInfo;
            }

            if (naviBroadInfo.getType() == GuideType.MANUALLY_REFRESH_REMIND.getType()) {
                // Marks that the manual refresh reminder has played, so updateNaviInfo does not
                // queue it again.
                NaviContext.getInstance().isPlayToolRemindInManualRefresh = true;
            }

            // A route recommendation broadcast also sends the recommendation and records its route
            // ids as already recommended.
            handleRecommendRoute(naviBroadInfo);

            NaviLog.info(TAG, "updateBroadText getNextNaviString:"
                    + naviBroadInfo.toProductString());

            NaviLog.error(TAG, "updateBroadText getNextNaviString:" + naviBroadInfo.getBroadString());

            // The gap timer restarts just before dispatch, so checks on later calls measure from
            // the moment of hand-out.
            lastBroadTime = SystemClock.elapsedRealtime();

            // broadcast.
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETNAVIGATIONTEXT,
                    naviBroadInfo);
        }
    }
    public NaviLatLng naviLatLng;
    /**
     * Branch position from the last location; setCurrentLocation sends it instead of the car
     * position when NaviContext asks for the destination location.
     */
    public NaviLatLng destLatLng;
    public float speed = 0.0F;
    public List<IntersectionNotice> cachedIntersectionNotices = null;
    /**
     * Engine arrival flag refreshed on every startNavi cycle.
     */
    public boolean arrivedDestination = false;
    /**
     * When true, setNaviStarted clears the native route plan result before storing the new value.
     */
    public boolean naviStarted = false;
    public boolean needsReset = false;

    /**
     * Adds one HwLinkInfo built from zeros to list and the link's country code to set for each
     * link it is given.
     */
    public static void collectLinkInfo(List list, Set set, MapNaviLink link) {
        link.getRoadId();
        link.getDir();
        link.getTrafficLights();
        list.add(new HwLinkInfo(0, 0L, 0));
        set.add(link.getCountryCode());
    }

    /**
     * Both the lane and cross displays are hidden on every start or stop; native route resources
     * are cleared only when guidance had already started.
     */
    public final void setNaviStarted(boolean started) {
        CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_HIDELANEINFO);
        CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_HIDECROSS);
        if (naviStarted) {
            boolean audioEnabled = NaviJniLoader.loaded;
            NaviJni.setRoutePlanResult(null);
            NaviLog.info("NaviInfoProcess", "delete Resource");
        }

        this.naviStarted = started;
    }

    /**
     * Sends ISA data for the links from the current one until about 500 m ahead. Each entry holds
     * road id, distance from the car, mapped road class and road type, condition speed limits and
     * attribute bits. Entries mark the current link, links that are ramps, roundabouts, tunnels,
     * bridges or divided roads, traffic lights, traffic signs and branch points.
     */
    public final void updateIsaInfo() {
        IsaInfo isaInfo = new IsaInfo();
        List<MapNaviLink> links = naviPath.getAllLinks();
        if (links == null || links.isEmpty()) {
            return;
        }
        int curLinkIndex = coreLocation.getLinkIdx();
        MapNaviLink curLink = CommonUtil.getOrNull(links, curLinkIndex);
        if (curLink == null) {
            return;
        }
        isaInfo.setOnRoad(coreLocation.isMatchNaviPath());
        isaInfo.setSpeedUnit(curLink.getSpeedUnit());
        ArrayList<IsaLink> isaLinks = new ArrayList<>();
        // Starts at minus the distance into the current link, so a link's start lies at distance
        // minus its length after its length is added.
        float distance = 0.0F - coreLocation.getDis2LinkStart();
        for (int i = curLinkIndex; i < links.size(); i++) {
            MapNaviLink link = CommonUtil.getOrNull(links, i);
            if (link == null) {
                break;
            }
            // The check runs before the link's length is added, so the link that crosses 500 m is
            // still included. Example: 50 m into a 300 m link, then a 400 m link, gives 250 and
            // 650, and the walk stops before a third link.
            if (distance > 500.0F) {
                break;
            }
            distance += link.getLength();
            int roadClass = link.getRoutingClass();
            // Example: routing classes 1 and 2 become 1, classes 3 to 7 become 2 to 6, and
            // anything else becomes 0.
            switch (roadClass) {
                case 1:
                case 2:
                    roadClass = 1;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    roadClass--;
                    break;
                default:
                    roadClass = 0;
                    break;
            }
            int formOfWay = link.getFormOfWay();
            boolean freeWay = link.isFreeWay();
            int roadType;
            // Form of way codes map to road type codes; the freeway flag splits forms 2, 5, 9 and
            // 18 into two types each.
            switch (formOfWay) {
                case 2:
                    roadType = freeWay ? 1 : 2;
                    break;
                case 3:
                    roadType = 3;
                    break;
                case 4:
                    roadType = 4;
                    break;
                case 5:
                case 9:
                case 18:
                    roadType = freeWay ? 9 : 10;
                    break;
                case 6:
                    roadType = 18;
                    break;
                case 8:
                    roadType = 12;
                    break;
                case 13:
                    roadType = 14;
                    break;
                case 15:
                    roadType = 11;
                    break;
                case 17:
                    roadType = 5;
                    break;
                default:
                    roadType = 0;
            }
            ArrayList<SpeedLimitInfo> speedLimits = new ArrayList<>();
            // Each condition limit of the link is turned into a SpeedLimitInfo by the consumer,
            // which is handed this process and the list.
            link.getConditionSpeedLimitInfos().forEach(new app.dispatch.SpeedLimitListConsumer(this, speedLimits));
            // attribute bits: ramp, roundabout, tunnel, bridge, divided road
            int attributes = (link.isRamp() ? 1 : 0) | (link.isRoundAbout() ? 2 : 0) | (link.isTunnel() ? 4 : 0) | (link.isBridge() ? 8 : 0) | (link.isDividedRoad() ? 16 : 0);
            IsaLink isaLink;
            // The current link is always listed, at distance 0; other links are listed at their
            // start only when one of the attribute bits applies.
            if (i == curLinkIndex) {
                isaLink = new IsaLink(link.getRoadId(), 0, roadClass, roadType, speedLimits, attributes);
                isaLinks.add(isaLink);
            } else if (link.isRamp() || link.isRoundAbout() || link.isTunnel()) {
                isaLink = new IsaLink(link.getRoadId(), (int) (distance - link.getLength()), roadClass, roadType, speedLimits, attributes);
                isaLinks.add(isaLink);
            } else if (link.isBridge() || link.isDividedRoad()) {
                isaLink = new IsaLink(link.getRoadId(), (int) (distance - link.getLength()), roadClass, roadType, speedLimits, attributes);
                isaLinks.add(isaLink);
            }

            // A traffic light is placed at the link's end, with attribute 128 added.
            if (link.getTrafficLights()) {
                isaLink = new IsaLink(link.getRoadId(), (int) distance, roadClass, roadType, speedLimits, attributes);
                isaLink.addAttribute(128);
                isaLinks.add(isaLink);
            }

            if (!link.getTrafficSignInfos().isEmpty()) {
                for (TrafficSignInfo signInfo : link.getTrafficSignInfos()) {
                    // Signs behind the car come out negative and are skipped; sign types 7403 and
                    // 7420 add attributes 256 and 512.
                    int signDistance = (int) (distance - link.getLength() + signInfo.distance);
                    if (signDistance >= 0) {
                        isaLink = new IsaLink(link.getRoadId(), signDistance, roadClass, roadType, speedLimits, attributes);
                        switch (signInfo.signType) {
                            case 7403:
                                isaLink.addAttribute(256);
                                break;
                            case 7420:
                                isaLink.addAttribute(512);
                                break;
                            default:
                        }

                        isaLink.setProfileType(signInfo.profileType);
                        isaLinks.add(isaLink);
                    }
                }
            }

            // A link with next branches adds a branch point at its end, with attribute 64.
            if (link.getNextBranchList() != null && !link.getNextBranchList().isEmpty()) {
                isaLink = new IsaLink(link.getRoadId(), (int) distance, roadClass, roadType, speedLimits, attributes);
                isaLink.addAttribute(64);
                isaLinks.add(isaLink);
            }

        }

        // Nothing is emitted when no link qualified.
        if (!isaLinks.isEmpty()) {
            isaInfo.setIsaLinks(isaLinks);
            IsaListenerManager.getInstance().emit(ListenerEvent.CALLBACK_ID_ONISAINFOUPDATE, isaInfo);
        }

    }

    /**
     * Example: a text of width 4 with factor 20 allows distances up to 40.
     */
    public final boolean isDistanceWithinLimit(String text, double distance, double factor) {
        return distance <= app.locale.LocaleTextUtil.measureWidth(text) / 2.0D * factor;
    }

    public final void handleRecommendRoute(NaviBroadInfo naviBroadInfo) {
        if (naviBroadInfo.getType() == GuideType.ROUTE_RECOMMEND.getType()) {
            NaviLog.info("NaviInfoProcess", StringUtil.newBuilder("Recommend better route notice, type: ").append(NaviContext.getInstance().recommendInfo.getRouteRecommendType()).toString());
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONRECOMMENDBETTERROUTE, NaviContext.getInstance().recommendInfo);
            NaviContext.getInstance().recommendedHwIds.add(NaviContext.getInstance().recommendInfo.getHwIds());
        }
    }

    /**
     * True only when both names are null and the car is not matched to the path.
     */
    public final boolean isUnmatchedNoRoad(String roadName, String nextRoadName) {
        if (nextRoadName == null) {
            NaviReplanRequest holder = mNavi_ReplanSignal;
        }

        return nextRoadName == null && roadName == null && !coreLocation.isMatchNaviPath();
    }

    /**
     * Returns a list with the link's single road name, or an empty list when the index is outside
     * the path; callers then keep the previous names.
     */
    public final ArrayList<String> getRoadNames(int index) {
        ArrayList<String> roadNames = new ArrayList<>();
        List<MapNaviLink> links = naviPath.getAllLinks();
        MapNaviLink link = CommonUtil.getOrNull(links, index);
        if (link == null) {
            NaviLog.error("NaviInfoProcess", "query road names index error or value null:" + index);
            return roadNames;
        } else {
            roadNames.add(link.getRoadName());
            return roadNames;
        }
    }

    /**
     * Logs the trip statistics when they exist and sends the arrival callback with the built
     * static info, or with an empty MapNaviStaticInfo when there is no holder.
     */
    public final void onArriveDestination() {
        StaticInfoHolder holder = NaviContext.getInstance().staticInfo;
        if (holder != null) {
            NaviStaticInfoWTBT staticInfo = holder.staticInfo;
            if (staticInfo != null) {
                staticInfo.onArriveDest();
                StringBuilder sb = new StringBuilder();
                sb.append("navi result: arrive dest with total dist ");
                sb.append(holder.staticInfo.getAllDrivenDist());
                sb.append("m, total time ");
                sb.append(holder.staticInfo.getDrivenTime());
                sb.append("s, total recalc ");
                sb.append(holder.staticInfo.getRerouteCount());
                sb.append(", partialdist ");
                sb.append(holder.staticInfo.getRerouteDist());
                sb.append(", partialtime ");
                sb.append(holder.staticInfo.getRerouteTime());
                NaviLog.info("NaviInfoStatistic", sb.toString());
            }

            NaviLog.info("NaviInfoProcess", "navi result: check arrive dest with info");
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONARRIVEDESTINATION, holder.buildStaticInfo());
        } else {
            NaviLog.info("NaviInfoProcess", "navi result: check arrive dest without info");
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONARRIVEDESTINATION, new MapNaviStaticInfo());
        }
    }

    /**
     * Final gate before a broadcast is handed out. While a start voice (tts 6) or a yaw voice is
     * the last broadcast, new ones wait until it is no longer reported as playing and it has
     * either been reported played or 3 s have passed. A backup voice blocks while playing.
     * Higher-priority types pass. Otherwise nothing plays over a running voice.
     */
    public final boolean meetPlayConditions(NaviBroadInfo broadInfo) {
        if (broadQueue.isEmpty()) {
            return true;
        } else {
            boolean playing = NaviContext.getInstance().broadcastState.replayEnabled;
            int playedId = NaviContext.getInstance().broadcastState.statusCode;
            // Example: the last start voice has id 7. A status of 7 with nothing playing lets the
            // next broadcast through; a status of 5 blocks it for 3 s after lastBroadTime.
            if (lastBroadInfo.getTtsType() == 6) {
                if (playing || playedId != lastBroadInfo.getId() && (playing || SystemClock.elapsedRealtime() - lastBroadTime < 3000L)) {
                    NaviLog.info("NaviInfoProcess", "meetConditions NaviString startVoice NotPlay ");
                    return false;
                } else {
                    return true;
                }
            } else if (lastBroadInfo.getType() == GuideType.YAW_BRAOD.getType()) {
                if (playing || playedId != lastBroadInfo.getId() && (playing || SystemClock.elapsedRealtime() - lastBroadTime < 3000L)) {
                    NaviLog.info("NaviInfoProcess", "meetConditions NaviString yawVoice NotPlay ");
                    return false;
                } else {
                    return true;
                }
            } else if (lastBroadInfo.getType() == GuideType.DRIVE_BACKUP.getType() && playing) {
                NaviLog.info("NaviInfoProcess", "meetConditions NaviString isPlaying backUpVoice");
                return false;
            } else if (broadInfo.getTtsType() < ttsPriority) {
                NaviLog.info("NaviInfoProcess", "meetConditions NaviString isPlaying before:" + playing);
                return true;
            } else if (playing) {
                NaviLog.info("NaviInfoProcess", "meetConditions NaviString isPlaying after:" + playing);
                return false;
            } else {
                // Over-speed entries need the current link's country to apply the 1.2 ratio; all
                // other types pass once navi info exists.
                NaviInfo naviInfo = NaviContext.getInstance().naviInfo;
                if (naviInfo == null) {
                    NaviLog.info("NaviInfoProcess", "meetConditions NaviString error, naviInfo is null");
                    return false;
                } else if (broadInfo.getType() != GuideType.OVER_SPEED.getType()) {
                    return true;
                } else if (naviPath == null) {
                    NaviLog.error("NaviInfoProcess", " meetConditionForOverspeed param is null");
                    return false;
                } else {
                    MapNaviLink curLink = CommonUtil.getOrNull(naviPath.getAllLinks(), naviInfo.getCurLink());
                    if (curLink == null) {
                        NaviLog.error("NaviInfoProcess", " meetConditionForOverspeed curLink is null");
                        return false;
                    } else {
                        boolean isChina = false;
                        float multiple = 1.0F;
                        if ("chn".equals(curLink.getCountryCode())) {
                            isChina = true;
                            multiple = 1.2F;
                        }

                        RoadFurnitureType furnitureType = RoadFurnitureType.valueOf(broadInfo.getFurnitureType());
                        if (furnitureType == RoadFurnitureType.ZONE_CAMERA_END) {
                            if (maxLimitSpeed <= 0) {
                                NaviLog.error("NaviInfoProcess", StringUtil.newBuilder("meetConditionForOverspeed currentZoneLimitSpeed error: ").append(maxLimitSpeed).toString());
                                return false;
                            } else {
                                int speedLimit;
                                if (naviInfo.getSpeedInfo().getZoneSpeed() > maxLimitSpeed * multiple) {
                                    RouteMetricsReporter.getInstance();
                                    speedLimit = maxLimitSpeed;
                                    if (!isChina) {
                                        float zoneSpeed = naviInfo.getSpeedInfo().getZoneSpeed();
                                        float threshold = maxLimitSpeed * 1.2F;
                                        int compare = zoneSpeed > threshold ? 1 : zoneSpeed == threshold ? 0 : -1;
                                    }
                                } else {
                                    speedLimit = 0;
                                }

                                NaviLog.info("NaviInfoProcess", StringUtil.newBuilder("meetConditionForOverspeed zone speed: ").append(naviInfo.getSpeedInfo().getZoneSpeed()).append(" speedlimit: ").append(speedLimit).append(" multiples: ").append(multiple).toString());
                            }
                        } else if (furnitureType == RoadFurnitureType.SPOT_CAMERA) {
                            float dist2Event = broadInfo.getMyDist2Event();
                            float dist2Start = broadInfo.getMyDist2Start();
                            int limitSpeed = broadInfo.getLimitSpeed();
                            if (naviInfo.getPassedDist() < dist2Start + dist2Event && naviInfo.getSpeedInfo().getSpeedValue() > (float) limitSpeed * multiple) {
                                RouteMetricsReporter.getInstance();
                                if (!isChina) {
                                    float speedValue = naviInfo.getSpeedInfo().getSpeedValue();
                                    float threshold = (float) limitSpeed * 1.2F;
                                    int compare = speedValue > threshold ? 1 : speedValue == threshold ? 0 : -1;
                                }
                            }

                            NaviLog.info("NaviInfoProcess", StringUtil.newBuilder("meetConditionForOverspeed spot speed: ").append(naviInfo.getSpeedInfo().getSpeedValue()).append(" speedlimit: ").append(limitSpeed).append(" multiples: ").append(multiple).toString());
                        } else {
                            NaviLog.info("NaviInfoProcess", StringUtil.newBuilder("meetConditionForOverspeed furnitureType error ").append(broadInfo.getFurnitureType()).toString());
                            return false;
                        }

                        // Every path through the over-speed branch returns false; the zone end and
                        // spot camera paths also remove the entry from the pending queue after
                        // logging.
                        NaviContext.getInstance().broadInfoQueue.remove(broadInfo);
                        NaviLog.info("NaviInfoProcess", "meetConditionForOverspeed fail, remove current overspeed broadInfo.");
                        return false;
                    }
                }
            }
        }
    }

    /**
     * Two ways to finish. The first is a timeout: the last broadcast is the pending end point
     * voice and more than 10 s have passed since its stored timestamp. The second is the arrival
     * flag together with a completed end voice, or a null naviInfo. Either way onArriveDestination
     * runs and true is returned.
     */
    public final boolean tryFinishNavi(NaviInfo naviInfo) {
        boolean endVoiceTimeout;
        if (lastBroadInfo.getType() == GuideType.END_POINT.getType() && NaviContext.getInstance().broadcastState.pendingBroad.getId() == lastBroadInfo.getId()) {
            long timestamp = NaviContext.getInstance().broadcastState.e2Timestamp;
            if (timestamp != 0L && SystemClock.elapsedRealtime() > timestamp + 10000L) {
                endVoiceTimeout = true;
            } else {
                endVoiceTimeout = false;
            }
        } else {
            endVoiceTimeout = false;
        }

        if (endVoiceTimeout) {
            onArriveDestination();
            return true;
        } else {
            // Without the engine's arrival flag, only the timeout above can finish guidance.
            if (!arrivedDestination) {
                return false;
            } else {
                boolean endVoiceCompleted = false;
                if (NaviContext.getInstance().broadcastState.replayEnabled) {
                    NaviLog.info("NaviInfoProcess", "play endVoice not completed");
                } else {
                    int playedId = NaviContext.getInstance().broadcastState.statusCode;
                    // The end voice counts as done when the playback status reports its id, or
                    // when more than 10 s have passed since it was handed out.
                    if (lastBroadInfo.getType() == GuideType.END_POINT.getType()
                            && (playedId == lastBroadInfo.getId() || SystemClock.elapsedRealtime() - lastBroadTime > 10000L)) {
                        NaviLog.info("NaviInfoProcess", "play endVoice completed");
                        endVoiceCompleted = true;
                    } else {
                        NaviLog.info("NaviInfoProcess", "play endVoice not completed");
                    }
                }

                // A null naviInfo, as passed outside GUIDING, finishes on arrival even when the
                // end voice has not completed.
                if (!endVoiceCompleted && naviInfo != null) {
                    return false;
                } else {
                    onArriveDestination();
                    return true;
                }
            }
        }
    }

    /**
     * Prepares a new guidance run: it clears the last navi info and starts new trip statistics
     * when they are expired or missing.
     */
    public final void resetNaviState() {
        NaviContext context = NaviContext.getInstance();
        context.naviInfo = null;
        if (context.staticInfoExpired || context.staticInfo == null) {
            context.staticInfo = new StaticInfoHolder(context.getCurrentPath(), context.vehicleType);
        }

        // In simulation, only tts types below 4 skip the conflict checks.
        if (NaviSettings.simulating) {
            ttsPriority = 4;
        }

        lastCurLinkIndex = -1;
        needsReset = true;
    }

    /**
     * Sends the last known position, or the branch position when NaviContext asks for the
     * destination location, to the native engine with the last speed. A zero UTC time and -1 go
     * along with it.
     */
    public final void setCurrentLocation() {
        LocationEx locationEx = new LocationEx();
        Location location = new Location("");
        if (currentLocation != null) {
            location.setLongitude(currentLocation.getLongitude());
            location.setLatitude(currentLocation.getLatitude());
        }

        // The branch position replaces the car position whenever it is set and requested.
        if (NaviContext.getInstance().useDestLocation && destLatLng != null) {
            location.setLongitude(destLatLng.getLongitude());
            location.setLatitude(destLatLng.getLatitude());
        }

        location.setSpeed(speed);
        locationEx.setFromLocation(location);
        JnGpsUtcTime utcTime = new JnGpsUtcTime(0L);
        boolean audioEnabled = NaviJniLoader.loaded;
        NaviJni.setPosition(locationEx, utcTime, -1.0D);
        NaviLog.info("NaviInfoProcess", "Enter method setCurLocation");
    }

    /**
     * Shows or hides the lane picture. Walking and cycles without lane info do nothing. With a
     * background and lanes, day and night bitmaps are composed and each lane string
     * "x_shape_recommended" is parsed into lane directions. Otherwise the lane display is hidden.
     */
    public final void updateLaneInfo() {
        if (NaviContext.getInstance().vehicleType == VehicleType.WALKING) {
            return;
        }
        if (hasLaneInfo==false) {
            return;
        } else {
            NaviLog.info("NaviInfoProcess", StringUtil.newBuilder("laneInfo=").append(laneInfo).toString());
            // Lanes are shown only when both a background image and at least one lane string
            // exist.
            if (laneInfo.getBackGroundImg().length() > 0 && laneInfo.getLaneInfo().size() > 0) {
                boolean horizontal = "horizontal".equals(NaviSettings.layoutOrientation);
                boolean chinese = false;
                if (NaviSettings.ttsLanguage != null) {
                    chinese = NaviSettings.ttsLanguage.startsWith("zh");
                }

                // Day and night bitmaps are both composed first, and the lanes are parsed only
                // when both succeed.
                Bitmap dayBitmap = LaneImageUtil.composeLaneImage(laneInfo, horizontal, chinese, true);
                Bitmap nightBitmap = LaneImageUtil.composeLaneImage(laneInfo, horizontal, chinese, false);
                if (dayBitmap != null && nightBitmap != null) {
                    laneInfo.setDayBitmap(dayBitmap);
                    laneInfo.setNightBitmap(nightBitmap);
                    List<String> laneStrings = laneInfo.getLaneInfo();
                    ArrayList<Lane> lanes = new ArrayList<>();
                    ArrayList<LaneDirection> recommendedDirections = new ArrayList<>();

                    for(int laneIndex = 0; laneIndex < laneStrings.size(); ++laneIndex) {
                        ArrayList<LaneDirection> directions = new ArrayList<>();
                        Lane lane = new Lane();
                        String laneString = CommonUtil.getOrNull(laneStrings, laneIndex);
                        if (laneString == null || laneString.isEmpty()) {
                            return;
                        }

                        // An empty lane string, or one with fewer than three parts, ends the
                        // update without showing lanes.
                        String[] parts = laneString.split("_");
                        if (parts.length < 3) {
                            LogUtil.logError("lane info error: ", laneString, "NaviInfoProcess");
                            return;
                        }

                        // The second part is a shape value; it is parsed as a decimal integer.
                        int shapeValue = Integer.parseInt(parts[1]);
                        LaneDirection direction;
                        if (new LaneDirection().value1Count(shapeValue) != 1) {
                            // several shapes: one direction per set bit, highest bit first
                            String binary = Integer.toBinaryString(shapeValue);
                            int bitIndex = 0;

                            while(bitIndex < binary.length()) {
                                direction = new LaneDirection();
                                int nextIndex = bitIndex + 1;
                                if (Integer.parseInt(SafeString.substring(binary, bitIndex, nextIndex)) == 1) {
                                    // Example: shape 5 is "101" in binary, giving directions for 4
                                    // and 1, both marked recommended.
                                    direction.setShape(direction.getShapeToHexadecimal((int) Math.pow(2.0D, binary.length() - 1 - bitIndex)));
                                    direction.setRecommended(true);
                                    directions.add(direction);
                                }

                                bitIndex = nextIndex;
                                lane.setLaneDirections(directions);
                            }
                        } else {
                            // A shape that value1Count reports as single becomes one recommended
                            // direction.
                            direction = new LaneDirection(shapeValue, true);
                            direction.setShape(direction.getShapeToHexadecimal(shapeValue));
                            directions.add(direction);
                            lane.setLaneDirections(directions);
                        }

                        lanes.add(lane);
                        // A third part of "N" adds no recommended direction; any other value is
                        // parsed as a shape and added.
                        String recommendedPart = parts[2];
                        if (!recommendedPart.equals("N")) {
                            int recommendedValue = Integer.parseInt(recommendedPart);
                            direction = new LaneDirection(recommendedValue, true);
                            direction.setShape(direction.getShapeToHexadecimal(recommendedValue));
                            recommendedDirections.add(direction);
                        }
                    }

                    laneInfo.setLaneDirection(recommendedDirections);
                    laneInfo.setLanes(lanes);
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_SHOWLANEINFO, laneInfo);
                }
            } else {
                CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_HIDELANEINFO);
            }

        }
    }

    private static final String LOG_TAG = "NaviInfoProcess";
    public List<IntersectionNotice> pendingIntersectionNotices = null;
    /**
     * Cross notice whose image was last requested by handleCrossing, or null after the cross was
     * hidden.
     */
    public IntersectionNotice currentNotice = null;

    public NaviLatLng currentLatLng;
    public ArrayList railwayIndexes = new ArrayList<>();

    /**
     * Navi info parsed this cycle, or null when the engine returned none.
     */
    public NaviInfo naviInfo = null;
    public int passbyWayPointCount = 0;
    public IsaReplanInfo cameraState = null;
    /**
     * Switch tag of the last crossing notice handled; while true, the intersection info keeps
     * showing its frozen snapshot after the turn point.
     */
    public boolean configured = false;
    /**
     * Last navi info seen while a crossing was showing; after the turn point it stands in for the
     * intersection info with its remaining distance forced to 0.
     */
    public NaviInfo crossingNaviInfo = null;
    /**
     * Step of crossingNaviInfo; a different current step means the turn point has been passed.
     */
    public int crossingStep = 0;
    /**
     * Waypoints already reported; updateNaviInfo sends one arrival callback each time
     * passbyWayPointCount rises above it.
     */
    public int lastWayPointIndex = 0;

    /**
     * Tunnel state sent with navi info: -1 outside a tunnel, 0 once a tunnel has been entered.
     */
    public int tunnelState = -1;
    /**
     * Length of the current tunnel span, 0 outside.
     */
    public double prevDistance = 0.0;
    /**
     * Distance still to drive in the current tunnel, 0 outside.
     */
    public double curDistance = 0.0;
    /**
     * Tunnel flag for updateNaviInfo; it is separate from NaviContext.inTunnel, which
     * updateTunnelState uses.
     */
    public boolean inTunnel = false;
    /**
     * getLinksLength result for the first tunnel link of the span.
     */
    public double jamDistance = 0.0;
    /**
     * getLinksLength result for the first link after the span.
     */
    public double jamStartDistance = 0.0;

    /**
     * 根据动态更新的信息刷新NaviInfo
     *
     * @return naviInfo
     */
    @Nullable
    public final NaviInfo updateNaviInfo() {
        if (naviInfo == null) {
            NaviLog.warn(LOG_TAG, "updateNaviInfo naviInfo null");
            return null;
        }

        naviInfo.setNaviMode(NaviContext.getInstance().naviMode);
        // The intersection info points at the current navi info by default; the blocks below may
        // replace it with the frozen crossing snapshot.
        naviInfo.getInterSectionInfo().setNaviInfo(naviInfo);

        intersection:
        {
            if (intersectionNotices != null && !intersectionNotices.isEmpty()) {
                for (IntersectionNotice intersectionNotice : intersectionNotices) {
                    // Each notice gets the step's remaining distance rounded to 10 m.
                    intersectionNotice.setDisToManeuver(DistanceFormatter.roundTo10Meters(naviInfo.getCurStepRetainDistance()));

                    NaviLog.info(LOG_TAG, "navi intersection notice:" + intersectionNotice.toString());
                    configured = intersectionNotice.isSwitchTag();

                    // The snapshot keeps being refreshed until the distance reaches 0 on the same
                    // step, so it holds the last position before the turn point.
                    if (configured
                            && (naviInfo.getCurStepRetainDistance() != 0 || crossingStep != naviInfo.getCurStep())) {
                        crossingNaviInfo = naviInfo;
                        crossingStep = naviInfo.getCurStep();
                    }
                }

                // The last notice decides whether the intersection view is hidden: a hidden one
                // freezes the info at the snapshot with 0 m remaining.
                TriggerNotice triggerNotice = (TriggerNotice) ListElementUtil.getElementFromEnd(intersectionNotices, 1, intersectionNotices);
                if (triggerNotice == null) {
                    NaviLog.info(LOG_TAG, "updateIntersectionInfo: invalid interSection");
                    break intersection;
                }
                if (!triggerNotice.isSwitchTag()) {
                    naviInfo.getInterSectionInfo().setNaviInfo(crossingNaviInfo);
                    naviInfo.getInterSectionInfo().setCurStepRetainDist(0);

                    NaviLog.info(LOG_TAG, "navi intersection hide:" + naviInfo.getInterSectionInfo().toString());
                }
            }

            // Once the step has changed while a crossing is on, the info freezes at the snapshot.
            if (configured && crossingStep != naviInfo.getCurStep() && crossingNaviInfo != null) {
                naviInfo.getInterSectionInfo().setNaviInfo(crossingNaviInfo);
                naviInfo.getInterSectionInfo().setCurStepRetainDist(0);

                NaviLog.info(LOG_TAG, "navi intersection pass turnpoint:" + naviInfo.getInterSectionInfo().toString());
            }
        }

        //update full screen guide info
        if (naviPath != null) {
            FullScreenGuideInfo fullScreenGuideInfo = naviPath.getFullScreenGuide();

            if (fullScreenGuideInfo != null) {
                List<FullScreenGuideSegment> segments = fullScreenGuideInfo.getFullScreenGuideSegments();

                if (segments != null && !segments.isEmpty()) {
                    for (int i = 0; i < segments.size(); ++i) {
                        FullScreenGuideSegment item = CommonUtil.getOrNull(segments, i);

                        if (item == null) {
                            NaviLog.warn(LOG_TAG, "full screen segment invalid!");
                            break;
                        }

                        // Example: segments starting at 500 and 1500 with 800 m passed give index
                        // 1 and 700 m remaining.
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
        if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING && NaviContext.getInstance().vehicleType == VehicleType.WALKING) {
            if (currentLatLng == null) {
                NaviLog.warn(LOG_TAG, "lastOriginalPos is null");
            } else {
                MapNaviLink currLink = getCurrentLink(naviInfo);
                if (currLink != null) {
                    MapNaviRunningRoute runningRoute = MapNaviRunningRoute.Holder.INSTANCE;
                    runningRoute.isFerry = currLink.isFerry();

                    NaviLatLng curPos = new NaviLatLng(currentLatLng);
                    // -1000 in both latitude and longitude marks an invalid position.
                    int compare = Double.compare(-1000.0, curPos.getLatitude());
                    if (runningRoute.lastLatLng == null) {
                        if (compare == 0 && Double.compare(-1000.0, curPos.getLongitude()) == 0) {
                            NaviLog.info("PassLinkDictionaries", "first location is invalids");
                        } else {
                            runningRoute.lastLatLng = curPos;
                            runningRoute.lastTime = SystemClock.elapsedRealtime();
                        }
                    } else {
                        boolean invalidPos = compare == 0 && Double.compare(-1000.0, curPos.getLongitude()) == 0
                                || Double.compare(-1000.0, runningRoute.lastLatLng.getLatitude()) == 0
                                && Double.compare(-1000.0, runningRoute.lastLatLng.getLongitude()) == 0;
                        double longitude = curPos.getLongitude();
                        double latitude = curPos.getLatitude();
                        double lastLongitude = runningRoute.lastLatLng.getLongitude();
                        double lastLatitude = runningRoute.lastLatLng.getLatitude();
                        boolean jniLoaded = NaviJniLoader.loaded;
                        long now;
                        // 仅累计有效移动且间隔小于3秒的步行时长
                        if (NaviJni.calcDistance(longitude, latitude, lastLongitude, lastLatitude) >= 0.5
                                && !invalidPos && !runningRoute.isFerry) {
                            runningRoute.lastLatLng = curPos;
                            now = SystemClock.elapsedRealtime();
                            long interval = now - runningRoute.lastTime;
                            // Intervals of 3 s or more are not added, so pauses are not counted as
                            // walking.
                            if (interval > 0L && interval < 3000.0) {
                                runningRoute.walkDuration = (int) (runningRoute.walkDuration + interval);
                            }
                        } else {
                            now = SystemClock.elapsedRealtime();
                        }
                        runningRoute.lastTime = now;
                    }
                    // Example: 1800000 ms of walking is 0.5 h, and 0.5 times 227.9915 rounds to
                    // 114 calories.
                    naviInfo.setWalkCalories(
                            Math.round(runningRoute.walkDuration / 1000.0 / 3600.0 * 227.99149999999997));
                }
            }
        }

        if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING && NaviContext.getInstance().vehicleType == VehicleType.CYCLING) {
            // 更新骑行碳排放
            double movedKMS = DrivenDistanceUtil.getDrivenDistance();

            // 实时更新碳排放量
            double carbonEmission = movedKMS * 0.001D * 270L;
            CarbonEmissionsInfo carbonEmissionsInfo = new CarbonEmissionsInfo();
            UnitEnum unit;
            // Example: a driven distance of 10000 gives 10000 * 0.001 * 270 = 2700 g, shown as 2.7
            // in kg with one decimal.
            if (carbonEmission < 1000) {
                carbonEmissionsInfo.setCarbonEmissionsValue(String.valueOf((int) Math.round(carbonEmission)));
                unit = UnitEnum.G;
            } else {
                BigDecimal bigDecimal = new BigDecimal(carbonEmission * 0.001D);
                carbonEmissionsInfo.setCarbonEmissionsValue(String.valueOf(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
                unit = UnitEnum.KG;
            }

            carbonEmissionsInfo.setUnit(unit);
            naviInfo.setCarbonEmissionsInfo(carbonEmissionsInfo);
        }

        // 更新步行步数
        if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING && NaviContext.getInstance().vehicleType == VehicleType.WALKING) {
            MapNaviLink mapNaviLink = getCurrentLink(naviInfo);
            if (mapNaviLink != null) {
                // 获取当前行驶过的距离
                int movedMilimeter = DrivenDistanceUtil.getDrivenDistance();
                // 判断是否是渡轮路段 更新路线开始距离
                if (ScaleFactors.scaleX != 0 && !mapNaviLink.isFerry()) {
                    ScaleFactors.scaleY += movedMilimeter - ScaleFactors.scaleX;

                    ScaleFactors.scaleX = 0;
                }

                if (ScaleFactors.scaleX != 0) {
                    ScaleFactors.scaleY += movedMilimeter - ScaleFactors.scaleX;

                    ScaleFactors.scaleX = movedMilimeter;
                }

                if (mapNaviLink.isFerry() && ScaleFactors.scaleX == 0) {
                    ScaleFactors.scaleX = movedMilimeter;
                }

                // Example: 1500 driven with no ferry gives 1500 / 0.75 = 2000 steps.
                naviInfo.setWalkStep((int) Math.round((movedMilimeter - ScaleFactors.scaleY) / 0.75));
            }
        }

        // 更新里程碑信息
        // 行驶模式
        if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING && NaviContext.getInstance().vehicleType != VehicleType.DRIVING) {
            if (naviPath != null) {
                List<Milestone> needShowMilestones = naviPath.getMilestoneList();

                // lastLinkIndex serves as the index of the next milestone to hide; milestones are
                // checked only while it is inside the list.
                if (needShowMilestones.size() >= 1 && lastLinkIndex < needShowMilestones.size()) {
                    Milestone firstMilestone = CommonUtil.getOrNull(needShowMilestones, 0);
                    if (firstMilestone != null) {
                        // 获取当前行驶过的距离
                        double movedKMS = DrivenDistanceUtil.getDrivenDistance();
                        double totalMile = movedKMS * (firstMilestone.getUnit() == UnitEnum.MILE ? 0.000621371f : 0.001f);
                        // 尚未经过第一个里程碑时从第一个开始判断
                        if (totalMile < firstMilestone.getDistance()) {
                            lastLinkIndex = 0;
                        }

                        // Each milestone reached sends its distance to the disappear callback
                        // once, and the index moves to the next one.
                        if (lastLinkIndex != -1) {
                            Milestone milestone = CommonUtil.getOrNull(needShowMilestones, lastLinkIndex);
                            if (milestone != null) {
                                totalMile = movedKMS * (milestone.getUnit() == UnitEnum.MILE ? 0.000621371f : 0.001f);
                                // The driven distance is scaled to miles or kilometres by the
                                // milestone's own unit before the comparison.
                                if (totalMile >= milestone.getDistance()) {
                                    lastLinkIndex += 1;
                                    CallbackDispatcher.getInstance().sendEventWithData(
                                            CallbackIds.CALLBACK_ID_ONGETMILESTONEDISAPPEAR, milestone.getDistance());
                                }

                                LogUtils.appendAndLog(new StringBuilder().append("moveDist: ").append(movedKMS)
                                        .append(" needDisapperMilestoneIndex:"), lastLinkIndex, "updateMilestoneInfo");
                            }
                        }
                    }
                }
            }
        }

        int currentIndex = coreLocation.getLinkIdx();

        HashMap<Integer, List<Pair<Integer, Integer>>> mMap = NaviContext.getInstance().alternateLinkPoints;
        //过期路线通知
        expiredRoute:
        if (0 != mMap.size()) {
            HashMap<Integer, List<Pair<Integer, Integer>>> indexAlternateRoute = new HashMap<>(mMap);

            HashMap<Integer, MapNaviPath> currSelectRoute = NaviContext.getInstance().getPaths();
            // With one route or none there are no backups to expire.
            if (currSelectRoute != null && currSelectRoute.size() > 1) {
                HashMap<Integer, MapNaviPath> cloneCurrSelectRoute = new HashMap<>(currSelectRoute);
                Iterator<Map.Entry<Integer, List<Pair<Integer, Integer>>>> it = indexAlternateRoute.entrySet().iterator();
                List<Integer> expiredList = new ArrayList<>();

                boolean bExist = false;

                while (it.hasNext()) {
                    Map.Entry<Integer, List<Pair<Integer, Integer>>> entry = it.next();
                    //判断当前车道连接点是否已过
                    if (entry.getKey() <= currentIndex) {
                        int indexInvalidLink = entry.getKey();
                        NaviLog.warn(LOG_TAG, "indexInvalidLink:" + indexInvalidLink + ", indexCurrentLink:" + currentIndex);

                        float passDist2ConnectPoint = 0f;
                        HashMap<Integer, MapNaviPath> oldTable = NaviContext.getInstance().getPaths();
                        if (oldTable != null) {
                            int myCurRouteId = NaviContext.getInstance().routeId;
                            MapNaviPath oldRoute = oldTable.get(myCurRouteId);
                            if (oldRoute != null) {
                                boolean bGetOldLink = true;

                                // Distance past the junction is the length of the old route's
                                // links from the junction link up to the current link, plus the
                                // native distance into the current link.
                                for (int i = indexInvalidLink; i < currentIndex; i++) {
                                    MapNaviLink oldLink = CommonUtil.getOrNull(oldRoute.getAllLinks(), i);
                                    if (oldLink != null) {
                                        passDist2ConnectPoint += oldLink.getLength();
                                    } else {
                                        bGetOldLink = false;
                                        break;
                                    }
                                }

                                if (bGetOldLink) {
                                    MapNaviLink oldCurrentLink = CommonUtil.getOrNull(oldRoute.getAllLinks(), currentIndex);
                                    if (null != oldCurrentLink && oldCurrentLink.getCoords().size() != 0) {
                                        NaviLatLng matchPoint = coreLocation.getPosMatch();
                                        if (matchPoint == null) {
                                            NaviLog.error(LOG_TAG, "cal dist from invalid link pos null!");
                                        } else {
                                            double latitude = matchPoint.getLatitude();
                                            double longitude = matchPoint.getLongitude();
                                            boolean jniLoaded = NaviJniLoader.loaded;
                                            passDist2ConnectPoint +=
                                                    NaviJni.calcDistFromLinkStart(currentIndex, latitude, longitude);
                                        }
                                    }
                                }
                            } else {
                                NaviLog.warn(LOG_TAG,
                                        "oldRoute is null, paths size is :"
                                                + oldTable.size()
                                                + "myCurRouteId is :"
                                                + myCurRouteId);
                            }
                        }

                        List<Integer> curEntryRoute = new ArrayList<>();
                        for (int i = 0; i < entry.getValue().size(); i++) {
                            // The first value of each pair is the id of a backup route that joins
                            // the current route at this link.
                            curEntryRoute.add(entry.getValue().get(i).first);
                        }
                        Set<Map.Entry<Integer, MapNaviPath>> myCurRoute = cloneCurrSelectRoute.entrySet();
                        if (myCurRoute.isEmpty()) {
                            break expiredRoute;
                        }
                        for (Iterator<Map.Entry<Integer, MapNaviPath>> iterator = myCurRoute.iterator();
                             iterator.hasNext(); ) {
                            Map.Entry<Integer, MapNaviPath> curListEntry = iterator.next();
                            // The current route is never removed, only other routes listed at this
                            // junction.
                            if (curListEntry.getKey()
                                    != NaviContext.getInstance().routeId
                                    && curEntryRoute.contains(curListEntry.getKey())) {
                                if (passDist2ConnectPoint < 500f
                                        && !NaviContext.getInstance().expiredChecked) {
                                    // Before 500 m, and while expiredChecked is not set, a backup
                                    // is removed only after at least 50 m and when it is neither
                                    // of the location's two branch route ids. At 500 m or more, or
                                    // once expiredChecked is set, it is always removed.
                                    if (passDist2ConnectPoint >= 50f
                                            && curListEntry.getKey()
                                            != coreLocation.getBranchRouteId1()
                                            && curListEntry.getKey() != coreLocation.getBranchRouteId2()) {
                                        iterator.remove();
                                        bExist = true;

                                        expiredList.add(curListEntry.getKey());
                                        NaviLog.info(LOG_TAG,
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
                                    NaviLog.info(LOG_TAG,
                                            "updateExpiredRoute path rmv:"
                                                    + entry.getKey()
                                                    + " routeId is :"
                                                    + curListEntry.getKey()
                                                    + ":"
                                                    + currentIndex);
                                }
                            }
                        }
                        if (!expiredList.isEmpty()) {
                            NaviLog.info(LOG_TAG, "updateExpiredRoute invalid table rmv:" + entry.getKey());
                            bExist = true;
                        }
                    }
                }

                // Removals replace the route map, update the native alternates for driving, and
                // send the expired route ids.
                if (bExist) {
                    NaviContext.getInstance().selectedResult.pathMap = cloneCurrSelectRoute;
                    NaviLog.info(LOG_TAG,
                            "updateExpiredRoute: new route size is "
                                    + NaviContext.getInstance().getPaths().size());
                    //更新备选路线, 用于多路线切换
                    if (NaviContext.getInstance().vehicleType == VehicleType.DRIVING) {
                        byte[] alternates = NaviContext.getInstance().encodeAlternateRoutes();
                        boolean jniLoaded = NaviJniLoader.loaded;
                        //调用jni接口，更新备选路线
                        NaviJni.setAlternateRouteLinks(alternates);
                    }

                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONEXPIREDBACKUPROUTE, expiredList);
                }

                // Within 100 m of the end of the route the navigator is told backup refreshes have
                // ended.
                if (naviInfo.getPathRetainDistance() <= 100) {
                    mCallBackHost.onBackupRoutesRefreshed(NaviState.END);
                }

                // expiredChecked is cleared after every pass that had backups to check.
                NaviContext.getInstance().expiredChecked = false;
            }
        }

        // Arrows are updated after the step fields above are final.
        updateNaviArrow(naviInfo);

        ArrayList<String> names = getRoadNames(naviInfo.getCurLink());

        // With no name for the current link, names from the last cycle are kept before the turn
        // point and cleared after it.
        if (names.size() <= 0) {
            if (!naviInfo.getTurnPointPassed()) {
                // show last road name
                NaviInfo navi = NaviContext.getInstance().naviInfo;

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

        // Turn road dir type 29 also fills the road number and background lists from the current
        // link's signs.
        if (naviInfo.getTurnRoadDirType() == 29) {
            int index = naviInfo.getCurLink();
            List<RoadSignInfo> roadSignInfos = new ArrayList<>();

            MapNaviLink link = CommonUtil.getOrNull(naviPath.getAllLinks(), index);
            if (link == null) {
                NaviLog.warn(LOG_TAG, "query road SN index error or value null:" + index);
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

        // Outside driving, the end icon gets icon type 15, which updateNaviArrow sends as a single
        // plain point.
        if (NaviContext.getInstance().vehicleType != VehicleType.DRIVING
                && StringUtils.strEquals("end.png", naviInfo.getIconId())) {
            naviInfo.setIconType(15);
        }

        // 隧道信息, 路段等级第5位为隧道标记
        tunnel:
        {
            if (!inTunnel) {
                int curGrade = getLinkGrade(naviInfo.getCurLink());
                if ((curGrade & (1 << 5)) != 0) {
                    if (null == naviPath || null == naviPath.getAllLinks()) {
                        break tunnel;
                    }

                    int endIdx = naviPath.getAllLinks().size();

                    int startIdx = 0;
                    int i = naviInfo.getCurLink();

                    // Walks back to the first tunnel link of the span; when the tunnel reaches the
                    // route start, startIdx stays 0.
                    for (; i >= 0; i--) {
                        curGrade = getLinkGrade(i);
                        if ((curGrade & (1 << 5)) == 0) {
                            startIdx = i + 1;
                            break;
                        }
                    }

                    int end = naviInfo.getCurLink();

                    // Walks forward to the first link after the span; when the tunnel reaches the
                    // route end, endIdx stays the link count.
                    for (; end < endIdx; end++) {
                        curGrade = getLinkGrade(end);
                        if ((curGrade & (1 << 5)) == 0) {
                            endIdx = end;
                            break;
                        }
                    }

                    jamDistance = NaviRouteHelper.getLinksLength(naviPath, startIdx);
                    jamStartDistance = NaviRouteHelper.getLinksLength(naviPath, endIdx);
                    // Example: a span from 1000 to 1800 with 1200 passed gives length 800 and 600
                    // remaining.
                    prevDistance =
                            jamStartDistance > jamDistance ? jamStartDistance - jamDistance : 0;
                    curDistance =
                            jamStartDistance > naviInfo.getPassedDist()
                                    ? jamStartDistance - naviInfo.getPassedDist()
                                    : 0;
                    inTunnel = true;

                    // tunnelState becomes 0 on the first tunnel entry and returns to -1 only when
                    // the tunnel is left.
                    if (tunnelState == -1) {
                        tunnelState = 0;
                    }

                    LogUtils.appendAndLog(StringBuilderFactory.newStringBuilder("updateTunnelInfo: ")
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

            // The remaining distance is refreshed on every cycle inside the tunnel.
            if (inTunnel) {
                int curGrade = getLinkGrade(naviInfo.getCurLink());
                if ((curGrade & (1 << 5)) != 0) {
                    curDistance =
                            jamStartDistance > naviInfo.getPassedDist()
                                    ? jamStartDistance - naviInfo.getPassedDist()
                                    : 0.0;
                }
            }

            // Leaving the tunnel resets every tunnel field, so the next tunnel is measured from
            // scratch.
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

            naviInfo.setTunnelType(tunnelState);
            naviInfo.setTunnelDist(prevDistance);
            naviInfo.setTunnelRetainDist(curDistance);
            naviInfo.setInTunnel(inTunnel);
        }

        // Navi info is dispatched here. Remaining service areas, light count, location and backup
        // distances are filled in further down on this same object.
        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONNAVIINFOUPDATE, naviInfo);

        if (coreLocation != null) {
            boolean isMatchNavi = coreLocation.isMatchNaviPath();

            if (null != intersectionNotices && !intersectionNotices.isEmpty()) {
                for (IntersectionNotice intersectionNotice : intersectionNotices) {
                    // Cross images are shown only in guided mode with the car on the path; a
                    // notice with its switch tag off also releases its bitmap.
                    if (!freeDriving && isMatchNavi) {
                        NaviLog.info(LOG_TAG, StringBuilderFactory.newStringBuilder("Intersection notice: ")
                                .append(intersectionNotice.getIndex()).append(", ")
                                .append(intersectionNotice.isSwitchTag()).append(", ")
                                .append(intersectionNotice.getDisToManeuver()).toString());
                        //显示大图
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_SHOWCROSS, intersectionNotice);
                        //回收路口大图
                        if (!intersectionNotice.isSwitchTag()) {
                            releaseCrossImage(intersectionNotice.getType(), intersectionNotice.getIndex() - 1);
                        }
                    } else {
                        NaviLog.info(LOG_TAG, "Enter the FreeDriving state in the large image");
                    }
                }
            }

            IntersectionNotice notice = new IntersectionNotice();
            // Free driving, or an unmatched car with no notices this cycle, sends an explicit
            // hide.
            if (freeDriving || (!isMatchNavi && null == intersectionNotices)) {
                notice.setSwitchTag(false);
                NaviLog.info(LOG_TAG, "Entering the FreeDriving State in the Process of Non-Large Image");
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_SHOWCROSS, notice);
            }
        }

        StaticInfoHolder sd = NaviContext.getInstance().staticInfo;

        if (sd != null) {
            // Trip statistics are updated unless the navi info's location reports the same driven
            // distance as the current location.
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

                    sp.setDist2Event(info.getDist2begin() - (int) naviInfo.getPassedDist());

                    remainingPoints.add(sp);
                }

                naviInfo.setRemainingServiceAreas(remainingPoints);

                if (remainingPoints.size() > 0) {
                    NaviLog.info(LOG_TAG, "remaining service area size: " + remainingPoints.size());
                }
            }
        }

        //判断 关注的服务区 是否播报服务区到达提示
        int routeId = NaviContext.getInstance().routeId;
        PriorityBlockingQueue<NaviBroadInfo> priorityQueue = NaviContext.getInstance().broadInfoQueue;

        List<FurnitureInfo> temListPoint = AttentionServerAreaManager.attentionAreas.get(routeId);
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

                // Example: the trigger distance is 1000 m on a metric highway link and 500 m
                // otherwise, or 0.5 and 0.25 miles in metres for imperial units. A marked area
                // 5000 m from the start is announced once 4000 m have been passed.
                dist = unit.equals(SupportedUnit.IMPERIAL)
                        ? ((grade & 1) == 1 ? 0.5 : 0.25) * 1609.344
                        : ((grade & 1) == 1 ? 1000.0 : 500.0);
            }

            // The first marked area whose trigger point is passed queues the reminder (tts 202)
            // and stops the loop; its mark is removed either way.
            if (item.getDist2begin() > dist) {
                if (item.getDist2begin() - dist < naviInfo.getPassedDist()) {
                    String tip = VoicePhraseManager.loadEventPhrases().serviceAreaTip;

                    if (null == tip) {
                        tip = "Passing by is about to arrive at the service area where you added a reminder";
                    }

                    NaviBroadInfo serviceNaviInfo = new NaviBroadInfo();
                    serviceNaviInfo.setBroadString(tip);
                    serviceNaviInfo.setTtsType(202);
                    serviceNaviInfo.setMyDist2Start((float) naviInfo.getPassedDist());
                    serviceNaviInfo.setMyDist2Event((int) dist);
                    serviceNaviInfo.setType(GuideType.SERVICE_AREA.getType());

                    // An empty tip text is not queued; the mark is still removed.
                    if (!tip.equals("")) {
                        int priority = serviceNaviInfo.getTtsType();

                        if (!priorityQueue.contains(serviceNaviInfo) && !broadQueue.contains(serviceNaviInfo)) {
                            NaviLog.info(LOG_TAG,
                                    "addServiceNaviString="
                                            + tip
                                            + ",priority="
                                            + priority
                                            + ",dist2event="
                                            + serviceNaviInfo.getMyDist2Event()
                                            + ",dist2start="
                                            + serviceNaviInfo.getMyDist2Start());

                            serviceNaviInfo.setId(IdGenerator.nextId());
                            priorityQueue.offer(serviceNaviInfo);
                        }
                    }
                    AttentionServerAreaManager.InstanceHolder.INSTANCE.removeAttention(routeId, item);
                    break;
                }
            }

            // An area closer to the start than its trigger distance loses its mark once the car
            // passes that point.
            if (item.getDist2begin() - dist < naviInfo.getPassedDist()) {
                AttentionServerAreaManager manager = AttentionServerAreaManager.InstanceHolder.INSTANCE;
                if (manager.containsArea(routeId, item)) {
                    manager.removeAttention(routeId, item);
                }
            }
        }

        //判断 是否经过途经点
        if (lastWayPointIndex < passbyWayPointCount && lastWayPointIndex < naviPath.getWayPoint().size()) {
            // Example: 5 request points, 2 waypoints left on this path and 1 passed gives global
            // index 5 - 2 + 0 = 3.
            int finishIndex =
                    NaviContext.getInstance().requestPoints.size()
                            - naviPath.getWayPoint().size()
                            + (passbyWayPointCount - 1);

            NaviLog.info(LOG_TAG,
                    "WayPoint pass curPath index(from 0): "
                            + passbyWayPointCount
                            + " curPath wayPoint size: "
                            + naviPath.getWayPoint().size()
                            + " global index"
                            + finishIndex
                            + " global wayPoint size: "
                            + NaviContext.getInstance().requestPoints.size());

            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONARRIVEDWAYPOINT, finishIndex);
            // Each waypoint is reported once, since the index only moves up to the passed count.
            lastWayPointIndex = passbyWayPointCount;
        }

        if (naviPath != null) {
            int curIndex = naviInfo.getCurLink();
            if (curIndex >= 0 && curIndex < naviPath.getAllLinks().size()) {
                int lightNum = 0;
                // Counts the links with traffic lights from the current link to the end of the
                // route.
                for (int i = curIndex; i < naviPath.getAllLinks().size(); ++i) {
                    MapNaviLink temLink = CommonUtil.getOrNull(naviPath.getAllLinks(), i);

                    if (temLink != null && temLink.getTrafficLights()) {
                        lightNum++;
                    }
                }

                naviInfo.setRemainLightNum(lightNum);
            }
        }

        // The location is set after the statistics check above, which compares against the value
        // it replaces.
        naviInfo.setCurLocation(coreLocation);

        HashMap<Integer, Double> mapLinkLengths = NaviContext.getInstance().linkLengths;
        int tmpRouteId = NaviContext.getInstance().routeId;
        double passedDist = naviInfo.getPassedDist();

        Iterator<Map.Entry<Integer, Double>> iter1 = mapLinkLengths.entrySet().iterator();

        HashMap<Integer, Double> mapDisToBackupDptPoint = new HashMap<>();

        //calculate distance to divergent point of backup routes
        while (iter1.hasNext()) {
            Map.Entry<Integer, Double> entry = iter1.next();

            // Only live backup routes other than the current one get a distance, and junctions
            // already passed are left out.
            if (entry.getKey() != tmpRouteId
                    && NaviContext.getInstance().getPaths().containsKey(entry.getKey())) {
                double dist = entry.getValue() - passedDist;

                if (dist < 0) {
                    continue;
                }

                mapDisToBackupDptPoint.put(entry.getKey(), dist);
            }
        }

        naviInfo.setDisToBackupDivergentPoint(mapDisToBackupDptPoint);

        if (NaviContext.getInstance().vehicleType == VehicleType.DRIVING) {
            // Example: with 300 m driven in total, a reminder to refresh manually is queued 700 m
            // ahead after the GPS recovers from poor accuracy, unless it already played.
            if (!(NaviContext.getInstance().staticInfo.getTotalDist() >= 1000)
                    && naviInfo.isGpsResumeFromAcc50OrWorse()) {
                boolean isPlayToolRemindInManualRefresh =
                        NaviContext.getInstance().isPlayToolRemindInManualRefresh;
                if (!isPlayToolRemindInManualRefresh) {
                    NaviBroadInfo naviBroadInfo = new NaviBroadInfo();
                    naviBroadInfo.setBroadString("");
                    naviBroadInfo.setTtsType(13);
                    naviBroadInfo.setMyDist2Event(
                            1000 - NaviContext.getInstance().staticInfo.getTotalDist());
                    naviBroadInfo.setMyDist2Start((float) naviInfo.getPassedDist());
                    naviBroadInfo.setType(GuideType.MANUALLY_REFRESH_REMIND.getType());
                    naviBroadInfo.setId(IdGenerator.nextId());
                    NaviLog.info(LOG_TAG, "Add manually refresh route remind, broadId: " + naviBroadInfo.getId());
                    NaviRouteHelper.addBroadInfo(naviBroadInfo);
                }
            }
        }

        // Over-speed checks run last, on the speed and limits set by the updates above.
        updateOverSpeedBroad(naviInfo);

        return naviInfo;
    }
    /**
     * Consecutive cruise matches counted by isMatchedComplete4Cruise; five mean the match is
     * complete.
     */
    public int matchBranchCount = 0;
    public String lastBranchID = "";
    public int lastBranchIndex = 0;
    /**
     * When set, matches are not counted.
     */
    public boolean mvBack4CountOpt = false;

    /**
     * One request per 60 s at most, measured against NaviContext.lastUpdateTime.
     */
    public final void requestTrafficLights(List<MapNaviLink> links) {
        long lastUpdateTime = NaviContext.getInstance().lastUpdateTime;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - lastUpdateTime > 60000L) {
            NaviLog.info("NaviInfoProcess", "request TrafficLight data");
            TrafficLightCycleManager.InstanceHolder.INSTANCE.requestTrafficLightCycle(buildRouteRequest(links));
        }
    }

    /**
     * Step a broadcast belongs to: the first step from the current one whose start lies more than
     * 1 m past the broadcast's start, or the current step when none does. Example: a broadcast at
     * 1200 m with steps starting at 1000 and 1300 gets the 1300 step.
     */
    public final int getStepIndex4Broad(NaviBroadInfo broadInfo, NaviInfo naviInfo) {
        MapNaviStep step = null;
        if (naviInfo == null || this.naviPath == null) {
            return -1;
        }
        List<MapNaviStep> allSteps = this.naviPath.getAllSteps();
        if (allSteps == null || allSteps.isEmpty()) {
            return -1;
        }
        int curStep = naviInfo.getCurStep();
        if (curStep < 0) {
            return -1;
        }
        int i = curStep;
        while (i < allSteps.size()) {
            MapNaviStep candidate = CommonUtil.getOrNull(allSteps, i);
            if (candidate == null) {
                NaviLog.error("NaviInfoProcess", "getStepForBroad cur step " + i + " out of range " + allSteps.size());
                return -1;
            } else if (broadInfo.getMyDist2Start() + 1.0f < candidate.getLengthToStartPoint()) {
                step = candidate;
                break;
            } else {
                i++;
            }
        }
        if (step != null && i != naviInfo.getCurStep()) {
            NaviLog.info("NaviInfoProcess", "getStepForBroad step index refresh " + i + "-" + naviInfo.getCurStep());
        }
        if (step == null) {
            return naviInfo.getCurStep();
        }
        return i;
    }

    /**
     * Builds a traffic light request from the links, or returns null when they give no link info
     * or no country code. Its task id, the time and thread id, becomes the current traffic light
     * task under the manager's lock.
     */
    public final MinimalRequest buildRouteRequest(List<MapNaviLink> links) {
        MinimalRequest minimalRequest = new MinimalRequest();
        ArrayList linkArrayList = new ArrayList();
        HashSet indexSet = new HashSet();
        links.forEach(new DualActionConsumer(linkArrayList, indexSet));
        if (linkArrayList.isEmpty() || indexSet.isEmpty()) {
            return null;
        }
        String str = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId(str);
        minimalRequest.setHandlerInfo(handlerInfo);
        TaskManager taskManager = TaskManager.instance;
        synchronized (taskManager.trafficLightLock) {
            taskManager.trafficLightTaskId = str;
            return minimalRequest;
        }
    }

    /**
     * Builds the arrow for one step. A roundabout step that is not second-last spans to the next
     * step's end. Otherwise the arrow runs from the step's end over the following links of kind 1;
     * on a roundabout exit step the last link ends at its own start.
     */
    public final MapNaviTurnPoint getNextTurnPoint(int curSegIndex, String name) {
        String iconId;
        List<MapNaviStep> allSteps = this.naviPath.getAllSteps();
        if (allSteps.isEmpty()) {
            NaviLog.error("NaviInfoProcess", "getNextTurnPoint error, allSteps is Empyt");
            return null;
        }
        MapNaviStep step = CommonUtil.getOrNull(allSteps, curSegIndex);
        if (step == null) {
            NaviLog.error("NaviInfoProcess", "getNextTurnPoint step " + curSegIndex + " out of range " + allSteps.size());
            return null;
        }
        NaviLatLng turnPointPos = step.getTurnPoint();
        ManeuverType value = ManeuverType.getValue(step.getManeuverType());
        if (step.getDetail() != null) {
            iconId = step.getDetail().getIcon();
        } else {
            iconId = "";
        }
        // A step's own icon takes precedence over the name passed in.
        if (TextUtils.isEmpty(iconId)) {
            NaviLog.error("NaviInfoProcess", "getNextTurnPoint detail iconId is null");
        } else {
            name = iconId;
        }
        List bubbles = (List) Optional.ofNullable(CommonUtil.getOrNull(this.naviPath.getTurnPoint(), curSegIndex)).map(new SwitchMapper(6)).orElse(Collections.emptyList());
        updateTurnPointBubbles(bubbles);
        int nextIndex = curSegIndex + 1;
        MapNaviStep nextStep = CommonUtil.getOrNull(allSteps, nextIndex);
        // The last step has no next step and gets no arrow.
        if (nextStep == null) {
            NaviLog.error("NaviInfoProcess", "getNextTurnPoint next step " + nextIndex + " out of range " + allSteps.size());
            return null;
        }
        if (CommonUtil.isRoundaboutStep(step) && nextIndex != allSteps.size() - 1) {
            return new MapNaviTurnPoint.Builder().setBegIndex(step.getEndIndex()).setEndIndex(nextStep.getEndIndex())
                    .setIconId(name).setTurnPointPos(turnPointPos).setManeuverType(value)
                    .setRoundaboutExitNo(step.getRoundaboutExitNo()).set4KBubbles(bubbles).build();
        }
        int endIndex = step.getEndIndex();
        int turnEndIndex = step.getEndIndex();
        List<MapNaviLink> allLinks = this.naviPath.getAllLinks();
        if (allLinks.isEmpty()) {
            return null;
        }
        // Extend the turn point over the following links of the kind 1
        for (MapNaviLink link : nextStep.getLinks()) {
            MapNaviLink pathLink = CommonUtil.getOrNull(allLinks, link.getLinkIndex());
            if (pathLink == null) {
                NaviLog.error("NaviInfoProcess", "getNextTurnPoint link is null " + link.getLinkIndex());
                break;
            }
            // The arrow stops extending at the first link that lacks kind 1.
            if (!pathLink.containKind(1)) {
                break;
            }
            turnEndIndex = link.getCrdEndIndex();
            // On a roundabout exit step, a link that reaches the step's end stops the arrow at
            // that link's start.
            if (CommonUtil.isRaExitStep(nextStep) && turnEndIndex == nextStep.getEndIndex()) {
                turnEndIndex = link.getCrdBegIndex();
            }
        }
        return new MapNaviTurnPoint.Builder().setBegIndex(endIndex).setEndIndex(turnEndIndex).setIconId(name)
                .setTurnPointPos(turnPointPos).setManeuverType(value).setRoundaboutExitNo(step.getRoundaboutExitNo())
                .set4KBubbles(bubbles).build();
    }

    /**
     * Only in simulation. A broadcast at ttsPriority level is delayed when a higher-priority,
     * non-empty broadcast is still ahead of it. Example: the last broadcast played at 900 m and
     * was planned for 1100 m, so a candidate starting at 1000 m is delayed.
     */
    public final boolean isBroadDelayed(NaviBroadInfo broadInfo) {
        boolean delayed = false;
        if (!NaviSettings.simulating) {
            return false;
        }
        if (this.lastBroadInfo != null && !TextUtils.isEmpty(this.lastBroadInfo.getBroadString()) && this.lastBroadInfo.getTtsType() < this.ttsPriority && broadInfo.getTtsType() == this.ttsPriority) {
            if (this.lastBroadInfo.getMyPlay2Start() < broadInfo.getMyDist2Start() && this.lastBroadInfo.getMyDist2Start() > broadInfo.getMyDist2Start()) {
                delayed = true;
            }
            NaviLog.info("NaviInfoProcess", "NaviString isB1Delay= " + delayed);
        }
        return delayed;
    }

    /**
     * An empty branch id resets tracking and returns false. A branch that changed from a known
     * previous one may zero the count through checkBranchSwitch. Each call then counts one more
     * match unless counting is off, and five or more return true.
     */
    public final boolean isMatchedComplete4Cruise(String curBranchID, int curBranchIndex) {
        if (TextUtils.isEmpty(curBranchID)) {
            this.lastBranchID = "";
            return false;
        }
        if (!(TextUtils.isEmpty(this.lastBranchID) || this.lastBranchID.equals(curBranchID))) {
            Optional.ofNullable(this.naviPath.getBranchInfo()).ifPresent(map -> checkBranchSwitch(curBranchID, curBranchIndex, map));
        }
        this.lastBranchID = curBranchID;
        this.lastBranchIndex = curBranchIndex;
        this.matchBranchCount = this.mvBack4CountOpt ? this.matchBranchCount : this.matchBranchCount + 1;
        NaviLog.error("CruiseServiceManager", "CruiseMatch isMatchedComplete4Cruise: lastBranchID is update,  " + this.lastBranchID + ", matchBranchCount is " + this.matchBranchCount);
        return this.matchBranchCount >= 5;
    }

    /**
     * Branches are keyed as id_index. The count is zeroed when the last branch has more than one
     * next branch and the current branch is one of them.
     */
    private void checkBranchSwitch(String curBranchID, int curBranchIndex, Map naviBranches) {
        MapNaviBranch lastBranch = (MapNaviBranch) naviBranches.get(this.lastBranchID + "_" + this.lastBranchIndex);
        MapNaviBranch curBranch = (MapNaviBranch) naviBranches.get(curBranchID + "_" + curBranchIndex);
        if (lastBranch != null && curBranch != null) {
            List<Integer> nextBranchIndexs = lastBranch.getNextBranchIndexs();
            int index = curBranch.getIndex();
            if (nextBranchIndexs.size() > 1 && nextBranchIndexs.contains(Integer.valueOf(index))) {
                this.matchBranchCount = 0;
                NaviLog.info("CruiseServiceManager", "CruiseMatch matchBranchCount has been zeroed, curBranch|lastBranch is " + this.lastBranchID + "|" + curBranchID);
            }
        }
    }

    /**
     * Handles one cross notice. It sets the distance to the maneuver and updates the crossing
     * snapshot. A hidden notice freezes the intersection info, closes the cross image and releases
     * it. A shown notice on the path, with crossings enabled, starts an asynchronous image
     * request.
     */
    private void handleCrossing(NaviInfo naviInfo, IntersectionNotice crossingNotice) {
        // Type 1 makes releaseCrossImage treat the notice as a cross, not an intersection.
        crossingNotice.setType(1);
        // A notice with a real excluded turn point gets -1 instead of the step distance.
        if (crossingNotice.getNotIncludeTurnPoint() == null || crossingNotice.getNotIncludeTurnPoint().equals(new NaviLatLng())) {
            crossingNotice.setDisToManeuver(DistanceFormatter.roundTo10Meters(naviInfo.getCurStepRetainDistance()));
        } else {
            crossingNotice.setDisToManeuver(-1);
        }
        this.configured = crossingNotice.isSwitchTag();
        if (this.configured && (naviInfo.getCurStepRetainDistance() != 0 || this.crossingStep != naviInfo.getCurStep())) {
            this.crossingNaviInfo = naviInfo;
            this.crossingStep = naviInfo.getCurStep();
        }
        NaviLog.info("NaviInfoProcess", "Crossing notice: " + crossingNotice);
        MapNaviCross rawData = CommonUtil.getOrNull(this.naviPath.getCrosses(), crossingNotice.getIndex());
        if (rawData == null) {
            NaviLog.error("NaviInfoProcess", "Crossing null: " + crossingNotice.getIndex());
            return;
        }
        // A hidden notice also marks the cross with status 5, which updateIntersectionNotices
        // reads.
        if (!crossingNotice.isSwitchTag()) {
            naviInfo.getInterSectionInfo().setNaviInfo(this.crossingNaviInfo);
            naviInfo.getInterSectionInfo().setCurStepRetainDist(0);
            NaviLog.info("NaviInfoProcess", "Crossing hide:" + naviInfo.getInterSectionInfo().toString());
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_SHOWCROSS, crossingNotice);
            rawData.setStatus(5);
            releaseCrossImage(crossingNotice.getType(), crossingNotice.getIndex() - 1);
            this.currentNotice = null;
            return;
        }
        // Images are requested only in guided mode with the car on the path.
        if (!this.freeDriving) {
            CoreLocation location = this.coreLocation;
            if (location != null && location.isMatchNaviPath()) {
                if (!NaviSettings.crossingEnabled) {
                    NaviLog.info("NaviInfoProcess", "Disable crossing, not request image");
                    return;
                }
                naviInfo.getInterSectionInfo().setNaviInfo(naviInfo);
                if (this.configured && this.crossingStep != naviInfo.getCurStep() && this.crossingNaviInfo != null) {
                    naviInfo.getInterSectionInfo().setNaviInfo(this.crossingNaviInfo);
                    naviInfo.getInterSectionInfo().setCurStepRetainDist(0);
                    NaviLog.info("NaviInfoProcess", "Crossing pass turnpoint:" + naviInfo.getInterSectionInfo().toString());
                }
                StaticInfoHolder holder = NaviContext.getInstance().staticInfo;
                if (holder != null) {
                    NaviStaticInfoWTBT staticInfo = holder.staticInfo;
                    if (staticInfo != null && staticInfo instanceof NaviStaticInfoTBT) {
                        ((NaviStaticInfoTBT) staticInfo).onIntersectionUpdate(crossingNotice);
                    }
                }
                IntersectionNoticeRequest request = new IntersectionNoticeRequest();
                if (request.notices == null) {
                    request.notices = new ArrayList<>();
                }
                request.notices.add(new IntersectionNoticeRequest.CrossStyleInitializer(rawData));
                request.intersectionNotice = crossingNotice;
                String str = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
                TaskManager taskManager = TaskManager.instance;
                // The newest task id is stored under the lock, so the request can be matched to
                // the latest task.
                synchronized (taskManager.crossImageLock) {
                    taskManager.crossImageTaskId = str;
                }
                HandlerInfo handlerInfo = new HandlerInfo();
                handlerInfo.setResult(rawData);
                handlerInfo.setTaskId(str);
                request.setHandlerInfo(handlerInfo);
                // The image request runs on the shared fixed thread pool; currentNotice records
                // which notice it serves.
                new CrossingGraphicRequest().executeOnExecutor(NaviThreadPools.fixedThreadPool, request);
                this.currentNotice = crossingNotice;
                return;
            }
        }
        NaviLog.info("NaviInfoProcess", "Free driving before crossing, not request image");
    }

    /**
     * Appends one SpeedLimitInfo for a condition limit, keeping its value and a type chosen from
     * the exact time domain text.
     */
    private void addSpeedLimit(List<SpeedLimitInfo> allSpeedLimit, ConditionSpeedLimitInfo info) {
        int value = info.getValue();
        String timeDomain = info.getTimeDomain();
        // Map the time domain of the condition to a speed limit type
        int type = 11;
        switch (timeDomain) {
            case "[(z5){z55}]":
            case "[(z8){z58}]":
            case "[(z6){z56}]":
            case "[(z7){z57}]":
                break;
            case "[(z26){z76}]":
                type = 7;
                break;
            case "trafficSign":
                type = 1;
                break;
            case "[(z24){z74}]":
                type = 2;
                break;
            case "[(z13){z63}]":
                type = 8;
                break;
            case "[(z18){z68}]":
                type = 6;
                break;
            case "[[(z19){z69}]":
                type = 10;
                break;
            case "[(z47){z97}]":
                type = 9;
                break;
            case "[(z45){z95}]":
                type = 3;
                break;
            case "default":
                type = 0;
                break;
            case "[(z17){z67}]":
                type = 5;
                break;
            default:
                // An unlisted time domain becomes type 4 when it is non-empty and contains no "z",
                // and -1 otherwise; the first listed group keeps 11.
                type = !timeDomain.isEmpty() && !timeDomain.contains("z") ? 4 : -1;
                break;
        }
        allSpeedLimit.add(new SpeedLimitInfo(value, type));
    }

    /**
     * Rewrites a broadcast to announce the distance still left. It runs only outside simulation,
     * for broadcasts flagged for it, with more than 100 m remaining and a template text. The first
     * distance phrase in the template is replaced, the start and event distances are reset, a new
     * id is drawn and the replay flags are cleared.
     */
    public final void addInduceBoard(NaviInfo naviInfo, NaviBroadInfo broadInfo) {
        if (NaviSettings.simulating) {
            return;
        }
        if (!broadInfo.needInduceReplay()) {
            return;
        }
        // Example: start 1000 and event 800 with 1300 passed leave 500 m.
        double distance = broadInfo.getMyDist2Start() + broadInfo.getMyDist2Event() - naviInfo.getPassedDist();
        if (distance <= 100.0) {
            return;
        }
        String myTemplateText = broadInfo.getMyTemplateText();
        if (TextUtils.isEmpty(myTemplateText)) {
            return;
        }
        EventPhraseSet config = VoicePhraseManager.loadEventPhrases();
        String distanceText = CommonUtil.formatDistanceText(distance, config, false);
        if (TextUtils.isEmpty(distanceText)) {
            return;
        }
        // The distance phrase that the template holds is the part replaced by the new distance.
        String matchedTemplate = null;
        List<ValuePhrase> templateRules = (config == null ? VoicePhraseManager.loadEventPhrases() : config).primaryItems;
        // A matching rule is looked for only when exactly four primary rules exist; the first rule
        // that matches wins.
        if (templateRules != null && templateRules.size() == 4) {
            for (ValuePhrase rule : templateRules) {
                if (matchedTemplate == null) {
                    matchedTemplate = rule.matchTemplate(myTemplateText);
                }
            }
        }
        if (TextUtils.isEmpty(matchedTemplate)) {
            return;
        }
        // replaceFirst reads matchedTemplate as a regular expression and distanceText as a
        // replacement string.
        broadInfo.setBroadString(myTemplateText.replaceFirst(matchedTemplate, distanceText));
        broadInfo.setMyDist2Start((float) naviInfo.getPassedDist());
        broadInfo.setMyDist2Event((int) distance);
        broadInfo.setNeedInduceReplay(false);
        broadInfo.setId(IdGenerator.nextId());
        NaviLog.info("NaviInfoProcess", "NaviString add new induceBoard: " + broadInfo.toProductString());
        broadInfo.setNeedE2Replay(false);
    }
    /**
     * Start index of the jam last announced; a jam is voiced only once per start index.
     */
    public float lastJamStartIndex = -1.0f;
    /**
     * Jam texts queued and not yet removed; while it is above zero, a hidden bubble removes a
     * pending jam text.
     */
    public int jamBroadCount = 0;
    public boolean jamBroadRestricted = false;

    /**
     * Driving only. It finds the first jam ahead within about 2000 m and builds a jam bubble with
     * length, minutes and coordinates. The bubble is sent every cycle, hidden below 100. Near the
     * jam, a jam text is queued once per jam start, and a queued jam text is removed when the
     * bubble is hidden.
     */
    public final void updateJamInfo(NaviInfo naviInfo) {
        MapNaviPath mapNaviPath = this.naviPath;
        if (mapNaviPath != null && naviInfo != null) {
            NaviLocation naviLocation = NaviContext.getInstance().location;
            if (naviLocation == null) {
                return;
            }
            if (NaviContext.getInstance().vehicleType != VehicleType.DRIVING) {
                return;
            }
            int curLink = naviInfo.getCurLink();
            // A current link past the end of the path stops the update before any bubble is sent.
            if (mapNaviPath.getAllLinks() != null && curLink >= mapNaviPath.getAllLinks().size()) {
                NaviLog.error("ArrayIndexOutOfBounds", "myCurLinkIndex is out of alllinks.Size");
                return;
            }
            JamBubble jamBubble;
            jamBubbleSearch:
            synchronized (PathJamUtil.class) {
                float relativeShpIdx = naviLocation.getRelativeShpIdx();
                List<MapNaviLink> allLinks = mapNaviPath.getAllLinks();
                if (allLinks != null && !allLinks.isEmpty()) {
                    List<NaviLatLng> coordList = mapNaviPath.getCoordList();
                    if (coordList != null && !coordList.isEmpty()) {
                        MapNaviLink mapNaviLink = CommonUtil.getOrNull(allLinks, curLink);
                        if (mapNaviLink != null) {
                            // The shape index rounded up is the next route point; the distance
                            // ahead starts from the matched position to that point.
                            int ceil = (int) Math.ceil(relativeShpIdx);
                            NaviLatLng naviLatLng = CommonUtil.getOrNull(coordList, ceil);
                            NaviLatLng matchCoord = naviLocation.getMatchCoord();
                            double aheadDist = 0.0d;
                            if (naviLatLng != null) {
                                double longitude = naviLatLng.getLongitude();
                                double latitude = naviLatLng.getLatitude();
                                double matchLongitude = matchCoord.getLongitude();
                                double matchLatitude = matchCoord.getLatitude();
                                boolean loaded = NaviJniLoader.loaded;
                                aheadDist = 0.0d + NaviJni.calcDistance(longitude, latitude, matchLongitude, matchLatitude);
                            }
                            // Adds the remaining segments of the current link to the distance
                            // ahead.
                            for (int coordIndex = ceil; coordIndex < mapNaviLink.getCrdEndIndex(); coordIndex++) {
                                NaviLatLng naviLatLng2 = CommonUtil.getOrNull(coordList, coordIndex);
                                NaviLatLng naviLatLng3 = CommonUtil.getOrNull(coordList, coordIndex + 1);
                                if (naviLatLng2 != null && naviLatLng3 != null) {
                                    double longitude = naviLatLng2.getLongitude();
                                    double latitude = naviLatLng2.getLatitude();
                                    double nextLongitude = naviLatLng3.getLongitude();
                                    double nextLatitude = naviLatLng3.getLatitude();
                                    boolean loaded = NaviJniLoader.loaded;
                                    aheadDist += NaviJni.calcDistance(longitude, latitude, nextLongitude, nextLatitude);
                                }
                            }
                            // walk the following links while they stay within 2000 m ahead
                            int linkOffset = 1;
                            MapNaviLink mapNaviLink2;
                            while (true) {
                                mapNaviLink2 = CommonUtil.getOrNull(allLinks, curLink + linkOffset);
                                // Whole links are added while the total stays within 2000 m.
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
                                for (int coordIndex = 1; coordIndex < coords.size(); coordIndex++) {
                                    NaviLatLng naviLatLng4 = CommonUtil.getOrNull(coords, coordIndex);
                                    NaviLatLng naviLatLng5 = CommonUtil.getOrNull(coords, coordIndex - 1);
                                    if (naviLatLng4 != null && naviLatLng5 != null) {
                                        double longitude = naviLatLng4.getLongitude();
                                        double latitude = naviLatLng4.getLatitude();
                                        double prevLongitude = naviLatLng5.getLongitude();
                                        double prevLatitude = naviLatLng5.getLatitude();
                                        boolean loaded = NaviJniLoader.loaded;
                                        aheadDist += NaviJni.calcDistance(longitude, latitude, prevLongitude, prevLatitude);
                                        coordOffset = coordIndex;
                                        if (aheadDist > 2000) {
                                            break;
                                        }
                                    }
                                }
                                // The search ends at the coordinate of the following link where
                                // the total first passes 2000 m, or at that link's last
                                // coordinate.
                                searchEndIndex = coordOffset + mapNaviLink2.getCrdBegIndex();
                            } else {
                                // When the links ran out, the search ends at the last link's end,
                                // or -1 when there is none.
                                MapNaviLink mapNaviLink3 = CommonUtil.getOrNull(allLinks, (curLink + linkOffset) - 1);
                                searchEndIndex = mapNaviLink3 == null ? -1 : mapNaviLink3.getCrdEndIndex();
                            }
                            // group consecutive jammed traffic statuses (status 2, 3 or 4)
                            ArrayList<List<MapTrafficStatus>> jamGroups = new ArrayList<>();
                            List<MapTrafficStatus> jamStatuses = mapNaviPath.getJamStatuses();
                            if (jamStatuses != null && jamStatuses.size() > 0) {
                                ArrayList<MapTrafficStatus> currentGroup = new ArrayList<>();
                                int statusIndex = 0;
                                while (true) {
                                    if (statusIndex >= jamStatuses.size()) {
                                        // keep only groups that are not made of status 2 alone
                                        ArrayList<List<MapTrafficStatus>> filteredGroups = new ArrayList<>();
                                        for (int groupIndex = 0; groupIndex < jamGroups.size(); groupIndex++) {
                                            List<MapTrafficStatus> group = CommonUtil.getOrNull(jamGroups, groupIndex);
                                            if (group != null && group.size() > 0) {
                                                int slowCount = 0;
                                                for (MapTrafficStatus groupStatus : group) {
                                                    if (groupStatus == null || groupStatus.getStatus() != 2) {
                                                        continue;
                                                    }
                                                    slowCount++;
                                                }
                                                // Example: a group [2, 2] is dropped while [2, 3] is
                                                // kept.
                                                if (slowCount != group.size()) {
                                                    filteredGroups.add(group);
                                                }
                                            }
                                        }
                                        jamGroups = filteredGroups;
                                        break;
                                    }
                                    MapTrafficStatus tempStatus = CommonUtil.getOrNull(jamStatuses, statusIndex);
                                    if (tempStatus == null) {
                                        NaviLog.error("PathJamUtil", "tempStatus is null, getTrafficStatusList error");
                                        jamGroups = new ArrayList<>();
                                        break;
                                    }
                                    int statusValue = tempStatus.getStatus();
                                    groupStatus:
                                    {
                                        if (currentGroup.size() > 0) {
                                            MapTrafficStatus lastStatus = CommonUtil.getOrNull(currentGroup, currentGroup.size() - 1);
                                            if (lastStatus == null) {
                                                break groupStatus;
                                            }
                                            // A status that does not continue the previous one
                                            // closes the group; only a jam status starts a new
                                            // one.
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
                                        // Statuses 2, 3 and 4 extend a group, and any other status
                                        // closes it.
                                        if (statusValue != 2 && statusValue != 3 && statusValue != 4) {
                                            if (!currentGroup.isEmpty()) {
                                                jamGroups.add(currentGroup);
                                            }
                                            currentGroup = new ArrayList<>();
                                        } else {
                                            currentGroup.add(tempStatus);
                                            // The last status closes its group, so a jam at the
                                            // end of the route is kept.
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
                                MapTrafficStatus mapTrafficStatus = CommonUtil.getOrNull(list, list.size() - 1);
                                // Groups that end behind the car, or that start beyond the search
                                // end, are skipped; the first remaining group becomes the bubble.
                                if (mapTrafficStatus == null || relativeShpIdx >= mapTrafficStatus.getMyEndIndex()) {
                                    continue;
                                }
                                MapTrafficStatus mapTrafficStatus2 = CommonUtil.getOrNull(list, 0);
                                if (mapTrafficStatus2 == null || searchEndIndex < mapTrafficStatus2.getStartIndex()) {
                                    continue;
                                }
                                float startIndex = mapTrafficStatus2.getStartIndex();
                                ArrayList<NaviLatLng> jamCoords = new ArrayList<>();
                                float jamLength = 0.0f;
                                float jamTime = 0.0f;
                                float jamEndIndex = -1.0f;
                                // A jam fully ahead counts every status in full.
                                if (startIndex > relativeShpIdx) {
                                    for (int statusIndex = 0; statusIndex < list.size(); statusIndex++) {
                                        MapTrafficStatus mapTrafficStatus3 = CommonUtil.getOrNull(list, statusIndex);
                                        if (mapTrafficStatus3 != null) {
                                            jamLength = mapTrafficStatus3.getLength() + jamLength;
                                            jamTime += mapTrafficStatus3.getThroughTime();
                                            jamEndIndex = mapTrafficStatus3.getMyEndIndex();
                                            List<NaviLatLng> naviLatlngList = mapTrafficStatus3.getNaviLatlngList();
                                            // The last coordinate is dropped before appending,
                                            // because consecutive statuses share their boundary
                                            // point.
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
                                            statusIndex = 0;
                                            jamTime = 0.0f;
                                            break;
                                        }
                                        MapTrafficStatus mapTrafficStatus4 = CommonUtil.getOrNull(list, statusIndex);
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
                                                    segmentIndex = 0;
                                                    break;
                                                }
                                                NaviLatLng naviLatLng6 = CommonUtil.getOrNull(naviLatlngList2, segmentIndex - 1);
                                                NaviLatLng naviLatLng7 = CommonUtil.getOrNull(naviLatlngList2, segmentIndex);
                                                if (naviLatLng6 != null && naviLatLng7 != null
                                                        && naviutil.NaviConfig.locate(naviLatLng6, naviLatLng7, matchCoord) == 0) {
                                                    break;
                                                }
                                                segmentIndex++;
                                            }
                                            NaviLatLng naviLatLng8 = CommonUtil.getOrNull(naviLatlngList2, segmentIndex);
                                            jamCoords.add(matchCoord);
                                            jamCoords.add(naviLatLng8);
                                            if (naviLatLng8 != null) {
                                                double longitude = matchCoord.getLongitude();
                                                double latitude = matchCoord.getLatitude();
                                                double nextLongitude = naviLatLng8.getLongitude();
                                                double nextLatitude = naviLatLng8.getLatitude();
                                                boolean loaded = NaviJniLoader.loaded;
                                                remainDist = NaviJni.calcDistance(longitude, latitude, nextLongitude,
                                                        nextLatitude) + 0.0d;
                                            } else {
                                                remainDist = 0.0d;
                                            }
                                            segmentIndex++;
                                            for (; segmentIndex < naviLatlngList2.size(); segmentIndex++) {
                                                NaviLatLng naviLatLng9 = CommonUtil.getOrNull(naviLatlngList2, segmentIndex - 1);
                                                NaviLatLng naviLatLng10 = CommonUtil.getOrNull(naviLatlngList2, segmentIndex);
                                                if (naviLatLng9 != null && naviLatLng10 != null) {
                                                    jamCoords.add(naviLatLng10);
                                                    double longitude = naviLatLng9.getLongitude();
                                                    double latitude = naviLatLng9.getLatitude();
                                                    double nextLongitude = naviLatLng10.getLongitude();
                                                    double nextLatitude = naviLatLng10.getLatitude();
                                                    boolean loaded = NaviJniLoader.loaded;
                                                    remainDist += NaviJni.calcDistance(longitude, latitude, nextLongitude,
                                                            nextLatitude);
                                                }
                                            }
                                        } else {
                                            remainDist = 0.0d;
                                        }
                                        // Example: a 400 m status taking 120 s with 100 m left
                                        // counts 100 m and 30 s.
                                        jamLength = (float) (Math.min(statusLength, remainDist) + baseDist);
                                        jamTime = jamLength / mapTrafficStatus4.getLength() * mapTrafficStatus4.getThroughTime() + 0.0f;
                                        jamEndIndex = mapTrafficStatus4.getMyEndIndex();
                                        statusIndex++;
                                        break;
                                    }
                                    for (; statusIndex < list.size(); statusIndex++) {
                                        MapTrafficStatus mapTrafficStatus5 = CommonUtil.getOrNull(list, statusIndex);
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
                                // Example: 90 s rounds to 2 minutes, and anything shorter than 30
                                // s still shows 1.
                                jamBubble.setJamTime(Math.max(1, (int) Math.round(jamTime / 60.0)));
                                jamBubble.setJamCoords(jamCoords);
                                jamBubble.setJamStartIndex(startIndex);
                                jamBubble.setJamEndIndex(jamEndIndex);
                                jamBubble.setUserIndex(relativeShpIdx);
                                SupportedUnit byCode = SupportedUnit.getByCode(NaviSettings.unitType);
                                jamBubble.setUnit(byCode);
                                double lengthInMeters = jamLength;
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
            // The 100 threshold is checked against the stored length, which is in feet for
            // imperial units.
            if (jamBubble.getJamLength() < 100) {
                jamBubble.setBubbleState(0);
            }
            naviInfo.setJamBubble(jamBubble);
            if (jamBubble.getBubbleState() != 0) {
                NaviLog.info("NaviInfoProcess",
                        StringBuilderFactory.newStringBuilder("updateJamInfo jamBubble, BubbleState:").append(jamBubble.getBubbleState())
                        .append(" getJamLength:").append(jamBubble.getJamLength()).append(" getJamTime:")
                        .append(jamBubble.getJamTime()).toString());
            }
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONJAMBUBBLEINFO, jamBubble);
            double passedDist = naviInfo.getPassedDist();
            // Jam texts are queued unless they are restricted and zoom is disabled.
            if (!this.jamBroadRestricted || NaviSettings.zoomEnabled) {
                PriorityBlockingQueue<NaviBroadInfo> broadInfoQueue = NaviContext.getInstance().broadInfoQueue;
                List<NaviLatLng> coordList2 = mapNaviPath.getCoordList();
                List<MapNaviLink> allLinks2 = mapNaviPath.getAllLinks();
                // Inside the jam, or close enough to it, the text is due.
                if (naviLocation.getRelativeShpIdx() >= jamBubble.getJamStartIndex()) {
                    needBroad = true;
                } else {
                    if (allLinks2 != null && !allLinks2.isEmpty() && (coordList2 != null && !coordList2.isEmpty())
                            && curLink < allLinks2.size()) {
                        MapNaviLink mapNaviLink4 = CommonUtil.getOrNull(allLinks2, curLink);
                        if (mapNaviLink4 != null) {
                            double distResLink = PathJamUtil.getDistanceToJam(mapNaviPath, naviLocation, curLink, jamBubble);
                            SupportedUnit byCode2 = SupportedUnit.getByCode(NaviSettings.unitType);
                            // Close enough is 1000 ft on a highway link and 400 ft otherwise in
                            // imperial units, or 300 m and 100 m in metric.
                            if (distResLink <= ((byCode2 == null ? SupportedUnit.METRIC : byCode2).equals(SupportedUnit.IMPERIAL)
                                    ? ((mapNaviLink4.getGrade() & 1) == 1 ? 1000.0d : 400.0d) * 0.3048d
                                    : (mapNaviLink4.getGrade() & 1) == 1 ? 300.0d : 100.0d)) {
                                needBroad = true;
                            }
                        }
                    }
                }
                // Each jam start index is announced once, even when the text was already queued.
                if (needBroad && jamBubble.getJamStartIndex() != this.lastJamStartIndex) {
                    String jamBroadString = MapNavi.SingletonHolder.INSTANCE.getJamTTSText();
                    if (!TextUtils.isEmpty(jamBroadString)) {
                        NaviBroadInfo naviBroadInfo = new NaviBroadInfo();
                        naviBroadInfo.setBroadString(jamBroadString);
                        naviBroadInfo.setTtsType(101);
                        naviBroadInfo.setMyDist2Event((int) (PathJamUtil.getDistanceToJam(mapNaviPath, naviLocation, curLink, jamBubble) + jamBubble.getJamLength()));
                        naviBroadInfo.setMyDist2Start((float) passedDist);
                        naviBroadInfo.setType(GuideType.JAM_BUBBLE.getType());
                        // Duplicates are judged by NaviBroadInfo.equals against both the pending
                        // queue and broadQueue. An id is drawn only for an entry that is
                        // actually queued.
                        if (!broadInfoQueue.contains(naviBroadInfo) && !this.broadQueue.contains(naviBroadInfo)) {
                            naviBroadInfo.setId(IdGenerator.nextId());
                            broadInfoQueue.offer(naviBroadInfo);
                            NaviLog.info("NaviInfoProcess",
                                    "addJamNaviString=" + jamBroadString + ",priority=" + naviBroadInfo.getTtsType() + ",dist2event="
                                    + naviBroadInfo.getMyDist2Event() + ",dist2start=" + naviBroadInfo.getMyDist2Start());
                        }
                        // The start index is recorded and the count raised whether or not the text
                        // was new.
                        this.lastJamStartIndex = jamBubble.getJamStartIndex();
                        this.jamBroadCount++;
                    }
                }
                // When the bubble is hidden, one queued jam text with the same wording is removed
                // and the count lowered.
                if (this.jamBroadCount > 0 && jamBubble.getBubbleState() == 0) {
                    String jamBroadString = MapNavi.SingletonHolder.INSTANCE.getJamTTSText();
                    if (!broadInfoQueue.isEmpty()) {
                        NaviBroadInfo findBroadInfo = NaviRouteHelper.findBroadInfo(broadInfoQueue, jamBroadString);
                        if (findBroadInfo != null) {
                            broadInfoQueue.remove(findBroadInfo);
                            this.jamBroadCount--;
                            NaviLog.info("NaviInfoProcess",
                                    androidx.appcompat.view.ThreeTexts.builder("removeJamNaviString=", jamBroadString, ",priority=")
                                    .append(findBroadInfo.getTtsType()).append(",dist2event=").append(findBroadInfo.getMyDist2Event())
                                    .append(",dist2start=").append(findBroadInfo.getMyDist2Start()).toString());
                        }
                    }
                }
            }
        }
    }
}
