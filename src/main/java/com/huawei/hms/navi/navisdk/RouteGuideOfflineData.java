/*
 * Turns offline route planning answers, given as JSON strings, into guide structures, map paths
 * and byte buffers for the navigation engine. parseFromOffline or parseISAFromOffline resets all
 * state, then stores a status object and one JSON object per route. buildGuideResults then parses
 * each stored route, through parseGuideResult and parseLegs, into guideResults at the same index.
 * selectRouteResult flattens one parsed route into the shared lists that toPointBuf serializes,
 * while toRouteBuf, toBranchBuf, parsePath and initPaths read guideResults or the raw JSON
 * directly. Callers must parse, build and select in that order, and each serializer turns a
 * failure into an empty byte array.
 */
package com.huawei.hms.navi.navisdk;

import android.util.Pair;

import com.huawei.hms.navi.navibase.model.ConditionSpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.map.navigate.guideengine.common.enums.Dir;
import com.huawei.map.navigate.guideengine.common.enums.guide.GuideDirection;
import com.huawei.map.navigate.guideengine.common.enums.guide.GuideSignUnit;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed results, derived lists and counters all live on the instance, so one object holds one
 * offline answer at a time, and a new parse replaces everything through reset.
 */
public final class RouteGuideOfflineData {

    /**
     * Parsed JSON of each route, taken from entries 1..n of the offline answer; list position is
     * the route index that guideResults, toPointBuf and toBranchBuf use.
     */
    public ArrayList<JSONObject> routeResultPaths;
    /**
     * Entry 0 of the offline answer; getRouteStatusInfo, getDataVersion and getDescErrorCode read
     * it and fall back to an empty string or 0 while it is null.
     */
    public JSONObject statusJson;
    /**
     * Whole-route polyline written by parsePath for a non-ISA route, with the point shared by
     * neighbouring links kept once.
     */
    public ArrayList<NaviLatLng> pathCoords;
    /**
     * Guide steps of the selected route, each paired with its position along the route: the step's
     * sortKey plus the ratio of its link. Rebuilt by selectRouteResult and read by toPointBuf and
     * getPassedPoints.
     */
    public ArrayList<Pair<GuideStep, Float>> passedPointPairs;
    /**
     * The forkList entries of every link of the selected route, in link order.
     */
    public ArrayList<GuideLimits> linkExtras;
    /**
     * The listeners sets of the selected route's links, merged in link order; within one set the
     * order is that set's iteration order.
     */
    public ArrayList<ManeuverSegment> trafficSetList;
    /**
     * Speed events of the selected route's links, each paired with its index plus the link's
     * ratio, so positions count from the route start.
     */
    public ArrayList<Pair<ServiceItem, Float>> signPointPairs;
    /**
     * One NaviRouteInfo per entry of routeResultPaths once buildGuideResults has run; null after
     * reset and before the first build.
     */
    public ArrayList<NaviRouteInfo> guideResults;
    /**
     * Index last passed to a successful selectRouteResult; reset sets it to -1, so the first
     * selection with a valid index after a parse rebuilds the derived lists.
     */
    public int currentRouteIndex;
    /**
     * ISA counterparts of routeResultPaths, statusJson and pathCoords, filled by
     * parseISAFromOffline and by parsePath with isISA set.
     */
    public ArrayList<JSONObject> isaRouteResultPaths;
    public JSONObject isaStatusJson;
    public ArrayList<NaviLatLng> isaPathCoords;
    /**
     * Held only inside the reset-and-parse sequences of both parse methods and the build loop of
     * buildGuideResults; every other method reads and replaces fields without it.
     */
    public final Object lock = new Object();
    /**
     * Running sum of link distances over all legs of the route parseLegs is processing; set to 0
     * only at the start of parseLegs, and each link's ratio is its value before that link is
     * added.
     */
    public float totalDistance = 0.0F;
    /**
     * Per-leg totals reset at the start of each leg, so after parseLegs they hold the last parsed
     * leg's sums. intDistance truncates after each addition: links of 10.6 and 20.7 give (int)
     * 10.6 = 10, then (int) (10 + 20.7) = 30, not 31.
     */
    public int intDistance = 0;
    public int totalDuration = 0;
    public int trafficLightCount = 0;

    /**
     * Replaces every list with a new empty one and nulls the status objects and guideResults, so
     * references callers still hold keep the old contents. The distance counters are left as they
     * are. Both parse methods call it, so parsing ISA routes also clears the normal route data and
     * the other way round.
     */
    public final void reset() {
        currentRouteIndex = -1;
        routeResultPaths = new ArrayList<>();
        statusJson = null;
        guideResults = null;
        pathCoords = new ArrayList<>();
        isaRouteResultPaths = new ArrayList<>();
        isaStatusJson = null;
        isaPathCoords = new ArrayList<>();
        passedPointPairs = new ArrayList<>();
        linkExtras = new ArrayList<>();
        trafficSetList = new ArrayList<>();
        signPointPairs = new ArrayList<>();
    }

