/*
 * Turns each planned route into guidance data written onto its links. For each route,
 * buildGuideSections joins the primary links of all segments into one list and chains each link to
 * its predecessor. It classifies turns and marks each segment end as a way point or the end point.
 * It then runs passes over that list in a fixed order: roundabouts, maneuver sections, bifurcation
 * names, lane markers, solid-line markings, speed limits, speech, maneuver segments, intersections
 * and stakes. Later passes read the guideInfo fields, section pointers and maneuver sets written
 * by earlier ones, so reordering them changes the result.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;
import com.huawei.map.navigate.guideengine.common.enums.Dir;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.Stack;

/**
 * Every helper field is taken from its own type's shared instance when this object is built, so
 * all guidance passes run on the same helper objects.
 */
public final class RouteGuideProcessor {
    /**
     * Set by the constructor and never cleared, so it allows exactly one successful construction
     * per loaded class.
     */
    public static volatile boolean instantiated;
    public CacheManager turnHelper = CacheManager.getInstance();
    public RouteCalculator junctionProcessor = RouteCalculator.getInstance();
    public RouteLabeler routeLabeler = RouteLabeler.getInstance();
    public LaneGuideUtil arrowBuilder = LaneGuideUtil.getInstance();
    public RouteGuideManager roadNameBuilder = RouteGuideManager.getInstance();
    /**
     * This is the same object that several passes also reach directly as FerryRules.INSTANCE, so
     * both paths share any state it holds.
     */
    public final FerryRules nodeClassifier = FerryRules.INSTANCE;
    public ManeuverHandler driveTurnAnalyzer = ManeuverHandler.getInstance();
    public IntersectionGuide sectionMarker = IntersectionGuide.getInstance();
    public ConflictChecker laneInfoHelper = ConflictChecker.getInstance();
    public GuideInfoBuilder sectionInitializer = GuideInfoBuilder.getInstance();
    public SpeedLimitProcessor lineSmoother = SpeedLimitProcessor.getInstance();

    /**
     * A second construction throws RuntimeException because the flag is already true;
     * InstanceHolder.instance is where the one permitted instance is created.
     */
    public RouteGuideProcessor() {
        if (instantiated) {
            throw new RuntimeException("the instance has been created!");
        }
        instantiated = true;
    }

