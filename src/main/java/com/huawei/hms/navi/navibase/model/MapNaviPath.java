/*
 * Holds one planned navigation route: its requested and matched endpoints, shape coordinates,
 * links grouped into legs, steps, traffic, incidents, road furniture and opaque byte buffers,
 * mostly filled through setters and add methods. Leg totals, merged steps and turn-point info are
 * cached on their first non-empty result, the bounding box and jam incidents on their first build,
 * and later setters do not clear them, so links, leg counts, steps and coordinates should be in
 * place before those getters are first called. Runs of jammed links, road names, inside roads and
 * road signs are rebuilt on every call by scanning allLinks in order. toRouteBuf and toPointBuf
 * encode only after setDescResultSucc(true), and toPointBuf, toBranchBuf, toBroadPointBuf and
 * updatePathIntersections also read the route guide held by the shared NaviContext route request
 * state.
 */
package com.huawei.hms.navi.navibase.model;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.navi.navibase.enums.ManeuverType;
import com.huawei.hms.navi.navibase.enums.RoadFurnitureType;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.enums.TurnType;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.ExceptionLogger;
import com.huawei.hms.navi.navisdk.NaviContext;
import com.huawei.hms.navi.navisdk.GuidePointInfo;
import com.huawei.hms.navi.navisdk.CollectionUtil;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.DistanceFormatter;
import com.huawei.hms.navi.navisdk.NaviSettings;
import com.huawei.hms.navi.navisdk.ProtocolByteWriter;
import com.huawei.hms.navi.navisdk.CommonUtil;
import com.huawei.hms.navi.navisdk.ListElementUtil;
import com.huawei.hms.navi.navisdk.LinkInfoConverter;
import com.huawei.hms.navi.navisdk.RouteGuideConverter;
import com.huawei.hms.navi.navisdk.RoutePointCollection;
import com.huawei.hms.navi.navisdk.RouteLegsPacket;
import com.huawei.hms.navi.navisdk.TurnRoadDirResolver;
import com.huawei.hms.navi.navisdk.MapLinkConverter;
import com.huawei.hms.navi.navisdk.CollectionUtils;
import com.huawei.hms.navi.navisdk.RouteRequestState;
import com.huawei.navi.navibase.data.enums.TurnRoadDir;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;
import com.huawei.navi.navibase.service.jni.NaviJni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import com.huawei.hms.navi.navisdk.NaviLog;

/**
 * Setters for list and map fields store the caller's reference, while setters for byte buffers and
 * leg link counts store clones and the byte-buffer getters return clones; getRailways and
 * getJamStatuses return copies, but the plain list getters hand back the field itself, so callers
 * editing those lists edit this path.
 */
public class MapNaviPath {

    private static final String TAG = "MapNaviPath";
    /**
     * Turn direction forced onto a merged step whose icon equals ICON_FERRY, replacing whatever
     * TurnRoadDirResolver produced in getAllMergeSteps.
     */
    private static final int FERRY_TURN_DIR = 30;
    private static final int COMMON_TURN_UNKNOWN = 0;
    private static final int COMMON_TURN_START = 1;
    /**
     * needUpMerge folds a merged step with this turn direction into the previous group whatever
     * its road name.
     */
    private static final int EXIT_ROUNDABOUT = 99; // 出环岛
    private static final String ICON_FERRY = "ferry.png";
    /**
     * Turn directions for which a merged step with an empty road name is folded into the group
     * before it; needUpMerge is the only reader.
     */
    private static final List<Integer> NEED_MERGE_DIR_TYPE = new ArrayList<Integer>() {
        {
            add(COMMON_TURN_UNKNOWN);
            add(29);
            add(31);
            add(32);
        }
    };

    /**
     * Prefix tested on NaviSettings.ttsLanguage in matchIntersectionAndLaneInfo to set the
     * in-China flag on intersections that receive lane info.
     */
    private static final String CHINA_LANGUAGE_NAME = "zh"; // 中文语言
    /**
     * Compared against differences of NaviJni.calcDistance results in collecJamIncidents, so it is
     * in the same unit as those distances.
     */
    private static final int INCIDENT_TO_JAM = 200;

    /**
     * Per-leg durations cached by getAllLegDuration after dividing each leg's summed link
     * durations by 10; once non-empty it is returned as is, even if links or leg counts change
     * later.
     */
    private int[] allLegDuration;
    /**
     * Per-leg lengths cached by getAllLegLength as plain sums of link lengths; once non-empty it
     * is not recomputed.
     */
    private float[] allLegLength;
    /**
     * Number of consecutive allLinks entries in each leg, in leg order; e.g. {3, 2} means links 0
     * to 2 form leg 0 and links 3 to 4 form leg 1, so the counts must not add up to more than
     * allLinks.size().
     */
    private int[] allLegLinkCount;
    /**
     * Built once from allCrds by getBoundsForPath and then reused; setCoordList does not reset it.
     */
    private LatLngBounds bounds;
    private String customizedTtsLanguage;
    /**
     * Raw duration as set; getAllTime divides it by 10, while toRouteBuf serializes it unchanged.
     */
    private int duration;
    /**
     * Stays null until collecJamIncidents first reaches its end; after that the same list is
     * returned by both jam-incident getters.
     */
    private List<Incident> jamIncidentCoords;
    private List<MapNaviRestrictionArea> restrictionAreas;
    /**
     * Bit flags: bit value 1 is reported by isAvoidJam and bit value 2 by isAvoidClosed.
     */
    private int routeAvoidType;
    /**
     * Bit flags: value 1 is read by isPowerSaving, and values 2, 4 and 8 by getPathLabel.
     */
    private int routeLabel;
    private short strategy;
    private int taxiToll;
    private int tolls;
    private int trafficLightNum;
    private int routeId = 0;
    private String routeIdForTrace = null;
    /**
     * Total route length as set; formatted by getConvertedAllLength and serialized raw by
     * toRouteBuf.
     */
    private int distance = 0;
    private String pathInfo = "";
    /**
     * Requested places are start, wayPoints and end; the matched fields below hold their
     * counterparts in the same order, and toRPPlaceBuf writes only a zero count when the two
     * sequences differ in length.
     */
    private List<NaviLatLng> wayPoints = new ArrayList<>();
    private NaviLatLng start = new NaviLatLng();
    private NaviLatLng end = new NaviLatLng();
    private List<NaviLatLng> matchedWayPoints = new ArrayList<>();
    private NaviLatLng matchedStart = new NaviLatLng();
    private NaviLatLng matchedEnd = new NaviLatLng();
    /**
     * Route shape points; read by getBoundsForPath and getCrdBuf, and replaced wholesale by
     * setCoordList.
     */
    private List<NaviLatLng> allCrds = new CopyOnWriteArrayList<>();
    private List<List<NaviLatLng>> availableBubbleCrds = new ArrayList<>();
    private List<NaviLatLng> divergentCrds = new CopyOnWriteArrayList<>();
    /**
     * Ordered steps, filled only through addStep; NaviInfo.getCurStep() is used as an index into
     * it.
     */
    private List<MapNaviStep> allSteps = new ArrayList<>();
    /**
     * Cache filled by getAllMergeSteps; it is returned unchanged while non-empty.
     */
    private List<MapNaviMergeStep> allMergeSteps = new ArrayList<>();
    /**
     * Ordered links of the whole route; leg views slice it by allLegLinkCount, and the run
     * builders scan it front to back.
     */
    private List<MapNaviLink> allLinks = new ArrayList<>();
    /**
     * searchIndex scans this list forward and stops early, so it relies on the second distance
     * entry of each turn point rising along the list.
     */
    private List<TurnPoint> turnPoint = new ArrayList<>();
    private boolean isDescResultSucc = false;
    private List<String> allNaviTexts = new ArrayList<>();
    private List<MapTrafficStatus> allJams = new ArrayList<>();
    private List<Pair<Double, Double>> trafficQueryRange = new ArrayList<>();
    private List<MapTrafficStatus> trafficStatuses = new ArrayList<>();
    /**
     * Filled from two sources, addTrafficLight4Branch and collectTrafficLightInfo, with no
     * deduplication between them.
     */
    private List<NaviLatLng> allTrafficLightCoords = new ArrayList<>();
    private List<FurnitureInfo> branchCameraCoords = new ArrayList<>();
    private List<Incident> branchIncidentCoords = new ArrayList<>();
    /**
     * Stays -1 until setDivergentLinkIndex is called.
     */
    private int divergentLinkIndex = -1;
    /**
     * Byte buffers start empty and their setters ignore null, so these fields are never null and
     * getters can clone them directly.
     */
    private byte[] routeBuf = new byte[0];
    private byte[] pointBuf = new byte[0];
    private byte[] branchBuf = new byte[0];
    private byte[] shapesBuf = new byte[0];
    /**
     * Cache built by getTurnPointInfoList; while it is empty the method rebuilds it on every call.
     */
    private List<TurnPointInfo> turnPointInfoList = new LinkedList<>();
    private List<Integer> pathType = new ArrayList<>();
    /**
     * Starts as a synchronized list, but setIncidents replaces it with whatever list the caller
     * passes.
     */
    private List<Incident> incidents = Collections.synchronizedList(new ArrayList<>());
    private Set<String> incidentIdSet = new HashSet<>();
    private List<FurnitureInfo> serverAreas = new ArrayList<>();
    private List<FurnitureInfo> railways = new ArrayList<>();
    private List<FurnitureInfo> tollGate = new ArrayList<>();
    private List<Intersection> intersections = new ArrayList<>();
    private List<MapNaviCross> crosses = new ArrayList<>();
    private FullScreenGuideInfo fullScreenGuide = null;
    private HashMap<Integer, Integer> backupDivergentSegIndex4k = new HashMap<>();
    private FullScreenGuideInfo backupFullScreenGuide = null;
    private List<CustomizedTtsPoint> customizedTtsPoints = new ArrayList<>();
    private List<Milestone> milestoneList = new ArrayList<>();
    /**
     * Boundary link indexes with one entry per intersection, in the same order;
     * matchIntersectionAndLaneInfo polls entries off this queue, so it is consumed by use.
     */
    private Queue<SegmentIndexInfo> intersectionBoundaryIndexs = new LinkedList<>();
    private Map<String, MapNaviBranch> branchInfo = new HashMap<>();
    private List<MapNaviBranch> branchInfoList = new ArrayList<>();
    /**
     * Public and assignable from outside, which is why the add and get methods recreate it when it
     * is null.
     */
    public List<NaviSDKProtocol.RouteGuide.ZoomPoint> zoomPoints4Cruise = new ArrayList<>();
    private List<FurnitureInfo> adminAreas = new ArrayList<>();
    private int remainingTime = 0;
    private int remainingDist = 0;
    private int remainingLightNum = 0;
    private List<PassInfo> passInfoList = new ArrayList<>();

