/*
 * Turns the stake distances of voice prompts (meters before a maneuver) into GuideStep entries
 * placed at interpolated points on route links, and also adds lane fork markers and forward
 * prompts. buildRouteSpeech drives the work. A first pass puts an induce-point step ahead of each
 * valid link. A second pass walks the links in order and places each pending stake on the polyline
 * leg where its distance is reached. currentNode, speechStakes and speechState are shared state:
 * initStakes loads stakes for currentNode and resets the counters, updateStakeDistance corrects
 * the nearest stake, and a link with no next ends a group, which moves currentNode to its parent
 * and reloads stakes. The remaining helpers do the geometry, the bearing tests and the node
 * selection.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.reflect.TypeToken;
import com.huawei.map.navigate.guideengine.common.consts.BroadcastingType;
import com.huawei.map.navigate.guideengine.common.consts.DataUnitsEnum;
import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;
import com.huawei.map.navigate.guideengine.common.enums.DriveSpeechTriggerType;

import app.template.TemplateManager;
import navguide.TurnTextTables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class RouteSpeechPlanner {
    /**
     * Parsed once, when the class is initialized, from the cloud config value under key
     * tollStation into a map of string keys to string lists.
     */
    public static Map<String, List<String>> tollStations = (Map) JsonParser2.fromJson(GuideConfigQueryHandler.InstanceHolder.INSTANCE.getCloudConfigValue("tollStation"), new TypeToken<Map<String, List<String>>>() {
    }.getType());
    /**
     * Node whose stakes are currently loaded; buildRouteSpeech moves it to a link's parent when
     * that link has no next, and initStakes finds the group end by following next from here.
     */
    public GraphNode currentNode;
    /**
     * Set to 800 or 300 by addRouteGuidance and to 500 or 300 by initStakes; the last call wins,
     * and addRouteGuidance reads its own value right after setting it.
     */
    public int alertDistance;
    /**
     * Trigger distances in meters before the maneuver, each with a speech type and a played flag;
     * the placement loops consume them in list order, so they must run from farthest to nearest,
     * as the fixed lists in initStakes do.
     */
    public List<SpeechItem> speechStakes;
    /**
     * Progress through speechStakes: remainingDist is the maneuver distance at the group start,
     * remainingTime the meters walked since then, routeIndex the stake count, remainingLightNum
     * the index of the next unplaced stake, and speed a correction length written by
     * updateStakeDistance.
     */
    public GuideProgress speechState;
    public CacheManager highwayChecker = CacheManager.getInstance();
    public RouteGuideManager speechBuilder = RouteGuideManager.getInstance();
    public FerryRules routeNavigator = FerryRules.INSTANCE;
    /**
     * Read by initStakes and buildRouteSpeech through settings.allEnabled and voiceEnabled; the
     * no-argument constructor leaves it null, so those calls need an object built with a
     * GuideRequest.
     */
    public GuideRequest navConfig;

    public RouteSpeechPlanner() {
    }

    public RouteSpeechPlanner(GuideRequest guideRequest) {
        this.navConfig = guideRequest;
    }

    /**
     * Method reference target for the Optional chain in shouldSpeakAhead; returns the link's
     * length as stored.
     */
    public static Float getSegmentLength(GraphNode seg) {
        return seg.roadInfo.distance;
    }

    /**
     * Method reference target for the Optional chain in attachSpeechToNode; same result as
     * getSegmentLength.
     */
    public static Float getLinkDistance(GraphNode link) {
        return link.roadInfo.distance;
    }

    // Rounds a distance in meters to 0.1 mile (from a quarter mile on) or to 10 feet below that, and returns it in meters.
    public final int roundDistance(int distance) {
        // Truncates rather than rounds: 1000 m is 0.62137 mi, times 10 gives 6 after the int cast,
        // so the result is 0.6 mi converted back, 965 m.
        double d;
        double distMiles = distance * 0.00062137d;
        if (distMiles >= 0.25d) {
            d = ((int) (distMiles * 10.0d)) / 10.0d / 0.00062137d;
        } else {
            // Below a quarter mile the value goes through feet: 100 m is 328 ft, cut to 320 ft and
            // returned as 97 m; anything over 1000 ft, such as 350 m at 1148 ft, is capped at 1000
            // ft, giving 304.
            int ft = (int) (distMiles * 5280.0d);
            d = (ft <= 1000 ? (ft / 10) * 10 : 1000) * 0.3048d;
        }
        return (int) d;
    }

    /**
     * Adds lane fork markers: a lane entry alertDistance meters before the end of routeLink, found
     * by walking back through previous links, and a closing entry at routeLink's last point.
     * Nothing is added when no angle is even, when an earlier link in reach already has a fork
     * entry, or when the lane image list is empty.
     */
    public final void addRouteGuidance(GraphNode routeLink) {
        List<Integer> angles = this.routeNavigator.getAngles(routeLink);
        // The 800 or 300 value also overwrites the field shared with initStakes.
        this.alertDistance = this.routeNavigator.hasRestriction(routeLink) ? 800 : 300;
        boolean hasAngle = false;
        for (int i = 0; i < angles.size(); i++) {
            Integer angle = angles.get(i);
            // An even value (bit 0 clear, which in two's complement also covers negatives) counts
            // as usable; a list of only odd or null angles makes the method return early.
            if (angle != null && (angle.intValue() & 1) != 1) {
                hasAngle = true;
            }
        }
        if (!hasAngle) {
            return;
        }
        int stepIndex = routeLink.guideInfo.stepIndex;
        // A zero stepIndex is replaced by 600 before the image names are built.
        List<String> lanes = LaneGuideUtil.buildLaneImageNames(angles, routeLink, stepIndex == 0 ? 600 : stepIndex, routeLink.guideInfo.pointIndex, routeLink);
        double distance = routeLink.roadInfo.distance;
        GraphNode linkCursor = routeLink;
        while (distance < this.alertDistance) {
            GraphNode previous = linkCursor.previous;
            // Stops at the route start or at a link that has a parent, so the walk does not cross
            // into the previous group.
            if (previous == null || previous.parent != null) {
                break;
            }
            // Returns outright when an earlier link already carries fork entries, so markers are
            // not stacked on the same stretch.
            if (!CollectionUtil.isEmpty(previous.guideInfo.forkList)) {
                return;
            }
            distance += previous.roadInfo.distance;
            linkCursor = previous;
        }
        // Reached both when the walk stopped early and when the lengths sum exactly to
        // alertDistance; the marker then goes at the first point of the farthest link reached.
        // Every entry made here holds the same lanes list object, not a copy.
        if (distance <= this.alertDistance) {
            GuideLimits limits = new GuideLimits();
            limits.warnings = lanes;
            limits.settings = linkCursor.roadInfo.getPoint(0);
            if (limits.warnings.size() > 0) {
                linkCursor.guideInfo.forkList.add(limits);
                GuideLimits limit = new GuideLimits();
                limit.settings = routeLink.roadInfo.getPoint(routeLink.roadInfo.pointCount - 1);
                routeLink.guideInfo.forkList.add(limit);
            }
            return;
        }
        // remain is how far into linkCursor the marker lies. Example: alertDistance 300, routeLink
        // 120 m and its previous link 250 m give distance 370 and remain 70, so the marker is 70 m
        // into the previous link, 300 m before routeLink's end.
        double remain = distance - this.alertDistance;
        for (int i3 = 1; i3 < linkCursor.roadInfo.pointCount; i3++) {
            GuideLimits limits2 = new GuideLimits();
            limits2.warnings = lanes;
            double legLen = GeoMath.distanceBetween(linkCursor.roadInfo.getPoints()[i3 - 1], linkCursor.roadInfo.getPoints()[i3]);
            // Legs shorter than remain are subtracted and skipped; the first leg at least that
            // long receives the interpolated point.
            if (legLen < remain) {
                remain -= legLen;
            } else {
                remain = Math.max(remain, 0.0d);
                GeoMath.pointAlongLine(linkCursor.roadInfo.getPoints()[i3 - 1], linkCursor.roadInfo.getPoints()[i3], remain, limits2.settings);
                if (limits2.warnings.size() > 0) {
                    linkCursor.guideInfo.forkList.add(limits2);
                    GuideLimits limit2 = new GuideLimits();
                    limit2.settings = routeLink.roadInfo.getPoint(routeLink.roadInfo.pointCount - 1);
                    routeLink.guideInfo.forkList.add(limit2);
                    return;
                }
            }
        }
    }

    /**
     * Decides whether addHighwayStakes may place its forward prompt. A link that already has a
     * speechType, as attachSpeechToNode sets, is refused; a pointIndex other than 43 passes; for
     * 43 the total length of all links after it along next must be at most 800 m.
     */
    public final boolean shouldSpeakAhead(GraphNode routeLink) {
        if (routeLink.guideInfo.speechType != null) {
            return false;
        }
        if (routeLink.guideInfo.pointIndex != 43) {
            return true;
        }
        float distance = 0.0f;
        GraphNode linkCursor = routeLink.next;
        while (linkCursor != null) {
            // Optional maps a null length to 0, so a link without a length does not break the sum.
            distance += Optional.ofNullable(linkCursor).map(RouteSpeechPlanner::getSegmentLength).orElse(0.0f);
            linkCursor = linkCursor.next;
        }
        return distance <= 800.0f;
    }

    /**
     * Unboxes the value, so a null element throws NullPointerException.
     */
    public static boolean isPositive(Integer value) {
        return value.intValue() > 0;
    }

    /**
     * Writes each position and value into indexMap, replacing entries at those keys, and reports
     * whether more than one value is above zero: [0, 3, 5] gives true, [0, 3] gives false.
     */
    public static boolean hasMultiplePositive(List<Integer> values, Map<Integer, Integer> indexMap) {
        for (int i = 0; i < values.size(); i++) {
            indexMap.put(i, values.get(i));
        }
        return values.stream().filter(RouteSpeechPlanner::isPositive).collect(Collectors.toList()).size() > 1;
    }

    /**
     * Main entry. The first loop adds an induce-point step ahead of each valid link. The second
     * walks the links, places one GuideStep per stake where the stake's distance to the maneuver
     * falls on the polyline, and reloads stakes whenever a link with no next closes a group.
     * Returns true on every path, including an empty list.
     */
    public final boolean buildRouteSpeech(List<GraphNode> routeLinks, GuideSpeechBuilder speechBuilder) {
        if (CollectionUtil.isEmpty(routeLinks)) {
            return true;
        }
        if (this.speechState == null) {
            this.speechState = new GuideProgress();
        }
        // Stakes are loaded for the first link before either loop; initStakes needs speechState,
        // created just above, and navConfig.
        this.currentNode = routeLinks.get(0);
        initStakes(speechBuilder);
        for (int i3 = 0; i3 < routeLinks.size(); i3++) {
            GraphNode currentLink = routeLinks.get(i3);
            ArrayList<ServiceItem> serviceArrayList = new ArrayList<>();
            currentLink.roadInfo.isUnsupported();
            if (currentLink.roadInfo.valid) {
                boolean isHighway = this.highwayChecker.isRestrictedTurn(currentLink);
                DataUnitsEnum units = speechBuilder.unitsSystem;
                int alertDis;
                // Alert distance in meters: 300 for metric highways, 241 for British-unit
                // highways, 213 for British-unit other roads, and 200 for any other combination.
                if (isHighway && units.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                    alertDis = 300;
                } else if (isHighway && units.equals(DataUnitsEnum.UNITS_BRITISH_SYSTEM)) {
                    alertDis = 241;
                } else if (!isHighway && units.equals(DataUnitsEnum.UNITS_BRITISH_SYSTEM)) {
                    alertDis = 213;
                } else {
                    alertDis = 200;
                }
                if (currentLink.roadInfo.valid) {
                    double remain = 0.0d;
                    GraphNode rootNode;
                    // Walks back from currentLink summing lengths until they reach alertDis.
                    // Example: alertDis 200, currentLink 80 m and previous 150 m give remain 230
                    // with rootNode on the previous link, so dist is 30 and the point lands 30 m
                    // into it, 200 m before currentLink's end.
                    for (rootNode = currentLink; rootNode != null; rootNode = rootNode.previous) {
                        if (!(remain < alertDis)) {
                            break;
                        }
                        // Reaching a link with a parent shrinks alertDis to remain minus 10 (cut
                        // to an int), so dist below becomes 10 and the point sits 10 m into that
                        // link.
                        if (rootNode != currentLink && rootNode.parent != null) {
                            alertDis = (int) (remain - 10.0d);
                            break;
                        }
                        remain += rootNode.roadInfo.distance;
                        if (remain >= alertDis) {
                            break;
                        }
                    }
                    // rootNode is null only when the walk ran past the route start without
                    // reaching alertDis; no step is added then.
                    if (rootNode != null) {
                        GuideStep guideStep = new GuideStep();
                        guideStep.broadcastType = BroadcastingType.INDUCE_POINT;
                        // These steps use radius 205, so they never match the groupId 80 and
                        // radius 201 test in the second loop.
                        guideStep.broadcastRadius = 205;
                        int dist = ((int) remain) - alertDis;
                        // The step is stored only when the offset can be located on rootNode's
                        // polyline; groupId records the final alert distance and sortKey the
                        // offset.
                        if (interpolatePointAtDistance(rootNode, guideStep.startPoint, dist)) {
                            guideStep.groupId = alertDis;
                            guideStep.endPoint = currentLink.roadInfo.current;
                            guideStep.sortKey = dist;
                            TemplateManager.verifyLanguage(speechBuilder.language);
                            guideStep.announcement = "";
                            rootNode.guideInfo.guideList.add(guideStep);
                        }
                    }
                }
            }
            serviceArrayList.addAll(currentLink.roadInfo.speedEvents);
        }
        for (int i6 = 0; i6 < routeLinks.size(); i6++) {
            // On the last link, when the final stake lies within 100 m, that stake is dropped and
            // the loop ends without processing this link.
            if (i6 == routeLinks.size() - 1 && this.speechState.routeIndex > 0 && this.speechStakes.get(this.speechStakes.size() - 1).distance <= 100.0d) {
                List<SpeechItem> list = this.speechStakes;
                list.remove(list.size() - 1);
                this.speechState.routeIndex--;
                break;
            }
            GraphNode routeLink = routeLinks.get(i6);
            GraphNode rootMerged = this.routeNavigator.getRootNode(routeLink);
            // Runs only with settings.allEnabled, for links whose root is paused and has road
            // names; a whole run of links is handled here and then skipped.
            if (this.navConfig.settings.allEnabled && rootMerged != null && rootMerged.guideInfo.isPaused && !CollectionUtil.isEmpty(rootMerged.roadNames)) {
                RouteGuideManager builder = this.speechBuilder;
                GraphNode routeLink2 = this.currentNode;
                // checkdis grades how close currentNode is to its maneuver. Metric, not highway:
                // remaining 60 is under nearDis 80, giving 0; remaining 200 gives remdis 170,
                // neither above 300 nor under 80, giving 1; remaining 400 gives remdis 370 above
                // 300, giving 3.
                double remdis = routeLink2.guideInfo.remainingDistance - 30.0d;
                GraphNode rootNode3 = builder.guideConfig.getRootNode(routeLink2);
                boolean isHighwayOrFlagged = builder.roadInfoManager.isHighwayOrFlagged(rootNode3);
                boolean isHighwayConnecting = builder.roadInfoManager.naviUtil.isConnector(rootNode3);
                double nearDis;
                double longDis;
                if (DataUnitsEnum.UNITS_METRIC_SYSTEM.equals(speechBuilder.unitsSystem)) {
                    longDis = isHighwayOrFlagged ? 800.0d : 300.0d;
                    nearDis = isHighwayOrFlagged ? isHighwayConnecting ? 150.0d : 200.0d : 80.0d;
                } else {
                    longDis = isHighwayOrFlagged ? 804.672d : 304.8d;
                    nearDis = isHighwayOrFlagged ? isHighwayConnecting ? 152.4d : 213.36d : 91.44d;
                }
                int checkdis;
                if (remdis > longDis) {
                    checkdis = 3;
                } else if (routeLink2.guideInfo.remainingDistance < nearDis) {
                    checkdis = 0;
                } else {
                    checkdis = 1;
                }
                if (checkdis == 1 || checkdis == 0) {
                    // For 0 or 1 only the nearest stake is kept; subList returns a view backed by
                    // the former list, not a copy.
                    this.speechStakes = this.speechStakes.subList(this.speechStakes.size() - 1, this.speechStakes.size());
                    if (checkdis == 0) {
                        // In the closest case that stake moves just short of the node: remaining
                        // 60 gives 50, remaining 8 gives 3.
                        this.speechStakes.get(0).distance = this.currentNode.guideInfo.remainingDistance > 10.0d ? this.currentNode.guideInfo.remainingDistance - 10.0d : this.currentNode.guideInfo.remainingDistance - 5.0d;
                    }
                }
                List<String> list2 = this.routeNavigator.getRootNode(this.currentNode).roadNames;
                int consumed;
                if (!CollectionUtil.isEmpty(list2)) {
                    int i7 = 0;
                    // Finds the first link after index 0 whose name equals the last of those road
                    // names; a match only at index 0, or no match, leaves i7 at 0.
                    for (int i8 = 0; i8 < routeLinks.size(); i8++) {
                        GraphNode rl = routeLinks.get(i8);
                        if (list2.get(list2.size() - 1).equals(rl.roadInfo.name)) {
                            i7 = i8;
                        }
                        if (i7 != 0) {
                            break;
                        }
                    }
                    // linkQuantity is routeLinks from i6 through i7 inclusive, so i6 2 and i7 5
                    // give four links; it is empty when i7 is below i6.
                    List<GraphNode> linkQuantity = i7 + 1 < i6 ? new ArrayList<>() : routeLinks.subList(i6, i7 + 1);
                    if (!CollectionUtil.isEmpty(linkQuantity)) {
                        for (int i9 = 0; i9 < linkQuantity.size(); i9++) {
                            GraphNode removeLink = linkQuantity.get(i9);
                            int total = i6 + i9;
                            // Entering currentNode corrects its nearest stake from the actual
                            // remaining length before stakes are placed on it.
                            if (removeLink == this.currentNode) {
                                List<GraphNode> list3 = collectSegmentsFrom(routeLinks, total);
                                if (!CollectionUtil.isEmpty(list3)) {
                                    updateStakeDistance(list3, this.currentNode, this.speechState, speechBuilder, this.speechStakes);
                                }
                            }
                            RouteGuideManager builder3 = this.speechBuilder;
                            List<SpeechItem> list4 = this.speechStakes;
                            GuideProgress guideProgress2 = this.speechState;
                            int size = list4.size();
                            int i10 = guideProgress2.remainingLightNum;
                            // Same placement walk as the general path below. For each leg, roadDis
                            // is the maneuver distance at the leg start and segEndDis at its end;
                            // a pending stake beyond segEndDis goes roadDis minus its distance
                            // into the leg, clamped to 0. Example: remainingDist 500, 100 m
                            // walked, a 50 m leg: roadDis 400, segEndDis 350, a stake at 380 goes
                            // 20 m in.
                            if (i10 != size) {
                                double stakeLimit = guideProgress2.remainingDist;
                                double passed = guideProgress2.remainingTime;
                                double remainDist = 0.0d;
                                int i11 = 1;
                                while (true) {
                                    // Finishing every leg adds the link's stated length to the
                                    // shared walked length; when stakes ran out first, it is set
                                    // to the local sum of legs walked.
                                    if (i11 >= removeLink.roadInfo.pointCount) {
                                        guideProgress2.remainingTime += removeLink.roadInfo.distance;
                                        break;
                                    }
                                    if (i10 == size) {
                                        guideProgress2.remainingTime = passed;
                                        break;
                                    }
                                    double segLen = GeoMath.distanceBetween(removeLink.roadInfo.getPoints()[i11 - 1], removeLink.roadInfo.getPoints()[i11]);
                                    double roadDis = stakeLimit - passed;
                                    double segEndDis = roadDis - segLen;
                                    // Consumption stops at the first stake not yet reached, which
                                    // relies on the farthest-first order.
                                    while (i10 != size && list4.get(i10).distance > segEndDis) {
                                        GuideStep gStep = new GuideStep();
                                        gStep.index = removeLink.guideInfo.lanePosition;
                                        if (gStep.index == 0) {
                                            gStep.index = 600;
                                        }
                                        gStep.stepIndex = removeLink.guideInfo.laneCount;
                                        gStep.flags = removeLink.guideInfo.totalSteps;
                                        gStep.highlighted = removeLink.guideInfo.isNavigating;
                                        gStep.repeatable = removeLink.guideInfo.isRerouting;
                                        double dis2 = Math.max(roadDis - list4.get(i10).distance, 0.0d);
                                        GeoMath.pointAlongLine(removeLink.roadInfo.getPoints()[i11 - 1], removeLink.roadInfo.getPoints()[i11], dis2, gStep.startPoint);
                                        remainDist += dis2;
                                        gStep.timestamp = removeLink.guideInfo.lastUpdateTime;
                                        gStep.sortKey = (int) Math.round(remainDist);
                                        gStep.endPoint = removeLink.guideInfo.gpsGuideInfo;
                                        gStep.eventType = removeLink.guideInfo.stepCount;
                                        gStep.groupId = (int) list4.get(i10).distance;
                                        gStep.remainingMeters = (int) list4.get(i10).distance;
                                        gStep.speechType = list4.get(i10).speechType;
                                        gStep.threshold = stakeLimit;
                                        // A stake farther than the maneuver distance at the group
                                        // start is flagged completed, with groupId and
                                        // remainingMeters clamped: an 800 stake with 500 remaining
                                        // reports 500.
                                        if (list4.get(i10).distance > stakeLimit) {
                                            gStep.completed = true;
                                            gStep.groupId = (int) stakeLimit;
                                            gStep.remainingMeters = gStep.groupId;
                                        }
                                        GraphNode guideInfo = builder3.guideConfig.getRootNode(removeLink);
                                        // visited is cleared before speech is built for the last
                                        // stake of a named group.
                                        if (!CollectionUtil.isEmpty(guideInfo.roadNames) && size - i10 == 1) {
                                            removeLink.visited = false;
                                        }
                                        speechBuilder.buildTurnSpeech(list4.get(i10), gStep, removeLink);
                                        if (gStep.announcement.length() > 0) {
                                            removeLink.guideInfo.guideSteps.add(gStep);
                                        }
                                        // For a root without road names, a second step is built
                                        // from a copy with visited false, and visited is then set
                                        // true for later builds.
                                        if (CollectionUtil.isEmpty(guideInfo.roadNames)) {
                                            removeLink.visited = false;
                                            GuideStep stepCp = new GuideStep(gStep);
                                            speechBuilder.buildTurnSpeech(list4.get(i10), stepCp, removeLink);
                                            if (gStep.announcement.length() > 0) {
                                                removeLink.guideInfo.guideSteps.add(stepCp);
                                            }
                                            removeLink.visited = true;
                                        }
                                        i10++;
                                        guideProgress2.remainingLightNum++;
                                    }
                                    passed += segLen;
                                    remainDist += segLen;
                                    i11++;
                                }
                            }
                            // A link with no next ends its group: currentNode moves to the parent,
                            // stakes are reloaded and then trimmed to the new node's remaining
                            // distance.
                            if (removeLink.next == null) {
                                this.currentNode = removeLink.parent;
                                initStakes(speechBuilder);
                                RouteGuideManager builder4 = this.speechBuilder;
                                GraphNode rootNode4 = this.currentNode;
                                List<SpeechItem> speechStakes = this.speechStakes;
                                double remain2 = rootNode4.guideInfo.remainingDistance;
                                int i13 = (int) remain2;
                                // checkdis2 leaves 10 m, or 5 m when 10 or less remain. Metric,
                                // not highway (nearStake 80): remaining 70 replaces all stakes
                                // with one BE1 at 60; remaining 100 is within 30 of nearStake and
                                // drops the first stake if more than one; remaining 400 moves the
                                // first stake to 370.
                                double remaindis = remain2 > 10.0d ? 10.0d : 5.0d;
                                double checkdis2 = remain2 - remaindis;
                                GraphNode guideInfo2 = builder4.guideConfig.getRootNode(rootNode4);
                                boolean isHighwayOrFlagged2 = builder4.roadInfoManager.isHighwayOrFlagged(guideInfo2);
                                boolean isHighwayConnecting2 = builder4.roadInfoManager.naviUtil.isConnector(guideInfo2);
                                double nearStake;
                                if (DataUnitsEnum.UNITS_METRIC_SYSTEM.equals(speechBuilder.unitsSystem)) {
                                    nearStake = isHighwayOrFlagged2 ? isHighwayConnecting2 ? 150.0d : 200.0d : 80.0d;
                                } else if (isHighwayOrFlagged2) {
                                    nearStake = isHighwayConnecting2 ? 152.4d : 213.36d;
                                } else {
                                    nearStake = 91.44d;
                                }
                                if (i13 <= nearStake) {
                                    speechStakes.clear();
                                    speechStakes.add(0, new SpeechItem(checkdis2, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                                } else if (i13 <= nearStake + 30.0d) {
                                    if (speechStakes.size() > 1) {
                                        speechStakes.remove(0);
                                    }
                                } else {
                                    speechStakes.get(0).distance = i13 - 30;
                                }
                            }
                        }
                        RouteGuideManager builder5 = this.speechBuilder;
                        if (!CollectionUtil.isEmpty(linkQuantity)) {
                            // nodeNum counts the group ends (links with no next) in the run.
                            int nodeNum = 0;
                            for (GraphNode linkCursor : linkQuantity) {
                                if (linkCursor.next == null) {
                                    nodeNum++;
                                }
                            }
                            // links up to (not including) the last group's end
                            ArrayList<GraphNode> preLinks = new ArrayList<>();
                            if (!CollectionUtil.isEmpty(linkQuantity)) {
                                int nodeNum2 = 0;
                                // The loop stops once nodeNum - 1 group ends are taken: with [a,
                                // b(end), c, d(end)] preLinks is [a, b] and lastLinks [c, d]; one
                                // group end leaves preLinks empty, and none takes every link.
                                for (int i14 = 0; i14 < linkQuantity.size() && nodeNum2 != nodeNum - 1; i14++) {
                                    GraphNode linkCursor2 = linkQuantity.get(i14);
                                    preLinks.add(linkCursor2);
                                    if (linkCursor2.next == null) {
                                        nodeNum2++;
                                    }
                                }
                            }
                            ArrayList<GraphNode> lastLinks = new ArrayList<>();
                            // lastLinks is filled only when preLinks is not empty, so a run with a
                            // single group end gets no joining.
                            if (!CollectionUtil.isEmpty(preLinks) && !CollectionUtil.isEmpty(linkQuantity)) {
                                for (GraphNode linkCursor3 : linkQuantity) {
                                    if (!preLinks.contains(linkCursor3)) {
                                        lastLinks.add(linkCursor3);
                                    }
                                }
                            }
                            ArrayList<GuideStep> arrayList = new ArrayList<>();
                            if (!CollectionUtil.isEmpty(lastLinks)) {
                                for (GraphNode lastLink : lastLinks) {
                                    if (!CollectionUtil.isEmpty(lastLink.guideInfo.guideSteps)) {
                                        arrayList.addAll(lastLink.guideInfo.guideSteps);
                                    }
                                }
                                // Each outer position removes at most one later step with the same
                                // groupId before moving on.
                                for (int i15 = 0; i15 < arrayList.size(); i15++) {
                                    for (int i16 = i15 + 1; i16 < arrayList.size(); i16++) {
                                        if (arrayList.get(i15).groupId == arrayList.get(i16).groupId) {
                                            arrayList.remove(i16);
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!CollectionUtil.isEmpty(preLinks)) {
                                for (int i17 = 0; i17 < preLinks.size(); i17++) {
                                    GraphNode preLink = preLinks.get(i17);
                                    if (preLink.guideInfo != null && !CollectionUtil.isEmpty(preLink.guideInfo.guideSteps)) {
                                        ArrayList<GuideStep> preSteps = preLink.guideInfo.guideSteps;
                                        if (!CollectionUtil.isEmpty(preSteps)) {
                                            builder5.removeDuplicateItems(preSteps);
                                            int k = 0;
                                            // k is preLink's index in the run, or 0 if absent; the
                                            // search for the group end starts there.
                                            while (k < linkQuantity.size() && preLink != linkQuantity.get(k)) {
                                                k++;
                                            }
                                            if (k >= linkQuantity.size()) {
                                                k = 0;
                                            }
                                            // Steps other than BB1, BE3 and START types, and not
                                            // yet reached, get the first BE1 text found after
                                            // preLink's group end, appended after a comma and the
                                            // conjunction phrase.
                                            for (GuideStep removeLink2 : preSteps) {
                                                if (!GuideSpeechType.GUIDE_SPEECH_STAKE_BB1.equals(removeLink2.speechType)
                                                        && !GuideSpeechType.GUIDE_SPEECH_STAKE_BE3.equals(removeLink2.speechType)
                                                        && !GuideSpeechType.GUIDE_SPEECH_START.equals(removeLink2.speechType)
                                                        && !removeLink2.reached) {
                                                    boolean success = false;
                                                    // hitIndex restores k after each step, so the next
                                                    // step resumes from the group end found, or from the
                                                    // original position when none was found.
                                                    int hitIndex = k;
                                                    for (; k < linkQuantity.size(); k++) {
                                                        if (linkQuantity.get(k).next == null) {
                                                            // append the first BE1 speech of a following group
                                                            for (int t = k + 1; t < linkQuantity.size(); t++) {
                                                                if (!CollectionUtil.isEmpty(linkQuantity.get(t).guideInfo.guideSteps)) {
                                                                    ArrayList<GuideStep> backSteps = linkQuantity.get(t).guideInfo.guideSteps;
                                                                    // removeDuplicateItems runs on each list searched,
                                                                    // so it edits those later links' steps as well.
                                                                    builder5.removeDuplicateItems(backSteps);
                                                                    for (GuideStep backStep : backSteps) {
                                                                        if (GuideSpeechType.GUIDE_SPEECH_STAKE_BE1.equals(backStep.speechType)) {
                                                                            String laneStr = builder5.speechManager.buildSpeechText(preLink, linkQuantity.get(t), speechBuilder, backStep);
                                                                            removeLink2.announcement = removeLink2.announcement + ", " + speechBuilder.getConjunctionPhrase() + laneStr;
                                                                            success = true;
                                                                            hitIndex = k;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                                if (success) {
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        if (success) {
                                                            break;
                                                        }
                                                    }
                                                    k = hitIndex;
                                                }
                                            }
                                        }
                                    }
                                    if (preLink.next == null) {
                                        double parentRemaining = preLink.parent.guideInfo.remainingDistance;
                                    }
                                }
                                // Steps in lastLinks sharing a groupId with a kept step receive
                                // that step's announcement, so duplicates read the same text.
                                for (int i18 = 0; i18 < arrayList.size(); i18++) {
                                    GuideStep newStep = arrayList.get(i18);
                                    for (int i19 = 0; i19 < lastLinks.size(); i19++) {
                                        GraphNode lastLink = lastLinks.get(i19);
                                        if (!CollectionUtil.isEmpty(lastLink.guideInfo.guideSteps)) {
                                            for (GuideStep removeLink3 : lastLink.guideInfo.guideSteps) {
                                                if (removeLink3.groupId == newStep.groupId) {
                                                    removeLink3.announcement = newStep.announcement;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        ArrayList<GraphNode> pathLinkList = new ArrayList<>();
                        // Each complete group, ending at a link with no next, goes to
                        // mergeSpeechGuides; links after the last group end are not merged.
                        for (int i20 = 0; i20 < linkQuantity.size(); i20++) {
                            GraphNode linkCursor3 = linkQuantity.get(i20);
                            if (linkCursor3.next != null) {
                                pathLinkList.add(linkCursor3);
                            } else {
                                pathLinkList.add(linkCursor3);
                                builder5.mergeSpeechGuides(pathLinkList, speechBuilder);
                                pathLinkList.clear();
                            }
                        }
                        consumed = linkQuantity.size();
                    } else {
                        consumed = 0;
                    }
                } else {
                    consumed = 0;
                }
                if (consumed != 0) {
                    // Jumps past the whole run: with the loop increment the next index is i6 +
                    // consumed, and stakes are reloaded for the current node.
                    i6 = consumed - 1 + i6;
                    initStakes(speechBuilder);
                    continue;
                }
            }
            // General path: on reaching currentNode its nearest stake is corrected first.
            if (routeLink == this.currentNode) {
                List<GraphNode> linkQuantity2 = collectSegmentsFrom(routeLinks, i6);
                if (!CollectionUtil.isEmpty(linkQuantity2)) {
                    updateStakeDistance(linkQuantity2, this.currentNode, this.speechState, speechBuilder, this.speechStakes);
                }
            }
            GraphNode rootNode5 = this.currentNode;
            GuideProgress guideProgress3 = this.speechState;
            // Runs only while unplaced stakes remain, that is, while the next stake index differs
            // from the stake count.
            if (guideProgress3.remainingLightNum != guideProgress3.routeIndex) {
                // The count is taken before the walk, so a stake appended during it is not visited
                // in this link's loop.
                int remainingStakeCount = this.speechStakes.size();
                double actualRemainingTime = this.speechState.remainingTime;
                int si = 1;
                double traveled = 0.0d;
                stakeLoop:
                while (true) {
                    // As in the group path: after the last leg the stated length is added, and
                    // when stakes ran out the walked length up to that leg is kept.
                    if (si >= routeLink.roadInfo.pointCount) {
                        this.speechState.remainingTime += routeLink.roadInfo.distance;
                        break;
                    }
                    if (remainingStakeCount == 0) {
                        this.speechState.remainingTime = actualRemainingTime;
                        break;
                    }
                    double segLen = GeoMath.distanceBetween(routeLink.roadInfo.getPoints()[si - 1], routeLink.roadInfo.getPoints()[si]);
                    // b3 is the maneuver distance at the end of this leg: remainingDist minus the
                    // walked length minus the leg.
                    double b3 = this.speechState.remainingDist - actualRemainingTime - segLen;
                    for (int q = 0; q != remainingStakeCount; q++) {
                        boolean visited = false;
                        for (GuideStep guide : routeLink.guideInfo.guideList) {
                            // If this link already has a step with groupId 80 and radius 201 while
                            // the stake is at 80, placement on this link stops entirely and
                            // remainingTime is left unchanged.
                            if (guide.groupId == 80 && 201 == guide.broadcastRadius && this.speechStakes.get(q).distance == 80.0d) {
                                visited = true;
                                break;
                            }
                        }
                        if (visited) {
                            break stakeLoop;
                        }
                        if (!this.speechStakes.get(q).played) {
                            if (this.speechStakes.get(q).distance > b3) {
                                GuideStep gStep2 = new GuideStep();
                                gStep2.index = routeLink.guideInfo.lanePosition;
                                if (gStep2.index == 0) {
                                    gStep2.index = 600;
                                }
                                gStep2.stepIndex = routeLink.guideInfo.laneCount;
                                gStep2.flags = routeLink.guideInfo.totalSteps;
                                gStep2.highlighted = routeLink.guideInfo.isNavigating;
                                gStep2.repeatable = routeLink.guideInfo.isRerouting;
                                gStep2.pendingAction = routeLink.guideInfo.nextGuide;
                                // Offset of the stake point into the leg. speechState.speed holds
                                // the summed link length set by updateStakeDistance when remaining
                                // distance and link lengths disagreed; stakes beyond remainingDist
                                // minus that length move back by it toward the leg start, then
                                // clamp at 0.
                                double dist2 = (this.speechState.remainingDist - actualRemainingTime) - this.speechStakes.get(q).distance;
                                double speed = this.speechState.speed;
                                if (speed != 0.0d && this.speechStakes.get(q).distance > this.speechState.remainingDist - speed) {
                                    dist2 = (this.speechState.remainingDist - actualRemainingTime) - this.speechStakes.get(q).distance - speed;
                                }
                                double dist3 = Math.max(dist2, 0.0d);
                                GeoMath.pointAlongLine(routeLink.roadInfo.getPoints()[si - 1], routeLink.roadInfo.getPoints()[si], dist3, gStep2.startPoint);
                                gStep2.timestamp = routeLink.guideInfo.lastUpdateTime;
                                // sortKey is the point's distance from the link's start.
                                gStep2.sortKey = (int) Math.round(dist3 + traveled);
                                gStep2.endPoint = routeLink.guideInfo.gpsGuideInfo;
                                gStep2.remainingMeters = (int) this.speechStakes.get(q).distance;
                                gStep2.eventType = routeLink.guideInfo.stepCount;
                                gStep2.groupId = (int) this.speechStakes.get(q).distance;
                                gStep2.speechType = this.speechStakes.get(q).speechType;
                                // A stake beyond the maneuver distance is clamped and marked
                                // completed unless the link is a roundabout or the stake lies
                                // before the node; when isStakeSpeech holds, the stake itself is
                                // rewritten to remainingDist and stays not completed.
                                if (this.speechStakes.get(q).distance > this.speechState.remainingDist) {
                                    if (!this.routeNavigator.isRoundabout(routeLink) && !this.routeNavigator.isStakeBeforeNode(gStep2, routeLink)) {
                                        gStep2.groupId = (int) this.speechState.remainingDist;
                                        gStep2.completed = true;
                                    } else {
                                        gStep2.completed = false;
                                    }
                                    if (this.routeNavigator.isStakeSpeech(this.navConfig, routeLinks, gStep2.speechType, rootNode5)) {
                                        gStep2.groupId = (int) this.speechState.remainingDist;
                                        gStep2.remainingMeters = gStep2.groupId;
                                        gStep2.completed = false;
                                        this.speechStakes.get(q).distance = gStep2.groupId;
                                    }
                                } else {
                                    gStep2.completed = false;
                                }
                                // Later assignments win: a nonzero correction with a far stake
                                // forces completed, and a false settings.allEnabled clears it.
                                if (speed != 0.0d && this.speechStakes.get(q).distance > this.speechState.remainingDist - speed) {
                                    gStep2.completed = true;
                                }
                                if (!this.navConfig.settings.allEnabled) {
                                    gStep2.completed = false;
                                }
                                gStep2.threshold = rootNode5.guideInfo.remainingDistance;
                                // Speech is built unless the stake lies beyond the maneuver on a
                                // roundabout and is not BE1; then the text stays empty and a 50 m
                                // ROUND_LK stake may be appended.
                                if (this.speechStakes.get(q).distance <= this.speechState.remainingDist || !this.routeNavigator.isRoundabout(routeLink) || gStep2.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
                                    speechBuilder.buildTurnSpeech(this.speechStakes.get(q), gStep2, routeLink);
                                } else {
                                    gStep2.announcement = "";
                                    if (routeLink.guideInfo.pointIndex > 10 && routeLink.parent != null && routeLink.parent.guideInfo.pointIndex > 1) {
                                        this.speechStakes.add(new SpeechItem(50.0d, GuideSpeechType.GUIDE_SPEECH_ROUND_LK));
                                    }
                                }
                                // A step is kept only with text and a non-zero start point, which
                                // also marks the stake played and advances the next-stake index;
                                // if a stake was appended during this link, a copy with stepIndex
                                // 1 is built and kept too.
                                if (gStep2.announcement.length() > 0 && gStep2.startPoint.isNonZero()) {
                                    this.speechStakes.get(q).played = true;
                                    routeLink.guideInfo.guideSteps.add(gStep2);
                                    if (this.speechStakes.size() > remainingStakeCount) {
                                        GuideStep originStep = new GuideStep(gStep2);
                                        originStep.stepIndex = 1;
                                        speechBuilder.buildTurnSpeech(this.speechStakes.get(q), originStep, routeLink);
                                        routeLink.guideInfo.guideSteps.add(originStep);
                                    }
                                    this.speechState.remainingLightNum++;
                                }
                            } else if (this.speechStakes.get(q).speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
                                break;
                            }
                        }
                    }
                    traveled += segLen;
                    si++;
                    actualRemainingTime += segLen;
                }
            }
            // With voice enabled, links with pointIndex 42 or 43 also get fork markers and a
            // forward prompt.
            if (this.navConfig.voiceEnabled) {
                int pointIndex = routeLink.guideInfo.pointIndex;
                if (pointIndex == 42 || pointIndex == 43) {
                    addRouteGuidance(routeLink);
                    addHighwayStakes(routeLink, speechBuilder);
                }
            }
            // Closing a group hands the following links to the parent node and reloads its stakes.
            if (routeLink.next == null && routeLink.parent != null) {
                this.currentNode = routeLink.parent;
                initStakes(speechBuilder);
            }
        }
        return true;
    }

    /**
     * Writes into coord the point targetDistance meters along a copy of the link's points,
     * interpolating latitude and longitude linearly. Legs of 30 and 50 with target 60: the second
     * leg reaches 80, so ratio is (60 - 30) / 50 = 0.6.
     */
    public static boolean interpolatePointAtDistance(GraphNode routeLink, GeoPoint coord, int targetDistance) {
        List<GeoPoint> points = (ArrayList<GeoPoint>) FerryRules.INSTANCE.copyPoints(routeLink);
        double cumulative = 0.0d;
        double covered = 0.0d;
        for (int i = 1; i < points.size(); i++) {
            GeoPoint prev = points.get(i - 1);
            GeoPoint curr = points.get(i);
            double segLen = GeoMath.distanceBetween(prev, curr);
            cumulative += segLen;
            if (cumulative >= targetDistance) {
                double ratio = (targetDistance - covered) / segLen;
                double d = prev.latitude;
                coord.latitude = d + ((curr.latitude - d) * ratio);
                double d2 = prev.longitude;
                coord.longitude = d2 + (ratio * (curr.longitude - d2));
                return true;
            }
            covered += segLen;
        }
        // The target lies past the polyline: fewer than two points or a zero-length last leg
        // returns false.
        if (points.size() < 2) {
            return false;
        }
        GeoPoint prev2 = points.get(points.size() - 2);
        GeoPoint curr2 = points.get(points.size() - 1);
        double segLen2 = GeoMath.distanceBetween(prev2, curr2);
        if (Math.abs(segLen2) < 1.0E-10d) {
            return false;
        }
        // If the link's stated length still covers the target, the last leg is extended past its
        // end; covered is the full polyline length here, so ratio exceeds 1. Example: legs 60 and
        // 40, stated length 105, target 103: ratio is 43 / 40 = 1.075.
        if (routeLink.roadInfo.distance >= targetDistance) {
            double ratio2 = (targetDistance - (covered - segLen2)) / segLen2;
            double d3 = prev2.latitude;
            coord.latitude = d3 + ((curr2.latitude - d3) * ratio2);
            double d4 = prev2.longitude;
            coord.longitude = d4 + (ratio2 * (curr2.longitude - d4));
            return true;
        }
        return false;
    }

    /**
     * The narrowing cast keeps only the low 16 bits of depth; null gives 0.
     */
    public static short getNodeFlag(GraphNode routeLink) {
        return routeLink == null ? (short) 0 : (short) routeLink.depth;
    }

    /**
     * Places one STRONG_FORWARD prompt where the point 200 m (pointIndex 42) or 100 m (pointIndex
     * 43) before routeLink's end lies. For British units the stake is 198.12 m (650 ft) or 106.68
     * m (350 ft), but the placement target stays 200 or 100; buildRouteSpeech calls it only for 42
     * or 43.
     */
    public final boolean addHighwayStakes(GraphNode routeLink, GuideSpeechBuilder speechBuilder) {
        GraphNode linkCursor = routeLink;
        List<SpeechItem> stakes = new ArrayList<>();
        double targetDistance;
        if (routeLink.guideInfo.pointIndex == 42) {
            boolean z = speechBuilder.unitsSystem.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM);
            targetDistance = 200.0d;
            stakes.add(z ? new SpeechItem(200.0d, GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD) : new SpeechItem(198.12d, GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD));
        } else {
            targetDistance = 0.0d;
        }
        if (routeLink.guideInfo.pointIndex == 43) {
            boolean z2 = speechBuilder.unitsSystem.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM);
            targetDistance = 100.0d;
            stakes.add(z2 ? new SpeechItem(100.0d, GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD) : new SpeechItem(106.68d, GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD));
        }
        double covered = routeLink.roadInfo.distance;
        // Walks back until the summed length covers the target; reaching the route start returns
        // false. Example: target 200, routeLink 60 m, previous 180 m: covered is 240, so the point
        // is 40 m into the previous link.
        while (covered < targetDistance) {
            linkCursor = linkCursor.previous;
            if (linkCursor == null) {
                return false;
            }
            covered += linkCursor.roadInfo.distance;
        }
        // Flagged or roundabout links, and links refused by shouldSpeakAhead, get no prompt.
        if (this.routeNavigator.isFlagged(linkCursor) || this.routeNavigator.isRoundabout(linkCursor) || !shouldSpeakAhead(routeLink)) {
            return false;
        }
        double remain = covered - targetDistance;
        double cumulative = 0.0d;
        for (int i = 1; i < linkCursor.roadInfo.pointCount; i++) {
            double segLen = GeoMath.distanceBetween(linkCursor.roadInfo.getPoints()[i - 1], linkCursor.roadInfo.getPoints()[i]);
            if (segLen < remain) {
                remain -= segLen;
                cumulative += segLen;
            } else {
                GuideStep hgStep = new GuideStep();
                hgStep.index = routeLink.guideInfo.stepIndex;
                if (hgStep.index == 0) {
                    hgStep.index = 600;
                }
                hgStep.stepIndex = routeLink.guideInfo.pointIndex;
                hgStep.flags = routeLink.guideInfo.totalSteps;
                hgStep.highlighted = routeLink.guideInfo.isNavigating;
                remain = Math.max(remain, 0.0d);
                GeoMath.pointAlongLine(linkCursor.roadInfo.getPoints()[i - 1], linkCursor.roadInfo.getPoints()[i], remain, hgStep.startPoint);
                hgStep.timestamp = linkCursor.guideInfo.lastUpdateTime;
                cumulative += remain;
                // sortKey is the distance from linkCursor's start to the point.
                hgStep.sortKey = (int) Math.round(cumulative);
                if (routeLink.roadInfo.pointCount - 1 >= 0) {
                    hgStep.endPoint = routeLink.roadInfo.getPoint(routeLink.roadInfo.pointCount - 1);
                }
                // groupId is the stake distance cut to an int, so 198.12 becomes 198.
                hgStep.groupId = (int) stakes.get(0).distance;
                hgStep.eventType = routeLink.guideInfo.stepCount;
                hgStep.speechType = stakes.get(0).speechType;
                speechBuilder.buildTurnSpeech(stakes.get(0), hgStep, routeLink);
                // The first step with text is stored on linkCursor and ends the call; with empty
                // text, later legs are tried again at the same offset, and true is returned even
                // if nothing was stored.
                if (hgStep.announcement.length() > 0) {
                    linkCursor.guideInfo.guideSteps.add(hgStep);
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Returns the node to use for a pending step and whether it is a pointIndex 9 roundabout node.
     * stepIndex 11-18 or 309-316 with a predecessor returns routeLink as is. Otherwise, when any
     * of the three conditions holds, parents are followed while they are roundabouts: a pointIndex
     * 9 node met before any earlier node with incoming costs returns true; else the first node in
     * the chain, starting at routeLink, that is not a roundabout (possibly null) returns false.
     */
    public static MutablePair<GraphNode, Boolean> findNextRelevantNode(GraphNode routeLink, GuideStep pendingStep) {
        GraphNode previous = routeLink.previous;
        int stepIdx = pendingStep.stepIndex;
        if (previous != null && ((stepIdx >= 11 && stepIdx <= 18) || (stepIdx >= 309 && stepIdx <= 316))) {
            return new MutablePair<>(routeLink, Boolean.FALSE);
        }
        int count = 0;
        boolean startRound = previous == null && FerryRules.INSTANCE.isRoundabout(routeLink);
        boolean hasNames = Optional.ofNullable(previous).map(link -> link.roadNames).map(List::size).orElse(0) >= 1;
        boolean leavesRound = previous != null && !FerryRules.INSTANCE.isRoundabout(previous);
        if (startRound || hasNames || leavesRound) {
            for (; routeLink != null && FerryRules.INSTANCE.isRoundabout(routeLink); routeLink = routeLink.parent) {
                if (routeLink.guideInfo.pointIndex == 9 && count == 0) {
                    return new MutablePair<>(routeLink, Boolean.TRUE);
                }
                if (routeLink.inCosts.size() >= 1) {
                    count++;
                }
            }
        }
        return new MutablePair<>(routeLink, Boolean.FALSE);
    }

    /**
     * Returns null when no link from startIndex on has a null next, meaning no group end lies
     * ahead. Otherwise returns the consecutive links from startIndex for which hasNonZeroCount
     * holds, stopping at the first that fails, so the list may be empty.
     */
    public final List<GraphNode> collectSegmentsFrom(List<GraphNode> routeLinks, int startIndex) {
        GraphNode validNode;
        ArrayList<GraphNode> segments = new ArrayList<>();
        int i = startIndex;
        while (true) {
            if (i < routeLinks.size()) {
                validNode = routeLinks.get(i);
                if (validNode.next == null) {
                    GraphNode p = validNode.parent;
                    if (p != null) {
                        validNode = p;
                    }
                    break;
                }
                i++;
            } else {
                validNode = null;
                break;
            }
        }
        if (validNode == null) {
            return null;
        }
        for (int i2 = startIndex; i2 < routeLinks.size(); i2++) {
            GraphNode link = routeLinks.get(i2);
            if (!this.routeNavigator.hasNonZeroCount(link)) {
                break;
            }
            segments.add(link);
        }
        return segments;
    }

    /**
     * Tags the links from node up to a single turn with BE1 (isFirstFit) or BE2 speech types. The
     * turn side comes from the coarseBands entry whose code equals guideStep.index, and an unknown
     * code returns false. Walking next until a link with a parent, a link counts as a turn when an
     * incoming or outgoing neighbor matches that side; a second turn returns false.
     */
    public final boolean attachSpeechToNode(GraphNode node, GuideStep guideStep, boolean isFirstFit) {
        int stepIndex = guideStep.index;
        int alertAngle = 0;
        Iterator<AngleRange> it = SectorTables.coarseBands.iterator();
        while (it.hasNext()) {
            AngleRange range = it.next();
            if (stepIndex == range.code) {
                alertAngle = range.offset;
                break;
            }
        }
        if (alertAngle == 0) {
            return false;
        }
        float distance = 0.0f;
        int turnCount = 0;
        GraphNode bTargetNode2 = node;
        while (bTargetNode2.parent == null) {
            GraphNode nextLink = bTargetNode2.next;
            if (nextLink == null) {
                break;
            }
            Map<GraphNode, Float> prevs = bTargetNode2.inCosts;
            Map<GraphNode, Float> nexts = nextLink.outCosts;
            if (prevs == null || nexts == null) {
                return false;
            }
            GeoPoint[] pathPoints = bTargetNode2.roadInfo.getPoints();
            boolean aMarked = false;
            for (GraphNode fromLink : prevs.keySet()) {
                if (matchesBearing(pathPoints, fromLink, alertAngle, false)) {
                    aMarked = true;
                    break;
                }
                // Incoming links that do not match are removed from the next link's outCosts map,
                // so the outgoing check skips them and the map stays changed after the call.
                if (nexts.containsKey(fromLink)) {
                    nexts.remove(fromLink);
                }
            }
            if (!aMarked) {
                for (GraphNode toLink : nexts.keySet()) {
                    if (matchesBearing(pathPoints, toLink, alertAngle, true)) {
                        aMarked = true;
                        break;
                    }
                }
            }
            if (aMarked) {
                turnCount++;
                // distance restarts at each turn, so it measures from the last turn to where the
                // walk stops.
                distance = 0.0f;
            }
            if (turnCount > 1) {
                return false;
            }
            bTargetNode2 = bTargetNode2.next;
            distance += Optional.ofNullable(bTargetNode2).map(RouteSpeechPlanner::getLinkDistance).orElse(0.0f);
        }
        if (Optional.ofNullable(bTargetNode2.inCosts).map(Map::size).orElse(0) == 0) {
            return false;
        }
        double d = 0.0d;
        List<SpeechItem> list = this.speechStakes;
        GuideSpeechType guideSpeechType = GuideSpeechType.GUIDE_SPEECH_STAKE_BE1;
        if (list != null && guideSpeechType != null) {
            for (SpeechItem s : list) {
                if (s.speechType == guideSpeechType) {
                    d = s.distance;
                    break;
                }
            }
        }
        double bStakeDistance = d;
        // The first BE1 stake's distance, or 0 if there is none, splits the cases: first fit needs
        // the gap within it, otherwise beyond it. With BE1 at 80, a 50 m gap passes only as first
        // fit and a 120 m gap only otherwise.
        if (!isFirstFit && distance <= bStakeDistance) {
            return false;
        }
        if (isFirstFit && distance > bStakeDistance) {
            return false;
        }
        if (turnCount == 1) {
            GuideSpeechType speechType = isFirstFit ? GuideSpeechType.GUIDE_SPEECH_STAKE_BE1 : GuideSpeechType.GUIDE_SPEECH_STAKE_BE2;
            // Setting speechType makes shouldSpeakAhead refuse these links; reached keeps the step
            // out of the text joining in buildRouteSpeech.
            for (; node != null && node != bTargetNode2; node = node.next) {
                node.guideInfo.speechType = speechType;
            }
            String text = TurnTextTables.getTurnName(guideStep.index);
            if (text != null && text.length() > 0) {
                guideStep.reached = true;
                guideStep.completed = false;
            }
            return true;
        }
        return false;
    }

    /**
     * Classifies the turn from the last leg of pathPoints onto targetLink's first leg, or onto its
     * last leg read backward when isCloseToStart, and compares the side code with alertAngle.
     */
    public final boolean matchesBearing(GeoPoint[] pathPoints, GraphNode targetLink, int alertAngle, boolean isCloseToStart) {
        GeoPoint prevPoint;
        GeoPoint nextPoint;
        GeoPoint[] aPoints = targetLink.roadInfo.getPoints();
        if (aPoints.length < 2) {
            return false;
        }
        if (isCloseToStart) {
            prevPoint = aPoints[aPoints.length - 1];
        } else {
            prevPoint = aPoints[0];
        }
        if (isCloseToStart) {
            nextPoint = aPoints[aPoints.length - 2];
        } else {
            nextPoint = aPoints[1];
        }
        int turnAngle = (int) GeoMath.angleBetween(pathPoints[pathPoints.length - 2], pathPoints[pathPoints.length - 1], prevPoint, nextPoint);
        // A zero-length leg forces 180, which classifies as 0 and so never matches the nonzero
        // alertAngle that callers pass.
        if (pathPoints[pathPoints.length - 2].equals(pathPoints[pathPoints.length - 1]) || prevPoint.equals(nextPoint)) {
            turnAngle = 180;
        }
        // 1 and 2 mark the two turn sides, 0 means neither
        int turnParity = 2;
        // 90 and -270 give 1; -90 and 270 give 2; 0, ±180 and values at or beyond ±360 give 0.
        if ((turnAngle > 0 && turnAngle < 180) || (turnAngle > -360 && turnAngle < -180)) {
            turnParity = 1;
        } else if ((turnAngle <= 180 || turnAngle >= 360) && (turnAngle <= -180 || turnAngle >= 0)) {
            turnParity = 0;
        }
        return turnParity == alertAngle;
    }

    /**
     * Reloads speechStakes and resets speechState for currentNode, taking the road type from the
     * group end reached along next. The cast means it only works on a GuideStakePlanner instance.
     * Stakes come from fixed lists for stepIndex 609 or 610, from addSpeechStakes, or from
     * defaults; a BB1 or BE3 stake may then be added at the distance remaining beyond the group's
     * links.
     */
    public final void initStakes(GuideSpeechBuilder speechBuilder) {
        DataUnitsEnum unitsSystem = speechBuilder.unitsSystem;
        GuideStakePlanner planner = (GuideStakePlanner) this;
        boolean isTunnel = false;
        boolean isMotorway = false;
        GraphNode cursorRoadLink = this.currentNode;
        while (cursorRoadLink != null && cursorRoadLink.next != null) {
            cursorRoadLink = cursorRoadLink.next;
        }
        if (cursorRoadLink != null) {
            isMotorway = this.highwayChecker.isHighwayOrFlagged(cursorRoadLink);
            int stepIndex = cursorRoadLink.guideInfo.stepIndex;
            if (stepIndex == 609 || stepIndex == 610) {
                isTunnel = true;
            }
        }
        if (this.speechStakes == null) {
            this.speechStakes = new ArrayList<>();
        }
        // Also overwrites the alertDistance shared with addRouteGuidance.
        this.alertDistance = isMotorway ? 500 : 300;
        DriveSpeechTriggerType roadSegmentType = DriveSpeechTriggerType.SPEECH_NORMAL;
        if (isMotorway) {
            roadSegmentType = this.highwayChecker.naviUtil.isConnector(cursorRoadLink) ? DriveSpeechTriggerType.SPEECH_HIGHWAY_CONNECTING : DriveSpeechTriggerType.SPEECH_HIGHWAY;
        }
        if (isTunnel) {
            this.speechStakes.clear();
            // The British values equal round imperial figures: 402.336 m is 0.25 mi, 91.44 m is
            // 300 ft, 2414.016 m is 1.5 mi, 804.672 m is 0.5 mi, and 213.36 m is 700 ft.
            if (cursorRoadLink.guideInfo.pointIndex == 27) {
                if (unitsSystem.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                    this.speechStakes.add(new SpeechItem(500.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                    this.speechStakes.add(new SpeechItem(80.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                } else {
                    this.speechStakes.add(new SpeechItem(402.336d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                    this.speechStakes.add(new SpeechItem(91.44d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                }
            } else if (cursorRoadLink.guideInfo.pointIndex == 28) {
                if (unitsSystem.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                    this.speechStakes.add(new SpeechItem(2000.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE3));
                    this.speechStakes.add(new SpeechItem(800.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                    this.speechStakes.add(new SpeechItem(200.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                } else {
                    this.speechStakes.add(new SpeechItem(2414.016d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE3));
                    this.speechStakes.add(new SpeechItem(804.672d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                    this.speechStakes.add(new SpeechItem(213.36d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                }
            } else {
                this.speechStakes.clear();
            }
        } else if (cursorRoadLink == null || !planner.addSpeechStakes(cursorRoadLink, roadSegmentType, unitsSystem)) {
            this.speechStakes.clear();
            switch (roadSegmentType) {
                case SPEECH_HIGHWAY:
                    if (unitsSystem.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                        this.speechStakes.add(new SpeechItem(800.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                        this.speechStakes.add(new SpeechItem(200.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                    } else {
                        this.speechStakes.add(new SpeechItem(804.672d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                        this.speechStakes.add(new SpeechItem(213.36d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                    }
                    break;
                case SPEECH_HIGHWAY_CONNECTING:
                    if (unitsSystem.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                        this.speechStakes.add(new SpeechItem(800.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                        this.speechStakes.add(new SpeechItem(150.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                    } else {
                        this.speechStakes.add(new SpeechItem(804.672d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                        this.speechStakes.add(new SpeechItem(152.4d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                    }
                    break;
                default:
                    // Normal roads use 300 and 80 when the root's stepIndex has a turn name, and
                    // 500 and 80 when it does not.
                    String lane = TurnTextTables.getTurnName(planner.routeNavigator.getRootNode(this.currentNode).guideInfo.stepIndex);
                    if (lane != null && lane.length() > 0) {
                        if (unitsSystem.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                            this.speechStakes.add(new SpeechItem(300.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                            this.speechStakes.add(new SpeechItem(80.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                        } else {
                            this.speechStakes.add(new SpeechItem(304.8d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                            this.speechStakes.add(new SpeechItem(91.44d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                        }
                    } else if (unitsSystem.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                        this.speechStakes.add(new SpeechItem(500.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                        this.speechStakes.add(new SpeechItem(80.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                    } else {
                        this.speechStakes.add(new SpeechItem(402.336d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                        this.speechStakes.add(new SpeechItem(91.44d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                    }
                    break;
            }
        }
        // Resets progress: remainingDist becomes the node's maneuver distance, the walked length
        // and the correction become zero, the next stake index becomes 0, and routeIndex becomes
        // the stake count.
        this.speechState.remainingDist = this.currentNode.guideInfo.remainingDistance;
        this.speechState.remainingTime = 0.0d;
        this.speechState.routeIndex = this.speechStakes.size();
        this.speechState.remainingLightNum = 0;
        this.speechState.speed = 0.0d;
        // With settings.allEnabled false, stakes beyond the remaining distance are dropped, except
        // BE1, which is pulled in to that distance: remaining 150 with stakes 300 and 80 keeps
        // only 80, and remaining 50 keeps BE1 at 50.
        if (!this.navConfig.settings.allEnabled) {
            Iterator<SpeechItem> it = this.speechStakes.iterator();
            while (it.hasNext()) {
                SpeechItem next = it.next();
                if (Double.compare(this.speechState.remainingDist, next.distance) < 0) {
                    if (next.speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
                        it.remove();
                    } else {
                        next.distance = this.speechState.remainingDist;
                    }
                }
            }
            this.speechState.routeIndex = this.speechStakes.size();
        }
        GraphNode link = this.currentNode;
        DataUnitsEnum unit = speechBuilder.unitsSystem;
        int theoryDistance = 30;
        // theoryDistance is 30 plus the lengths of the consecutive links from currentNode that
        // pass hasNonZeroCount.
        for (GraphNode segment = link; segment != null && this.routeNavigator.hasNonZeroCount(segment); segment = segment.next) {
            theoryDistance = (int) (theoryDistance + segment.roadInfo.distance);
        }
        int theoryRemainDis = ((int) this.speechState.remainingDist) - theoryDistance;
        // The remaining distance past those links is truncated: in metric, above 1000 to 100 m
        // (2070 becomes 2000) and otherwise to 10 m; in British units through roundDistance.
        int currtDis = unit == DataUnitsEnum.UNITS_METRIC_SYSTEM ? theoryRemainDis > 1000 ? (theoryRemainDis / 100) * 100 : (theoryRemainDis / 10) * 10 : roundDistance(theoryRemainDis);
        if (currtDis <= 0) {
            return;
        }
        boolean intervence = false;
        Iterator<SpeechItem> it2 = this.speechStakes.iterator();
        while (it2.hasNext()) {
            // A value at or below any stake, for example 700 with an 800 stake, suppresses the
            // extra BB1 stake.
            if (Double.compare(currtDis, it2.next().distance) <= 0) {
                intervence = true;
                break;
            }
        }
        if (intervence || this.routeNavigator.isRoundabout(link)) {
            // Picks the origin of the previous link; with no previous link, the node's own origin
            // when it has no parent, or else the node itself.
            GraphNode nextLink = link.previous;
            if (nextLink == null) {
                if (link.parent == null) {
                    nextLink = link.origin;
                } else {
                    nextLink = link;
                }
            } else {
                nextLink = nextLink.origin;
            }
            if (nextLink != null && nextLink.guideInfo.pointIndex == 28) {
                double flyOverDis2 = unit == DataUnitsEnum.UNITS_METRIC_SYSTEM ? 800.0d : 804.672d;
                double flyOverDis1 = unit == DataUnitsEnum.UNITS_METRIC_SYSTEM ? 2000.0d : 2414.016d;
                // A BE3 stake is added only strictly between flyOverDis2 + 250 and flyOverDis1,
                // for example 1050 to 2000 in metric. It goes first in a two-stake list and second
                // otherwise, and the stake count grows by one.
                if (currtDis < flyOverDis1 && currtDis > flyOverDis2 + 250.0d) {
                    if (this.speechStakes.size() == 2) {
                        this.speechStakes.add(0, new SpeechItem(currtDis, GuideSpeechType.GUIDE_SPEECH_STAKE_BE3));
                    } else {
                        this.speechStakes.add(1, new SpeechItem(currtDis, GuideSpeechType.GUIDE_SPEECH_STAKE_BE3));
                    }
                    GuideProgress guideProgress = this.speechState;
                    guideProgress.routeIndex = guideProgress.routeIndex + 1;
                }
            }
            return;
        }
        // Otherwise a BB1 stake at the remaining distance goes first: 2000 with stakes 800 and 200
        // gives 2000, 800, 200.
        this.speechStakes.add(0, new SpeechItem(currtDis, GuideSpeechType.GUIDE_SPEECH_STAKE_BB1));
        GuideProgress guideProgress2 = this.speechState;
        guideProgress2.routeIndex = guideProgress2.routeIndex + 1;
    }

    /**
     * Pulls the last, nearest stake in when the group's real remaining distance is short. The
     * summed link lengths are compared with node's remainingDistance; if they differ, the sum goes
     * to guideProgress.speed and the difference becomes the effective distance. Example, metric
     * and not highway (limit 80): remaining 150 and links 100 give speed 100 and set the last
     * stake to 50.
     */
    public final void updateStakeDistance(List<GraphNode> links, GraphNode node, GuideProgress guideProgress, GuideSpeechBuilder speechBuilder, List<SpeechItem> locStakes) {
        double effectiveDistance;
        boolean highwayFlag = false;
        // links.get(0) needs a non-empty list; both callers check with CollectionUtil.isEmpty
        // first.
        GraphNode cursorRoadLink = links.get(0);
        while (cursorRoadLink != null) {
            if (cursorRoadLink.next == null) {
                highwayFlag = this.highwayChecker.isHighwayOrFlagged(cursorRoadLink);
                break;
            }
            cursorRoadLink = cursorRoadLink.next;
        }
        double adjust = DataUnitsEnum.UNITS_METRIC_SYSTEM.equals(speechBuilder.unitsSystem) ? highwayFlag ? 200.0d : 80.0d : highwayFlag ? 213.36d : 91.44d;
        float currentRuleDis = 0.0f;
        for (int i = 0; i < links.size(); i++) {
            currentRuleDis += links.get(i).roadInfo.distance;
        }
        double rectifyDis = node.guideInfo.remainingDistance - currentRuleDis;
        // Equal within 1e-6 means the links cover the whole distance, so remainingDistance is used
        // unchanged and speed keeps its value.
        if (Math.abs(rectifyDis) < 1.0E-6d) {
            effectiveDistance = node.guideInfo.remainingDistance;
        } else {
            guideProgress.speed = currentRuleDis;
            effectiveDistance = rectifyDis;
        }
        // Only an effective distance below the limit changes the stake; larger values leave the
        // list as it is.
        if (effectiveDistance < adjust) {
            locStakes.get(locStakes.size() - 1).distance = effectiveDistance;
        }
    }
}