    /**
     * Returns flags whose enabled field is true only after every route passes all stages and
     * fillGuideInfo has run for each. The flags come back unset on an empty guide list, a null
     * request, a route with null segments, or a null link in any primary list. An abort partway
     * leaves earlier routes partly processed and runs fillGuideInfo for none.
     */
    public final StatusFlags buildGuideSections(RouteEngineHolder routeEngineHolder, List<NaviRouteInfo> guides) {
        int i;
        StatusFlags statusFlags = new StatusFlags();
        if (CollectionUtil.isEmpty(guides)) {
            return statusFlags;
        }
        GuideRequest guideRequest = routeEngineHolder.guideRequest;
        if (guideRequest == null || CollectionUtil.isEmpty(guides)) {
            return statusFlags;
        }
        int size = guides.size();
        // The speech builder and stake planner are created once and shared by all routes, so
        // anything they accumulate carries over from route to route.
        GuideSpeechBuilder guideSpeechBuilder = new GuideSpeechBuilder(guideRequest);
        guideSpeechBuilder.language = guideRequest.language;
        guideSpeechBuilder.unitsSystem = guideRequest.unitSystem;
        GuideStakePlanner guideStakePlanner = new GuideStakePlanner(guideRequest);
        // Segment index of the route being built; it is declared outside the route loop and reset
        // to zero at the end of each route.
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            // A route whose segment list is null ends the whole build here, not just this route.
            List<RouteItemLists> list = guides.get(i4).segments;
            if (list == null) {
                return statusFlags;
            }
            // arrayList gathers the primary links of every segment of this route in order; stack
            // receives the index in that combined list of each segment's last link.
            ArrayList arrayList = new ArrayList();
            Stack<Integer> stack = new Stack<>();
            while (i3 < list.size()) {
                List<GraphNode> list2 = list.get(i3).primary;
                // Segments with an empty primary list add no links, get no way-point marking and
                // push nothing on the stack.
                if (!CollectionUtil.isEmpty(list2)) {
                    arrayList.addAll(list2);
                    // Chain every link to its predecessor; a missing link aborts the build.
                    GraphNode routeLink = list2.get(0);
                    // i works as a success flag: it stays 1 only if every link in the segment is
                    // non-null.
                    if (routeLink != null) {
                        i = 1;
                        for (int i5 = 1; i5 < list2.size(); i5++) {
                            GraphNode routeLink2 = list2.get(i5);
                            if (routeLink2 == null) {
                                i = 0;
                                break;
                            } else {
                                // After this loop, link k's previous is link k-1 within the
                                // segment; the first link is tied to the prior segment only after
                                // turn analysis below.
                                routeLink2.previous = routeLink;
                                routeLink = routeLink2;
                            }
                        }
                    } else {
                        i = 0;
                    }
                    if (i == 0) {
                        return statusFlags;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // Headings must be updated before turn analysis, which reads them through the
                    // handler.
                    this.nodeClassifier.updateHeadings(list2);
                    int size2 = list2.size();
                    int i6 = 0;
                    while (i6 < size2) {
                        if (i6 > size2 - 1) {
                            NaviLogger.InstanceHolder.INSTANCE.logInfo(RouteGuideProcessor.class, String.format(Locale.ENGLISH, "calDriveTurnType index can not more than size : %d %d", Integer.valueOf(i6), Integer.valueOf(size2)));
                            break;
                        }
                        GraphNode routeLink3 = list2.get(i6);
                        if (routeLink3 != null) {
                            // Links without a predecessor are not analysed; within this segment
                            // only the first link can lack one, because the chaining loop above
                            // set the rest.
                            if (routeLink3.previous != null) {
                                GuideContext guideContext = new GuideContext();
                                guideContext.routePoints = list2;
                                guideContext.current = routeLink3;
                                guideContext.index = i6;
                                guideContext.routeContext = new NaviLinkCache(this.turnHelper, routeLink3);
                                // The handler returns the index to continue from. If it equals the
                                // current index the loop moves forward by one. Otherwise it jumps,
                                // so if the handler at index 4 returns 7, links 5 and 6 are not
                                // analysed again.
                                int i7 = this.driveTurnAnalyzer.handle(guideContext).index;
                                if (i7 != i6) {
                                    // the handler may skip ahead over links it has already processed
                                    i6 = i7;
                                    continue;
                                }
                            }
                            i6++;
                        }
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    NaviLogger.InstanceHolder.INSTANCE.logDebug(RouteGuideProcessor.class, String.format(Locale.ENGLISH, "calDriveTurnType end SectionIndex=%d time=%s", Integer.valueOf(i3), Long.valueOf(currentTimeMillis2 - currentTimeMillis)));
                    // The segment's last link marks where the driver stops. The final segment by
                    // position gets step index 2 and END_POINT; every other segment gets 3 and
                    // WAY_POINT. With segments of 5 and 4 links, the stack receives 4 and 8.
                    GraphNode routeLink4 = list2.get(list2.size() - 1);
                    if (routeLink4 != null) {
                        RouteGuideState routeGuideState = routeLink4.guideInfo;
                        if (routeGuideState != null) {
                            if (i3 == list.size() - 1) {
                                routeGuideState.stepIndex = 2;
                                routeGuideState.maneuverType = ManeuverType.END_POINT;
                            } else {
                                routeGuideState.stepIndex = 3;
                                routeGuideState.maneuverType = ManeuverType.WAY_POINT;
                            }
                            // An index is pushed only when the last link has guideInfo, so the
                            // stack can hold fewer entries than there are segments.
                            stack.push(Integer.valueOf(arrayList.size() - 1));
                        }
                    }
                    // Ties this segment's first link to a link taken from the end of the previous
                    // segment's primary list; the first segment keeps whatever predecessor it had.
                    if (i3 > 0) {
                        List<GraphNode> list3 = list.get(i3 - 1).primary;
                        if (!CollectionUtil.isEmpty(list3)) {
                            list2.get(0).previous = (GraphNode) android.support.v4.media.ListFromEnd.get(list3, 1);
                        }
                    }
                    // The start guide is added only for the first segment, and only when debug
                    // mode is off and the version check fails.
                    if (i3 == 0 && !guideRequest.debugEnabled && !guideRequest.isVersionSupported()) {
                        guideStakePlanner.addStartGuide(list2, guideSpeechBuilder);
                    }
                }
                i3++;
            }
            // Roundabout entries and roundabout passages
            int i8 = 1;
            while (i8 < arrayList.size()) {
                GraphNode routeLink5 = (GraphNode) arrayList.get(i8);
                new HashMap<>();
                GraphNode routeLink6 = routeLink5.previous;
                FerryRules ferryRules = FerryRules.INSTANCE;
                // Entering a roundabout from outside is handed to RoundaboutManeuverHandler. The
                // CodeWrapper carries the index in and out, and a changed index means the handler
                // consumed links up to it.
                if (!ferryRules.isRoundabout(routeLink6) && ferryRules.isRoundabout(routeLink5)) {
                    CodeWrapper codeWrapper = new CodeWrapper(i8);
                    RoundaboutManeuverHandler.InstanceHolder.INSTANCE.applyRoundaboutGuidance(arrayList, codeWrapper);
                    int i17 = codeWrapper.code;
                    if (i17 != i8) {
                        i8 = i17;
                        continue;
                    }
                } else {
                    GraphNode routeLink7 = routeLink5.previous;
                    // Reached for a link that stays inside a roundabout, or one that
                    // isRoundaboutEntry accepts. It numbers the roundabout's exits and writes
                    // entry and exit step values.
                    if ((ferryRules.isRoundabout(routeLink7) && ferryRules.isRoundabout(routeLink5)) || this.nodeClassifier.isRoundaboutEntry(routeLink5)) {
                        RoundaboutGuide roundaboutGuide = RoundaboutGuide.InstanceHolder.instance;
                        GraphNode routeLink8;
                        GraphNode routeLink9;
                        RouteGuideState routeGuideState2;
                        int i9;
                        if (i8 < arrayList.size() && (routeLink8 = (GraphNode) arrayList.get(i8)) != null
                                && (routeLink9 = routeLink8.previous) != null
                                && (routeGuideState2 = routeLink9.guideInfo) != null) {
                            int exitStepIndex;
                            // The predecessor's roadInfo.offset selects the step pair. Offset 1
                            // gives exit step 620 and entry step 638; any other offset gives 619
                            // and 629. The entry value goes on the predecessor of the current
                            // link.
                            if (routeLink9.roadInfo.offset == 1) {
                                exitStepIndex = 620;
                            } else {
                                exitStepIndex = 619;
                            }
                            int entryStepIndex;
                            if (exitStepIndex == 620) {
                                entryStepIndex = 638;
                            } else {
                                entryStepIndex = 629;
                            }
                            routeGuideState2.stepIndex = entryStepIndex;
                            // i11 counts exits passed. Links inside the roundabout let
                            // assignIndices update it, and each link leaving the roundabout adds
                            // one while its predecessor gets point index 9 and the exit step.
                            int i11 = 0;
                            for (i9 = i8; i9 < arrayList.size(); i9++) {
                                GraphNode routeLink10 = (GraphNode) arrayList.get(i9);
                                if (roundaboutGuide.navigationUtil.isRoundabout(routeLink10.previous) && roundaboutGuide.navigationUtil.isRoundabout(routeLink10)) {
                                    i11 = roundaboutGuide.assignIndices(routeLink10, entryStepIndex, i11);
                                }
                                if (roundaboutGuide.navigationUtil.isRoundabout(routeLink10.previous) && !roundaboutGuide.navigationUtil.isRoundabout(routeLink10)) {
                                    GraphNode routeLink11 = routeLink10.previous;
                                    if (routeLink11 != null) {
                                        RouteGuideState routeGuideState3 = routeLink11.guideInfo;
                                        if (routeGuideState3 != null) {
                                            i11++;
                                            routeGuideState3.pointIndex = 9;
                                            routeGuideState3.stepIndex = exitStepIndex;
                                        }
                                    }
                                }
                                // After each scanned link, every predecessor of links i8..i9 gets
                                // the current count as stepCount. The walk stops at the first null
                                // link, predecessor or guideInfo.
                                for (int i12 = i8; i12 <= i9 && i12 < arrayList.size() && i12 >= 0; i12++) {
                                    GraphNode routeLink12 = (GraphNode) arrayList.get(i12);
                                    if (routeLink12 == null) {
                                        break;
                                    }
                                    GraphNode routeLink13 = routeLink12.previous;
                                    if (routeLink13 == null) {
                                        break;
                                    }
                                    RouteGuideState routeGuideState3 = routeLink13.guideInfo;
                                    if (routeGuideState3 == null) {
                                        break;
                                    }
                                    routeGuideState3.stepCount = i11;
                                }
                                // Scanning ends at the first link outside the roundabout, which is
                                // the exit. If isValidSegment accepts it, links from i8-1 up to
                                // i9-1 are flagged isRerouting.
                                if (!roundaboutGuide.navigationUtil.isRoundabout(routeLink10)) {
                                    if (roundaboutGuide.navigationUtil.isValidSegment(routeLink10)) {
                                        for (int i13 = i8 - 1; i13 < i9; i13++) {
                                            ((GraphNode) arrayList.get(i13)).guideInfo.isRerouting = true;
                                        }
                                    }
                                    RouteGuideState entryState = ((GraphNode) arrayList.get(i8)).previous.guideInfo;
                                    // The entry's point index encodes the count: counts above 8
                                    // add 300 and others add 10. A count of 3 gives 13 and a count
                                    // of 9 gives 309. The exit link's predecessor is then set to
                                    // 9.
                                    if (i11 > 8) {
                                        i11 += 300;
                                    } else {
                                        i11 += 10;
                                    }
                                    entryState.pointIndex = i11;
                                    ((GraphNode) arrayList.get(i9)).previous.guideInfo.pointIndex = 9;
                                    // Moves past the exit link so the outer loop resumes after it.
                                    i9++;
                                    break;
                                }
                            }
                        } else {
                            // Without a predecessor carrying guideInfo nothing is written and the
                            // loop simply moves to the next link.
                            i9 = i8;
                        }
                        // If the scan runs off the end without finding an exit, i9 equals the list
                        // size and the outer loop ends.
                        if (i9 != i8) {
                            i8 = i9;
                            continue;
                        }
                    }
                }
                i8++;
            }
            // Rewrites each link's next, parent and origin pointers into maneuver sections and
            // copies each section's end state onto its links. The passes below depend on those
            // pointers.
            List<RoutePath> splitIntoSections = splitIntoSections(arrayList);
            ArrayList<RouteInfoProvider> arrayList3 = new ArrayList<>();
            ArrayList<RoutePath> arrayList2 = (ArrayList) splitIntoSections;
            for (RoutePath routePath : arrayList2) {
                List<GraphNode> list4 = routePath.nodes;
                for (int i18 = 0; i18 < list4.size(); i18++) {
                    GraphNode routeLink = list4.get(i18);
                    float distance = routeLink.roadInfo.distance;
                }
            }
            // Collect links ahead of bifurcations whose road names change
            RouteGuideManager routeGuideManager = this.roadNameBuilder;
            ArrayList<GraphNode> arrayList4 = new ArrayList<>(3);
            List<String> extractNames = routeGuideManager.extractNames(arrayList3);
            // originLink starts at the origin of the first link's root node; per
            // splitIntoSections, a section end's origin is the end of the following section.
            GraphNode originLink = routeGuideManager.guideConfig.getRootNode((GraphNode) arrayList.get(0)).origin;
            // Walks next pointers to the end of the first link's section; that end's parent is the
            // first link of the following section, or the first link's own parent if it has no
            // next.
            GraphNode routeLink15 = (GraphNode) arrayList.get(0);
            GraphNode routeLink16 = routeLink15.next;
            GraphNode parentLink;
            if (routeLink16 != null) {
                while (true) {
                    GraphNode routeLink17 = routeLink16.next;
                    if (routeLink17 == null) {
                        break;
                    }
                    routeLink16 = routeLink17;
                }
                parentLink = routeLink16.parent;
            } else {
                parentLink = routeLink15.parent;
            }
            while (originLink != null) {
                // Bifurcation candidates must lie within 300 on highways and 150 elsewhere,
                // measured by isDistanceWithin on parentLink.
                int distanceLimit = routeGuideManager.guideConfig.isHighway(originLink) ? 300 : 150;
                boolean z;
                // A candidate needs guideInfo on parentLink, the distance check, and no roundabout
                // at parentLink, its predecessor or originLink's parent. Its road name must also
                // be absent from extractNames.
                if (parentLink.guideInfo != null && routeGuideManager.isDistanceWithin(parentLink, distanceLimit)) {
                    boolean outsideRoundabout;
                    if (!routeGuideManager.guideConfig.isRoundabout(parentLink)) {
                        GraphNode previousLink = parentLink.previous;
                        if (previousLink == null || !routeGuideManager.guideConfig.isRoundabout(previousLink)) {
                            GraphNode originParent = originLink.parent;
                            outsideRoundabout = originParent == null || !routeGuideManager.guideConfig.isRoundabout(originParent);
                        } else {
                            outsideRoundabout = false;
                        }
                    } else {
                        outsideRoundabout = false;
                    }
                    if (outsideRoundabout && !extractNames.contains(originLink.roadInfo.name)) {
                        // The first candidate also brings in parentLink's predecessor, so the list
                        // starts with that link followed by origin links.
                        if (CollectionUtil.isEmpty(arrayList4)) {
                            arrayList4.add(parentLink.previous);
                        }
                        arrayList4.add(originLink);
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                // When processBifurcations rejects the list, the list is cleared. If a candidate
                // was just added, originLink first advances one extra step, so it moves two steps
                // along the origin chain.
                if (!routeGuideManager.processBifurcations(arrayList4, z)) {
                    if (z) {
                        originLink = originLink.origin;
                    }
                    arrayList4.clear();
                }
                // The extra advance can reach the end of the chain, which is checked before
                // parentLink is read from it.
                if (originLink == null) {
                    break;
                }
                parentLink = originLink.parent;
                originLink = originLink.origin;
            }
            // Lane guide markers for each section
            LaneGuideUtil laneGuideUtil = this.arrowBuilder;
            for (RoutePath routePath : arrayList2) {
                List<GraphNode> nodes = routePath.nodes;
                if (CollectionUtil.isEmpty(nodes)) {
                    continue;
                }
                GraphNode firstLink = nodes.get(0);
                // Sections starting inside a roundabout get no lane markers and skip the flag copy
                // at the bottom of this loop.
                if (LaneGuideUtil.turnHelper.isRoundabout(firstLink)) {
                    continue;
                }
                // Links labelled "jpn" take the lane-index path; all others build lane-image
                // markers.
                if (!"jpn".equals(firstLink.roadInfo.label)) {
                    FerryRules ferryRules = LaneGuideUtil.turnHelper;
                    GraphNode headLink = firstLink;
                    while (headLink.next != null) {
                        headLink = headLink.next;
                    }
                    // findValidNode picks the lane link from the section end and its first link. A
                    // section whose lane link has no neighbor codes is skipped, flag copy
                    // included.
                    GraphNode laneLink = ferryRules.findValidNode(headLink, firstLink);
                    List<Integer> laneCodes = laneLink.neighbors;
                    if (CollectionUtil.isEmpty(laneCodes)) {
                        continue;
                    }
                    RouteGuideState firstState = firstLink.guideInfo;
                    // lanePosition and laneCount were copied from the section end's stepIndex and
                    // pointIndex by splitIntoSections; a position of 0 is replaced by 600.
                    int lanePosition = firstState.lanePosition;
                    if (lanePosition == 0) {
                        lanePosition = 600;
                    }
                    int laneCount = firstState.laneCount;
                    Map<String, List<String>> laneNameMap = RouteSpeechPlanner.tollStations;
                    GraphNode lastLink = firstLink;
                    while (lastLink.next != null) {
                        lastLink = lastLink.next;
                    }
                    List<String> laneNames = LaneGuideUtil.buildLaneImageNames(laneCodes, lastLink, lanePosition, laneCount, laneLink);
                    if (!CollectionUtil.isEmpty(laneNames)) {
                        GuideLimits marker = new GuideLimits();
                        marker.warnings = laneNames;
                        FerryRules connectorRules = LaneGuideUtil.turnHelper;
                        // Walks back from the section end over connector links with no neighbor
                        // codes, calling computeAngles on each. It stops at the first other link
                        // or at the first link; that link's highway status picks the marker
                        // distance, 800 or 300.
                        GraphNode scanLink = firstLink;
                        while (scanLink.next != null) {
                            scanLink = scanLink.next;
                        }
                        for (; scanLink != firstLink; scanLink = scanLink.previous) {
                            boolean connector = connectorRules.isConnector(scanLink);
                            connectorRules.computeAngles(scanLink);
                            List<Integer> scanCodes = scanLink.neighbors;
                            if (!connector || scanCodes.size() != 0) {
                                break;
                            }
                        }
                        int markerDistance = LaneGuideUtil.turnHelper.isHighway(scanLink) ? 800 : 300;
                        // Walk backwards from the section end until the marker distance is reached.
                        int i9 = nodes.size() - 1;
                        GraphNode markerLink = null;
                        float f = 0.0F;
                        boolean placed;
                        while (true) {
                            if (i9 < 0) {
                                placed = false;
                                break;
                            }
                            markerLink = nodes.get(i9);
                            f += markerLink.roadInfo.distance;
                            float f1 = markerDistance;
                            RouteGuideState markerState;
                            if (Float.compare(f, f1) >= 0) {
                                float f2 = f - f1;
                                GeoPoint[] points = markerLink.roadInfo.getPoints();
                                GeoPoint markerPoint = new GeoPoint();
                                int i11 = 0;
                                double d3 = 0.0;
                                // Walks the link's polyline summing segment lengths until the
                                // overshoot is covered, then places the point with the excess past
                                // it as the distance back from endPoint. If the points never cover
                                // it, the default GeoPoint stays.
                                while (i11 < points.length - 1) {
                                    GeoPoint startPoint = points[i11];
                                    i11++;
                                    GeoPoint endPoint = points[i11];
                                    d3 = GeoMath.distanceBetween(startPoint, endPoint) + d3;
                                    double d4 = f2;
                                    if (Double.compare(d3, d4) >= 0) {
                                        GeoMath.pointAlongLine(endPoint, startPoint, d3 - d4, markerPoint);
                                        break;
                                    }
                                }
                                marker.settings = markerPoint;
                                markerState = markerLink.guideInfo;
                            } else {
                                // Before the distance is reached, a highway predecessor stops the
                                // walk and places the marker at the current link's first point;
                                // otherwise the walk moves one link back.
                                GraphNode previousLink = markerLink.previous;
                                if (!LaneGuideUtil.turnHelper.isHighway(previousLink)) {
                                    i9--;
                                    continue;
                                }
                                marker.settings = markerLink.roadInfo.getPoint(0);
                                markerState = markerLink.guideInfo;
                            }
                            markerState.laneMarkers.add(marker);
                            placed = true;
                            break;
                        }
                        // If the whole section is shorter than the marker distance, the marker
                        // goes at the first point of the section's first link.
                        if (!placed) {
                            markerLink = nodes.get(0);
                            marker.settings = markerLink.roadInfo.getPoint(0);
                            markerLink.guideInfo.laneMarkers.add(marker);
                        }
                        laneGuideUtil.setDistances(marker, markerLink);
                        // A second marker without warnings is placed at the last point of the
                        // section's last link.
                        GraphNode endLink = nodes.get(nodes.size() - 1);
                        int i11 = endLink.roadInfo.pointCount - 1;
                        GuideLimits endMarker = new GuideLimits();
                        endMarker.settings = endLink.roadInfo.getPoint(i11);
                        laneGuideUtil.setDistances(endMarker, endLink);
                        endLink.guideInfo.laneMarkers.add(endMarker);
                    }
                } else {
                    laneGuideUtil.assignLaneIndexes(firstLink);
                }
                // Every link of the section receives the end link's roadCount and the same linkIds
                // list object, so a later change through any link's list is seen by all of them.
                if (!CollectionUtil.isEmpty(nodes)) {
                    GraphNode sectionEnd = (GraphNode) android.support.v4.media.ListFromEnd.get(nodes, 1);
                    int sectionFlag = sectionEnd.roadCount;
                    List<Integer> sectionFlags = sectionEnd.linkIds;
                    for (int i6 = 0; i6 < nodes.size() - 1; i6++) {
                        GraphNode routeLink = nodes.get(i6);
                        routeLink.roadCount = sectionFlag;
                        routeLink.linkIds = sectionFlags;
                    }
                }
            }
            // Mark long stretches whose lane divider types stay unchanged
            ConflictChecker conflictChecker = this.laneInfoHelper;
            int i6 = 0;
            int i8b = 0;
            while (i6 < arrayList.size()) {
                GraphNode routeLink = (GraphNode) arrayList.get(i6);
                // Only links with exactly one successor are checked as the end of a stretch; a
                // null entry falls through with i8b reset to 0.
                if (routeLink == null || AbstractChainHandler.getSuccessors(routeLink).size() == 1) {
                    GraphNode startLink = (GraphNode) arrayList.get(i6);
                    if (!CollectionUtil.isEmpty(arrayList) && startLink != null) {
                        double d1;
                        GraphNode stretchEnd;
                        // The conflict test depends on direction and reversal.
                        // Positive-and-not-reversed or opposite-and-reversed links use
                        // hasTypeOneOrTwoConflict; the other two cases use
                        // hasTypeOneOrThreeConflict. Each case also needs a parent, meaning a
                        // section end.
                        if ((startLink.dir == Dir.DR_POSITIVE && (!FerryRules.INSTANCE.isReverse(startLink) && conflictChecker.hasTypeOneOrTwoConflict(startLink) && startLink.parent != null
                                || FerryRules.INSTANCE.isReverse(startLink) && conflictChecker.hasTypeOneOrThreeConflict(startLink) && startLink.parent != null))
                                || (startLink.dir == Dir.DR_OPPOSITE && (FerryRules.INSTANCE.isReverse(startLink) && conflictChecker.hasTypeOneOrTwoConflict(startLink) && startLink.parent != null
                                || !FerryRules.INSTANCE.isReverse(startLink) && conflictChecker.hasTypeOneOrThreeConflict(startLink) && startLink.parent != null))) {
                            d1 = startLink.roadInfo.distance + 0.0;
                            i8b = 1;
                            stretchEnd = startLink;
                            // Extends the stretch backwards while the predecessor has the same
                            // non-zero number of lane codes and each pair agrees on the 0x30000
                            // bits. It adds each predecessor's length to d1 and counts links in
                            // i8b.
                            while (true) {
                                GraphNode previousLink = stretchEnd.previous;
                                boolean sameLanes = false;
                                if (previousLink != null) {
                                    List<Integer> currentCodes = conflictChecker.getLaneCodes(stretchEnd);
                                    List<Integer> previousCodes = conflictChecker.getLaneCodes(previousLink);
                                    if (currentCodes.size() == previousCodes.size() && currentCodes.size() != 0) {
                                        sameLanes = true;
                                        for (int i10 = 0; i10 < currentCodes.size(); i10++) {
                                            if ((currentCodes.get(i10).intValue() & 0x30000)
                                                    != (0x30000 & previousCodes.get(i10).intValue())) {
                                                sameLanes = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!sameLanes) {
                                    break;
                                }
                                stretchEnd = stretchEnd.previous;
                                d1 += (double) stretchEnd.roadInfo.distance;
                                i8b++;
                            }
                        } else {
                            d1 = 0.0;
                            stretchEnd = startLink;
                        }
                        // Stretches longer than 200 mark the link before them: its geometry is
                        // flagged valid and given its last point, and a LONG_SOILD_LINE marking is
                        // added there. The marking's distance is the summed length of links from
                        // the route start up to the first one sharing startLink's road name,
                        // truncated to int.
                        if (d1 > 200.0) {
                            GraphNode previousLink = stretchEnd.previous;
                            if (previousLink != null) {
                                RouteSegment linkGeometry = previousLink.roadInfo;
                                linkGeometry.valid = true;
                                linkGeometry.current = linkGeometry.getPoints()[previousLink.roadInfo.pointCount - 1];
                                LineMarking lineMarking = new LineMarking();
                                lineMarking.type = LineMarking.Style.LONG_SOILD_LINE;
                                lineMarking.point = previousLink.roadInfo.getPoints()[previousLink.roadInfo.pointCount - 1];
                                double d2 = 0.0;
                                if (!CollectionUtil.isEmpty(arrayList)) {
                                    for (GraphNode routeLink2 : (ArrayList<GraphNode>) arrayList) {
                                        if (routeLink2 == null) {
                                            continue;
                                        }
                                        if (routeLink2.roadInfo.name.equals(startLink.roadInfo.name)) {
                                            break;
                                        }
                                        d2 += (double) routeLink2.roadInfo.distance;
                                    }
                                }
                                lineMarking.distance = (int) d2;
                                previousLink.roadInfo.lineMarkings.add(lineMarking);
                            } else {
                                // Without a link before the stretch nothing is marked and no links
                                // are skipped.
                                i8b = 0;
                            }
                        } else {
                            i8b = 0;
                        }
                    } else {
                        i8b = 0;
                    }
                    // The index moves forward by the stretch's link count plus one; a 3-link
                    // stretch found at index 10 resumes the scan at 14.
                    i6 += i8b;
                }
                i6++;
                i8b = 0;
            }
            // Speed limits are refined before speech is built, so the speech pass sees the refined
            // values.
            this.lineSmoother.refineSpeedLimits(arrayList);
            guideStakePlanner.buildRouteSpeech(arrayList, guideSpeechBuilder);
            // Maneuver segments around roundabouts, connectors and junction links
            RouteCalculator routeCalculator = this.junctionProcessor;
            for (int i9 = 0; i9 < arrayList.size() - 1; i9++) {
                GraphNode currentLink = (GraphNode) arrayList.get(i9);
                int i10 = i9 + 1;
                GraphNode nextLink = (GraphNode) arrayList.get(i10);
                // Maneuver segments are added only where the current link ends a section or the
                // next link is a connector.
                if (currentLink.parent != null || routeCalculator.options.isConnector(nextLink)) {
                    // For a roundabout entry, a start maneuver on the entry gets the roundabout
                    // length from the entry index as its distance, then a 30 distance maneuver
                    // goes on the exit. Setting i9 to i10-2 resumes at the last roundabout link.
                    // With the roundabout at 5..8 and exit 9, the next pair compared is 8 and 9.
                    if (!routeCalculator.options.isRoundabout(currentLink) && routeCalculator.options.isRoundabout(nextLink)) {
                        float distanceBefore = routeCalculator.engine.getRoundaboutLength(arrayList, i10);
                        ManeuverSegment maneuverSegment = routeCalculator.addStartManeuver(nextLink, i10);
                        if (maneuverSegment != null) {
                            maneuverSegment.distance = distanceBefore;
                        }
                        int size1 = arrayList.size();
                        while (++i10 < size1) {
                            GraphNode routeLink = (GraphNode) arrayList.get(i10);
                            if (!routeCalculator.options.isRoundabout(routeLink)) {
                                break;
                            }
                        }
                        routeCalculator.addDistanceManeuver(arrayList, i10, 30);
                        i9 = i10 - 2;
                        continue;
                    }
                    if (!routeCalculator.options.isJunctionLink(nextLink)) {
                        // Ordinary transitions add a start maneuver and a 50 distance maneuver,
                        // but only from a link that is not a roundabout, junction link or
                        // connector. Entering connectors from a non-connector is handled below.
                        if (routeCalculator.options.isConnector(currentLink) || !routeCalculator.options.isConnector(nextLink)) {
                            if (!routeCalculator.options.isRoundabout(currentLink) && !routeCalculator.options.isJunctionLink(currentLink) && !routeCalculator.options.isConnector(currentLink)) {
                                routeCalculator.addStartManeuver(nextLink, i10);
                                routeCalculator.addDistanceManeuver(arrayList, i10, 50);
                            }
                            continue;
                        }
                        // Entering a connector chain needs hasPathBetween to accept the pair. The
                        // start maneuver goes on the first connector and a 30 distance maneuver on
                        // the first link after the chain; a chain running to the list end gets
                        // none.
                        if (!routeCalculator.hasPathBetween(currentLink, nextLink)) {
                            continue;
                        }
                        routeCalculator.addStartManeuver(nextLink, i10);
                        i10++;
                        int size1 = arrayList.size();
                        for (i9 = i10; i9 < size1; i9++) {
                            GraphNode routeLink = (GraphNode) arrayList.get(i9);
                            if (!routeCalculator.options.isConnector(routeLink)) {
                                break;
                            }
                        }
                        if (i9 == size1) {
                            continue;
                        }
                        routeCalculator.addDistanceManeuver(arrayList, i9, 30);
                    } else {
                        // A junction link gets a start maneuver; the first link after the run of
                        // junction links gets an unknown maneuver, unless the run reaches the list
                        // end.
                        routeCalculator.addStartManeuver(nextLink, i10);
                        i10++;
                        int size1 = arrayList.size();
                        for (i9 = i10; i9 < size1; i9++) {
                            nextLink = (GraphNode) arrayList.get(i9);
                            if (!routeCalculator.options.isJunctionLink(nextLink)) {
                                break;
                            }
                        }
                        if (i9 == size1) {
                            continue;
                        }
                        routeCalculator.addUnknownManeuver(nextLink, i9);
                    }
                    // Resumes one link before the stopping index: stopping at 12 sets i9 to 10,
                    // and the loop increment makes the next pair 11 and 12.
                    i9 -= 2;
                }
            }
            int lastIndex = arrayList.size() - 1;
            // The end maneuver always goes on the last link of the combined list.
            routeCalculator.addEndManeuver((GraphNode) arrayList.get(lastIndex), lastIndex);
            // Gathers every link's maneuver segments in list order; order within one link follows
            // that set's iteration order.
            ArrayList arrayList5 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Set<ManeuverSegment> set = ((GraphNode) it2.next()).guideInfo.listeners;
                if (set != null) {
                    arrayList5.addAll(set);
                }
            }
            // Flag consecutive segments with the same order; the removal pass below drops flagged ones.
            int size3 = arrayList5.size();
            for (int i21 = 1; i21 < size3; i21++) {
                ManeuverSegment maneuverSegment = (ManeuverSegment) arrayList5.get(i21 - 1);
                ManeuverSegment maneuverSegment2 = (ManeuverSegment) arrayList5.get(i21);
                int i22 = maneuverSegment.order;
                int i23 = maneuverSegment2.order;
                // Of two neighbours with equal order, the later is flagged when the order is 0,
                // otherwise the earlier. Orders 0,0 flag the second; orders 3,3,3 flag the first
                // two.
                if (i22 == i23) {
                    if (i23 == 0) {
                        maneuverSegment = maneuverSegment2;
                    }
                    maneuverSegment.valid = true;
                }
            }
            // Removes every flagged segment through the iterator, which is what takes flagged
            // entries out of each link's set.
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                Set<ManeuverSegment> set2 = ((GraphNode) it3.next()).guideInfo.listeners;
                if (set2 != null) {
                    Iterator<ManeuverSegment> it4 = set2.iterator();
                    while (it4.hasNext()) {
                        if (it4.next().valid) {
                            it4.remove();
                        }
                    }
                }
            }
            // The remaining stages run in this order over the finished links. Stakes use the stack
            // of segment-end indices, and dispatchSegments and planGuidance share the same speech
            // builder.
            this.sectionMarker.processIntersections(arrayList, guideRequest.voiceEnabled);
            guideStakePlanner.generateStakes(arrayList, stack, guideRequest, guideSpeechBuilder);
            guideStakePlanner.dispatchSegments(arrayList3, this.routeLabeler, guideRequest.language, guideSpeechBuilder);
            this.routeLabeler.planGuidance(arrayList, guideRequest, guideSpeechBuilder);
            // Resets the segment index so the next route starts from its first segment.
            i3 = 0;
        }
        // Runs only after every route finished all stages; an early return skips it for all
        // routes.
        for (int i24 = 0; i24 < size; i24++) {
            this.sectionInitializer.fillGuideInfo(guideRequest, guides.get(i24));
        }
        statusFlags.enabled = true;
        return statusFlags;
    }

    /**
     * Works in two passes over links already chained by previous. The first pass sets next, parent
     * and origin so that next runs through a section and a section end points by parent to the
     * next section's first link. The second pass walks those pointers to build one RoutePath per
     * section and copies the end link's state onto the others.
     */
    public final List<RoutePath> splitIntoSections(List<GraphNode> list) {
        ArrayList arrayList = new ArrayList();
        Iterator<GraphNode> it = list.iterator();
        // First pass: decide for every link whether the following link starts a new maneuver.
        while (it.hasNext()) {
            GraphNode next = it.next();
            GraphNode routeLink = next.previous;
            if (routeLink == null) {
                // A link without a predecessor makes no decision, so the list's first link is
                // never placed in the pending list.
                continue;
            }
            RouteGuideState routeGuideState = routeLink.guideInfo;
            boolean z;
            if (routeGuideState != null) {
                int currentStep = routeGuideState.currentStep;
                // A BIFURCATION always ends a section unless currentStep is 61. For other
                // maneuvers, step index 600, point index 317, 43, 42 or 57, currentStep 61, or
                // step 616 with point 60 keep the section going.
                if (currentStep == 61 || routeGuideState.maneuverType != ManeuverType.BIFURCATION) {
                    int i2 = routeGuideState.stepIndex;
                    if (i2 == 600) {
                        z = false;
                    } else {
                        int pointIndex = routeGuideState.pointIndex;
                        if (pointIndex == 317 || currentStep == 61 || pointIndex == 43 || pointIndex == 42 || pointIndex == 57 || (i2 == 616 && pointIndex == 60)) {
                            z = false;
                        } else {
                            LinkAttributes linkAttributes = routeLink.roadInfo.info;
                            List<String> list2 = linkAttributes != null ? linkAttributes.names : Collections.emptyList();
                            // A predecessor whose attribute names include the next link's road
                            // name continues the section, unless the predecessor is a roundabout.
                            if (list2 != null && list2.contains(next.roadInfo.name) && !this.nodeClassifier.isRoundabout(routeLink)) {
                                z = false;
                            } else {
                                // A section end with no maneuver type yet is given
                                // EIGHT_DIRECTIONS.
                                if (routeGuideState.maneuverType == null) {
                                    routeGuideState.maneuverType = ManeuverType.EIGHT_DIRECTIONS;
                                }
                                z = true;
                            }
                        }
                    }
                } else {
                    z = true;
                }
            } else {
                z = false;
            }
            // A continuing link points forward with next and loses any parent, and waits in the
            // pending list for its section end.
            if (!z) {
                routeLink.next = next;
                routeLink.parent = null;
                arrayList.add(routeLink);
                continue;
            }
            // A section end gets next null and parent set to the following link. Every pending
            // link, the previous end included, takes it as origin, so the previous section's end
            // ends up with this one as its origin.
            routeLink.next = null;
            routeLink.parent = next;
            if (!arrayList.isEmpty()) {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ((GraphNode) it2.next()).origin = routeLink;
                }
                arrayList.clear();
            }
            arrayList.add(routeLink);
        }
        // Links still pending after the last section end get no origin.
        if (!arrayList.isEmpty()) {
            arrayList.clear();
        }
        // Second pass: group links into sections ending at each maneuver.
        ArrayList<RoutePath> arrayList2 = new ArrayList<>();
        RoutePath routePath = new RoutePath();
        List<GraphNode> list3 = routePath.nodes;
        Iterator<GraphNode> it3 = list.iterator();
        GraphNode routeLink3 = null;
        outer:
        while (true) {
            // d is reset for every section so each total covers only that section's links; a link
            // with null roadInfo adds 0.
            double d = 0.0;
            while (it3.hasNext()) {
                GraphNode next3 = it3.next();
                if (routeLink3 == null) {
                    routeLink3 = next3;
                }
                RouteSegment linkGeometry = next3.roadInfo;
                d += Optional.ofNullable(linkGeometry).map(RouteSegment::getDistance).orElse(0.0F);
                list3.add(next3);
                // A null next marks the section end. Its distance goes to the first link's
                // remainingDistance and the path's total. That link's last geometry point becomes
                // the GPS point, and its step and point indices become lanePosition and laneCount.
                if (next3.next == null) {
                    routeLink3.guideInfo.remainingDistance = d;
                    routePath.totalDistance = d;
                    // The next section's first link comes from the end's parent; when that is
                    // null, the next link read takes its place.
                    routeLink3 = next3.parent;
                    RouteGuideState routeGuideState2 = next3.guideInfo;
                    if (linkGeometry != null) {
                        int i = linkGeometry.pointCount - 1;
                        if (i >= 0) {
                            routeGuideState2.gpsGuideInfo = linkGeometry.getPoint(i);
                        }
                    }
                    routeGuideState2.lastUpdateTime = next3.timestamp;
                    routeGuideState2.lanePosition = routeGuideState2.stepIndex;
                    routeGuideState2.laneCount = routeGuideState2.pointIndex;
                    // Every link but the end copies the end's guidance fields, so any link in a
                    // section reports the maneuver at the section's end.
                    for (int i3 = 0; i3 < list3.size() - 1; i3++) {
                        RouteGuideState routeGuideState3 = list3.get(i3).guideInfo;
                        routeGuideState3.maneuverType = routeGuideState2.maneuverType;
                        routeGuideState3.speedLimit = routeGuideState2.speedLimit;
                        routeGuideState3.lanePosition = routeGuideState2.stepIndex;
                        routeGuideState3.laneCount = routeGuideState2.pointIndex;
                        routeGuideState3.isNavigating = routeGuideState2.isNavigating;
                        routeGuideState3.isRerouting = routeGuideState2.isRerouting;
                        routeGuideState3.isArrived = routeGuideState2.isArrived;
                        routeGuideState3.nextGuide = routeGuideState2.nextGuide;
                        routeGuideState3.gpsGuideInfo = routeGuideState2.gpsGuideInfo;
                        routeGuideState3.lastUpdateTime = routeGuideState2.lastUpdateTime;
                        routeGuideState3.isOffRoute = routeGuideState2.isOffRoute;
                        routeGuideState3.isMuted = routeGuideState2.isMuted;
                        routeGuideState3.totalSteps = routeGuideState2.totalSteps;
                        routeGuideState3.stepCount = routeGuideState2.stepCount;
                    }
                    arrayList2.add(routePath);
                    // A new RoutePath is started only when the section end has a following link.
                    if (next3.parent != null) {
                        routePath = new RoutePath();
                        list3 = routePath.nodes;
                    }
                    continue outer;
                }
            }
            // Links after the last section end that never reach a null next are not returned as a
            // section.
            return arrayList2;
        }
    }

    /**
     * The JVM initialises this holder class on first access to instance, which runs the
     * constructor exactly once for that class loader.
     */
    public static final class InstanceHolder {
        public static final RouteGuideProcessor instance = new RouteGuideProcessor();
    }
}