    public void addAdminAreas(FurnitureInfo adminArea) {
        if (adminAreas == null) {
            adminAreas = new ArrayList<>();
        }
        adminAreas.add(adminArea);
    }

    public void addMatchedWayPoints(NaviLatLng naviLatLng) {
        matchedWayPoints.add(naviLatLng);
    }

    /**
     * Null steps are dropped with a warning, so addStep adds no null entries to allSteps.
     */
    public void addStep(MapNaviStep step) {
        if (step == null) {
            NaviLog.warn(TAG, "addStep has null parameter");
            return;
        }
        if (this.allSteps == null) {
            this.allSteps = new ArrayList<>();
        }
        this.allSteps.add(step);
    }

    /**
     * A zero light value means the branch contributes no traffic light.
     */
    public void addTrafficLight4Branch(NaviSDKProtocol.RouteGuide.Branch branchPoint) {
        if (branchPoint.getLight() == 0) {
            return;
        }
        List<NaviSDKProtocol.RPPoint> polylineList = branchPoint.getPolylineList();
        // The light's coordinate comes from the polyline element that
        // ListElementUtil.getElementFromEnd returns for offset 1; when that is null nothing is
        // added.
        NaviSDKProtocol.RPPoint point =
                (NaviSDKProtocol.RPPoint) ListElementUtil.getElementFromEnd(polylineList, 1, polylineList);
        if (point == null) {
            return;
        }
        NaviLatLng coord = new NaviLatLng(point.getLat(), point.getLng());
        allTrafficLightCoords.add(coord);
    }

    public void addWayPoints(NaviLatLng naviLatLng) {
        wayPoints.add(naviLatLng);
    }

    public void addZoomPoint4Cruise(NaviSDKProtocol.RouteGuide.ZoomPoint zoomPoint) {
        if (zoomPoints4Cruise == null) {
            zoomPoints4Cruise = new ArrayList<>();
        }
        zoomPoints4Cruise.add(zoomPoint);

    }

    /**
     * Ties type-0 incidents to runs of jammed links from getJamListList by comparing straight-line
     * distances from the route start point. An empty incident or jam list, any null element, or an
     * incident with no link indexes makes it return null. The first run that reaches the end
     * stores its matches in jamIncidentCoords; later runs still recompute and still update jam
     * length and time on the incidents, but return the stored list.
     */
    @Nullable
    public List<Incident> collecJamIncidents() {
        List<Incident> incs = incidents;
        if (CollectionUtils.isNullOrEmpty(incs)) {
            return null;
        }
        List<Incident> typeIncs = new ArrayList<>();
        List<List<MapNaviLink>> jamListList = getJamListList();
        if (CollectionUtils.isNullOrEmpty(jamListList)) {
            return null;
        }
        List<Double> incDistance = new ArrayList<>();
        List<Double> jamStartDiss = new ArrayList<>();
        List<Double> jamEndDiss = new ArrayList<>();
        List<Double> jamLengths = new ArrayList<>();
        List<Integer> jamTimes = new ArrayList<>();

        // First pass keeps type-0 incidents in typeIncs and their distances in incDistance at the
        // same positions, so index k in one matches index k in the other below.
        for (int i = 0; i < incs.size(); i++) {
            Incident inc = CommonUtil.getOrNull(incs, i);
            if (inc == null) {
                return null;
            }
            if (inc.getType() == 0) {
                typeIncs.add(inc);
                List<Integer> linkIndexes = inc.getLinkIndexes();
                if (linkIndexes.isEmpty()) {
                    return null;
                }
                Integer index = CommonUtil.getOrNull(linkIndexes, 0);
                if (index == null) {
                    return null;
                }
                double distToStart = inc.getDisToStart();
                // A distance of -1 is treated as unknown: it is replaced by the
                // NaviJni.calcDistance result between the incident's first point and the route
                // start (longitude before latitude) and written back, so later calls reuse it.
                if (distToStart == -1) {
                    NaviLatLng naviLatLng = CommonUtil.getOrNull(inc.getPoints(), 0);
                    if (naviLatLng == null) {
                        NaviLog.error(TAG, "updateIncidentInfo naviLatLng is null");
                        return null;
                    }
                    NaviLatLng startPoint = getStartPoint();
                    distToStart = NaviJni.calcDistance(naviLatLng.getLongitude(), naviLatLng.getLatitude(), startPoint.getLongitude(), startPoint.getLatitude());
                    inc.setDisToStart(distToStart);
                }
                incDistance.add(distToStart);
            }
        }
        // Second pass measures each jam run: distance from the route start to the first coordinate
        // of its first link and to the last coordinate of its last link, the straight-line span
        // between those two points, and the summed link times.
        for (int i = 0; i < jamListList.size(); i++) {
            List<MapNaviLink> jamList = CommonUtil.getOrNull(jamListList, i);
            if (jamList == null) {
                return null;
            }
            MapNaviLink jamStartLink = CommonUtil.getOrNull(jamList, 0);
            MapNaviLink jamEndLink = (MapNaviLink) ListElementUtil.getElementFromEnd(jamList, 1, jamList);
            if (jamStartLink == null || jamEndLink == null) {
                return null;
            }
            List<NaviLatLng> startCoordList = jamStartLink.getCoords();
            List<NaviLatLng> endCoordList = jamEndLink.getCoords();
            int endCoordListSize = endCoordList.size();
            NaviLatLng startPoint = CommonUtil.getOrNull(startCoordList, 0);
            NaviLatLng endPoint = CommonUtil.getOrNull(endCoordList, endCoordListSize - 1);
            if (startPoint == null || endPoint == null) {
                return null;
            }

            NaviLatLng naviStartPoint = getStartPoint();
            jamStartDiss.add(NaviJni.calcDistance(startPoint.getLongitude(), startPoint.getLatitude(), naviStartPoint.getLongitude(), naviStartPoint.getLatitude())); // 路径起点到拥堵区间起点距离

            jamEndDiss.add(NaviJni.calcDistance(endPoint.getLongitude(), endPoint.getLatitude(), naviStartPoint.getLongitude(), naviStartPoint.getLatitude())); // 路径起点到拥堵区间终点距离

            jamLengths.add(NaviJni.calcDistance(endPoint.getLongitude(), endPoint.getLatitude(), startPoint.getLongitude(), startPoint.getLatitude())); // 拥堵区间的长度

            // Null links add nothing to the summed time; they do not abort the run.
            int jamTime = 0;
            for (int j = 0; j < jamList.size(); j++) {
                MapNaviLink link = CommonUtil.getOrNull(jamList, j);
                if (link != null) {
                    jamTime += link.getTime();
                }
            }
            jamTimes.add(jamTime);
        }

        List<Incident> mIncidents = new ArrayList<>();
        // Example: an incident at 1000 against a jam from 1150 to 1600 gives a start offset of
        // -150, within 200, so it matches; against a jam from 1300 to 1800 the offsets are -300
        // and 800 and 1000 is not between them, so it does not.
        for (int k = 0; k < incDistance.size(); k++) {
            Double curDis = CommonUtil.getOrNull(incDistance, k);
            Incident curIncident = CommonUtil.getOrNull(typeIncs, k);
            if (curIncident == null || curDis == null){
                return null;
            }

            for (int i = 0; i < jamStartDiss.size(); i++) {
                Double startDiss = CommonUtil.getOrNull(jamStartDiss, i);
                Double endDiss = CommonUtil.getOrNull(jamEndDiss, i);
                Double length = CommonUtil.getOrNull(jamLengths, i);
                Integer time = CommonUtil.getOrNull(jamTimes, i);
                if (startDiss == null || endDiss == null || length == null || time == null) {
                    return null;
                }
                double startOffset = curDis - startDiss;
                double endOffset = endDiss - curDis;
                // An incident is tied to a jam when it lies within INCIDENT_TO_JAM (200) of the
                // jam's start or end distance, or between them. It is added once for every jam it
                // matches, and each match overwrites the jam length and time set by the one
                // before.
                if (Math.abs(startOffset) < INCIDENT_TO_JAM || Math.abs(endOffset) < INCIDENT_TO_JAM
                        || startDiss < curDis && curDis < endDiss) {
                    curIncident.setJamLength(length);
                    // Integer division with a floor of 1; e.g. a summed time of 45 gives 0 and is
                    // raised to 1, while 150 gives 2.
                    curIncident.setJamTime(Math.max(1, time / 60));
                    mIncidents.add(curIncident);
                }
            }
        }
        // Only the first completed run fills the stored list; a later result with different
        // matches is discarded.
        if (jamIncidentCoords == null) {
            jamIncidentCoords = new ArrayList<>();
            jamIncidentCoords.addAll(mIncidents);
        }
        return jamIncidentCoords;
    }

    /**
     * Every branch furniture point becomes a camera entry, with no type filter and no null check
     * on the point.
     */
    public void collectBranchCameras(NaviSDKProtocol.RouteGuide routeGuide) {
        for (NaviSDKProtocol.FurniturePoint branchFurniturePoint : routeGuide.getBranchFurniturePointsList()) {
            NaviSDKProtocol.RPPoint rpPoint = branchFurniturePoint.getCoord();
            FurnitureInfo od = new FurnitureInfo();
            od.setType(branchFurniturePoint.getType());
            od.setCoordinate(new NaviLatLng(rpPoint.getLat(), rpPoint.getLng()));
            // Integer.parseInt throws NumberFormatException for empty or non-integer extern info;
            // nothing here catches it, so entries added before that point stay and the remaining
            // points are not processed.
            od.setSpeedLimitInfo(Integer.parseInt(branchFurniturePoint.getExternInfo()));
            branchCameraCoords.add(od);
        }
    }

