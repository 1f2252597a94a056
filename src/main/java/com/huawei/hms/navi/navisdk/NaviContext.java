/*
 * Process-wide navigation session state, reached through the lazily created singleton from
 * getInstance. It holds guidance status, the selected and alternate route results, location and
 * broadcast queues, request flags and traffic-light data, mostly as public fields other classes
 * read and write directly. getCurrentPath, getPaths and selectRouteId use the selected result only
 * when isRouteValid passes. calculateBubblePoints and encodeAlternateRoutes both walk
 * alternateLinkPoints against the paths map, the first to build the off-route coordinate runs of
 * alternate routes, the second to build a byte buffer of their first links.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.location.Location;
import android.util.Pair;

import com.google.gson.JsonObject;

import com.huawei.hms.navi.navibase.enums.NaviMode;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RouteRecommendInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.model.protobuf.NaviRecord;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

public final class NaviContext {
    /**
     * Assigned only inside getInstance under the class monitor; volatile lets other threads read
     * the published object.
     */
    public static volatile NaviContext instance;
    /**
     * Static lock shared by every instance; in this class only setCounter uses it.
     */
    public static final Object lock = new Object();

    public NaviMode naviMode;
    public VehicleType vehicleType;
    public GuideStatus guideStatus;
    public GuideStatus pendingGuideStatus;
    public boolean autoGuide;
    public NaviInfo naviInfo;
    public StaticInfoHolder staticInfo;
    /**
     * Starts at -1, and reset does not restore it.
     */
    public int pathIndex;
    public NaviLocation location;
    public LocationState locationState;
    public RouteResultType routeResultType;
    public RouteRequestState routeRequestState;
    public RouteResult selectedResult;
    public RouteResultType alternateResultType;
    public RouteResult alternateResult;
    public GuideCache alternateRouteInfo;
    public boolean loading;
    public boolean ready;
    public GuideRequest guideRequest;
    public BubbleState bubbleState;
    public String tag;
    public int routeId;
    public boolean loaded;
    public boolean dirty;
    public boolean enabled;
    public int previousRouteId;
    public float defaultSpeed;
    public int counter;
    public double totalDistance;
    /**
     * Values are lists of (alternate path id, link index) pairs: the first is looked up in the
     * paths map and the second is the link where the walks in calculateBubblePoints and
     * encodeAlternateRoutes start. The map keys are not read in this class.
     */
    public volatile HashMap<Integer, List<Pair<Integer, Integer>>> alternateLinkPoints;
    public volatile HashMap<Integer, Double> linkLengths;
    /**
     * Ordered by BroadInfoComparator; 10 is only the initial capacity, and the queue grows without
     * bound.
     */
    public PriorityBlockingQueue<NaviBroadInfo> broadInfoQueue;
    /**
     * Guarded by this object's monitor: reset clears it and getTrackLocations copies it, each
     * inside a synchronized block.
     */
    public LinkedList trackLocations;
    public NaviBroadcaster broadcaster;
    public volatile boolean paused;
    public volatile boolean muted;
    public volatile boolean started;
    public volatile boolean rerouting;
    public RouteRecommendInfo recommendInfo;
    public ArrayList pathList;
    public RouteStatistics routeStatistics;
    public TrafficState trafficState;
    public boolean navigating;
    public List<NaviRequestPoint> requestPoints;
    public int retryCount;
    public HashMap<String, NaviRecord.RecordInfo> holderMap;
    public boolean hasAlternate;
    public boolean hasSelected;
    public int sequence;
    public long startTime;
    public boolean syncing;
    public boolean mapReady;
    public HashSet<String> unseenIds;
    public long lastTime;
    public boolean initDataPending;
    // Session state the navigators, the route handler and the info process share.
    public volatile boolean routePlanning;
    public volatile boolean requestPending;
    public volatile boolean requestReady;
    public volatile boolean routeRequesting;
    public volatile boolean offlineIsaRequesting;
    /**
     * -1 means no request is pending; resetRequest puts it back to -1.
     */
    public int pendingRequestType = -1;
    public Boolean routeOptionFlag = Boolean.FALSE;
    public boolean routeChanged;
    public boolean routeUpdated;
    public boolean routeUpdateFlag;
    public boolean isRouteRecalculated;
    public boolean suppressRouteNotify;
    public boolean legInfoValid;
    public boolean staticInfoExpired;
    public boolean expiredChecked;
    public volatile boolean isCruising;
    public volatile boolean cruiseMode;
    public volatile boolean guiding;
    public volatile boolean isGuidanceStarted;
    public boolean startNotified;
    public String startNavigationText;
    public String guideVoiceText;
    public boolean backupGuideEnabled;
    public boolean hasBackupGuide;
    public int backupRouteId = -1;
    public int newRouteId = -1;
    public int changedPathIndex = -1;
    public int alternateIndex = -1;
    public int lastIndex = -1;
    public boolean useNewStatistic;
    public boolean useDestLocation;
    public boolean inTunnel;
    public boolean isYawBroadDisabled;
    public boolean isPlayToolRemindInManualRefresh;
    public boolean broadJamSent;
    public boolean broadClosedSent;
    public boolean lineLimitSpeed;
    public int emulatorSpeed;
    public float speed;
    public double passedDistance;
    public int leftTimeBeforeYaw;
    public int jamUpdateCount;
    public long lastUpdateTime;
    public long serverTimeOffset;
    public long timeDeviation;
    public volatile boolean trafficLightRequesting;
    public long trafficLightRequestStart;
    public long lastLightRequestTime;
    public int trafficLightFailureCount;
    public Object guideInfo;
    public NaviInfo cachedNaviInfo;
    public NaviInfo lastNaviInfo;
    public GuideStatus secondaryGuideStatus = GuideStatus.NO_GUIDE;
    public BroadcastState broadcastState = new BroadcastState();
    /**
     * Created without a comparator, so unlike broadInfoQueue it orders its elements by their
     * natural ordering.
     */
    public PriorityBlockingQueue<NaviBroadInfo> broadStringQueue = new PriorityBlockingQueue<>();
    public final Set<String> playedLightIds = new HashSet<>();
    public final Set<String> broadcastedLightIds = new HashSet<>();
    public final ArrayList<Set<Long>> recommendedLinkSets = new ArrayList<>();
    public final ArrayList<Set<Long>> recommendedHwIds = new ArrayList<>();
    public HashMap<Integer, Double> curTravelLinks = new HashMap<>();
    public final HashMap<Integer, Object> naviDataCache = new HashMap<>();
    public LinkedList<Location> trackLocationQueue;
    /**
     * Refers to the shared holder instance, so every NaviContext sees the same cache.
     */
    public RouteCache routeCache = RouteCache.InstanceHolder.INSTANCE;
    public GuideCache backupRouteQuery;
    public final StartInfo startInfo = new StartInfo();
    public final TrackInfo trackInfo = new TrackInfo();
    public final RecalcInfo recalcInfo = new RecalcInfo();
    public final YawState yawState = new YawState();

    /** Where and when the session started. */
    public static final class StartInfo {
        public String countryCode;
        public long startTime;
    }

    /** The trajectory the session reports under. */
    public static final class TrackInfo {
        public String trackId;
    }

    /** Why and how fast the last recalculation went. */
    public static final class RecalcInfo {
        public boolean isRefreshRoute;
        public boolean isWayPointYaw;
        public int recalcReason;
        public long recalcCostTime;
    }

    /** Whether passing a way point has already updated the route. */
    public static final class YawState {
        public boolean passWayPointUpdated;
    }

    public boolean isLineLimitSpeed() {
        return lineLimitSpeed;
    }

    /** Clears the request flags once a request has been answered. */
    public void resetRequest() {
        // routePlanning and offlineIsaRequesting are left as they are.
        requestPending = false;
        requestReady = false;
        routeRequesting = false;
        pendingRequestType = -1;
    }

    /** Keeps a copy of the last route query for the backup-route refresh. */
    public void setBackupRouteQuery() {
        // A null alternateRouteInfo also clears any earlier backup copy.
        backupRouteQuery = alternateRouteInfo == null ? null : alternateRouteInfo.copy();
    }

    /**
     * Starts with no guidance, no valid route (result type NONE) and the id fields at -1;
     * initDataPending starts true so that loadInitData does its work once.
     */
    public NaviContext() {
        this.naviMode = NaviMode.INVALID;
        this.vehicleType = VehicleType.DRIVING;
        this.guideStatus = GuideStatus.NO_GUIDE;
        this.pendingGuideStatus = GuideStatus.NO_GUIDE;
        this.autoGuide = true;
        this.naviInfo = null;
        this.staticInfo = null;
        this.pathIndex = -1;
        this.location = new NaviLocation();
        this.locationState = new LocationState();
        this.routeResultType = RouteResultType.NONE;
        this.routeRequestState = new RouteRequestState();
        this.selectedResult = new RouteResult();
        this.alternateResultType = RouteResultType.NONE;
        this.alternateResult = new RouteResult();
        this.alternateRouteInfo = null;
        this.loading = false;
        this.ready = false;
        this.guideRequest = null;
        this.bubbleState = new BubbleState();
        this.tag = null;
        this.routeId = -1;
        this.loaded = false;
        this.dirty = false;
        this.enabled = false;
        this.previousRouteId = -1;
        this.defaultSpeed = 60.0f;
        this.counter = -1;
        this.totalDistance = 0.0d;
        this.alternateLinkPoints = new HashMap<>();
        this.linkLengths = new HashMap<>();
        this.broadInfoQueue = new PriorityBlockingQueue<>(10, new BroadInfoComparator());
        this.trackLocations = new LinkedList<>();
        this.broadcaster = new NaviBroadcaster();
        this.paused = false;
        this.muted = false;
        this.started = false;
        this.rerouting = false;
        this.recommendInfo = null;
        this.pathList = new ArrayList<>();
        this.routeStatistics = new RouteStatistics();
        this.trafficState = new TrafficState();
        this.navigating = false;
        this.requestPoints = new ArrayList<>();
        this.retryCount = 0;
        this.holderMap = new HashMap<>();
        this.hasAlternate = false;
        this.hasSelected = false;
        this.sequence = 0;
        this.startTime = 0L;
        this.syncing = false;
        this.mapReady = false;
        this.unseenIds = new HashSet<>();
        this.lastTime = 0L;
        this.initDataPending = true;
    }

    /**
     * Takes the class monitor on every call, so two threads racing on first use still get the same
     * object.
     */
    public static NaviContext getInstance() {
        synchronized (NaviContext.class) {
            if (instance == null) {
                instance = new NaviContext();
            }
            return instance;
        }
    }

    /**
     * Removes from each bubble of the second path every coordinate found in the first path's
     * coordinate list, and drops bubbles left empty. Matching uses a HashSet, so it follows
     * NaviLatLng's equals and hashCode. Example: bubbles [p1, p2, p3] and [p2], with p2 on the
     * first path, become the single bubble [p1, p3], which joins the two neighbours of the removed
     * point.
     */
    public final void filterBubbleCoords(MapNaviPath mapNaviPath, MapNaviPath mapNaviPath2) {
        List<NaviLatLng> allLinksCoords = mapNaviPath.getCoordList();
        HashSet<NaviLatLng> hashSet = new HashSet<>();

        for (NaviLatLng coord : allLinksCoords) {
            hashSet.add(coord);
        }

        List<List<NaviLatLng>> availableBubbleCrdsFiltered = new ArrayList<>();
        for (List<NaviLatLng> eachBubble : mapNaviPath2.getAvailableBubbleCrds()) {
            List<NaviLatLng> bubbleCoord = new ArrayList<>();
            boolean hasItem = false;

            for (NaviLatLng coord : eachBubble) {
                if (!hashSet.contains(coord)) {
                    bubbleCoord.add(coord);
                    hasItem = true;
                }
            }
            if (hasItem) {
                availableBubbleCrdsFiltered.add(bubbleCoord);
            }
        }

        mapNaviPath2.setAvailableBubbleCrds(availableBubbleCrdsFiltered);
    }

    /**
     * Returns only the fields listed here to their start values; routeId, previousRouteId, the
     * alternate result, vehicleType, the request flags and every field-initialised member keep
     * their values. pathList is cleared in place while holderMap, unseenIds and requestPoints get
     * new objects, so references held elsewhere to the old ones see no change.
     */
    public final void reset() {
        this.naviMode = NaviMode.INVALID;
        this.guideStatus = GuideStatus.NO_GUIDE;
        this.autoGuide = true;
        this.naviInfo = null;
        this.staticInfo = null;
        this.location = new NaviLocation();
        this.locationState = new LocationState();
        this.routeResultType = RouteResultType.NONE;
        this.selectedResult = new RouteResult();
        this.alternateRouteInfo = null;
        this.loading = false;
        this.guideRequest = null;
        this.bubbleState = new BubbleState();
        this.broadInfoQueue.clear();
        this.started = false;

        // Clears under the same monitor getTrackLocations copies under, so a copy is never taken
        // while the list is being cleared.
        synchronized (this) {
            this.trackLocations.clear();
        }

        this.totalDistance = 0.0d;
        this.recommendInfo = null;
        this.routeStatistics = new RouteStatistics();
        this.trafficState = new TrafficState();
        this.navigating = false;
        this.pathList.clear();
        this.hasAlternate = false;
        this.hasSelected = false;
        this.holderMap = new HashMap<>();
        this.sequence = 0;
        this.startTime = 0L;
        this.syncing = false;
        this.unseenIds = new HashSet<>();
        this.lastTime = 0L;
        this.requestPoints = new ArrayList<>();
    }

    /**
     * Writes counter under the static lock, which every instance shares.
     */
    public final void setCounter(int value) {
        Object lockObj = lock;

        synchronized (lockObj) {
            this.counter = value;
        }
    }

    /**
     * Returns a copy, so callers can iterate it while other code changes the original.
     */
    public final synchronized List<Location> getTrackLocations() {
        return new ArrayList<>(this.trackLocations);
    }

    public final int getRouteId() {
        return this.routeId;
    }

    /**
     * Despite the name it reads the alternate result: its current path when alternateResultType is
     * NORMAL and that result has a valid path, otherwise a new empty path, never null.
     */
    public final MapNaviPath getSelectedPath() {
        boolean hasRoutes = this.alternateResultType == RouteResultType.NORMAL &&
                this.alternateResult.hasValidPath();
        return hasRoutes ? this.alternateResult.currentPath : new MapNaviPath();
    }

    /**
     * Builds a link summary of selectedResult's current path without checking isRouteValid. Null
     * links are skipped but index keeps each link's position, so links [A, null, C] yield indexes
     * 0 and 2; only link 0 gets startCoord, so a null first link leaves none. A null
     * selectedResult returns an empty summary whose links field is unset.
     */
    public final RouteLinkModels.RouteLinks getRouteInfo() {
        RouteLinkModels.RouteLinks routeInfo = new RouteLinkModels.RouteLinks();
        RouteResult selectedResult = this.selectedResult;
        if (selectedResult == null) {
            return routeInfo;
        }

        RouteLinkModels.RouteLinks linksInfo = new RouteLinkModels.RouteLinks();
        ArrayList<RouteLinkModels.LinkInfo> routeLinkList = new ArrayList<>();
        List<MapNaviLink> allLinks = selectedResult.currentPath.getAllLinks();
        for (int i = 0; i < allLinks.size(); i++) {
            MapNaviLink link = CommonUtil.getOrNull(allLinks, i);

            if (link != null) {
                RouteLinkModels.LinkInfo linkInfo = new RouteLinkModels.LinkInfo();
                linkInfo.roadId = link.getRoadId();
                linkInfo.dir = link.getDir();
                // Locale.ENGLISH keeps the upper-casing independent of the device locale, where
                // rules such as the Turkish dotted i differ.
                linkInfo.countryCode = link.getCountryCode().toUpperCase(Locale.ENGLISH);
                linkInfo.length = link.getLength();
                linkInfo.index = i;
                linkInfo.flowSpeed = link.getFlowSpeed();

                if (i == 0) {
                    linkInfo.startCoord = CommonUtil.getOrNull(link.getCoords(), 0);
                }

                routeLinkList.add(linkInfo);
            }
        }
        linksInfo.links = routeLinkList;
        return linksInfo;
    }

    /**
     * Falls back to a new empty path rather than null, so edits a caller makes to that object are
     * not kept.
     */
    public final MapNaviPath getCurrentPath() {
        if (isRouteValid()) {
            return this.selectedResult.currentPath;
        } else {
            return new MapNaviPath();
        }
    }

    /**
     * Returns the live pathMap when the route is valid, so changes to it alter the session;
     * otherwise a new empty map, never null.
     */
    public final HashMap<Integer, MapNaviPath> getPaths() {
        if (isRouteValid()) {
            return this.selectedResult.pathMap;
        } else {
            return new HashMap<>();
        }
    }

    /**
     * Both the result type and the selected result's own path check must pass; the other route
     * getters and selectRouteId gate on this.
     */
    public final boolean isRouteValid() {
        return (this.routeResultType == RouteResultType.NORMAL &&
                this.selectedResult.hasValidPath());
    }

    /**
     * Loads the bundled init asset as the route description at most once; on IO or memory failure it
     * logs and still clears the pending flag, so there is no retry.
     */
    public final void loadInitData() {
        if (!this.initDataPending) {
            return;
        }

        Context context = MemoryInfoUtil.context;
        // Without a context it returns before clearing initDataPending, so a later call tries
        // again.
        if (context == null) {
            return;
        }

        AssetManager assets = context.getAssets();
        String path = "initdata/data.ini";

        try {
            InputStream fileIn = assets.open(path);

            // Closes the stream itself on failure and attaches any close error as suppressed
            // before rethrowing, as try-with-resources would. Errors other than IOException and
            // OutOfMemoryError leave the method without clearing initDataPending.
            try {
                byte[] imageFile = fileIn.readAllBytes();
                RoutePlanHandler.Holder.INSTANCE.initRouteDesc(imageFile);
            } catch (Throwable error) {
                if (fileIn != null) {
                    try {
                        fileIn.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            fileIn.close();

        } catch (IOException e) {
            NaviLog.error("Datum", "initDataBuf open imageFile IOException, file : ");

        } catch (OutOfMemoryError ex) {
            NaviLog.error("Datum", "initDataBuf open imageFile OutOfMemoryError, file : ");
        }

        this.initDataPending = false;
    }

    public final boolean isStarted() {
        return this.started;
    }

    public final boolean isRerouting() {
        return this.rerouting;
    }

    /**
     * Computes, for each alternate route, the runs of its coordinates that leave the selected
     * route, stored as that path's available bubble coordinates. The paths map comes from the
     * singleton while routeId and alternateLinkPoints are read from this object; the two sources
     * agree only when the method is called on the singleton.
     */
    public final void calculateBubblePoints() {
        NaviLog.info("Datum", "start calculate AvailbleBubblePoints");

        NaviContext naviContext = NaviContext.getInstance();
        HashMap<Integer, MapNaviPath> paths = naviContext.getPaths();

        if (paths == null) {
            NaviLog.error("Datum", "calAvailbleBubblePoints paths is null");
            return;
        }

        int selectRouteId = this.routeId;
        MapNaviPath currPath = paths.get(selectRouteId);

        if (currPath != null) {
            // Road ids of every link on the selected route; an alternate link whose road id is in
            // this set counts as shared.
            HashSet<String> linkSet = new HashSet<>();
            // a missing link on the selected route skips the alternate bubble calculation
            boolean allLinksRead = true;
            Iterator<MapNaviLink> currIter = currPath.getAllLinks().iterator();

            while (currIter.hasNext()) {
                MapNaviLink currLink = currIter.next();

                if (currLink != null) {
                    linkSet.add(currLink.getRoadId());
                } else {
                    allLinksRead = false;
                    break;
                }
            }

            if (allLinksRead && this.alternateLinkPoints.size() != 0) {
                Iterator<Map.Entry<Integer, List<Pair<Integer, Integer>>>> itr1 =
                        this.alternateLinkPoints.entrySet().iterator();

                entries:
                while (itr1.hasNext()) {
                    List<Pair<Integer, Integer>> itr1Value = itr1.next().getValue();

                    for (Pair<Integer, Integer> itr2Next : itr1Value) {
                        Integer alterPathId = itr2Next.first;

                        MapNaviPath alternatePath = paths.get(alterPathId);
                        // A missing path or link list stops the whole outer walk, not just this
                        // pair, so the remaining alternates keep their earlier bubbles.
                        if (alternatePath == null) {
                            break entries;
                        }

                        List<MapNaviLink> allLinks = alternatePath.getAllLinks();
                        if (allLinks == null) {
                            break entries;
                        }

                        int pointIndex = itr2Next.second.intValue();
                        ArrayList<List<NaviLatLng>> bubbleCrds = new ArrayList<>();
                        List<NaviLatLng> eachBubbleCrds = new ArrayList<>();
                        float eachRouteLength = 0;
                        boolean hasCoord = false;

                        // Walks from the pair's link index: off-route links extend the open
                        // bubble, and the next on-route link closes it. The 10000 cap is checked
                        // before a link is read, so the link that passes it is still included;
                        // lengths 6000 then 5000 give 11000, and the next step adds the bubble and
                        // stops. The sum covers all off-route links from the start index, not each
                        // bubble.
                        for (int i = pointIndex; i < allLinks.size(); ++i) {
                            if (eachRouteLength > 10000) {
                                bubbleCrds.add(eachBubbleCrds);
                                break;
                            }

                            MapNaviLink currLink = allLinks.get(i);

                            if (currLink == null) {
                                break entries;
                            }

                            if (linkSet.contains(currLink.getRoadId())) {
                                if (hasCoord) {
                                    bubbleCrds.add(eachBubbleCrds);
                                    eachBubbleCrds = new ArrayList<>();
                                    hasCoord = false;
                                }
                            } else {
                                List<NaviLatLng> coords = currLink.getCoords();
                                // fromIndex 1 skips each link's first coordinate, so a link with a
                                // single coordinate adds no points but still counts its length.
                                int fromIndex = 1;

                                coords = coords.subList(fromIndex, coords.size());
                                eachBubbleCrds.addAll(coords);

                                eachRouteLength = currLink.getLength() + eachRouteLength;
                                hasCoord = true;
                            }
                        }
                        // Overwrites any bubbles the path had before, even when this pair found
                        // none.
                        alternatePath.setAvailableBubbleCrds(bubbleCrds);
                    }
                }
            }
        }

        // With exactly three paths the ids are taken as 0 to 2, and the two non-selected ones are
        // found by wrapping: routeId 0 gives next 1 and pre 2, routeId 1 gives 2 and 0, routeId 2
        // gives 0 and 1. Ids outside that range miss in the map and skip this step.
        if (paths.size() == 3) {
            int current = this.routeId;
            int next = current + 1;

            int right = 2;
            int nextRouteId = (next > right) ? (current - 2) : (next);
            next = current + 2;
            int preRouteId = (next > right) ? (current - 1) : (next);

            MapNaviPath nextPath = paths.get(nextRouteId);
            MapNaviPath preRoutePath = paths.get(preRouteId);

            // The alternate with the larger total time loses any bubble coordinates that lie on
            // the faster alternate's path; on a tie, preRoutePath's bubbles are filtered against
            // nextPath.
            if (nextPath != null && preRoutePath != null) {
                if (nextPath.getAllTime() > preRoutePath.getAllTime()) {
                    filterBubbleCoords(preRoutePath, nextPath);
                } else {
                    filterBubbleCoords(nextPath, preRoutePath);
                }
            }
        }

        NaviLog.info("Datum", "calculate AvailbleBubblePoints finish");
    }

    /**
     * Serialises, for each (path id, link index) pair, links of that alternate starting at the
     * index, each as its road id string followed by the path id int. The buffer starts with an int
     * count of the link records written, then the records in the HashMap iteration order of
     * alternateLinkPoints. Shared links are not filtered out here, unlike in
     * calculateBubblePoints.
     */
    public final byte[] encodeAlternateRoutes() {
        NaviContext naviContext = NaviContext.getInstance();
        HashMap<Integer, MapNaviPath> paths = naviContext.getPaths();
        int count1 = 0;

        if (paths == null) {
            return new byte[0];
        }

        ArrayList<Byte> byteList = new ArrayList<>();
        int pathCount = 0;

        for (Map.Entry<Integer, List<Pair<Integer, Integer>>> entry : this.alternateLinkPoints.entrySet()) {

            int index = 0;
            while (index < entry.getValue().size()) {
                Integer alternatePathId = entry.getValue().get(index).first;
                int pointIndex = entry.getValue().get(index).second.intValue();
                MapNaviPath currPath = paths.get(alternatePathId);

                if (currPath != null) {
                    float routeLength = 0.0f;
                    // Stops once the summed length reaches 2000 or the links run out; the check
                    // comes first, so lengths 1500, 800 and 300 encode two links for 2300. Null
                    // links are stepped over without being counted or adding length.
                    while (routeLength < 2000.0f && pointIndex < currPath.getAllLinks().size()) {
                        MapNaviLink currLink = CommonUtil.getOrNull(currPath.getAllLinks(), pointIndex);

                        if (currLink == null) {
                            pointIndex++;
                            continue;
                        }

                        ProtocolByteWriter.addString(currLink.getRoadId(), byteList, StandardCharsets.UTF_8);
                        ProtocolByteWriter.addInt(alternatePathId.intValue(), byteList);
                        routeLength += currLink.getLength();
                        pointIndex++;
                        pathCount++;
                    }
                }

                index++;
            }
        }

        NaviLog.info("Datum", "getAlternateRouteLinksBuf " + pathCount);

        // The count is only known after the walk, so it is written to its own list and copied in
        // front of the body.
        ArrayList<Byte> tmpBytesList = new ArrayList<>();
        ProtocolByteWriter.addInt(pathCount, tmpBytesList);
        int tmpLength = tmpBytesList.size();
        byte[] result = new byte[byteList.size() + tmpLength];

        Iterator<Byte> bytesListItr1 = tmpBytesList.iterator();

        while (bytesListItr1.hasNext()) {
            result[count1] = bytesListItr1.next().byteValue();
            count1++;
        }

        Iterator<Byte> iterator1 = byteList.iterator();

        while (iterator1.hasNext()) {
            result[count1] = iterator1.next().byteValue();
            count1++;
        }

        return result;
    }

    /**
     * Switches the selected result's current path to the path stored under routeId and records the
     * old and new ids. It fails without changes when the route is invalid, the id is not a key of
     * pathMap, or the current path already carries that id. Example: with routeId 0 selected,
     * selectRouteId(1) gives previousRouteId 0, routeId 1 and true; a second selectRouteId(1)
     * returns false and leaves both ids.
     */
    public final boolean selectRouteId(int routeId) {
        if (!isRouteValid()) {
            return false;
        }

        boolean selected = false;
        RouteResult selectedResult = this.selectedResult;
        String str3 = "RouteResult";

        if (selectedResult.pathMap != null && selectedResult.pathMap.containsKey(routeId)) {
            if (selectedResult.currentPath.getRouteId() == routeId) {
                NaviLogUtil.logWithTag("selectRouteId failed: path already selected ", routeId, str3);

            } else {
                selectedResult.currentPath = selectedResult.pathMap.get(routeId);

                if (selectedResult.currentPath != null) {
                    // The stored path's own route id is set to the map key, so later calls compare
                    // against it.
                    selectedResult.currentPath.setRouteId(routeId);
                }

                NaviLogUtil.logWithTag("selectRouteId success id: ", routeId, str3);
                selected = true;
            }

        } else {
            NaviLog.error(str3, "selectRouteId failed invalid id: " + routeId);
        }

        if (selected) {
            this.previousRouteId = this.routeId;
            this.routeId = routeId;
        }

        return selected;
    }

    /**
     * A missing index logs the keys that do exist and returns a new empty path, never null.
     */
    public final MapNaviPath getNaviPath(int index) {
        HashMap<Integer, MapNaviPath> paths = getPaths();
        if (paths.containsKey(index)) {
            return paths.get(index);
        }
        NaviLog.error("Datum", StringConcat.concat("getNaviPath index ", index, " not exists for ")
                .append(paths.keySet()).toString());
        return new MapNaviPath();
    }

    /** Traffic-light cycles of the route keyed by road id and direction ("roadId_dir"), as the cycle service answers them. */
    public HashMap<String, JsonObject> trafficLightMap = new HashMap<>();
}