    /**
     * Serializes the guide points of route index into a byte array; the guide lists come from the
     * route last chosen by selectRouteResult, while the summary and turn signs come from index.
     * Any runtime failure returns an empty array and drops bytes already written; a missing route
     * also ends with an empty array, because writeRouteGuideBuf then writes nothing.
     */
    public final byte[] toPointBuf(int index) {
        List<Byte> buf = new ArrayList<>();
        byte[] bytesReturn;
        try {
            writeRouteGuideBuf(buf, index);
        } catch (NullPointerException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "toPointBuf error: " + e.getMessage());
            return new byte[0];
        } catch (RuntimeException e) {
            NaviLog.LogInstance.error("RouteGuideOfflineData", "toPointBuf RuntimeException: " + e.getMessage());
            return new byte[0];
        }
        // Unboxes the collected bytes one by one in list order.
        bytesReturn = new byte[buf.size()];
        int i = 0;
        for (Byte b : buf) {
            bytesReturn[i++] = b;
        }
        return bytesReturn;
    }

    /**
     * Needs both the raw JSON and the parsed result at index; if either is missing it only logs
     * and leaves buf unchanged.
     */
    public final void writeRouteGuideBuf(List<Byte> buf, int index) {
        JSONObject route = CommonUtil.getOrNull(routeResultPaths, index);
        NaviRouteInfo guideResult = CommonUtil.getOrNull(guideResults, index);
        if (route == null || guideResult == null) {
            NaviLog.LogInstance.error("RouteGuideOfflineData", "route/guideResult is null or empty");
        } else {
            RouteGuideBundle.Builder guideBuilder = new RouteGuideBundle.Builder();
            // The route summary is built from the raw route JSON, not from the parsed
            // NaviRouteInfo.
            guideBuilder.route.summary = new LinkInfoConverter(route);
            // Builder inputs are guide steps from passedPointPairs, turn signs from the parsed
            // route's guideSigns, lane data from linkExtras, zoom data from trafficSetList and
            // furniture from signPointPairs; build then serialize appends the result to buf.
            guideBuilder.addGuideSegments(passedPointPairs)
                .addTurnInfoList(guideResult.guideSigns)
                .addLaneInfos(linkExtras)
                .addZoomInfos(trafficSetList)
                .addFurnitureSegments(signPointPairs).build().serialize(buf);
        }
    }

    /**
     * guideResults is replaced before the lock is taken, so an answer with no routes leaves an
     * empty list here, not null.
     */
    public final void buildGuideResults() {
        guideResults = new ArrayList<>();

        synchronized (lock) {
            if (routeResultPaths == null || routeResultPaths.isEmpty()) {
                NaviLog.LogInstance.error("RouteGuideOfflineData", "routeResultPaths is null!");
                return;
            }

            for (JSONObject route : routeResultPaths) {
                NaviRouteInfo value = parseGuideResult(route);
                guideResults.add(value);
            }
        }
    }

    /**
     * Builds one RouteItemLists per leg JSON: secondary holds the leg's branch links and primary
     * its road links, wired to each other by index through inCosts and outCosts. routePoints must
     * hold one end point per leg, and the last link of each leg is tagged with it. JSON errors
     * propagate to parseGuideResult; a leg whose last link can't be taken ends the loop and
     * returns only the legs parsed before it.
     */
    public final List<RouteItemLists> parseLegs(JSONArray legArrays, List<GeoPoint> routePoints) throws JSONException {
        // Counts legs added, and so selects the matching routePoints entry; it equals i while no
        // leg has been dropped.
        int index = 0;
        // Reset once per route, not per leg, so link ratios keep growing across legs.
        totalDistance = 0f;
        List<RouteItemLists> legList = new ArrayList<>();

        for (int i = 0; i < legArrays.length(); i++) {
            JSONObject item = legArrays.getJSONObject(i);
            RouteItemLists leg = new RouteItemLists();
            // Reset per leg, unlike totalDistance.
            intDistance = 0;
            totalDuration = 0;
            trafficLightCount = 0;

            // An absent branch array, or one OfflineResultMatcher matches to "null", gives the leg
            // an empty secondary list; the same test guards every optional array below.
            if (item.has(OfflineResultKey.ROUTE_LEG_BRANCH.getName())
                && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_BRANCH, item, "null")) {
                JSONArray legBranches = item.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH.getName());
                List<GraphNode> branchs = new ArrayList<>();

                // First pass creates one GraphNode per branch JSON, in JSON order, so a branch's
                // list index equals its JSON index for the second pass.
                for (int j = 0; j < legBranches.length(); j++) {
                    JSONObject legBranchItems = legBranches.getJSONObject(j);
                    RouteSegment edge = new RouteSegment();
                    LinkAttributes edgeInfo = new LinkAttributes();
                    edgeInfo.distance = (float) legBranchItems.getDouble(OfflineResultKey.ROUTE_LEG_BRANCH_DIST.getName());
                    legBranchItems.getString(OfflineResultKey.ROUTE_LEG_BRANCH_ROADID.getName());

                    edgeInfo.formOfWays = String.valueOf(legBranchItems.getInt(OfflineResultKey.ROUTE_LEG_BRANCH_FORMOFWAY.getName()));
                    // The freeway flag is stored as 1 or 0.
                    edgeInfo.freeway = (legBranchItems.getBoolean(OfflineResultKey.ROUTE_LEG_BRANCH_FREEWAY.getName()) ? 1 : 0);
                    edgeInfo.roadClass = legBranchItems.getInt(OfflineResultKey.ROUTE_LEG_BRANCH_ROADCLASS.getName());
                    edgeInfo.laneCount = legBranchItems.getInt(OfflineResultKey.ROUTE_LEG_BRANCH_LANECOUNT.getName());
                    edge.info = edgeInfo;
                    float distance = (float) legBranchItems.getDouble(OfflineResultKey.ROUTE_LEG_BRANCH_DIST.getName());

                    if (distance <= 0f && edge.info != null) {
                        distance = edge.info.distance;
                    }

                    edge.distance = distance;
                    // The edge gets a clone of the parsed array, and pointCount is later taken
                    // from it.
                    GeoPoint[] pps = parsePoints(legBranchItems.getJSONArray(
                        OfflineResultKey.ROUTE_LEG_BRANCH_POLYLINE.getName()));
                    edge.points = pps.clone();
                    edge.type = legBranchItems.getInt(OfflineResultKey.ROUTE_LEG_BRANCH_GRADE.getName());
                    edge.label = legBranchItems.getString(
                        OfflineResultKey.ROUTE_LEG_BRANCH_COUNTRYCODE.getName());
                    String.valueOf(legBranchItems.getInt(OfflineResultKey.ROUTE_LEG_BRANCH_FORMOFWAY.getName()));
                    // These branch fields hold the freeway flag as 1 or 0 (signCount), the lane
                    // count (overrideLength) and the road class (fallbackLanes).
                    edge.signCount = (legBranchItems.getBoolean(
                        OfflineResultKey.ROUTE_LEG_BRANCH_FREEWAY.getName()) ? 1 : 0);
                    String branchRoadId = legBranchItems.getString(OfflineResultKey.ROUTE_LEG_BRANCH_ROADID.getName());
                    if (branchRoadId != null) {
                        // NUL characters are removed and outer whitespace trimmed before the road
                        // id becomes the edge name, so a padded id like " 12 " becomes "12".
                        edge.name = branchRoadId.replace("\0", "").trim();
                    }
                    edge.overrideLength = legBranchItems.getInt(
                        OfflineResultKey.ROUTE_LEG_BRANCH_LANECOUNT.getName());
                    edge.fallbackLanes = legBranchItems.getInt(
                        OfflineResultKey.ROUTE_LEG_BRANCH_ROADCLASS.getName());
                    edge.pointCount = edge.getPoints().length;
                    GraphNode branch = new GraphNode();
                    branch.dir = Dir.valueOf(
                        legBranchItems.getInt(OfflineResultKey.ROUTE_LEG_BRANCH_DIRECTION.getName()));
                    branch.roadInfo = edge;
                    JSONObject branchItem = legBranches.getJSONObject(j);
                    // depth holds the lane-connection value of the same branch JSON.
                    branch.depth = branchItem.getInt(OfflineResultKey.ROUTE_LEG_BRANCH_LANECONNECT.getName());
                    branchs.add(branch);
                }

                // Second pass, run only after every branch exists because next and enter indexes
                // may point forward. branchIndex walks legBranches alongside branchs, which stays
                // aligned because the first pass added exactly one node per JSON item.
                int branchIndex = 0;

                for (GraphNode item2 : branchs) {
                    // Branch-to-branch links carry cost 0, while the link-to-branch maps built
                    // later carry angles. Next branches go into inCosts and enter branches into
                    // outCosts.
                    HashMap<GraphNode, Float> costIn = new HashMap<>();
                    JSONObject legBranchItems = legBranches.getJSONObject(branchIndex);

                    if (legBranchItems.has(OfflineResultKey.ROUTE_LEG_BRANCH_NEXTBRANCH.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_BRANCH_NEXTBRANCH, legBranchItems, "null")) {
                        JSONArray nextBranch = legBranchItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_BRANCH_NEXTBRANCH.getName());

                        for (int k = 0; k < nextBranch.length(); k++) {
                            int element = nextBranch.getInt(k);
                            // An index getOrNull can't resolve is logged with the branch count and
                            // skipped, so one bad index doesn't drop the branch. Repeated indexes
                            // name the same node object and collapse into one map entry.
                            GraphNode nextLink = CommonUtil.getOrNull(branchs, element);
                            if (nextLink == null) {
                                NaviLog.LogInstance.error("RouteGuideOfflineData", String.format(Locale.ENGLISH,
                                    "branch next branch %d out of size %d", element, branchs.size()));
                                continue;
                            }

                            costIn.put(nextLink, 0f);
                        }
                    }

                    item2.inCosts = costIn;
                    HashMap<GraphNode, Float> costOut = new HashMap<>();

                    if (legBranchItems.has(OfflineResultKey.ROUTE_LEG_BRANCH_ENTERBRANCH.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_BRANCH_ENTERBRANCH,
                        legBranchItems, "null")) {
                        JSONArray nextBranch2 = legBranchItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_BRANCH_ENTERBRANCH.getName());

                        for (int k = 0; k < nextBranch2.length(); k++) {
                            int element2 = nextBranch2.getInt(k);
                            GraphNode nextLink2 = CommonUtil.getOrNull(branchs, element2);
                            if (nextLink2 == null) {
                                NaviLog.LogInstance.error("RouteGuideOfflineData", String.format(Locale.ENGLISH,
                                    "branch enter branch %d out of size %d", element2, branchs.size()));
                            } else {
                                costOut.put(nextLink2, 0f);
                            }
                        }
                    }

                    item2.outCosts = costOut;
                    ++branchIndex;
                }

                leg.secondary = branchs;
            } else {
                leg.secondary = new ArrayList<>();
            }

            // Road links; an absent or "null" link array gives an empty primary list.
            if (!item.has(OfflineResultKey.ROUTE_LEG_LINK.getName())
                || OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK, item, "null")) {
                leg.primary = new ArrayList<>();
            } else {
                JSONArray legItem = item.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK.getName());
                // Links refer to branches by their index within this leg's secondary list, which
                // is why branches are parsed first.
                List<GraphNode> branchLinks = leg.secondary;
                List<GraphNode> links = new ArrayList<>();

                for (int j = 0; j < legItem.length(); j++) {
                    JSONObject legLinkItems = legItem.getJSONObject(j);
                    RouteSegment edge = new RouteSegment();
                    LinkAttributes edgeInfo = new LinkAttributes();
                    edgeInfo.distance = (float) legLinkItems.getDouble(OfflineResultKey.ROUTE_LEG_LINK_DISTANCE.getName());
                    legLinkItems.getString(OfflineResultKey.ROUTE_LEG_LINK_ROADID.getName());

                    edgeInfo.formOfWays = String.valueOf(legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_FORMOFWAY.getName()));
                    edgeInfo.freeway = (legLinkItems.getBoolean(OfflineResultKey.ROUTE_LEG_LINK_FREEWAY.getName()) ? 1 : 0);
                    edgeInfo.plural = legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_PLURAL.getName());
                    edgeInfo.roadSpeed = legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_ROADSPEED.getName());
                    edgeInfo.roadClass = legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_ROADCLASS.getName());
                    edgeInfo.laneCount = legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_LANENUM.getName());
                    edgeInfo.freewayEntranceExit = legLinkItems.getBoolean(OfflineResultKey.ROUTE_LEG_LINK_FREEWAYENTRANEXIT.getName());
                    edgeInfo.highwayNo = legLinkItems.getString(OfflineResultKey.ROUTE_LEG_LINK_HIGHWAYNO.getName());
                    // Each optional list on edgeInfo below is set to an empty list when its key is
                    // absent or "null", so later code reads it without null checks.
                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_BIFURCATIONLINK.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_BIFURCATIONLINK,
                        legLinkItems, "null")) {
                        JSONArray signPostsExtra = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_BIFURCATIONLINK.getName());
                        edgeInfo.bifurcationLinks = parseStringList(signPostsExtra);
                    } else {
                        edgeInfo.bifurcationLinks = new ArrayList<>();
                    }

                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_SIGNPOST.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_SIGNPOST,
                        legLinkItems, "null")) {
                        JSONArray adjoiningPosts = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_SIGNPOST.getName());
                        // Sign posts become "name_langCode_isoCode" strings via
                        // parseSignPostNames.
                        edgeInfo.signPosts = this.parseSignPostNames(adjoiningPosts);
                    } else {
                        edgeInfo.signPosts = new ArrayList<>();
                    }

                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_STREETPOST.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_STREETPOST,
                        legLinkItems, "null")) {
                        JSONArray streetPosts = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_STREETPOST.getName());
                        edgeInfo.streetPosts = this.parseSignPostNames(streetPosts);
                    } else {
                        edgeInfo.streetPosts = new ArrayList<>();
                    }

                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_OTHERPOST.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_OTHERPOST,
                        legLinkItems, "null")) {
                        JSONArray others = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_OTHERPOST.getName());
                        edgeInfo.otherPosts = this.parseSignPostNames(others);
                    } else {
                        edgeInfo.otherPosts = new ArrayList<>();
                    }

                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_USELESSGUIDELINK.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_USELESSGUIDELINK,
                        legLinkItems, "null")) {
                        JSONArray uselessGuide = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_USELESSGUIDELINK.getName());
                        edgeInfo.uselessGuideLinks = parseStringList(uselessGuide);
                    } else {
                        edgeInfo.uselessGuideLinks = new ArrayList<>();
                    }

                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_SNBG.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_SNBG,
                        legLinkItems, "null")) {
                        JSONArray boards = legLinkItems.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_SNBG.getName());
                        edgeInfo.signBoards = parseStringList(boards);
                    } else {
                        edgeInfo.signBoards = new ArrayList<>();
                    }

                    DirectionInfo maxSpeed;
                    // Each max-speed entry pairs a GuideDirection with an int value.
                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_MAXSPEEDINFO.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_MAXSPEEDINFO,
                        legLinkItems, "null")) {
                        JSONArray maxSpeedInfos = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_MAXSPEEDINFO.getName());
                        List<DirectionInfo> maxSpeeds = new ArrayList<>();

                        for (int k = 0; k < maxSpeedInfos.length(); ++k) {
                            JSONObject maxSpeedObj = maxSpeedInfos.getJSONObject(k);
                            maxSpeed = new DirectionInfo(
                                GuideDirection.forNumber(maxSpeedObj.getInt(OfflineResultKey.ROUTE_LEG_LINK_MAXSPEEDINFO_DIR.getName())),
                                maxSpeedObj.getInt(OfflineResultKey.ROUTE_LEG_LINK_MAXSPEEDINFO_VALUE.getName()));
                            maxSpeeds.add(maxSpeed);
                        }

                        // After parsing, every direction is replaced by the GuideDirection whose
                        // number is one higher: an entry read with direction number 2 ends up as
                        // forNumber(3).
                        for (DirectionInfo item2 : maxSpeeds) {
                            item2.direction = GuideDirection.forNumber(item2.direction.getNumber() + 1);
                        }

                        edgeInfo.maxSpeeds = maxSpeeds;
                    } else {
                        edgeInfo.maxSpeeds = new ArrayList<>();
                    }

                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_SPEEDSIGNINFO.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_SPEEDSIGNINFO,
                        legLinkItems, "null")) {
                        JSONArray speedSignItems = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_SPEEDSIGNINFO.getName());
                        List<GuideSignInfo> signInfos = new ArrayList<>();

                        for (int k = 0; k < speedSignItems.length(); ++k) {
                            JSONObject speedSignItem = speedSignItems.getJSONObject(k);
                            GuideSignInfo guideSignInfo = new GuideSignInfo();
                            // signIndex takes the sign type; direction, unit and text come from
                            // their own keys, the text kept as a string.
                            guideSignInfo.signIndex = speedSignItem.getInt(OfflineResultKey.ROUTE_LEG_LINK_SPEEDSIGNINFO_TYPE.getName());
                            guideSignInfo.direction = GuideDirection.forNumber(speedSignItem.getInt(OfflineResultKey.ROUTE_LEG_LINK_SPEEDSIGNINFO_DIR.getName()));
                            guideSignInfo.signUnit = GuideSignUnit.forNumber(speedSignItem.getInt(OfflineResultKey.ROUTE_LEG_LINK_SPEEDSIGNINFO_UNIT.getName()));
                            guideSignInfo.text = speedSignItem.getString(OfflineResultKey.ROUTE_LEG_LINK_SPEEDSIGNINFO_VALUE.getName());
                            signInfos.add(guideSignInfo);
                        }

                        edgeInfo.speedSigns = signInfos;
                    } else {
                        edgeInfo.speedSigns = new ArrayList<>();
                    }

                    // Lane values are kept as Integers here and later copied into
                    // edge.indexBuffer.
                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_LANEINFO.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_LANEINFO,
                        legLinkItems, "null")) {
                        JSONArray lanes = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_LANEINFO.getName());
                        List<Integer> laneInfos = new ArrayList<>();

                        for (int k = 0; k < lanes.length(); ++k) {
                            laneInfos.add(lanes.getInt(k));
                        }

                        edgeInfo.laneInfos = laneInfos;
                    } else {
                        edgeInfo.laneInfos = new ArrayList<>();
                    }

                    // From here the edge carries the fully parsed edgeInfo, which the sign-board
                    // block and the lane buffer read back.
                    edge.info = edgeInfo;

                    float distance = (float) legLinkItems.getDouble(
                        OfflineResultKey.ROUTE_LEG_LINK_DISTANCE.getName());

                    if (distance <= 0f && edge.info != null) {
                        distance = edge.info.distance;
                    }

                    edge.distance = distance;
                    // sequence holds the link duration and is summed into totalDuration;
                    // fallbackLanes holds the road class.
                    edge.fallbackLanes = legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_ROADCLASS.getName());
                    edge.sequence = legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_DURATION.getName());
                    GeoPoint[] path = parsePoints(legLinkItems.getJSONArray(
                        OfflineResultKey.ROUTE_LEG_LINK_POLYLINE.getName()));
                    edge.points = path.clone();
                    edge.pointCount = edge.getPoints().length;
                    edge.type = legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_GRADE.getName());
                    // laneCount holds the traffic-light flag as 1 or 0, so summing it into
                    // trafficLightCount counts lit links: three links with true, false, true give
                    // 2.
                    edge.laneCount = (legLinkItems.getBoolean(
                        OfflineResultKey.ROUTE_LEG_LINK_LIGHT.getName()) ? 1 : 0);
                    String linkRoadId = legLinkItems.getString(OfflineResultKey.ROUTE_LEG_LINK_ROADID.getName());
                    if (linkRoadId != null) {
                        edge.name = linkRoadId.replace("\0", "").trim();
                    }
                    // offset holds the drive-side flag as 1 or 0; prefix and suffix below take the
                    // default name and the ISO code.
                    edge.offset = (legLinkItems.getBoolean(
                        OfflineResultKey.ROUTE_LEG_LINK_DRIVESIDE.getName()) ? 1 : 0);
                    legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_SPEEDUNIT.getName());
                    edge.prefix = legLinkItems.getString(OfflineResultKey.ROUTE_LEG_LINK_DEFAULTNAME.getName());
                    edge.suffix = legLinkItems.getString(OfflineResultKey.ROUTE_LEG_LINK_ISOCODE.getName());
                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_ROADNAMEINFO.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_ROADNAMEINFO,
                        legLinkItems, "null")) {
                        JSONArray roadNameInfos = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_ROADNAMEINFO.getName());
                        // Names keep their JSON order within a key, and a repeated key appends
                        // rather than replaces: two entries with the same language and ISO codes
                        // end up in one list of two names.
                        HashMap<String, List<String>> headers = new HashMap<>();

                        for (int k = 0; k < roadNameInfos.length(); ++k) {
                            JSONObject roadNameInfo = roadNameInfos.getJSONObject(k);
                            String name = roadNameInfo.getString(
                                OfflineResultKey.ROUTE_LEG_LINK_ROADNAMEINFO_NAME.getName());
                            // names are grouped by "<langCode>_<isoCode>"
                            String nameKey = TextJoiner.join(roadNameInfo.getString(
                                OfflineResultKey.ROUTE_LEG_LINK_ROADNAMEINFO_LANGCODE.getName()),
                                "_",
                                roadNameInfo.getString(OfflineResultKey.ROUTE_LEG_LINK_ROADNAMEINFO_ISOCODE.getName())
                            );
                            List<String> keyNames;
                            if (headers.containsKey(nameKey)) {
                                keyNames = headers.get(nameKey);
                                if (keyNames != null) {
                                    keyNames.add(name);
                                }
                            } else {
                                keyNames = new ArrayList<>();
                                keyNames.add(name);
                                headers.put(nameKey, keyNames);
                            }
                        }

                        edge.headers = headers;
                    } else {
                        edge.headers = new HashMap<>();
                    }

                    edge.label = legLinkItems.getString(OfflineResultKey.ROUTE_LEG_LINK_COUNTRYCODE.getName());
                    // Sign boards become NameVersionPair entries; anything not split into exactly
                    // two parts by ';' is skipped, so "Exit 4;2" gives name "Exit 4" and version
                    // 2, while "Exit 4" or "a;b;c" is dropped. A non-numeric version throws
                    // NumberFormatException, which parseGuideResult catches and turns into an
                    // empty route.
                    if (edge.info != null) {
                        List<NameVersionPair> names;
                        if (edge.info.signBoards == null) {
                            names = Collections.emptyList();
                        } else {
                            names = new ArrayList<>();
                            for (String item3 : edge.info.signBoards) {
                                NameVersionPair sign = new NameVersionPair();
                                // entries are "<name>;<version>"
                                String[] descs = item3.split(";");
                                if (descs.length != 2) {
                                    continue;
                                }
                                sign.name = descs[0];
                                sign.version = Integer.parseInt(descs[1]);
                                names.add(sign);
                            }
                            names = edge.removeDuplicateNames(names);
                        }

                        if (names == null) {
                            edge.lines = Collections.emptyList();
                        } else {
                            List<String> newRoadNames = new ArrayList<>();
                            // At most the first three remaining names become edge.lines, as
                            // strings via toString; five names give three lines and none gives an
                            // empty list.
                            int len = Math.min(names.size(), 3);
                            int k = 0;

                            while (true) {
                                if (k >= len) {
                                    edge.lines = newRoadNames;
                                    break;
                                }

                                newRoadNames.add(names.get(k).toString());
                                ++k;
                            }
                        }
                    }

                    // ratio is the link's start offset within the route: with earlier links of 100
                    // and 250, this link gets 350. selectRouteResult adds it to step and event
                    // positions.
                    edge.ratio = totalDistance;
                    edge.populateItems();
                    GraphNode link = new GraphNode();
                    link.roadInfo = edge;
                    link.dir = Dir.valueOf(legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_DIRECTION.getName()));
                    // The next angle is rounded by adding 0.5 and truncating toward zero: 44.5
                    // gives 45 and 44.4 gives 44, while -44.7 gives -44.
                    link.inDegree = (int) (legLinkItems.getDouble(OfflineResultKey.ROUTE_LEG_LINK_NEXTANGLE.getName()) + 0.5);
                    link.depth = legLinkItems.getInt(OfflineResultKey.ROUTE_LEG_LINK_LANECONNECT.getName());
                    HashMap<GraphNode, Float> costIn = new HashMap<>();

                    // Next branches of a link go into inCosts and enter branches into outCosts,
                    // each keyed by this leg's branch node with the JSON angle as cost; unresolved
                    // indexes are logged and skipped.
                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_NEXTBRANCH.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_NEXTBRANCH,
                        legLinkItems, "null")) {
                        JSONArray nextBranch = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_NEXTBRANCH.getName());

                        for (int k = 0; k < nextBranch.length(); ++k) {
                            JSONObject nextBranchItem = nextBranch.getJSONObject(k);
                            int branch = nextBranchItem.getInt(OfflineResultKey.ROUTE_LEG_LINK_BRANCH_INDEX.getName());
                            GraphNode branchLink = CommonUtil.getOrNull(branchLinks, branch);
                            if (branchLink == null) {
                                NaviLog.LogInstance.error("RouteGuideOfflineData", String.format(Locale.ENGLISH,
                                    "link next branch %d out of size %d", branch, branchLinks.size()));
                                continue;
                            }

                            float angle = (float) nextBranchItem.getDouble(OfflineResultKey.ROUTE_LEG_LINK_BRANCH_ANGLE.getName());
                            costIn.put(branchLink, angle);
                        }
                    }

                    link.inCosts = costIn;
                    HashMap<GraphNode, Float> costOut = new HashMap<>();

                    if (legLinkItems.has(OfflineResultKey.ROUTE_LEG_LINK_ENTERBRANCH.getName())
                        && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_ENTERBRANCH,
                        legLinkItems, "null")) {
                        JSONArray enterBranch = legLinkItems.getJSONArray(
                            OfflineResultKey.ROUTE_LEG_LINK_ENTERBRANCH.getName());

                        for (int k = 0; k < enterBranch.length(); ++k) {
                            JSONObject enterBranchItem = enterBranch.getJSONObject(k);
                            int branchx = enterBranchItem.getInt(OfflineResultKey.ROUTE_LEG_LINK_BRANCH_INDEX.getName());
                            GraphNode branchLink = CommonUtil.getOrNull(branchLinks, branchx);
                            if (branchLink == null) {
                                NaviLog.LogInstance.error("RouteGuideOfflineData", String.format(Locale.ENGLISH,
                                    "link enter branch %d out of size %d", branchx, branchLinks.size()));
                                continue;
                            }

                            float angle = (float) enterBranchItem.getDouble(
                                OfflineResultKey.ROUTE_LEG_LINK_BRANCH_ANGLE.getName());
                            costOut.put(branchLink, angle);
                        }
                    }

                    link.outCosts = costOut;
                    // Runs once inCosts and outCosts are set on the link.
                    edge.updateSideIndex(link);
                    if (edge.info != null) {
                        LinkAttributes extra = edge.info;
                        List<Integer> laneInfo = extra.laneInfos;
                        // indexBuffer is set only when lane values exist; otherwise it is not
                        // touched here.
                        if (!CollectionUtil.isEmpty(laneInfo)) {
                            int[] laneInfos = new int[laneInfo.size()];

                            for (int k = 0; k < laneInfo.size(); ++k) {
                                laneInfos[k] = laneInfo.get(k);
                            }

                            edge.indexBuffer = IntBuffer.wrap(laneInfos);
                        }
                    }

                    // These sums run after ratio was taken, so the next link's ratio includes this
                    // link's distance.
                    totalDistance += edge.distance;
                    intDistance = (int) ((float) intDistance + edge.distance);
                    totalDuration += edge.sequence;
                    trafficLightCount += edge.laneCount;
                    links.add(link);
                }

                leg.primary = links;
            }

            // Takes the leg's final link through ListElementUtil; a null result is logged with the
            // link count and stops parsing, dropping this leg and any later one.
            GraphNode link = (GraphNode) ListElementUtil.getElementFromEnd(leg.primary, 1, leg.primary);
            if (link == null) {
                NaviLog.LogInstance.warn("RouteGuideOfflineData", "leg links count error: " + leg.primary.size());
                break;
            }

            LegLinkTag tag = new LegLinkTag();
            // The last link is tagged with this leg's end point; parseGuideResult sizes
            // routePoints to the leg count, so index stays in range.
            tag.state = routePoints.get(index);
            link.layerInfo = tag;
            index++;
            legList.add(leg);
        }

        return legList;
    }

    /**
     * Uses only the first ISA route and writes a bundle that holds just its summary; a missing
     * route logs and writes nothing.
     */
    public final void writeIsaPointBuf(List<Byte> buf) {
        JSONObject route = CommonUtil.getOrNull(this.isaRouteResultPaths, 0);
        if (route == null) {
            NaviLog.LogInstance.error("RouteGuideOfflineData", "toISAPointBuf route is null or empty");
        } else {
            RouteGuideBundle bundle = new RouteGuideBundle();
            bundle.summary = new LinkInfoConverter(route);
            new RouteGuideBundle(bundle).serialize(buf);
        }
    }

    /**
     * Same wrapping as toPointBuf: any runtime failure or a missing route yields an empty array.
     */
    public final byte[] toIsaPointBuf() {
        List<Byte> buf = new ArrayList<>();
        byte[] bytesReturn;
        try {
            this.writeIsaPointBuf(buf);
        } catch (NullPointerException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "toISAPointBuf error: " + e.getMessage());
            return new byte[0];
        } catch (RuntimeException e) {
            NaviLog.LogInstance.error("RouteGuideOfflineData", "toISAPointBuf RuntimeException: " + e.getMessage());
            return new byte[0];
        }

        bytesReturn = new byte[buf.size()];
        int i = 0;

        for (Byte b : buf) {
            bytesReturn[i++] = b;
        }

        return bytesReturn;
    }

    /**
     * Writes the place block from writePlaceBuf followed by the legs packet, both from the parsed
     * route at index. A missing route, or any runtime failure including index errors, gives an
     * empty array even if some bytes were already written.
     */
    public final byte[] toRouteBuf(int index) {
        NaviRouteInfo guideResult = CommonUtil.getOrNull(this.guideResults, index);
        if (guideResult == null) {
            NaviLog.LogInstance.error("RouteGuideOfflineData", "guideResult is null or empty");
            return new byte[0];
        } else {
            List<Byte> buf = new ArrayList<>();

            byte[] bytesReturn;
            try {
                writePlaceBuf(buf, guideResult);
                RouteLegsPacket legPacket = new RouteLegsPacket(guideResult);
                legPacket.serialize(buf);
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                NaviLog.LogInstance.error("RouteGuideOfflineData", "toRouteBuf error: " + e.getMessage());
                return new byte[0];
            } catch (RuntimeException e) {
                NaviLog.LogInstance.error("RouteGuideOfflineData", "toRouteBuf RuntimeException: " + e.getMessage());
                return new byte[0];
            }

            bytesReturn = new byte[buf.size()];
            int i = 0;

            for (Byte b : buf) {
                bytesReturn[i++] = b;
            }

            return bytesReturn;
        }
    }

    /**
     * Fills each MapNaviPath in multiPaths, keyed by route index, from guideResults in place and
     * returns the same map; a null routeResult returns multiPaths untouched, before the converter
     * language is set.
     */
    public final HashMap<Integer, MapNaviPath> initPaths(OfflineRouteResult routeResult,
        HashMap<Integer, MapNaviPath> multiPaths) {
        if (routeResult == null) {
            return multiPaths;
        }
        OfflineRouteConverter converter = OfflineRouteConverter.InstanceHolder.INSTANCE;
        // This sets the language on the shared converter instance, so it affects later users of the
        // converter too.
        converter.language = routeResult.config;
        ArrayList<NaviRouteInfo> results = this.guideResults;
        if (multiPaths != null && !multiPaths.isEmpty()) {
            for (Map.Entry<Integer, MapNaviPath> entry : multiPaths.entrySet()) {
                Integer key = entry.getKey();
                // Keys at or past the result count are logged and skipped: with 2 parsed routes,
                // key 2 is skipped while keys 0 and 1 are converted.
                if (key >= results.size()) {
                    NaviLog.LogInstance.warn("OfflineGuideDataConverter",
                        "path index out of range: " + key + "," + results.size());
                    continue;
                }
                MapNaviPath path = entry.getValue();
                converter.convertGuideData(path, results.get(key));
                // Traffic lights are collected only after convertGuideData has filled the path,
                // and the remaining values logged next are read after both.
                path.collectTrafficLightInfo();
                NaviLog.LogInstance.info("OfflineGuideDataConverter",
                    "InitPath " + key + " remain info: dist " + path.getRemainingDist() + " duration "
                    + path.getRemainingTime() + " light " + path.getRemainingLightNum());
            }
        } else {
            NaviLog.LogInstance.error("OfflineGuideDataConverter", "multiPaths is null");
        }
        return multiPaths;
    }

    public final List<String> parseStringList(JSONArray array) throws JSONException {
        List<String> results = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            String item = array.getString(i);
            results.add(item);
        }

        return results;
    }

    /**
     * Joins each sign post as name, language code and ISO code with underscores: name "A1",
     * language "en" and ISO "GB" give "A1_en_GB". Any missing key throws JSONException.
     */
    public final List<String> parseSignPostNames(JSONArray array) throws JSONException {
        List<String> names = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            String oriName = item.getString(OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_POST_NAME.getName());
            String langCode = item.getString(OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_POST_LANGCODE.getName());
            String isoCode = item.getString(OfflineResultKey.ROUTE_LEG_LINK_DIRSIGNINFO_POST_ISOCODE.getName());
            String newName = oriName + '_' + langCode + '_' + isoCode;
            names.add(newName);
        }

        return names;
    }

    /**
     * The array is sized up front; one unreadable point throws, and no partial array is returned.
     */
    public final GeoPoint[] parsePoints(JSONArray array) throws JSONException {
        GeoPoint[] points = new GeoPoint[array.length()];

        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            points[i] = parseLngLatPoint(item);
        }

        return points;
    }

    /**
     * Entry 0 must be the status JSON and every later entry a route JSON. reset runs first, so a
     * failed parse still leaves old data cleared. Returns true only when the status parsed and at
     * least one route was kept, so a list holding only the status returns false.
     */
    public final boolean parseFromOffline(List<String> offlineRoutes) {
        if (offlineRoutes != null && !offlineRoutes.isEmpty()) {
            synchronized (lock) {
                reset();

                // The timer is closed by try-with-resources on every path, including the early
                // returns.
                try (ScopedTimer ignore = new ScopedTimer("parseFromOffline")) {
                    String status = CommonUtil.getOrNull(offlineRoutes, 0);
                    if (status == null) {
                        NaviLog.LogInstance.warn("RouteGuideOfflineData", "parseFromOffline status null");
                        return false;
                    }

                    statusJson = new JSONObject(status);

                    for (int i = 1; i < offlineRoutes.size(); i++) {
                        String oriRes = CommonUtil.getOrNull(offlineRoutes, i);

                        // A null route entry returns false at once but keeps the status and the
                        // routes already added.
                        if (oriRes == null) {
                            NaviLog.LogInstance.warn("RouteGuideOfflineData", "parseFromOffline route null, index: " + i);
                            return false;
                        }

                        JSONObject route = new JSONObject(oriRes);
                        routeResultPaths.add(route);
                    }
                } catch (JSONException e) {
                    // A parse error discards all routes but may keep statusJson; the final check
                    // still turns that into false.
                    routeResultPaths.clear();
                    NaviLog.LogInstance.warn("RouteGuideOfflineData", "parseFromOffline error: " + e.getMessage());
                } catch (RuntimeException e) {
                    routeResultPaths.clear();
                    NaviLog.LogInstance.warn("RouteGuideOfflineData", "parseFromOffline RuntimeException: " + e.getMessage());
                }

                return statusJson != null && !routeResultPaths.isEmpty();
            }
        } else {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "parseFromOffline para empty");
            return false;
        }
    }

    /**
     * ISA twin of parseFromOffline filling the isa fields; because it calls reset too, it also
     * wipes the normal route data, guideResults and the selection.
     */
    public final boolean parseISAFromOffline(List<String> isaRouteRaws) {
        if (isaRouteRaws != null && !isaRouteRaws.isEmpty()) {
            synchronized (lock) {
                reset();

                try (ScopedTimer ignore = new ScopedTimer("parseISAFromOffline")) {
                    String status = CommonUtil.getOrNull(isaRouteRaws, 0);
                    if (status == null) {
                        NaviLog.LogInstance.warn("RouteGuideOfflineData", "parseFromOffline status null");
                        return false;
                    }

                    isaStatusJson = new JSONObject(status);

                    for (int i = 1; i < isaRouteRaws.size(); i++) {
                        String oriRes = CommonUtil.getOrNull(isaRouteRaws, i);

                        if (oriRes == null) {
                            NaviLog.LogInstance.warn("RouteGuideOfflineData", "parseFromOffline route null, index: " + i);
                            return false;
                        }

                        JSONObject route = new JSONObject(oriRes);
                        isaRouteResultPaths.add(route);
                    }
                } catch (JSONException e) {
                    isaRouteResultPaths.clear();
                    NaviLog.LogInstance.warn("RouteGuideOfflineData", "parseFromOffline error: " + e.getMessage());
                } catch (RuntimeException e) {
                    isaRouteResultPaths.clear();
                    NaviLog.LogInstance.warn("RouteGuideOfflineData", "parseFromOffline RuntimeException: " + e.getMessage());
                }

                return isaStatusJson != null && !isaRouteResultPaths.isEmpty();
            }
        } else {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "parseISAFromOffline para empty");
            return false;
        }
    }

    /**
     * Appends the announcement of the pair's guide step; the position in second is ignored.
     */
    public static void addPassedPoint(List<String> passPoints, Pair<GuideStep, Float> passPointPair) {
        GuideStep point = passPointPair.first;
        passPoints.add(point.announcement);
    }

    /**
     * Returns the status-info string, or "" when no status is stored, the key is missing or
     * reading fails.
     */
    public final String getRouteStatusInfo() {
        if (statusJson == null) {
            return "";
        }

        try {
            return statusJson.getString(OfflineResultKey.ROUTE_STATUS_INFO.getName());
        } catch (JSONException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "getRouteStatusInfo error: " + e.getMessage());
            return "";
        } catch (RuntimeException e) {
            ExceptionLogger.logException(e, new StringBuilder("getRouteStatusInfo RuntimeException: "), "RouteGuideOfflineData");
            return "";
        }
    }

    /**
     * Announcements of passedPointPairs in order, with duplicates and empty strings kept, unlike
     * getAllTexts.
     */
    public final List<String> getPassedPoints() {
        if (passedPointPairs == null) {
            return Collections.emptyList();
        }

        List<String> passPoints = new ArrayList<>();
        passedPointPairs.forEach((passPointPair) ->
            addPassedPoint(passPoints, passPointPair));
        return passPoints;
    }

    /**
     * Same fallbacks as getRouteStatusInfo, for the data-version key.
     */
    public final String getDataVersion() {
        if (statusJson == null) {
            return "";
        }

        try {
            return statusJson.getString(OfflineResultKey.ROUTE_STATUS_DATAVERSION.getName());
        } catch (JSONException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "getDataVersion error: " + e.getMessage());
            return "";
        } catch (RuntimeException e) {
            ExceptionLogger.logException(e, new StringBuilder("getDataVersion RuntimeException: "), "RouteGuideOfflineData");
            return "";
        }
    }

    /**
     * isISA picks the ISA route list instead of the normal one; both a missing route and any
     * runtime failure give an empty array.
     */
    public final byte[] toBranchBuf(int routeIndex, boolean isISA) {
        List<Byte> buf = new ArrayList<>();
        byte[] bytesReturn;
        try {
            this.writeBranchBuf(buf, routeIndex, isISA);
        } catch (NullPointerException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "toBranchBuf error: " + e.getMessage());
            return new byte[0];
        } catch (RuntimeException e) {
            ExceptionLogger.logException(e, new StringBuilder("toBranchBuf RuntimeException: "), "RouteGuideOfflineData");
            return new byte[0];
        }

        bytesReturn = new byte[buf.size()];
        int i = 0;

        for (Byte b : buf) {
            bytesReturn[i++] = b;
        }

        return bytesReturn;
    }

    public final void writeBranchBuf(List<Byte> buf, int index, boolean isISA) {
        // The route is taken by index from the list isISA selects, and the whole JSON goes to
        // RouteGuideConverter.
        JSONObject route = !isISA ? CommonUtil.getOrNull(routeResultPaths, index) : CommonUtil.getOrNull(isaRouteResultPaths, index);
        if (route == null) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "route is null or empty");
        } else {
            new RouteGuideConverter(route).write(buf);
        }
    }

    /**
     * Missing latitude or longitude keys throw JSONException to the caller.
     */
    public final GeoPoint parseLngLatPoint(JSONObject point) throws JSONException {
        // GeoPoint takes latitude first, as parseLatLng's NaviLatLng does.
        return new GeoPoint(point.getDouble(OfflineResultKey.ROUTE_POINT_LAT.getName()),
            point.getDouble(OfflineResultKey.ROUTE_POINT_LNG.getName()));
    }

    /**
     * Rebuilds the four derived lists from the parsed route at index and records the index. An
     * unknown index returns false and keeps the previous selection; the current index returns true
     * without rebuilding. buildGuideResults leaves currentRouteIndex alone, and only reset sets it
     * back.
     */
    public final boolean selectRouteResult(int index) {
        NaviRouteInfo guideResult = CommonUtil.getOrNull(guideResults, index);
        if (guideResult == null) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "get route result fail: " + index);
            return false;
        } else if (index == currentRouteIndex) {
            return true;
        } else {
            currentRouteIndex = index;
            // Fresh lists replace the old ones, so lists handed out earlier keep the previous
            // route's data.
            passedPointPairs = new ArrayList<>();
            linkExtras = new ArrayList<>();
            signPointPairs = new ArrayList<>();
            trafficSetList = new ArrayList<>();
            Iterator<RouteItemLists> legIterator = guideResult.segments.iterator();

            while (legIterator.hasNext()) {
                RouteItemLists leg = legIterator.next();
                List<GraphNode> links = leg.primary;
                Iterator<GraphNode> linkIterator = links.iterator();

                while (linkIterator.hasNext()) {
                    GraphNode link = linkIterator.next();
                    RouteGuideState guideInfo = link.guideInfo;
                    RouteSegment edge = link.roadInfo;
                    // Links lacking guide info or an edge contribute nothing.
                    if (guideInfo != null && edge != null) {
                        // Positions are made route-relative by adding the link's ratio: a step
                        // with sortKey 30 on a link with ratio 350 is stored at 380.
                        float offset = edge.ratio;
                        List<GuideStep> guideSegments = guideInfo.laneGuides;
                        if (guideSegments != null) {
                            Iterator<GuideStep> firstSeg = guideSegments.iterator();

                            while (firstSeg.hasNext()) {
                                GuideStep pass = firstSeg.next();
                                passedPointPairs.add(new Pair<>(pass, pass.sortKey + offset));
                            }
                        }

                        List<GuideLimits> laneGuides = guideInfo.forkList;
                        if (laneGuides != null) {
                            linkExtras.addAll(laneGuides);
                        }

                        Set<ManeuverSegment> turnInfoList = guideInfo.listeners;
                        if (turnInfoList != null) {
                            trafficSetList.addAll(turnInfoList);
                        }

                        List<ServiceItem> items = edge.speedEvents;
                        if (items != null) {
                            Iterator<ServiceItem> itemIterator = items.iterator();

                            while (itemIterator.hasNext()) {
                                ServiceItem item = itemIterator.next();
                                signPointPairs.add(new Pair<>(item, item.index + offset));
                            }
                        }
                    }
                }
            }

            return true;
        }
    }

    /**
     * On any parse error this returns an empty NaviRouteInfo rather than null, so guideResults keeps
     * one entry per route and indexes stay aligned.
     */
    public final NaviRouteInfo parseGuideResult(JSONObject json) {
        NaviRouteInfo result = new NaviRouteInfo();

        try {
            // Distance and duration go into distance and segmentCount; the traffic and path-type
            // keys are read without storing, so missing any of the four keys gives an empty
            // result.
            double d = json.getDouble(OfflineResultKey.ROUTE_DISTANCE.getName());
            result.distance = d;
            int i = json.getInt(OfflineResultKey.ROUTE_DURATION.getName());
            result.segmentCount = i;
            json.getInt(OfflineResultKey.ROUTE_TRAFFICENUM.getName());
            json.getInt(OfflineResultKey.ROUTE_PATHTYPE.getName());
        } catch (JSONException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "json parse error: " + e.getMessage());
            return new NaviRouteInfo();
        } catch (RuntimeException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "json parse RuntimeException: " + e.getMessage());
            return new NaviRouteInfo();
        }

        try {
            JSONArray jsonArrayLocation = json.getJSONArray(OfflineResultKey.ROUTE_LOCATION.getName());
            List<GeoPoint> secondaryPoints = new ArrayList<>();
            List<GeoPoint> primaryPoints = new ArrayList<>();

            // Location 0 sets startPoint from its origin and endPoint from its matched point, the
            // last location sets firstPoint and lastPoint the same way, and those between go to
            // viaPoints and exitPoints.
            for (int i = 0; i < jsonArrayLocation.length(); i++) {
                GeoPoint start = parseLngLatPoint(jsonArrayLocation.getJSONObject(i).
                    getJSONObject(OfflineResultKey.ROUTE_LOCATION_ORIGINPOINT.getName()));
                GeoPoint end = parseLngLatPoint(jsonArrayLocation.getJSONObject(i).
                    getJSONObject(OfflineResultKey.ROUTE_LOCATION_MATCHEDPOINT.getName()));
                if (i == 0) {
                    result.startPoint = start;
                    result.endPoint = end;
                } else if (i == jsonArrayLocation.length() - 1) {
                    result.firstPoint = start;
                    result.lastPoint = end;
                } else {
                    primaryPoints.add(start);
                    secondaryPoints.add(end);
                }
            }

            result.viaPoints = primaryPoints;
            result.exitPoints = secondaryPoints;
            // Each leg ends at the next via exit point, and the final leg ends at lastPoint. So n
            // locations must come with n-1 legs, or an empty NaviRouteInfo is returned.
            primaryPoints = new ArrayList<>(result.exitPoints);
            primaryPoints.add(result.lastPoint);
            JSONArray legsObj = json.getJSONArray(OfflineResultKey.ROUTE_LEG.getName());
            // With 4 locations, exitPoints holds 2 entries and primaryPoints 3, so exactly 3 legs
            // are accepted.
            if (primaryPoints.size() != legsObj.length()) {
                NaviLog.LogInstance.warn("RouteGuideOfflineData", "via count " + jsonArrayLocation.length()
                    + ", leg count error " + legsObj.length());
                return new NaviRouteInfo();
            } else {
                result.segments = parseLegs(legsObj, primaryPoints);
                return result;
            }
        } catch (JSONException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "json parse error: " + e.getMessage());
            return new NaviRouteInfo();
        } catch (RuntimeException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "json parse RuntimeException: " + e.getMessage());
            return new NaviRouteInfo();
        }
    }

    /**
     * Builds a MapNaviPath straight from raw route JSON, independent of guideResults. Any parse
     * failure returns a fresh empty MapNaviPath and leaves pathCoords and isaPathCoords unchanged,
     * since they are assigned only at the end.
     */
    public final MapNaviPath parsePath(JSONObject pathJson, boolean isISA) {
        MapNaviPath mapNaviPath = new MapNaviPath();
        ArrayList<NaviLatLng> pathCoords = new ArrayList<>();

        try {
            // The distance is truncated to a whole number: 1234.9 becomes 1234.
            mapNaviPath.setAllLength((int) pathJson.getDouble(OfflineResultKey.ROUTE_DISTANCE.getName()));
            mapNaviPath.setAllTime(pathJson.getInt(OfflineResultKey.ROUTE_DURATION.getName()));
            mapNaviPath.setTrafficLightNum(pathJson.getInt(OfflineResultKey.ROUTE_TRAFFICENUM.getName()));
            // The path type is narrowed to a short before BitFlagUtils turns it into a flag list.
            mapNaviPath.setPathType(BitFlagUtils.toFlagList((short) pathJson.getInt(OfflineResultKey.ROUTE_PATHTYPE.getName())));

            // Locations are optional here, unlike in parseGuideResult, and the "null" test
            // compares the value's string form. Index 0 gives the start points, the last index the
            // end points, the rest way points.
            if (pathJson.has(OfflineResultKey.ROUTE_LOCATION.getName()) && !"null".equals(pathJson.get(OfflineResultKey.ROUTE_LOCATION.getName()).toString())) {
                JSONArray jsonLocLinks = pathJson.getJSONArray(OfflineResultKey.ROUTE_LOCATION.getName());

                for (int i = 0; i < jsonLocLinks.length(); i++) {
                    NaviLatLng originStart = this.parseLatLng(jsonLocLinks.getJSONObject(i).
                        getJSONObject(OfflineResultKey.ROUTE_LOCATION_ORIGINPOINT.getName()));
                    NaviLatLng matchedStart = this.parseLatLng(jsonLocLinks.getJSONObject(i).
                        getJSONObject(OfflineResultKey.ROUTE_LOCATION_MATCHEDPOINT.getName()));
                    if (i == 0) {
                        mapNaviPath.setStart(originStart);
                        mapNaviPath.setMatchedStart(matchedStart);
                    } else if (i == jsonLocLinks.length() - 1) {
                        mapNaviPath.setEnd(originStart);
                        mapNaviPath.setMatchedEnd(matchedStart);
                    } else {
                        mapNaviPath.addWayPoints(originStart);
                        mapNaviPath.addMatchedWayPoints(matchedStart);
                    }
                }
            }

            // Legs and their link arrays are required; allLegLinkCount records how many links each
            // leg has.
            JSONArray jsonLegs = pathJson.getJSONArray(OfflineResultKey.ROUTE_LEG.getName());
            int[] allLegLinkCount = new int[jsonLegs.length()];
            List<MapNaviLink> links = new ArrayList<>();
            int pntOffset = 0;

            for (int j = 0; j < jsonLegs.length(); j++) {
                JSONArray jsonLinks = jsonLegs.getJSONObject(j).getJSONArray(OfflineResultKey.ROUTE_LEG_LINK.getName());
                allLegLinkCount[j] = jsonLinks.length();

                for (int k = 0; k < jsonLinks.length(); k++) {
                    JSONObject jsonLink = jsonLinks.getJSONObject(k);
                    MapNaviLink link = this.parseLink(jsonLink);
                    int beginIndex = pntOffset;
                    // Neighbouring links share their joint point, so each link's end index is its
                    // begin index plus its point count minus one: links of 5 and 3 points span
                    // 0..4 and 4..6.
                    pntOffset += link.getPntsNum() - 1;
                    link.setCrdBegIndex(beginIndex);
                    link.setCrdEndIndex(pntOffset);
                    links.add(link);
                    List<NaviLatLng> linkCoords = link.getCoords();
                    // consecutive links share their joint point, so it is added only once
                    if (!pathCoords.isEmpty()) {
                        if (linkCoords.size() > 1) {
                            linkCoords = linkCoords.subList(1, linkCoords.size());
                            pathCoords.addAll(linkCoords);
                        }
                    } else {
                        pathCoords.addAll(linkCoords);
                    }
                }
            }

            mapNaviPath.setAllLinks(links);
            mapNaviPath.setAllLegLinkCount(allLegLinkCount);
            // Only on success does the merged polyline replace the ISA or normal coords.
            if (isISA) {
                this.isaPathCoords = pathCoords;
            } else {
                this.pathCoords = pathCoords;
            }
        } catch (JSONException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "json parse error: " + e.getMessage());
            return new MapNaviPath();
        } catch (RuntimeException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "json parse RuntimeException: " + e.getMessage());
            return new MapNaviPath();
        }

        return mapNaviPath;
    }

    /**
     * Same latitude-then-longitude order as parseLngLatPoint, into NaviLatLng.
     */
    public final NaviLatLng parseLatLng(JSONObject routePoint) throws JSONException {
        return new NaviLatLng(
            routePoint.getDouble(OfflineResultKey.ROUTE_POINT_LAT.getName()),
            routePoint.getDouble(OfflineResultKey.ROUTE_POINT_LNG.getName()));
    }

    /**
     * Required keys throw JSONException; optional arrays that are absent or "null" leave their
     * setter uncalled.
     */
    public final MapNaviLink parseLink(JSONObject routeLegLink) throws JSONException {
        MapNaviLink link = new MapNaviLink();

        link.setRoadId(routeLegLink.getString(OfflineResultKey.ROUTE_LEG_LINK_ROADID.getName()));
        JSONArray linkCoords = routeLegLink.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_POLYLINE.getName());
        List<NaviLatLng> coords = new ArrayList<>();

        for (int i = 0; i < linkCoords.length(); i++) {
            NaviLatLng naviLatLng = this.parseLatLng(linkCoords.getJSONObject(i));
            coords.add(naviLatLng);
        }

        link.setCoords(coords);
        link.setDescType(routeLegLink.getInt(OfflineResultKey.ROUTE_LEG_LINK_DESCTYPE.getName()));
        link.setGrade(routeLegLink.getInt(OfflineResultKey.ROUTE_LEG_LINK_GRADE.getName()));
        link.setDir(routeLegLink.getInt(OfflineResultKey.ROUTE_LEG_LINK_DIRECTION.getName()));
        link.setTrafficLights(routeLegLink.getBoolean(OfflineResultKey.ROUTE_LEG_LINK_LIGHT.getName()));
        link.setLength((float) routeLegLink.getDouble(OfflineResultKey.ROUTE_LEG_LINK_DISTANCE.getName()));
        link.setTime(routeLegLink.getInt(OfflineResultKey.ROUTE_LEG_LINK_DURATION.getName()));
        link.setCountryCode(routeLegLink.getString(OfflineResultKey.ROUTE_LEG_LINK_COUNTRYCODE.getName()));
        link.setSpeedUnit(routeLegLink.getInt(OfflineResultKey.ROUTE_LEG_LINK_SPEEDUNIT.getName()));
        link.setRoadName(routeLegLink.getString(OfflineResultKey.ROUTE_LEG_LINK_DEFAULTNAME.getName()));
        link.setRoadClass(routeLegLink.getInt(OfflineResultKey.ROUTE_LEG_LINK_ROADCLASS.getName()));
        int speed;
        JSONArray maxSpeedInfos;
        // Only the first max-speed entry's value is used; an absent, "null" or empty array gives
        // 0.
        if (routeLegLink.has(OfflineResultKey.ROUTE_LEG_LINK_MAXSPEEDINFO.getName())
            && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_MAXSPEEDINFO, routeLegLink, "null")
            && (maxSpeedInfos = routeLegLink.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_MAXSPEEDINFO.getName())).length()
            > 0) {
            speed = maxSpeedInfos.getJSONObject(0).getInt(OfflineResultKey.ROUTE_LEG_LINK_MAXSPEEDINFO_VALUE.getName());
        } else {
            speed = 0;
        }

        link.setMaxLimitSpeed(speed);
        link.setFormOfWay(routeLegLink.getInt(OfflineResultKey.ROUTE_LEG_LINK_FORMOFWAY.getName()));
        link.setFreeWay(routeLegLink.getBoolean(OfflineResultKey.ROUTE_LEG_LINK_FREEWAY.getName()));
        link.setServiceArea(routeLegLink.getBoolean(OfflineResultKey.ROUTE_LEG_LINK_SERVICEAREA.getName()));
        link.setTunnel(routeLegLink.getBoolean(OfflineResultKey.ROUTE_LEG_LINK_TUNNEL.getName()));
        link.setBridge(routeLegLink.getBoolean(OfflineResultKey.ROUTE_LEG_LINK_BRIDGE.getName()));
        link.setRoutingClass(routeLegLink.getInt(OfflineResultKey.ROUTE_LEG_LINK_ROUTINGCLASS.getName()));
        JSONArray jsonSigns;
        // Each traffic sign keeps type, position type and chainage as ints.
        if (routeLegLink.has(OfflineResultKey.ROUTE_LEG_LINK_TRAFFIC_SIGN.getName())
            && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_TRAFFIC_SIGN, routeLegLink, "null")) {
            jsonSigns = routeLegLink.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_TRAFFIC_SIGN.getName());
            List<TrafficSignInfo> trafficSignInfoList = new ArrayList<>();

            for (int i = 0; i < jsonSigns.length(); i++) {
                JSONObject jsonSign = jsonSigns.getJSONObject(i);
                int type = jsonSign.getInt(OfflineResultKey.ROUTE_LEG_LINK_TRAFFIC_SIGN_TYPE.getName());
                int positionType = jsonSign.getInt(OfflineResultKey.ROUTE_LEG_LINK_TRAFFIC_SIGN_POSITION_TYPE.getName());
                int chinage = jsonSign.getInt(OfflineResultKey.ROUTE_LEG_LINK_TRAFFIC_SIGN_CHAINAGE.getName());
                trafficSignInfoList.add(new TrafficSignInfo(type, positionType, chinage));
            }

            link.setTrafficSignInfos(trafficSignInfoList);
        }

        JSONArray jsonLimits;
        if (routeLegLink.has(OfflineResultKey.ROUTE_LEG_LINK_CONDITION_SPEED_LIMIT.getName())
            && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_CONDITION_SPEED_LIMIT, routeLegLink, "null")) {
            jsonLimits = routeLegLink.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_CONDITION_SPEED_LIMIT.getName());
            List<ConditionSpeedLimitInfo> conditionSpeedLimitInfoList = new ArrayList<>();

            for (int i = 0; i < jsonLimits.length(); i++) {
                JSONObject jsonLimit = jsonLimits.getJSONObject(i);
                String domain = jsonLimit.getString(OfflineResultKey.ROUTE_LEG_LINK_CONDITION_SPEED_LIMIT_DOMAIN.getName());
                int value = jsonLimit.getInt(OfflineResultKey.ROUTE_LEG_LINK_CONDITION_SPEED_LIMIT_VALUE.getName());
                conditionSpeedLimitInfoList.add(new ConditionSpeedLimitInfo(domain, value));
            }

            link.setConditionSpeedLimitInfos(conditionSpeedLimitInfoList);
        }

        // Branch entries keep only their index here; the angles that parseLegs reads are not
        // copied.
        JSONArray jsonBranches;
        if (routeLegLink.has(OfflineResultKey.ROUTE_LEG_LINK_NEXTBRANCH.getName())
            && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_NEXTBRANCH, routeLegLink, "null")) {
            jsonBranches = routeLegLink.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_NEXTBRANCH.getName());
            List<Integer> list = new ArrayList<>();

            for (int i = 0; i < jsonBranches.length(); i++) {
                JSONObject jsonBranch = jsonBranches.getJSONObject(i);
                int branchIndex = jsonBranch.getInt(OfflineResultKey.ROUTE_LEG_LINK_BRANCH_INDEX.getName());
                list.add(branchIndex);
            }

            link.setNextBranchList(list);
        }

        if (routeLegLink.has(OfflineResultKey.ROUTE_LEG_LINK_ENTERBRANCH.getName())
            && !OfflineResultMatcher.matches(OfflineResultKey.ROUTE_LEG_LINK_ENTERBRANCH, routeLegLink, "null")) {
            jsonBranches = routeLegLink.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_ENTERBRANCH.getName());
            List<Integer> list = new ArrayList<>();

            for (int i = 0; i < jsonBranches.length(); i++) {
                JSONObject jsonBranch = jsonBranches.getJSONObject(i);
                int branchIndex = jsonBranch.getInt(OfflineResultKey.ROUTE_LEG_LINK_BRANCH_INDEX.getName());
                list.add(branchIndex);
            }

            link.setEnterBranchList(list);
        }

        int plural = routeLegLink.getInt(OfflineResultKey.ROUTE_LEG_LINK_PLURAL.getName());
        int formOfWay = routeLegLink.getInt(OfflineResultKey.ROUTE_LEG_LINK_FORMOFWAY.getName());
        // A link is marked kind 1 when plural is positive or the form of way equals 25, else 0:
        // plural 0 with form of way 25 gives 1, plural 0 with form of way 3 gives 0.
        boolean isComplex = plural > 0 || formOfWay == 25;
        link.addKind(isComplex ? 1 : 0);
        return link;
    }

    // Writes the origin and matched places: a short count, then per place origin lng/lat,
    // matched lng/lat and the place index.
    public final void writePlaceBuf(List<Byte> buf, NaviRouteInfo guideResult) {
        // Origins run startPoint, viaPoints, firstPoint and matched points endPoint, exitPoints,
        // lastPoint, so a route with two via points yields four places.
        ArrayList<GeoPoint> originCoords = new ArrayList<>();
        ArrayList<GeoPoint> matchedCoords = new ArrayList<>();
        originCoords.add(guideResult.startPoint);
        matchedCoords.add(guideResult.endPoint);
        originCoords.addAll(guideResult.viaPoints);
        matchedCoords.addAll(guideResult.exitPoints);
        originCoords.add(guideResult.firstPoint);
        matchedCoords.add(guideResult.lastPoint);
        RoutePlaces places = new RoutePlaces.Builder().setOrigins(originCoords).setMatchedPoints(matchedCoords).places;
        List<NaviLatLng> origins = places.origins;
        List<NaviLatLng> matchedPoints = places.matchedPoints;
        // Mismatched lists write only a zero count and no records.
        if (origins.size() != matchedPoints.size()) {
            NaviLog.LogInstance.warn("NativeRoutePlanPlaceConverter", "place size invalid!");
            ProtocolByteWriter.addShort((short) 0, buf);
        } else {
            int count = origins.size();
            ProtocolByteWriter.addShort((short) count, buf);
            for (int i = 0; i < count; i++) {
                NaviLatLng origin = CommonUtil.getOrNull(origins, i);
                double matchedLat = 0.0;
                // A null origin writes two zero doubles; a null matched point writes a zero
                // longitude and then matchedLat, still 0.0, so each record always has four doubles
                // before the index.
                if (origin == null) {
                    ProtocolByteWriter.addDouble(0.0, buf);
                    ProtocolByteWriter.addDouble(0.0, buf);
                } else {
                    ProtocolByteWriter.addDouble(origin.getLongitude(), buf);
                    ProtocolByteWriter.addDouble(origin.getLatitude(), buf);
                }
                NaviLatLng matched = CommonUtil.getOrNull(matchedPoints, i);
                if (matched == null) {
                    ProtocolByteWriter.addDouble(0.0, buf);
                } else {
                    ProtocolByteWriter.addDouble(matched.getLongitude(), buf);
                    matchedLat = matched.getLatitude();
                }
                ProtocolByteWriter.addDouble(matchedLat, buf);
                // The place index i closes each record.
                ProtocolByteWriter.addInt(i, buf);
            }
        }
    }

    /**
     * The status of the offline route answer, which is also its error code; 0 when there is no
     * answer or its status can't be read.
     */
    public final int getDescErrorCode() {
        if (statusJson == null) {
            return 0;
        }

        try {
            return statusJson.getInt(OfflineResultKey.ROUTE_STATUS.getName());
        } catch (JSONException e) {
            NaviLog.LogInstance.warn("RouteGuideOfflineData", "getDescErrorCode error: " + e.getMessage());
            return 0;
        } catch (RuntimeException e) {
            ExceptionLogger.logException(e, new StringBuilder("getDescErrorCode RuntimeException: "), "RouteGuideOfflineData");
            return 0;
        }
    }

    /**
     * Only a route status of exactly 1 counts as success.
     */
    public final boolean isRouteSuccess() {
        return getDescErrorCode() == 1;
    }

    /**
     * The offline guide's broadcast texts for the selected route: the announcements of its guide
     * steps in route order, each once. Empty until buildGuideResults has run.
     */
    public final List<String> getAllTexts() {
        List<String> texts = new ArrayList<>();
        // The route index comes from NaviContext's routeId, not from currentRouteIndex.
        NaviRouteInfo guideResult = CommonUtil.getOrNull(guideResults, NaviContext.getInstance().routeId);
        if (guideResult == null || guideResult.segments == null) {
            return texts;
        }
        for (RouteItemLists segment : guideResult.segments) {
            if (segment == null || segment.primary == null) {
                continue;
            }
            for (GraphNode node : segment.primary) {
                if (node == null || node.guideInfo == null) {
                    continue;
                }
                // Reads guideSteps, not the laneGuides that selectRouteResult uses; contains scans
                // the list, so each new text costs a pass over the texts collected so far.
                for (GuideStep step : node.guideInfo.guideSteps) {
                    if (!step.announcement.isEmpty() && !texts.contains(step.announcement)) {
                        texts.add(step.announcement);
                    }
                }
            }
        }
        return texts;
    }
}