    public void collectBranchIncidents(Incident branchIncident) {
        if (branchIncidentCoords == null) {
            branchIncidentCoords = new ArrayList<>();
        }
        branchIncidentCoords.add(branchIncident);
    }

    /**
     * Keeps only non-null furniture points of the RAILWAY type and marks each with the switch tag.
     */
    public void collectRailWays(NaviSDKProtocol.RouteGuide routeGuide) {
        for (NaviSDKProtocol.FurniturePoint furniturePoint : routeGuide.getFurniturePointsList()) {
            if (furniturePoint == null) {
                continue;
            }
            if (furniturePoint.getType() == RoadFurnitureType.RAILWAY.getVar()) {
                NaviSDKProtocol.RPPoint guidePoint = furniturePoint.getCoord();
                FurnitureInfo od = new FurnitureInfo();
                od.setType(furniturePoint.getType());
                od.setSwitchTag(true);
                od.setCoordinate(new NaviLatLng(guidePoint.getLat(), guidePoint.getLng()));
                // Takes distance entry 1 of the point, truncated toward zero; e.g. 1234.9 becomes
                // 1234.
                od.setDist2begin((int) furniturePoint.getDistance(1));
                railways.add(od);
            }
        }
    }

    /**
     * Appends the traffic-light coordinate of every link that has one, without clearing first, so
     * a second call adds the same coordinates again.
     */
    public void collectTrafficLightInfo() {
        if (allTrafficLightCoords == null || allLinks == null) {
            return;
        }
        for (MapNaviLink naviLink : allLinks) {
            NaviLatLng trafficLightCoord = naviLink.getTrafficLightCoord();
            if (trafficLightCoord != null) {
                allTrafficLightCoords.add(trafficLightCoord);
            }
        }
    }

    public List<FurnitureInfo> getAdminAreas() {
        return adminAreas;
    }

    /**
     * Sums link durations per leg by walking allLinks in leg-sized slices, then divides each leg
     * total by 10. Example: counts {2, 1} with link durations 100, 250 and 40 give leg totals 350
     * and 40, returned as {35, 4}. A clone is returned so callers such as
     * getConvertedAllLegDuration can modify the array without touching the cache.
     */
    public int[] getAllLegDuration() {
        if (allLegLinkCount == null || allLegLinkCount.length == 0 || allLinks.size() == 0) {
            return new int[0];
        }
        // The cache check comes after the emptiness checks, so an empty allLinks or missing counts
        // give an empty array even when a cache exists.
        if (allLegDuration != null && allLegDuration.length != 0) {
            return allLegDuration.clone();
        }

        allLegDuration = new int[allLegLinkCount.length];
        int linkTotal = 0;
        for (int i = 0; i < allLegLinkCount.length; i++) {
            int linkStart = linkTotal;
            allLegDuration[i] = 0;
            MapNaviLink curLink;
            linkTotal += allLegLinkCount[i];
            // Counts that add up past the number of links end the computation with an empty array.
            if (linkTotal > allLinks.size()) {
                NaviLog.error(TAG,
                        "link end index " + linkTotal + " out of range " + allLinks.size());
                return new int[0];
            }
            for (int j = linkStart; j < linkTotal; j++) {
                curLink = CommonUtil.getOrNull(allLinks, j);
                if (curLink != null) {
                    allLegDuration[i] += curLink.getDuration();
                }
            }
            // 时长以十分之一秒计，除以10得到秒
            allLegDuration[i] = allLegDuration[i] / 10;
        }
        // The clone keeps callers from editing the cached array.
        return allLegDuration.clone();
    }

    /**
     * Same slicing as getAllLegDuration but sums float lengths without scaling; e.g. counts {1, 2}
     * with lengths 500, 300 and 200 give {500, 500}.
     */
    public float[] getAllLegLength() {
        if (allLegLinkCount == null || allLegLinkCount.length == 0 || allLinks.size() == 0) {
            return new float[0];
        }
        if (allLegLength != null && allLegLength.length != 0) {
            return allLegLength.clone();
        }

        allLegLength = new float[allLegLinkCount.length];
        int linkTotal = 0;
        for (int i = 0; i < allLegLinkCount.length; i++) {
            int linkStart = linkTotal;
            allLegLength[i] = 0;
            MapNaviLink curLink;
            linkTotal += allLegLinkCount[i];
            if (linkTotal > allLinks.size()) {
                NaviLog.error(TAG,
                        "link end index " + linkTotal + " out of range " + allLinks.size());
                return new float[0];
            }
            for (int j = linkStart; j < linkTotal; j++) {
                curLink = CommonUtil.getOrNull(allLinks, j);
                if (curLink != null) {
                    allLegLength[i] += curLink.getLength();
                }
            }
        }
        return allLegLength.clone();
    }

    public int[] getAllLegLinkCount() {
        return allLegLinkCount != null ? allLegLinkCount.clone() : new int[0];
    }

    /**
     * Returns the raw stored distance; getConvertedAllLength formats the same value.
     */
    public int getAllLength() {
        return this.distance;
    }

    public List<MapNaviLink> getAllLinks() {
        return allLinks;
    }

    /**
     * Order is matched start, matched way points, then matched end, mirroring
     * getAllOriginalPosition.
     */
    public List<NaviLatLng> getAllMatchedPosition() {
        List<NaviLatLng> positions = new ArrayList<>();
        positions.add(matchedStart);
        positions.addAll(matchedWayPoints);
        positions.add(matchedEnd);
        return positions;
    }

    /**
     * Builds navigation groups in four phases: consecutive steps are grouped by road name, each
     * group takes its name, icon, turn direction and formatted distance from its steps, groups
     * that needUpMerge accepts are folded into the previous kept group, and each kept group's step
     * type is derived from its steps. The result is stored in allMergeSteps and returned directly
     * on later calls while non-empty.
     */
    public List<MapNaviMergeStep> getAllMergeSteps() {
        if (!allMergeSteps.isEmpty()) {
            return allMergeSteps;
        }
        List<MapNaviMergeStep> mergeSteps = new ArrayList<>();
        MapNaviMergeStep currentStep = new MapNaviMergeStep();
        // An empty step list only logs; the loop below then produces no groups and the method
        // returns an empty list.
        if (allSteps.isEmpty()) {
            NaviLog.error(TAG, "getAllMergeSteps allSteps is Empty");
        }
        for (int i = 0; i < allSteps.size(); i++) {
            MapNaviStep mapNaviStep = CommonUtil.getOrNull(allSteps, i);
            if (mapNaviStep == null) {
                break;
            }
            // Index of the last step; reaching it closes the final group so its steps are not
            // lost.
            int mergeStepsSize = allSteps.size() - 1;
            currentStep.addStep(mapNaviStep);

            if (i == mergeStepsSize) {
                mergeSteps.add(new MapNaviMergeStep(currentStep));
                break;
            }

            // 当前点和下一个点
            MapNaviStepDetail naviStepDetail = mapNaviStep.getDetail();

            MapNaviStep nextStep = CommonUtil.getOrNull(allSteps, i + 1);
            if (nextStep == null) {
                break;
            }
            MapNaviStepDetail nextStepDetail = nextStep.getDetail();

            // 当前点和下一个点的道路名和转向类型
            String curRoadName = naviStepDetail.getRoadName();
            String nextRoadName = nextStepDetail.getRoadName();
            TurnType curTurnType = TurnType.getValue(naviStepDetail.getTurnType());
            TurnType nextTurnType = TurnType.getValue(nextStepDetail.getTurnType());

            // 道路名不同、遇到途经点或道路名均为空时开始新的合并段
            if (!StringUtils.strEquals(curRoadName, nextRoadName) || curTurnType == TurnType.COMMON_TURN_WAYPOINT
                    || nextTurnType == TurnType.COMMON_TURN_WAYPOINT
                    || ("".equals(curRoadName) && "".equals(nextRoadName))) {
                // A boundary after the current step closes the group. Example: road names A, A, B
                // give groups [A, A] and [B]; two consecutive steps with empty names each end up
                // in a group of their own.
                mergeSteps.add(new MapNaviMergeStep(currentStep));
                currentStep = new MapNaviMergeStep();
            }
        }

        // Any group with no steps, a null first step, a null detail or an unresolved turn
        // direction abandons the whole build and returns a fresh empty list, leaving allMergeSteps
        // empty so the next call tries again.
        for (MapNaviMergeStep mergeStep : mergeSteps) {
            List<MapNaviStep> steps = mergeStep.getSteps();
            if (steps.isEmpty()) {
                NaviLog.error(TAG, "getAllMergeSteps steps is null");
                return new ArrayList<>();
            }
            MapNaviStep firstStep = CommonUtil.getOrNull(steps, 0);
            if (firstStep == null) {
                NaviLog.error(TAG, "getAllMergeSteps mapNaviStep is null");
                return new ArrayList<>();
            }
            MapNaviStepDetail detail = firstStep.getDetail();
            if (detail == null) {
                NaviLog.error(TAG, "getAllMergeSteps detail is null");
                return new ArrayList<>();
            }
            mergeStep.setRoadName(detail.getRoadName());
            mergeStep.setIconId(detail.getIcon());
            TurnRoadDirResolver turnRoadDirInfo = new TurnRoadDirResolver(
                    detail.getTurnType(), detail.getAssiType(), detail.getManeuverType());
            TurnRoadDir turnRoadDir = turnRoadDirInfo.getRoadDir();
            // TurnRoadDirResolver maps the first step's turn, assist and maneuver types to one
            // direction; a null result aborts the build.
            if (turnRoadDir == null) {
                NaviLog.error(TAG, "turnRoadDir is null");
                return new ArrayList<>();
            }
            int roadTurnDir = turnRoadDir.getTurnRoadDir();
            mergeStep.setRoadTurnDir(roadTurnDir);

            // The ferry icon wins over the resolved direction.
            if (StringUtils.strEquals(detail.getIcon(), ICON_FERRY)) {
                mergeStep.setRoadTurnDir(FERRY_TURN_DIR);
            }
            int length = 0;
            for (MapNaviStep step : steps) {
                length += step.getLength();
            }
            // The group's distance is the sum of its step lengths. It is formatted in metric when
            // NaviSettings.unitType is 0 and in imperial for any other value.
            mergeStep.setDistanceResult(DistanceFormatter.formatForUnit(length,
                    NaviSettings.unitType == 0 ? SupportedUnit.METRIC : SupportedUnit.IMPERIAL));
        }
        if (mergeSteps.size() == 0) {
            return new ArrayList<>();
        }

        // Folding pass. Example: groups [Main, dir 2], ["", dir 0], [Oak] keep Main, fold the
        // empty-named group's steps and length into it, then keep Oak. The first group is kept
        // even when needUpMerge accepts it, and passpoint groups are always kept.
        for (int i = 0; i < mergeSteps.size(); i++) {
            MapNaviMergeStep mapNaviMergeStep = CommonUtil.getOrNull(mergeSteps, i);
            if (mapNaviMergeStep == null) {
                continue;
            }
            // Only the length is added when folding, so the distance text formatted in the
            // previous phase stays as computed before folding, and the kept group's name and turn
            // direction stay its own.
            if (isPasspoint(mapNaviMergeStep.getIconId())
                    || !needUpMerge(mapNaviMergeStep.getRoadName(), mapNaviMergeStep.getRoadTurnDir())) {
                allMergeSteps.add(mapNaviMergeStep);
            } else if (i == 0) {
                allMergeSteps.add(mapNaviMergeStep);
            } else {
                int mergePos = allMergeSteps.size() - 1;
                MapNaviMergeStep lastMergeStep = CommonUtil.getOrNull(allMergeSteps, mergePos);
                // When the previous kept group is a passpoint, the group that would fold into it
                // is skipped and its steps do not appear in allMergeSteps.
                if (lastMergeStep == null || isPasspoint(lastMergeStep.getIconId())) {
                    continue;
                }
                List<MapNaviStep> mapNaviStepList = mapNaviMergeStep.getSteps();
                for (MapNaviStep mapNaviStep : mapNaviStepList) {
                    lastMergeStep.addStep(mapNaviStep);
                }

                int distantce = mapNaviMergeStep.getLength();
                lastMergeStep.setLength(lastMergeStep.getLength() + distantce);
            }
        }

        // The group's desc type is the bitwise OR of its steps' desc types, e.g. 1 and 4 give 5,
        // which CommonUtil.toStepType then maps to a step type.
        for (MapNaviMergeStep mergeStep : allMergeSteps) {
            List<MapNaviStep> steps = mergeStep.getSteps();
            int descType = 0;
            for (MapNaviStep step : steps) {
                MapNaviStepDetail detail = step.getDetail();
                descType |= detail.getDescType();
            }
            mergeStep.setStepType(CommonUtil.toStepType(descType));
        }
        return allMergeSteps;
    }

    public List<String> getAllNaviTexts() {
        return allNaviTexts;
    }

    public List<NaviLatLng> getAllOriginalPosition() {
        List<NaviLatLng> positions = new ArrayList<>();
        positions.add(start);
        positions.addAll(wayPoints);
        positions.add(end);
        return positions;
    }

    public List<MapNaviStep> getAllSteps() {
        return allSteps;
    }

    /**
     * Integer division by 10 truncates; e.g. a stored duration of 12345 gives 1234.
     */
    public int getAllTime() {
        return this.duration / 10;
    }

    public List<List<NaviLatLng>> getAvailableBubbleCrds() {
        return availableBubbleCrds;
    }

    public HashMap<Integer, Integer> getBackupDivergentSegIndex4k() {
        return backupDivergentSegIndex4k;
    }

    public FullScreenGuideInfo getBackupFullScreenGuide() {
        return backupFullScreenGuide;
    }

    /**
     * The box is built on the first call from the non-null points of allCrds and then reused, so
     * coordinates set later are not reflected.
     */
    public LatLngBounds getBoundsForPath() {
        if (bounds == null) {
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            for (int i = 0; i < allCrds.size(); i++) {
                NaviLatLng naviLatLng = CommonUtil.getOrNull(allCrds, i);
                if (naviLatLng != null) {
                    boundsBuilder.include(naviLatLng);
                }
            }
            bounds = boundsBuilder.build();
        }
        return bounds;
    }

    public byte[] getBranchBuf() {
        return branchBuf.clone();
    }

    public List<FurnitureInfo> getBranchCameraCoords() {
        return branchCameraCoords;
    }

    public List<Incident> getBranchIncidentCoords() {
        return branchIncidentCoords;
    }

    public Map<String, MapNaviBranch> getBranchInfo() {
        return branchInfo;
    }

    public List<MapNaviBranch> getBranchInfoList() {
        return branchInfoList;
    }

    /**
     * Returns the arithmetic midpoint of the box corners; e.g. southwest (10, 20) and northeast
     * (12, 24) give (11, 22).
     */
    @Nullable
    public NaviLatLng getCenterForPath() {
        LatLngBounds boundsForPath = getBoundsForPath();
        if (boundsForPath != null) {
            double x1 = boundsForPath.mySouthwest.getLatitude();
            double x2 = boundsForPath.myNortheast.getLatitude();
            double y1 = boundsForPath.mySouthwest.getLongitude();
            double y2 = boundsForPath.myNortheast.getLongitude();
            return new NaviLatLng((x1 + x2) / 2, (y1 + y2) / 2);
        }
        return null;
    }

    /**
     * Turns per-leg durations into running totals, e.g. {35, 4} becomes {35, 39}; it works on the
     * clone from getAllLegDuration, so the cache keeps per-leg values.
     */
    public int[] getConvertedAllLegDuration() {
        int[] allDuration = getAllLegDuration();

        for (int i = 1; i < allDuration.length; i++) {
            allDuration[i] += allDuration[i - 1];
        }
        return allDuration;
    }

    /**
     * Running totals of leg lengths, each truncated to int before formatting; e.g. {1200.5, 800.2}
     * becomes {1200.5, 2000.7} and is formatted as 1200 and 2000.
     */
    public List<Distance> getConvertedAllLegLength() {
        float[] allLegDistances = getAllLegLength();
        if (allLegDistances.length == 0) {
            return Collections.emptyList();
        }

        for (int i = 1; i < allLegDistances.length; i++) {
            allLegDistances[i] += allLegDistances[i - 1];
        }
        List<Distance> allDistances = new ArrayList<>();
        for (float allLegDistance : allLegDistances) {
            allDistances.add(DistanceFormatter.formatDistance((int) allLegDistance));
        }

        return allDistances;
    }

    public Distance getConvertedAllLength() {
        return DistanceFormatter.formatDistance(this.distance);
    }

    public List<NaviLatLng> getCoordList() {
        return allCrds;
    }

    /**
     * Encodes allCrds as a 4-byte count followed by longitude then latitude per point, written
     * with ProtocolByteWriter; an empty list gives an empty array rather than a zero count.
     */
    public byte[] getCrdBuf() {
        if (allCrds == null || allCrds.size() == 0) {
            return new byte[0];
        }
        int size = allCrds.size();
        // Sized for 8 bytes per double; e.g. 3 points need 4 + 3 * 16 = 52 bytes.
        byte[] result = new byte[4 + size * 8 * 2];
        int crdsOffset = 4;
        ProtocolByteWriter.writeIntToBuffer(size, result, 0);
        for (NaviLatLng crd : allCrds) {
            // The offset advances by the byte count writeDoubleToBuffer returns after each value.
            crdsOffset += ProtocolByteWriter.writeDoubleToBuffer(crd.getLongitude(), result, crdsOffset);
            crdsOffset += ProtocolByteWriter.writeDoubleToBuffer(crd.getLatitude(), result, crdsOffset);
        }
        return result;
    }

    public List<MapNaviCross> getCrosses() {
        return crosses;
    }

    public String getCustomizedTtsLanguage() {
        return customizedTtsLanguage;
    }

    public List<CustomizedTtsPoint> getCustomizedTtsPoints() {
        return customizedTtsPoints;
    }

    public boolean getDescResultSucc() {
        return isDescResultSucc;
    }

    /**
     * Builds the distance-and-road-name item for the step at NaviInfo.getCurStep(). It returns
     * null when there are no steps or naviInfo is null, and a placeholder with distance -1 and an
     * empty coordinate when the index is past the steps or the step is null.
     */
    @Nullable
    public FurnitureInfo getDistanceAndRoadNameForNextTurnPoint(NaviInfo naviInfo) {
        if (allSteps.size() < 1 || naviInfo == null) {
            return null;
        }
        FurnitureInfo nullFurnitureInfo = new FurnitureInfo();
        nullFurnitureInfo.setType(RoadFurnitureType.DIS_AND_ROADNAME);

        nullFurnitureInfo.setDist2Event(-1);
        nullFurnitureInfo.setCoordinate(new NaviLatLng());
        nullFurnitureInfo.setTurnRoadDirType(naviInfo.getTurnRoadDirType());

        // getCurStep() is used directly as the index into allSteps; the step found there supplies
        // the turn point.
        int currentIndex = naviInfo.getCurStep();

        if (currentIndex >= allSteps.size()) {
            return nullFurnitureInfo;
        }

        MapNaviStep nextStep = CommonUtil.getOrNull(allSteps, currentIndex);
        if (nextStep == null) {
            return nullFurnitureInfo;
        }
        FurnitureInfo furnitureInfo = new FurnitureInfo();
        furnitureInfo.setType(RoadFurnitureType.DIS_AND_ROADNAME);
        int turnDirType = naviInfo.getTurnRoadDirType();
        furnitureInfo.setTurnRoadDirType(turnDirType);
        int unitType = NaviSettings.unitType;
        SupportedUnit unit = SupportedUnit.getByCode(unitType);
        if (unit == null) {
            unit = SupportedUnit.METRIC;
        }
        double curStepRetainDist = naviInfo.getCurStepRetainDistance();
        // An unknown unit code falls back to METRIC; imperial multiplies by 3.2808336. Example:
        // 100.2 metric becomes 101 after Math.ceil, and 100 imperial becomes 328.08 and then 329.
        curStepRetainDist = unit.equals(SupportedUnit.IMPERIAL) ? curStepRetainDist * 3.2808336 : curStepRetainDist;
        furnitureInfo.setDist2Event((int) Math.ceil(curStepRetainDist));
        // The raw NaviSettings.unitType code is stored even when the conversion above fell back to
        // METRIC.
        furnitureInfo.setAttr(unitType);
        List<String> roadNames = new ArrayList<>();
        furnitureInfo.setCoordinate(nextStep.getTurnPoint());
        // Road names are used for every step except the last; GRD_STARY_ON takes the current road
        // names instead of the shown ones. On the last step no names are read and dist2begin is
        // set to -1.
        if (currentIndex != allSteps.size() - 1) {
            if (turnDirType != TurnRoadDir.GRD_STARY_ON.getTurnRoadDir()) {
                roadNames = naviInfo.getCurShowRoadNames();
            } else {
                roadNames = naviInfo.getCurrentRoadNames();
            }
        } else {
            furnitureInfo.setDist2begin(-1);
        }
        // With no names the filled item is returned without a name, but a null first name returns
        // the placeholder instead.
        if (roadNames == null || roadNames.isEmpty()) {
            return furnitureInfo;
        }

        String roadName = CommonUtil.getOrNull(roadNames, 0);
        if (roadName == null) {
            return nullFurnitureInfo;
        }
        furnitureInfo.setName(roadName);
        return furnitureInfo;
    }

    public List<NaviLatLng> getDivergentCrds() {
        return divergentCrds;
    }

    public int getDivergentLinkIndex() {
        return divergentLinkIndex;
    }

    public NaviLatLng getEndPoint() {
        return end;
    }

    @Nullable
    public FullScreenGuideInfo getFullScreenGuide() {
        return fullScreenGuide;
    }

    @Deprecated
    public List<FullScreenGuideInfo> getFullScreenGuides() {
        return Collections.emptyList();
    }

    /**
     * Adds the fractional progress to the link's first coordinate index; e.g. crdBegIndex 40 and
     * 0.25 give 40.25. An out-of-range link index gives 0.
     */
    public float getFullScreenRelativeCoodinate(int currentLink, float distToNextPoint) {
        MapNaviLink naviLink = CommonUtil.getOrNull(allLinks, currentLink);
        if (naviLink == null) {
            return 0;
        }
        return naviLink.getCrdBegIndex() + distToNextPoint;
    }

    public Set<String> getIncidentIdSet() {
        return incidentIdSet;
    }

    public List<Incident> getIncidents() {
        return incidents;
    }

    /**
     * Groups consecutive links that share an inside road code into runs with start and end link
     * and point indexes. Example: codes 1, 1, 2 give one run over links 0 to 1, ending at link 1's
     * crdEndIndex, and one over link 2. Any null link returns an empty list.
     */
    public List<MapInsideRoad> getInsideRoad() {
        List<MapNaviLink> naviLinks = getAllLinks();
        if (naviLinks == null || naviLinks.size() == 0) {
            NaviLog.warn("PathUtil", "getInsideRoad: links is empty");
            return Collections.emptyList();
        }
        MapNaviLink firstLink = CommonUtil.getOrNull(naviLinks, 0);
        if (firstLink == null) {
            return Collections.emptyList();
        }
        List<MapInsideRoad> insideRoadList = new ArrayList<>();
        MapInsideRoad currentRoad = MapLinkConverter.createInsideRoad(0, firstLink, 0);
        for (int i = 1; i < naviLinks.size(); i++) {
            MapNaviLink nextLink = CommonUtil.getOrNull(naviLinks, i);
            MapNaviLink preLink = CommonUtil.getOrNull(naviLinks, i - 1);
            if (nextLink == null || preLink == null) {
                NaviLog.error("PathUtil", "mergeInsideRoad: link invalid.");
                return Collections.emptyList();
            }
            // The run's code comes from its first link, so each new link is compared against the
            // start of the run rather than its neighbour.
            if (currentRoad.getInsideRoadCode() == nextLink.getInsideRoad()) {
                currentRoad.append(nextLink.getCoords());
            } else {
                currentRoad.setEndLinkIdx(i - 1);
                currentRoad.setEndPntIdx(preLink.getCrdEndIndex());
                // Closed runs are stored as copies; the last run is added itself after the loop.
                insideRoadList.add(new MapInsideRoad(currentRoad));
                currentRoad = MapLinkConverter.createInsideRoad(i, nextLink, i);
            }
        }

        MapNaviLink last = (MapNaviLink) ListElementUtil.getElementFromEnd(naviLinks, 1, naviLinks);
        if (last == null) {
            return Collections.emptyList();
        }
        currentRoad.setEndLinkIdx(naviLinks.size() - 1);
        currentRoad.setEndPntIdx(last.getCrdEndIndex());
        insideRoadList.add(currentRoad);
        return insideRoadList;
    }

    public Queue<SegmentIndexInfo> getIntersectionBoundaryIndexs() {
        return intersectionBoundaryIndexs;
    }

    public List<Intersection> getIntersections() {
        return intersections;
    }

    public List<Incident> getJamIncidentCoords() {
        return jamIncidentCoords == null ? new ArrayList<>() : jamIncidentCoords;
    }

    /**
     * Collects runs of consecutive links whose jam type is 2, 3 or 4; any other type closes the
     * open run. Null links are skipped without closing a run. Example: types 1, 2, 3, 1, 4 give
     * two runs, links 1 to 2 and link 4.
     */
    public List<List<MapNaviLink>> getJamListList() {
        List<List<MapNaviLink>> jamLinks = new ArrayList<>();
        List<MapNaviLink> oneJam = new ArrayList<>();
        for (int i = 0; i < allLinks.size(); i++) {
            MapNaviLink naviLink = CommonUtil.getOrNull(allLinks, i);
            if (naviLink == null) {
                continue;
            }
            int jamType = naviLink.getJamType();
            if (jamType == 2 || jamType == 3 || jamType == 4) {
                oneJam.add(naviLink);
                // A run that reaches the final link has no following link to close it, so it is
                // closed here.
                if (i == allLinks.size() - 1) {
                    jamLinks.add(oneJam);
                    oneJam = new ArrayList<>();
                }
            } else {
                if (!oneJam.isEmpty()) {
                    jamLinks.add(oneJam);
                }
                oneJam = new ArrayList<>();
            }
        }
        return jamLinks;
    }

    /**
     * Reads trafficStatuses, which setJamStatuses sets, whereas getTrafficStatuses and
     * getSdPlusAllJams read the separate allJams list set by setAllJams.
     */
    public List<MapTrafficStatus> getJamStatuses() {
        return new ArrayList<>(trafficStatuses);
    }

    public NaviLatLng getMatchedEnd() {
        return matchedEnd;
    }

    public NaviLatLng getMatchedStart() {
        return matchedStart;
    }

    public List<NaviLatLng> getMatchedWayPoints() {
        return matchedWayPoints;
    }

    public List<Milestone> getMilestoneList() {
        return milestoneList;
    }

    public List<PassInfo> getPassInfoList() {
        return this.passInfoList;
    }

    /**
     * Logs the path info on every call.
     */
    public String getPathInfo() {
        NaviLog.info(TAG, "get route path info: " + pathInfo);
        return this.pathInfo;
    }

    /**
     * Example: routeLabel 6 sets less time and less distance and leaves more high-level road
     * false.
     */
    public MapNaviRouteLabel getPathLabel() {
        MapNaviRouteLabel naviRouteLabel = new MapNaviRouteLabel();
        naviRouteLabel.setLessTime((this.routeLabel & 2) == 2);
        naviRouteLabel.setLessDistance((this.routeLabel & 4) == 4);
        naviRouteLabel.setMoreHighLevelRoad((this.routeLabel & 8) == 8);
        return naviRouteLabel;
    }

    public List<Integer> getPathType() {
        return pathType;
    }

    public byte[] getPointBuf() {
        return pointBuf.clone();
    }

    public List<FurnitureInfo> getRailways() {
        return new ArrayList<>(railways);
    }

    public int getRemainingDist() {
        return remainingDist;
    }

    public int getRemainingLightNum() {
        return remainingLightNum;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public List<MapNaviRestrictionArea> getRestrictionAreas() {
        return restrictionAreas;
    }

    /**
     * Groups consecutive links with equal setting and local road names, recording end link and
     * point indexes for each run. The names compared are those of the run's first link.
     */
    public List<MapRoadName> getRoadNames() {
        List<MapNaviLink> naviLinks = getAllLinks();
        if (naviLinks == null || naviLinks.size() == 0) {
            NaviLog.warn("PathUtil", "getRoadName: links is empty");
            return Collections.emptyList();
        }
        MapNaviLink firstLink = CommonUtil.getOrNull(naviLinks, 0);
        if (firstLink == null) {
            return Collections.emptyList();
        }
        List<MapRoadName> roadNameList = new ArrayList<>();
        MapRoadName currentRoad = MapLinkConverter.createRoadName(0, firstLink, 0);
        for (int i = 1; i < naviLinks.size(); i++) {
            MapNaviLink nextLink = CommonUtil.getOrNull(naviLinks, i);
            MapNaviLink preLink = CommonUtil.getOrNull(naviLinks, i - 1);
            // A null link or predecessor skips that position entirely: it neither extends nor
            // closes the current run.
            if (nextLink != null && preLink != null) {
                if (currentRoad.getSettingRoadName().equals(nextLink.getSettingRoadName()) && currentRoad.getLocalRoadName().equals(nextLink.getLocalRoadName())) {
                    currentRoad.append(nextLink.getCoords());
                } else {
                    currentRoad.setEndLinkIdx(i - 1);
                    currentRoad.setEndPntIdx(preLink.getCrdEndIndex());
                    roadNameList.add(currentRoad);
                    currentRoad = MapLinkConverter.createRoadName(i, nextLink, i);
                }
            }
        }

        MapNaviLink last = (MapNaviLink) ListElementUtil.getElementFromEnd(naviLinks, 1, naviLinks);
        if (last == null) {
            return Collections.emptyList();
        }
        currentRoad.setEndLinkIdx(naviLinks.size() - 1);
        currentRoad.setEndPntIdx(last.getCrdEndIndex());
        roadNameList.add(currentRoad);
        return roadNameList;
    }

    /**
     * Groups consecutive links whose road-sign lists hold the same entries; unlike the name and
     * inside-road runs, no end indexes are set. A null link returns an empty list.
     */
    public List<MapRoadSign> getRoadSigns() {
        List<MapNaviLink> naviLinks = getAllLinks();
        if (naviLinks == null || naviLinks.size() == 0) {
            NaviLog.warn("PathUtil", "getRoadName: links is empty");
            return Collections.emptyList();
        }
        MapNaviLink firstLink = CommonUtil.getOrNull(naviLinks, 0);
        if (firstLink == null) {
            NaviLog.error("PathUtil", "mergeRoadSign: link invalid");
            return Collections.emptyList();
        }
        List<MapRoadSign> mapRoadSignList = new ArrayList<>();
        MapRoadSign currentRoad = MapLinkConverter.createRoadSign(0, firstLink);
        for (int i = 1; i < naviLinks.size(); i++) {
            MapNaviLink nextLink = CommonUtil.getOrNull(naviLinks, i);
            if (nextLink == null) {
                NaviLog.error("PathUtil", "mergeRoadSign: link invalid.");
                return Collections.emptyList();
            }
            List<RoadSignInfo> curtLinkRoadSignList = currentRoad.getInfo();
            List<RoadSignInfo> nextLinkRoadSignList = nextLink.getRoadSn();
            // When either sign list is null this stays false, so the run closes and a new one
            // starts at that link.
            boolean curEqualsNext = false;
            if (curtLinkRoadSignList == null || nextLinkRoadSignList == null) {
                NaviLog.error("PathUtil", "can't compare null objects");
            } else {
                List<RoadSignInfo> curListCopy = new ArrayList<>(curtLinkRoadSignList);
                List<RoadSignInfo> nextListCopy = new ArrayList<>(nextLinkRoadSignList);
                // Order is ignored: [a, b] equals [b, a], while [a, a] and [a, b] differ because
                // [a, a] does not contain b.
                curEqualsNext = curListCopy.size() == nextListCopy.size() && curListCopy.containsAll(nextListCopy) && nextListCopy.containsAll(curListCopy);
            }
            if (curEqualsNext) {
                currentRoad.append(nextLink.getCoords());
            } else {
                mapRoadSignList.add(new MapRoadSign(currentRoad));
                currentRoad = MapLinkConverter.createRoadSign(i, nextLink);
            }
        }
        mapRoadSignList.add(currentRoad);
        return mapRoadSignList;
    }

    public int getRouteAvoidType() {
        return routeAvoidType;
    }

    public byte[] getRouteBuf() {
        return routeBuf.clone();
    }

    public int getRouteId() {
        return routeId;
    }

    public String getRouteIdForTrace() {
        return routeIdForTrace;
    }

    @Deprecated
    public List<MapTrafficStatus> getSdPlusAllJams() {
        return getTrafficStatuses();
    }

    /**
     * An out-of-range index yields a new empty FurnitureInfo rather than null.
     */
    public FurnitureInfo getServerArea(int index) {
        if (index >= this.serverAreas.size() || index < 0) {
            return new FurnitureInfo();
        }
        return CommonUtil.getOrNull(this.serverAreas, index);
    }

    public List<FurnitureInfo> getServerAreas() {
        return this.serverAreas;
    }

    public byte[] getShapesBuf() {
        return shapesBuf.clone();
    }

    public NaviLatLng getStartPoint() {
        return start;
    }

    public int getStepsCount() {
        if (allSteps != null) {
            return allSteps.size();
        }
        return 0;
    }

    public short getStrategy() {
        return strategy;
    }

    public int getTaxiTolls() {
        return this.taxiToll;
    }

    public int getTollCost() {
        return this.tolls;
    }

    public List<FurnitureInfo> getTollGate() {
        return tollGate;
    }

    public List<NaviLatLng> getTrafficLightCoordList() {
        return allTrafficLightCoords;
    }

    public int getTrafficLightNum() {
        return this.trafficLightNum;
    }

    public List<Pair<Double, Double>> getTrafficQueryRange() {
        return trafficQueryRange;
    }

    public List<MapTrafficStatus> getTrafficStatuses() {
        return allJams;
    }

    public List<TurnPoint> getTurnPoint() {
        return turnPoint;
    }

    /**
     * Lists steps whose maneuver is special, in step order, and keeps the list once it is
     * non-empty; when no step qualifies the scan repeats on every call.
     */
    public List<TurnPointInfo> getTurnPointInfoList() {
        if (turnPointInfoList.size() != 0) {
            return turnPointInfoList;
        }
        int count = 0;
        for (MapNaviStep mapNaviStep : allSteps) {
            MapNaviStepDetail detail = mapNaviStep.getDetail();
            if (detail != null) {
                ManeuverType maneuverType = ManeuverType.getValue(detail.getManeuverType());
                // Steps with a null detail are skipped as well as steps whose maneuver type is
                // outside ManeuverType.getSpecialManeuverNum().
                if (!ManeuverType.getSpecialManeuverNum().contains(maneuverType)) {
                    continue;
                }
                TurnPointInfo turnPointInfo = new TurnPointInfo();
                turnPointInfo.setIconId(detail.getIcon());
                // Ids count only the kept steps; e.g. if steps 0 and 3 qualify they get ids "0"
                // and "1".
                turnPointInfo.setTurnPointId(String.valueOf(count++));
                turnPointInfo.setLengthToStartPoint(mapNaviStep.getLengthToStartPoint());
                turnPointInfo.setLinkIndex(mapNaviStep.getEndIndex());
                turnPointInfo.setLatLng(mapNaviStep.getTurnPoint());
                turnPointInfoList.add(turnPointInfo);
            }
        }
        return turnPointInfoList;
    }

    public List<NaviLatLng> getWayPoint() {
        return wayPoints;
    }

    public List<NaviSDKProtocol.RouteGuide.ZoomPoint> getZoomPoints4Cruise() {
        if (zoomPoints4Cruise == null) {
            this.zoomPoints4Cruise = new ArrayList<>();
        }
        return zoomPoints4Cruise;
    }

    /**
     * True when the bit with value 2 is set; e.g. routeAvoidType 3 gives true here and in
     * isAvoidJam.
     */
    public boolean isAvoidClosed() {
        return (this.routeAvoidType & 2) == 0 ? false : true;
    }

    public boolean isAvoidJam() {
        return (this.routeAvoidType & 1) == 0 ? false : true;
    }

    /**
     * True when the lowest bit of routeLabel is set, independent of the bits getPathLabel reads.
     */
    public boolean isPowerSaving() {
        return (this.routeLabel & 1) == 1;
    }

    public void setAllJams(List<MapTrafficStatus> allJams) {
        this.allJams = allJams;
    }

    /**
     * Stores a copy, but cached leg durations and lengths computed from earlier counts are not
     * cleared.
     */
    public void setAllLegLinkCount(int[] legLinkCount) {
        if (legLinkCount != null) {
            allLegLinkCount = legLinkCount.clone();
        } else {
            allLegLinkCount = null;
        }
    }

    public void setAllLength(int distance) {
        this.distance = distance;
    }

    /**
     * Replaces the link list by reference; leg caches, merged steps and bounds derived earlier are
     * not reset.
     */
    public void setAllLinks(List<MapNaviLink> allLinks) {
        this.allLinks = allLinks;
    }

    public void setAllNaviTexts(List<String> allNaviTexts) {
        this.allNaviTexts = allNaviTexts;
    }

    public void setAllTime(int duration) {
        this.duration = duration;
    }

    public void setAvailableBubbleCrds(List<List<NaviLatLng>> availableBubbleCrds) {
        this.availableBubbleCrds = availableBubbleCrds;
    }

    public void setBackupDivergentSegIndex4k(HashMap<Integer, Integer> backupDivergentSegIndex4k) {
        this.backupDivergentSegIndex4k = backupDivergentSegIndex4k;
    }

    public void setBackupFullScreenGuide(FullScreenGuideInfo backupFullScreenGuide) {
        this.backupFullScreenGuide = backupFullScreenGuide;
    }

    /**
     * A null buffer leaves the previous contents in place.
     */
    public void setBranchBuf(byte[] buf) {
        if (buf != null) {
            branchBuf = buf.clone();
        }
    }

    public void setBranchInfo(Map<String, MapNaviBranch> branchInfo) {
        this.branchInfo = branchInfo;
    }

    public void setBranchInfoList(List<MapNaviBranch> branchInfoList) {
        this.branchInfoList = branchInfoList;
    }

    public void setCoordList(List<NaviLatLng> allCrds) {
        this.allCrds = allCrds;
    }

    public void setCrosses(List<MapNaviCross> crosses) {
        this.crosses = crosses;
    }

    public void setCustomizedTtsLanguage(String customizedTtsLanguage) {
        this.customizedTtsLanguage = customizedTtsLanguage;
    }

    public void setCustomizedTtsPoints(List<CustomizedTtsPoint> customizedTtsPoints) {
        this.customizedTtsPoints = customizedTtsPoints;
    }

    public void setDescResultSucc(boolean isDescResultSucc) {
        this.isDescResultSucc = isDescResultSucc;
    }

    public void setDivergentCrds(List<NaviLatLng> divergentCrds) {
        this.divergentCrds = divergentCrds;
    }

    public void setDivergentLinkIndex(int divergentLinkIndex) {
        this.divergentLinkIndex = divergentLinkIndex;
    }

    public void setEnd(NaviLatLng end) {
        this.end = end;
    }

    public void setFullScreenGuide(FullScreenGuideInfo fullScreenGuide) {
        this.fullScreenGuide = fullScreenGuide;
    }

    public void setIncidents(List<Incident> incidents) {
        this.incidents = incidents;
    }

    public void setIntersectionBoundaryIndexs(Queue<SegmentIndexInfo> intersectionBoundaryIndexs) {
        this.intersectionBoundaryIndexs = intersectionBoundaryIndexs;
    }

    public void setIntersections(List<Intersection> intersections) {
        this.intersections = intersections;
    }

    public void setJamStatuses(List<MapTrafficStatus> trafficStatuses) {
        this.trafficStatuses = trafficStatuses;
    }

    public void setMatchedEnd(NaviLatLng matchedEnd) {
        this.matchedEnd = matchedEnd;
    }

    public void setMatchedStart(NaviLatLng matchedStart) {
        this.matchedStart = matchedStart;
    }

    public void setMilestoneList(List<Milestone> milestoneList) {
        this.milestoneList = milestoneList;
    }

    public void setPassInfoList(List<PassInfo> passInfoList) {
        this.passInfoList = passInfoList;
    }

    public void setPathInfo(String pathInfo) {
        this.pathInfo = pathInfo;
    }

    public void setPathType(List<Integer> pathType) {
        this.pathType = pathType;
    }

    public void setPointBuf(byte[] buf) {
        if (buf != null) {
            pointBuf = buf.clone();
        }
    }

    public void setRPPlace(NaviLatLng start, NaviLatLng end) {
        this.start = start;
        this.end = end;
    }

    public void setRemainingDist(int remainingDist) {
        this.remainingDist = remainingDist;
    }

    public void setRemainingLightNum(int remainingLightNum) {
        this.remainingLightNum = remainingLightNum;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setRestrictionAreas(List<MapNaviRestrictionArea> restrictionAreas) {
        this.restrictionAreas = restrictionAreas;
    }

    public void setRouteAvoidType(int routeAvoidType) {
        this.routeAvoidType = routeAvoidType;
    }

    public void setRouteBuf(byte[] buf) {
        if (buf != null) {
            routeBuf = buf.clone();
        }
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setRouteIdForTrace(String routeIdForTrace) {
        this.routeIdForTrace = routeIdForTrace;
    }

    public void setRouteLabel(int routeLabel) {
        this.routeLabel = routeLabel;
    }

    public void setServerAreas(List<FurnitureInfo> serverAreas) {
        this.serverAreas = serverAreas;
    }

    public void setShapesBuf(byte[] buf) {
        if (buf != null) {
            shapesBuf = buf.clone();
        }
    }

    public void setStart(NaviLatLng start) {
        this.start = start;
    }

    public void setStrategy(short strategy) {
        this.strategy = strategy;
    }

    public void setTaxiTolls(int taxiToll) {
        this.taxiToll = taxiToll;
    }

    public void setTollCost(int tolls) {
        this.tolls = tolls;
    }

    public void setTollGate(List<FurnitureInfo> tollGate) {
        this.tollGate = tollGate;
    }

    public void setTrafficLightNum(int trafficLightNum) {
        this.trafficLightNum = trafficLightNum;
    }

    public void setTrafficQueryRange(List<Pair<Double, Double>> trafficQueryRange) {
        this.trafficQueryRange = trafficQueryRange;
    }

    public void setTurnPoint(List<TurnPoint> turnPoint) {
        this.turnPoint = turnPoint;
    }

    /**
     * Serializes the guide route held by NaviContext's route request state, not fields of this
     * path. A null guide logs and yields an empty array; a NullPointerException or other
     * RuntimeException during conversion also yields an empty array.
     */
    public byte[] toBranchBuf() {
        RouteRequestState routeRequestState = NaviContext.getInstance().routeRequestState;
        List<Byte> branchByteList = new ArrayList<>();
        try {
            NaviSDKProtocol.RouteGuide guide = routeRequestState.getGuideRoute();
            if (guide == null) {
                NaviLog.error("RouteGuideProto", "descResult is null or isSuccess == false!");
            } else {
                new RouteGuideConverter(guide).write(branchByteList);
            }
        } catch (NullPointerException e) {
            NaviLog.error("RouteGuideProto", "toBranchBuf error: " + e.getMessage());
            return new byte[0];
        } catch (RuntimeException e) {
            ExceptionLogger.logException(e, new StringBuilder("toBranchBuf RuntimeException: "), "RouteGuideProto");
            return new byte[0];
        }

        // Copies the boxed byte list into a primitive array in order.
        byte[] branchBuf = new byte[branchByteList.size()];
        int branchIndex = 0;
        for (Byte branchByte : branchByteList) {
            branchBuf[branchIndex] = branchByte;
            branchIndex++;
        }
        return branchBuf;
    }

    /**
     * Writes an int count of guide points followed by each point's own serialization; a null guide
     * gives an empty array. Unlike toBranchBuf, exceptions are not caught here.
     */
    public byte[] toBroadPointBuf() {
        List<Byte> pointBuffer = new ArrayList<>();
        NaviSDKProtocol.RouteGuide guide = NaviContext.getInstance().routeRequestState.getGuideRoute();
        if (guide == null) {
            NaviLog.error(TAG, "guideToBroadPointBuf guide error.");
            return new byte[0];
        }
        List<GuidePointInfo> broadPointList = new ArrayList<>();
        guide.getGuidePointsList().forEach(
                guidePoint -> {
                    addBroadPoint(broadPointList, guidePoint);
                }
        );

        // The count is written before the points so a reader knows how many records follow.
        ProtocolByteWriter.addInt(broadPointList.size(), pointBuffer);
        broadPointList.forEach(
                guidePointInfo -> writeBroadPoint(pointBuffer, guidePointInfo)
        );
        byte[] pointBuf = new byte[pointBuffer.size()];
        int pointIndex = 0;
        for (Byte pointByte : pointBuffer) {
            pointBuf[pointIndex] = pointByte;
            pointIndex++;
        }
        return pointBuf;
    }

    /**
     * Matches lane points from the guide to turn points by distance, then attaches the resulting
     * lane info to intersections; nothing changes if no lane point matches a turn point.
     */
    public void updatePathIntersections() {
        NaviSDKProtocol.RouteGuide guide = NaviContext.getInstance().routeRequestState.getGuideRoute();
        if (guide == null) {
            NaviLog.error(TAG, "updatePathIntersections guide error.");
            return;
        }
        HashMap<Integer, LaneInfo> laneIntersections = calLaneIndex(guide.getLanePointsList());
        if (laneIntersections.isEmpty()) {
            return;
        }
        matchIntersectionAndLaneInfo(laneIntersections);
    }

    /**
     * Wraps each protocol guide point in a GuidePointInfo so it can be serialized later.
     */
    public static void addBroadPoint(
            List<GuidePointInfo> broadPointList, NaviSDKProtocol.RouteGuide.GuidePoint guidePoint
    ) {
        broadPointList.add(new GuidePointInfo(guidePoint));
    }

    public static void writeBroadPoint(List<Byte> pointBuffer, GuidePointInfo guidePointInfo) {
        guidePointInfo.serialize(pointBuffer);
    }

    /**
     * Lane points carrying lane info fill the current LaneInfo, later ones overwriting earlier
     * fields, and the next point without lane info closes it. That point's distance entry 1 is
     * searched among the turn points, and on a match the info is stored under the turn point's
     * link index; a later match on the same link index replaces it.
     */
    private HashMap<Integer, LaneInfo> calLaneIndex(List<NaviSDKProtocol.RouteGuide.LanePoint> lanePoints) {
        HashMap<Integer, LaneInfo> laneIntersections = new HashMap<>();
        LaneInfo laneInfo = new LaneInfo();
        if (turnPoint == null || turnPoint.isEmpty()) {
            return laneIntersections;
        }
        int searchIndex = 0;
        for (NaviSDKProtocol.RouteGuide.LanePoint lanePoint : lanePoints) {
            // An empty turnPoint list already returned an empty map above, so lane points are only
            // read when there is something to match.
            if (lanePoint.getLaneInfoCount() != 0) {
                laneInfo.setLaneInfoAttr(lanePoint.getLaneAttrList());
                List<String> laneInfoList = lanePoint.getLaneInfoList();
                // The first entry is the background image and the rest are lanes; e.g. ["bg",
                // "l1", "l2"] gives background "bg" and lanes [l1, l2]. With two or fewer entries
                // only the attributes are kept.
                if (laneInfoList.size() > 2) {
                    laneInfo.setBackGroundImg(CommonUtil.getOrNull(laneInfoList, 0));
                    laneInfo.setLaneInfo(laneInfoList.subList(1, laneInfoList.size()));
                } else {
                    NaviLog.warn(TAG, "lane info error: " + lanePoint.getLaneInfoList());
                }

            } else {
                // The search resumes after the last matched turn point, so lane points are
                // expected in the same distance order as the turn points.
                int searchIndexBack = searchIndex(searchIndex, lanePoint.getDistance(1));
                if (searchIndexBack >= 0) {
                    laneIntersections.put(turnPoint.get(searchIndexBack).getLinkIndex(), laneInfo);
                    searchIndex = searchIndexBack + 1;
                }

                // A fresh LaneInfo starts after every closing point, matched or not, so unmatched
                // info is discarded.
                laneInfo = new LaneInfo();
            }
        }
        return laneIntersections;
    }

    private boolean isPasspoint(String iconId) {
        return StringUtils.strEquals(iconId, "passpoint.png");
    }

    /**
     * Pairs each polled boundary entry with the intersection at the same position and attaches
     * lane info whose link index lies strictly between the entry's left and exit link indexes.
     * Example: bounds (10, 15) with lane keys 12 and 20 attach 12 to that intersection and keep 20
     * for later entries.
     */
    private void matchIntersectionAndLaneInfo(HashMap<Integer, LaneInfo> laneIntersections) {
        if (intersections == null || intersections.isEmpty() || laneIntersections == null || laneIntersections.isEmpty()) {
            NaviLog.error(TAG, "intersection or lane empty");
            return;
        }

        // A size mismatch leaves both the queue and the intersections untouched.
        if (intersectionBoundaryIndexs.size() != intersections.size()) {
            NaviLog.error(TAG,
                    "intersection size not match: " + intersectionBoundaryIndexs.size() + ","
                            + intersections.size());
            return;
        }

        int index = 0;
        while (!intersectionBoundaryIndexs.isEmpty()) {
            // Once every lane entry is used the loop stops, leaving the remaining boundary entries
            // in the queue.
            if (laneIntersections.isEmpty()) {
                return;
            }
            SegmentIndexInfo segmentIndexInfo = intersectionBoundaryIndexs.poll();
            if (segmentIndexInfo != null) {
                int leftSegmentIndex = segmentIndexInfo.getLeftLinkIndex();
                int rightSegmentIndex = segmentIndexInfo.getExitLinkIndex();
                Iterator<Map.Entry<Integer, LaneInfo>> iterator = laneIntersections.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<Integer, LaneInfo> laneInfoNext = iterator.next();
                    int leftLaneIndex = laneInfoNext.getKey();
                    // When several lane entries fall inside one boundary they all get applied in
                    // HashMap iteration order, each overwriting the previous, so the last one
                    // visited wins.
                    if (leftLaneIndex > leftSegmentIndex && leftLaneIndex < rightSegmentIndex) {
                        LaneInfo laneInfo = laneInfoNext.getValue();
                        if (laneInfo != null) {
                            int laneNumber = laneInfo.getLaneNumber();
                            // Lane info with no lanes is still removed below but not attached.
                            if (laneNumber > 0) {
                                boolean isInChina = false;
                                if (NaviSettings.ttsLanguage != null) {
                                    isInChina = NaviSettings.ttsLanguage.startsWith(
                                            CHINA_LANGUAGE_NAME);
                                }
                                intersections.get(index).setLaneInfo(laneInfo);
                                intersections.get(index).setInChina(isInChina);
                                NaviLog.info(TAG, "intersection lane bit map set");
                            }
                        }
                        // Each matched entry is removed, so it can be used by only one
                        // intersection.
                        iterator.remove();
                    }
                }
            }
            index++;
        }
    }

    /**
     * Example: ("", 29) and ("Main", 99) return true, while ("Main", 29) and ("", 5) return false.
     */
    private boolean needUpMerge(String roadName, int roadTurnDir) {
        if (StringUtils.strEquals(roadName, "") && NEED_MERGE_DIR_TYPE.contains(roadTurnDir)) {
            return true;
        }
        return roadTurnDir == EXIT_ROUNDABOUT;
    }

    /**
     * Linear search from startIndex for a turn point whose distance entry 1 is within 1 of the
     * target. Example: distances 100, 250 and 400 with target 250.4 return 1; with target 180 the
     * search passes 100, then stops at 250 and returns -1.
     */
    private int searchIndex(int startIndex, float distance) {
        for (int i = startIndex; i < turnPoint.size(); ++i) {
            // Turn points with fewer than two distance values are skipped rather than ending the
            // search.
            if (turnPoint.get(i).getDistance().size() < 2) {
                NaviLog.warn(TAG, "searchIndex turnPoints dist size error");
                continue;
            }
            float shapeDis = turnPoint.get(i).getDistance().get(1);
            // The difference must be strictly below 1, so 250 and 251 do not match.
            if (Math.abs(shapeDis - distance) < 1) {
                return i;
            }
            // Because the list is scanned in rising distance order, a target smaller than the
            // current distance cannot match any later entry.
            if (distance < shapeDis) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Assembles a RouteGuideBundle from a link summary of allLinks, the guide's guide, lane, zoom
     * and furniture points, this path's turn points, the cruise zoom points and the branch
     * furniture points, then serializes it; a null guide writes nothing.
     */
    private void toPointBuf(List<Byte> pointBuffer) {
        NaviSDKProtocol.RouteGuide guide = NaviContext.getInstance().routeRequestState.getGuideRoute();
        if (guide == null) {
            NaviLog.error(TAG, "toPointBuf guide error.");
            return;
        }
        RouteGuideBundle.Builder builder = new RouteGuideBundle.Builder();
        // The summary is set on the builder's route before the add calls.
        builder.route.summary = new LinkInfoConverter(allLinks);
        RouteGuideBundle routeGuideBundle = builder
                .addGuidePoints(guide.getGuidePointsList())
                .addTurnPoints(turnPoint)
                .addLanePoints(guide.getLanePointsList())
                .addZoomPoints(guide.getZoomPointsList())
                .addZoomPoints(getZoomPoints4Cruise())
                .addFurniturePoints(guide.getFurniturePointsList())
                .addFurniturePoints(guide.getBranchFurniturePointsList())
                .build();
        routeGuideBundle.serialize(pointBuffer);
    }

    /**
     * Writes a short count, then per place the requested longitude and latitude, the matched
     * longitude and latitude, and the int position. Example: one way point gives a count of 3 with
     * records for start, way point and end at positions 0, 1 and 2.
     */
    private void toRPPlaceBuf(List<Byte> placeBuffer) {
        List<NaviLatLng> primaryPlace = new ArrayList<>();
        List<NaviLatLng> secondaryPlace = new ArrayList<>();
        primaryPlace.add(start);
        secondaryPlace.add(matchedStart);
        primaryPlace.addAll(wayPoints);
        secondaryPlace.addAll(matchedWayPoints);
        primaryPlace.add(end);
        secondaryPlace.add(matchedEnd);
        RoutePointCollection placeInfoConverter = new RoutePointCollection();
        placeInfoConverter.primaryPoints = primaryPlace;
        placeInfoConverter.secondaryPoints = secondaryPlace;
        // Mismatched requested and matched counts write just a zero count.
        if (primaryPlace.size() != secondaryPlace.size()) {
            NaviLog.error("NativeRoutePlanPlaceConverter", "place size invalid!");
            ProtocolByteWriter.addShort((short) 0, placeBuffer);
            return;
        }

        int placeSize = primaryPlace.size();
        // The count is cast to short, so it only holds place counts that fit in a short.
        ProtocolByteWriter.addShort((short) placeSize, placeBuffer);
        for (int i = 0; i < placeSize; i++) {
            NaviLatLng primaryLatLng = CommonUtil.getOrNull(primaryPlace, i);
            // A null place is written as two zero doubles so every record keeps the same layout.
            if (primaryLatLng == null) {
                ProtocolByteWriter.addDouble(0.0D, placeBuffer);
                ProtocolByteWriter.addDouble(0.0D, placeBuffer);
            } else {
                ProtocolByteWriter.addDouble(primaryLatLng.getLongitude(), placeBuffer);
                ProtocolByteWriter.addDouble(primaryLatLng.getLatitude(), placeBuffer);
            }

            NaviLatLng secondaryLatLng = CommonUtil.getOrNull(secondaryPlace, i);
            if (secondaryLatLng == null) {
                ProtocolByteWriter.addDouble(0.0D, placeBuffer);
                ProtocolByteWriter.addDouble(0.0D, placeBuffer);
            } else {
                ProtocolByteWriter.addDouble(secondaryLatLng.getLongitude(), placeBuffer);
                ProtocolByteWriter.addDouble(secondaryLatLng.getLatitude(), placeBuffer);
            }
            // The record's position is written after its coordinates.
            ProtocolByteWriter.addInt(i, placeBuffer);
        }
    }

    /**
     * Splits allLinks into per-leg subList views by allLegLinkCount; e.g. counts {3, 2} give [0,
     * 3) and [3, 5). Counts that run past the list throw IndexOutOfBoundsException, and null
     * counts throw NullPointerException; the public toRouteBuf catches both.
     */
    private void toRouteBuf(List<Byte> routeBuffer) {
        List<List<MapNaviLink>> legs = new ArrayList<>(allLegLinkCount.length);
        int linksOffset = 0;
        for (int legCount : allLegLinkCount) {
            int legOffset = linksOffset + legCount;
            legs.add(allLinks.subList(linksOffset, legOffset));
            linksOffset = legOffset;
        }
        // The raw distance and the undivided duration are serialized alongside the legs.
        new RouteLegsPacket(distance, duration, legs).serialize(routeBuffer);
    }

    /**
     * Returns the first service area whose coordinate equals the given position, skipping areas
     * without a coordinate; a null position or no match gives a new empty FurnitureInfo.
     */
    public FurnitureInfo getServerArea(NaviLatLng position) {
        if (position == null) {
            return new FurnitureInfo();
        }

        Iterator<FurnitureInfo> iterator = this.serverAreas.iterator();

        FurnitureInfo furnitureInfo;
        do {
            if (!iterator.hasNext()) {
                return new FurnitureInfo();
            }
            furnitureInfo = iterator.next();
        } while (furnitureInfo.getCoordinate() == null || !furnitureInfo.getCoordinate().equals(
                position));

        return furnitureInfo;
    }

    /**
     * Encodes the places and then the legs into one byte list. It runs only after
     * setDescResultSucc(true), and any runtime exception discards the partial list and returns an
     * empty array.
     */
    public byte[] toRouteBuf() {
        if (!getDescResultSucc()) {
            NaviLog.warn(TAG, "isSuccess = false! or descResult is null");
            return new byte[0];
        }
        List<Byte> routeByteList = new ArrayList<>();
        try {
            // Places must come before legs, because the encoded layout places them first.
            toRPPlaceBuf(routeByteList);
            toRouteBuf(routeByteList);
        } catch (NullPointerException e1) {
            ExceptionLogger.logException(e1, new StringBuilder("descToRouteBuf error 0: "), TAG);
            return new byte[0];
        } catch (IndexOutOfBoundsException e) {
            ExceptionLogger.logException(e, new StringBuilder("descToRouteBuf error 0: "), TAG);
            return new byte[0];
        } catch (IllegalStateException e) {
            NaviLog.error(TAG,
                    "descToRouteBuf error 1: " + e.getMessage() + System.lineSeparator()
                            + "stack: " + e.getMessage());
            return new byte[0];
        } catch (RuntimeException e) {
            ExceptionLogger.logException(e, new StringBuilder("descToRouteBuf error 2: "), TAG);
            return new byte[0];
        }

        // Copies the boxed bytes into the returned array in the order they were written.
        byte[] routeBuf = new byte[routeByteList.size()];
        int routeIndex = 0;
        for (Byte routeByte : routeByteList) {
            routeBuf[routeIndex] = routeByte;
            routeIndex++;
        }
        return routeBuf;
    }

    /**
     * Gated on setDescResultSucc(true) like toRouteBuf; any runtime exception while building the
     * bundle gives an empty array instead of a partial one.
     */
    public byte[] toPointBuf() {
        if (!getDescResultSucc()) {
            NaviLog.error(TAG, "descResult is null or isSuccess == false!");
            return new byte[0];
        }
        List<Byte> pointByteList = new ArrayList<>();
        try {
            toPointBuf(pointByteList);
        } catch (NullPointerException | IllegalStateException e1) {
            ExceptionLogger.logException(e1, new StringBuilder("descToPointBuf error 0: "), TAG);
            return new byte[0];
        } catch (RuntimeException e) {
            ExceptionLogger.logException(e, new StringBuilder("descToPointBuf error 1: "), TAG);
            return new byte[0];
        }

        byte[] pointBuf = new byte[pointByteList.size()];
        int index = 0;
        for (Byte pointByte : pointByteList) {
            pointBuf[index] = pointByte;
            index++;
        }
        return pointBuf;
    }
}
