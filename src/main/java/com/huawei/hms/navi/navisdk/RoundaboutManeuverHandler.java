/*
 * Builds guidance for a roundabout on a route held as a list of GraphNode links, where the link
 * before each node carries the RouteGuideState that gets written. As a chain handler, doHandle
 * picks the node that enters a roundabout. applyRoundaboutGuidance then chooses a rotation code
 * and turn angle from reference segments before the entry and after the exit, stores maneuver,
 * exit-count and flag values on the states, and moves the index in the CodeWrapper past the exit.
 * Geometry comes from CacheManager, roundabout tests from FerryRules and code lookups from
 * IntervalLookup.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class RoundaboutManeuverHandler extends AbstractChainHandler {
    /**
     * Set by the first construction; any later constructor call throws, so the instance must come
     * from getInstance or InstanceHolder.
     */
    public static volatile boolean initialized;
    /**
     * Gives primary codes through lookupPrimary and maneuver codes through lookup, keyed by angle,
     * rotation code and direction table.
     */
    public IntervalLookup roadTypeResolver = IntervalLookup.getInstance();
    public final FerryRules routeConfig = FerryRules.INSTANCE;
    /**
     * Supplies link geometry, merge-node tests and lane-index advancing.
     */
    public CacheManager roadSegmentProvider = CacheManager.getInstance();

    public RoundaboutManeuverHandler() {
        if (!initialized) {
            initialized = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }

    /**
     * Angle from the last segment of prePreNode's geometry to the first segment of outNode's; -1
     * when either has fewer than two points.
     */
    public final double getAngleBetween(GraphNode prePreNode, GraphNode outNode) {
        GeoPoint[] prePrePoints = this.roadSegmentProvider.getPoints(prePreNode);
        GeoPoint[] outPoints = this.roadSegmentProvider.getPoints(outNode);
        if (prePrePoints.length < 2 || outPoints.length < 2) {
            return -1.0d;
        }
        return GeoMath.angleBetween(prePrePoints[prePrePoints.length - 2], prePrePoints[prePrePoints.length - 1], outPoints[0], outPoints[1]);
    }

    /**
     * Returns the guide state of the link before route[i], or null when i is out of range or the
     * node, its previous link or that state is missing.
     */
    public final RouteGuideState getActionCodeNodeByActionCodeNodeIndex(List<GraphNode> route, int i) {
        return Optional.ofNullable(getNodeByIndex(route, i)).map(GraphNode::getGuideInfo).orElse(null);
    }

    /**
     * Half of the summed length of all roundabout links reachable from the roundabout part starting at {@code i}.
     */
    public final float getRoundaboutLength(List<GraphNode> route, int i) {
        // Seeds a breadth-first walk with the unbroken run of roundabout nodes from i, then
        // follows both outgoing and incoming neighbours that are roundabout links. Links are
        // deduplicated by road name, so two links sharing a name count once. Example: if the walk
        // reaches links of 20, 30, 25 and 25 m, the result is 100 / 2 = 50. Returns 0 when
        // route[i] is not a roundabout link.
        int size = route.size();
        if (i < 0 || i >= size) {
            return -1.0f;
        }
        HashSet<Object> visitedLinks = new HashSet<>();
        LinkedList<GraphNode> queue = new LinkedList<>();
        for (int nodeIndex = i; nodeIndex < size; nodeIndex++) {
            GraphNode node = route.get(nodeIndex);
            // The seed run ends at the first null node, node without road info, or non-roundabout
            // node.
            if (node == null || node.roadInfo == null || !this.routeConfig.isRoundabout(node)) {
                break;
            }
            queue.add(node);
            visitedLinks.add(node.roadInfo.name);
        }
        float totalLength = 0.0f;
        while (!queue.isEmpty()) {
            GraphNode cur = queue.poll();
            totalLength += cur.roadInfo.distance;
            if (cur.outCosts != null) {
                for (GraphNode checkNode : cur.outCosts.keySet()) {
                    if (this.routeConfig.isRoundabout(checkNode) && !visitedLinks.contains(checkNode.roadInfo.name)) {
                        queue.add(checkNode);
                        visitedLinks.add(checkNode.roadInfo.name);
                    }
                }
            }
            if (cur.inCosts != null) {
                for (GraphNode checkNode2 : cur.inCosts.keySet()) {
                    if (this.routeConfig.isRoundabout(checkNode2) && !visitedLinks.contains(checkNode2.roadInfo.name)) {
                        queue.add(checkNode2);
                        visitedLinks.add(checkNode2.roadInfo.name);
                    }
                }
            }
        }
        return totalLength / 2.0f;
    }

    @Override
    public final boolean doHandle(GuideContext ctx) {
        // True only at the entry into a roundabout: the current node is a roundabout link and the
        // one before it is not. A missing current or previous node never matches.
        GraphNode node = ctx.current;
        return (node == null || node.previous == null || this.routeConfig.isRoundabout(node.previous) || !this.routeConfig.isRoundabout(node)) ? false : true;
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.ROUNDABOUT;
    }

    /**
     * Writes 9, the same value applyRoundaboutGuidance stores on the state of the last ring link
     * before the exit.
     */
    public static void markRoundabout(RouteGuideState actionCodeNode) {
        actionCodeNode.pointIndex = 9;
    }

    /**
     * Sums the lengths of route[start] up to route[end - 1], with null nodes or road info adding
     * 0. Returns 0 when start is negative or end is not below the size, so end == size gives 0
     * rather than the tail sum. Example: lengths 10, 20 and 30 with start 0 and end 2 give 30.
     */
    public final float sumSegmentLength(List<GraphNode> route, int startNodeIndex, int endNodeIndex) {
        float totalLength = 0.0f;
        if (startNodeIndex < 0 || endNodeIndex >= route.size()) {
            return 0.0f;
        }
        for (int i = startNodeIndex; i < endNodeIndex; i++) {
            totalLength += Optional.ofNullable(route.get(i)).map(GraphNode::getRoadInfo).map(RouteSegment::getDistance).orElse(Float.valueOf(0.0f)).floatValue();
        }
        return totalLength;
    }

    /**
     * Used by assignExitNumbers to record the rotation code (619 or 620) as stepIndex on ring-link
     * states.
     */
    public static void setActionCode(int stepIndex, RouteGuideState actionCodeNode) {
        actionCodeNode.stepIndex = stepIndex;
    }

    @Override
    public final GuideContext convert(GuideContext context) {
        return context;
    }

    /**
     * Returns the link before route[i] rather than route[i] itself, or null for an out-of-range
     * index or a null node.
     */
    public final GraphNode getNodeByIndex(List<GraphNode> route, int i) {
        if (i < 0 || i >= route.size()) {
            return null;
        }
        return Optional.ofNullable(route.get(i)).map(GraphNode::getPrevious).orElse(null);
    }

    /**
     * Expects pointIndexHolder.code to be the index of a node entering a roundabout, as doHandle
     * selects. It returns false and leaves the index alone when that index is past the end or the
     * node or its previous link is missing. Otherwise it writes guidance onto the states from the
     * link before the entry through the exit, sets the index just past the first non-roundabout
     * node after the entry, and returns true.
     */
    public final boolean applyRoundaboutGuidance(List<GraphNode> route, CodeWrapper pointIndexHolder) {
        int enterIndex = pointIndexHolder.code;
        if (enterIndex >= route.size()) {
            return false;
        }
        GraphNode currentNode = route.get(enterIndex);
        if (currentNode != null) {
            GraphNode prevNode = currentNode.previous;
            if (prevNode != null) {
                // isEnd stays true only if every node from the entry to the route end is a
                // roundabout link.
                boolean isEnd = true;
                int checkIndex = enterIndex;
                while (true) {
                    if (checkIndex >= route.size()) {
                        break;
                    }
                    GraphNode arrivalNode = route.get(checkIndex);
                    if (!this.routeConfig.isRoundabout(arrivalNode)) {
                        isEnd = false;
                        break;
                    }
                    checkIndex++;
                }
                // the route ends inside the roundabout
                if (isEnd) {
                    // Marks each state from the link before the entry up to the second-to-last
                    // node with 317 and consumes the rest of the route, skipping the angle and
                    // exit-count work.
                    for (int j = enterIndex - 1; j < route.size() - 1; j++) {
                        route.get(j).guideInfo.pointIndex = 317;
                    }
                    pointIndexHolder.code = route.size();
                    return true;
                }
                int actionCode;
                // A single-lane entry link gets 620 and anything else 619. The maneuver lookup
                // below pairs 619 with the counter-clockwise table and 620 with the clockwise one,
                // and each fixed fallback gives 90 degrees for 619 and 270 for 620.
                if (currentNode.roadInfo.laneCount == 1) {
                    actionCode = 620;
                } else {
                    actionCode = 619;
                }
                int turnAngle;
                if (enterIndex >= 0 && enterIndex < route.size()) {
                    GraphNode enterRoundaboutNode = route.get(enterIndex);
                    if (enterRoundaboutNode != null && enterRoundaboutNode.previous != null) {
                        // The roundabout length (half the reachable ring length) sets how far both
                        // reference searches reach from the entry and from the exit.
                        float distance = getRoundaboutLength(route, enterIndex);
                        GraphNode backNode = enterRoundaboutNode.previous;
                        float pathLength = backNode.roadInfo.distance;
                        GeoPoint[] prevSegmentFirstTwoPoints;
                        // walk back from the entry until the covered length reaches the roundabout length
                        searchBack:
                        while (true) {
                            // Still short of the target, so the walk either steps further back or
                            // settles on a segment near the current link.
                            if (pathLength < distance) {
                                GraphNode previousNode = backNode.previous;
                                if (previousNode == null) {
                                    GeoPoint[] points = this.roadSegmentProvider.getPoints(backNode);
                                    if (points.length >= 2) {
                                        prevSegmentFirstTwoPoints = new GeoPoint[]{points[0], points[1]};
                                        break;
                                    }
                                } else {
                                    RouteGuideState state = previousNode.guideInfo;
                                    int stepIndex = state.stepIndex;
                                    // The walk keeps going back only across links whose state
                                    // holds one of these step or point codes and whose settings
                                    // code maps to primary code 600.
                                    boolean isRoundaboutAction = stepIndex == 600 || stepIndex == 618 || state.pointIndex == 42 || state.pointIndex == 43 || state.pointIndex == 57;
                                    if (isRoundaboutAction && this.roadTypeResolver.lookupPrimary(previousNode.settings.code) == 600) {
                                        pathLength += previousNode.roadInfo.distance;
                                        backNode = previousNode;
                                        continue;
                                    }
                                    // A previous link with no branches contributes its own final
                                    // segment; otherwise the current link's opening segment is
                                    // used.
                                    if (previousNode.outCosts.size() == 0) {
                                        GeoPoint[] points = this.roadSegmentProvider.getPoints(previousNode);
                                        if (points.length >= 2) {
                                            prevSegmentFirstTwoPoints = new GeoPoint[]{points[points.length - 2], points[points.length - 1]};
                                            break;
                                        }
                                    } else {
                                        GeoPoint[] points = this.roadSegmentProvider.getPoints(backNode);
                                        if (points.length >= 2) {
                                            prevSegmentFirstTwoPoints = new GeoPoint[]{points[0], points[1]};
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // The target is reached inside this link. Its points are walked
                                // from the end, adding segment lengths to what was covered before
                                // the link, to find where the total first exceeds the distance.
                                GeoPoint[] points = this.roadSegmentProvider.getPoints(backNode);
                                if (points.length >= 2) {
                                    float walked = pathLength - backNode.roadInfo.distance;
                                    GeoPoint lastPoint = points[points.length - 1];
                                    int j = points.length - 1;
                                    while (j > 0) {
                                        GeoPoint secondLastPoint = points[j - 1];
                                        GeoPoint currentPoint = points[j];
                                        walked = (float) (GeoMath.distanceBetween(secondLastPoint, currentPoint) + walked);
                                        if (walked > distance) {
                                            // On the very first segment the crossing segment
                                            // itself is taken; later it is the segment just after
                                            // the crossing, nearer the link's end. Example:
                                            // distance 50 with 40 covered before the link and
                                            // segments of 6 and 7 m from the end: 46, then 53
                                            // exceeds, giving points[len-2] and points[len-1].
                                            prevSegmentFirstTwoPoints = lastPoint == currentPoint ? new GeoPoint[]{secondLastPoint, currentPoint} : new GeoPoint[]{currentPoint, lastPoint};
                                            break searchBack;
                                        }
                                        j--;
                                        lastPoint = currentPoint;
                                    }
                                    // With no crossing inside the link, its first segment is used.
                                    prevSegmentFirstTwoPoints = new GeoPoint[]{points[0], points[1]};
                                    break;
                                }
                            }
                            // Reached only when a chosen link has fewer than two points; the empty
                            // result triggers the fixed-angle fallback.
                            prevSegmentFirstTwoPoints = new GeoPoint[0];
                            break;
                        }
                        if (prevSegmentFirstTwoPoints.length < 2) {
                            if (actionCode != 619) {
                                turnAngle = 270;
                            } else {
                                turnAngle = 90;
                            }
                        } else {
                            int routeSize = route.size();
                            int endExitIndex;
                            findExit:
                            {
                                // endExitIndex becomes the first non-roundabout node from the
                                // entry on. It is -1 if a null node or road info comes first, or
                                // if the entry index is out of range.
                                if (enterIndex >= 0 && enterIndex < routeSize) {
                                    for (endExitIndex = enterIndex; endExitIndex < routeSize; endExitIndex++) {
                                        GraphNode endExitRoundaboutNode = route.get(endExitIndex);
                                        if (endExitRoundaboutNode == null || endExitRoundaboutNode.roadInfo == null) {
                                            break;
                                        }
                                        if (!this.routeConfig.isRoundabout(endExitRoundaboutNode)) {
                                            break findExit;
                                        }
                                    }
                                }
                                endExitIndex = -1;
                            }
                            if (endExitIndex >= 0) {
                                GraphNode exitNode = route.get(endExitIndex);
                                int startIndex = endExitIndex + 1;
                                float forwardLength = exitNode.roadInfo.distance;
                                GeoPoint[] firstTwoPoints;
                                // walk forward from the exit until the covered length reaches the roundabout length
                                searchForward:
                                while (true) {
                                    if (forwardLength < distance) {
                                        // Past the route end, the exit link's own geometry is
                                        // used: its only segment when it has exactly two points,
                                        // otherwise the segment one before its last.
                                        if (startIndex >= route.size()) {
                                            GeoPoint[] lastTwoPoints = this.roadSegmentProvider.getPoints(exitNode);
                                            if (lastTwoPoints.length >= 2) {
                                                if (lastTwoPoints.length == 2) {
                                                    firstTwoPoints = new GeoPoint[]{lastTwoPoints[lastTwoPoints.length - 2], lastTwoPoints[lastTwoPoints.length - 1]};
                                                    break;
                                                }
                                                firstTwoPoints = new GeoPoint[]{lastTwoPoints[lastTwoPoints.length - 3], lastTwoPoints[lastTwoPoints.length - 2]};
                                                break;
                                            }
                                        } else {
                                            GraphNode segmentNode = route.get(startIndex);
                                            // The decision to step on uses the settings code of
                                            // the link already reached, not of the next one. A
                                            // code mapping to 600 adds the next link's length and
                                            // moves on.
                                            if (this.roadTypeResolver.lookupPrimary(exitNode.settings.code) == 600) {
                                                forwardLength += segmentNode.roadInfo.distance;
                                                startIndex++;
                                                exitNode = segmentNode;
                                                continue;
                                            }
                                            // When the reached link has no branches, the next
                                            // link's opening segment is taken; otherwise the
                                            // reached link's closing segment is used.
                                            if (exitNode.outCosts.size() == 0) {
                                                GeoPoint[] points = this.roadSegmentProvider.getPoints(segmentNode);
                                                if (points.length >= 2) {
                                                    firstTwoPoints = new GeoPoint[]{points[0], points[1]};
                                                    break;
                                                }
                                            } else {
                                                GeoPoint[] points = this.roadSegmentProvider.getPoints(exitNode);
                                                if (points.length >= 2) {
                                                    firstTwoPoints = new GeoPoint[]{points[points.length - 2], points[points.length - 1]};
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        // Target reached inside this link: its points are walked
                                        // forward. If the crossing is on the first segment that
                                        // segment is taken, otherwise the segment just before it;
                                        // with no crossing, the last segment. Example: distance 50
                                        // with 45 covered and segments of 3 and 4 m: 48, then 52
                                        // exceeds at j = 2, giving points[0] and points[1].
                                        GeoPoint[] points = this.roadSegmentProvider.getPoints(exitNode);
                                        if (points.length >= 2) {
                                            float walked = forwardLength - exitNode.roadInfo.distance;
                                            GeoPoint firstPoint = points[0];
                                            int j = 1;
                                            while (j < points.length) {
                                                GeoPoint previousPoint = points[j - 1];
                                                GeoPoint currentPoint = points[j];
                                                walked = (float) (GeoMath.distanceBetween(previousPoint, currentPoint) + walked);
                                                if (walked > distance) {
                                                    if (firstPoint == previousPoint) {
                                                        firstTwoPoints = new GeoPoint[]{previousPoint, currentPoint};
                                                        break searchForward;
                                                    }
                                                    firstTwoPoints = new GeoPoint[]{firstPoint, previousPoint};
                                                    break searchForward;
                                                }
                                                j++;
                                                firstPoint = previousPoint;
                                            }
                                            firstTwoPoints = new GeoPoint[]{points[points.length - 2], points[points.length - 1]};
                                            break;
                                        }
                                    }
                                    // Reached only when a chosen link has fewer than two points.
                                    firstTwoPoints = new GeoPoint[0];
                                    break;
                                }
                                if (firstTwoPoints.length < 2) {
                                    if (actionCode == 619) {
                                        turnAngle = 90;
                                    } else {
                                        turnAngle = 270;
                                    }
                                } else {
                                    // Turn angle from the entry reference segment to the exit
                                    // reference segment. It is reduced by 360 once, so only values
                                    // in [360, 720) are brought down.
                                    double exitAngle = GeoMath.angleBetween(prevSegmentFirstTwoPoints[0], prevSegmentFirstTwoPoints[1], firstTwoPoints[0], firstTwoPoints[1]);
                                    if (exitAngle >= 360.0d) {
                                        exitAngle -= 360.0d;
                                    }
                                    // omangle is the angle to the reference segment returned for
                                    // the last ring link before the exit. An exit angle above it
                                    // (lanes present) or below it (no lanes) triggers a recheck
                                    // with getAngleBetween, and if the recheck still holds the
                                    // turn angle becomes 0. Example with lanes: omangle 200 and
                                    // exitAngle 300 lie inside (200, 350); a recheck of 250 gives
                                    // 0, a recheck of 120 gives 120.
                                    GeoPoint[] geoPoints = findRoundaboutEntryPoints(route.get(endExitIndex).previous, prevSegmentFirstTwoPoints, actionCode);
                                    if (geoPoints.length >= 2) {
                                        double omangle = GeoMath.angleBetween(prevSegmentFirstTwoPoints[0], prevSegmentFirstTwoPoints[1], geoPoints[0], geoPoints[1]);
                                        if (enterRoundaboutNode.roadInfo.laneCount > 0) {
                                            if (exitAngle > omangle && exitAngle < 350.0d) {
                                                exitAngle = getAngleBetween(enterRoundaboutNode.previous, route.get(endExitIndex));
                                                if (exitAngle > omangle && exitAngle < 350.0d) {
                                                    turnAngle = 0;
                                                } else {
                                                    turnAngle = (int) exitAngle;
                                                }
                                            } else {
                                                turnAngle = (int) exitAngle;
                                            }
                                        } else {
                                            // An omangle that truncates to 360 counts as 0, so the
                                            // below-omangle test cannot pass.
                                            if (((int) omangle) == 360) {
                                                omangle = 0.0d;
                                            }
                                            if (exitAngle < omangle && exitAngle > 10.0d) {
                                                exitAngle = getAngleBetween(enterRoundaboutNode.previous, route.get(endExitIndex));
                                                if (exitAngle < omangle && omangle > 10.0d) {
                                                    turnAngle = 0;
                                                } else {
                                                    turnAngle = (int) exitAngle;
                                                }
                                            } else {
                                                turnAngle = (int) exitAngle;
                                            }
                                        }
                                    } else {
                                        // With no usable reference from findRoundaboutEntryPoints,
                                        // the raw exit angle is kept.
                                        turnAngle = (int) exitAngle;
                                    }
                                }
                            } else if (actionCode != 619) {
                                turnAngle = 270;
                            } else {
                                turnAngle = 90;
                            }
                        }
                    } else if (actionCode != 619) {
                        turnAngle = 270;
                    } else {
                        turnAngle = 90;
                    }
                } else if (actionCode != 619) {
                    turnAngle = 270;
                } else {
                    turnAngle = 90;
                }
                // Maps the turn angle and rotation code to the maneuver code; the opposite-exit
                // check below can still replace it.
                int maneuverCode = this.roadTypeResolver.lookup(turnAngle, actionCode, actionCode == 619 ? DirectionTable.COUNTER_CLOCKWISE : DirectionTable.CLOCKWISE);
                int size = route.size();
                boolean hasOppositeExit;
                checkOpposite:
                {
                    // hasOppositeExit turns true only for a 626 or 636 maneuver. It also needs
                    // some branching ring link after the entry whose general-direction code
                    // differs from actionCode, measured against the chord of the nearest earlier
                    // link at road level 0.
                    if (enterIndex >= 0 && enterIndex < size) {
                        GraphNode enterNode = route.get(enterIndex);
                        if (enterNode != null) {
                            GraphNode lastAfterEnterHead = enterNode.previous;
                            if (lastAfterEnterHead != null) {
                                // Walks back from the link before the entry to the nearest link at
                                // road level 0; that link's first-to-last chord is the reference
                                // direction.
                                while (lastAfterEnterHead != null && lastAfterEnterHead.roadInfo.getRoadLevel() != 0) {
                                    lastAfterEnterHead = lastAfterEnterHead.previous;
                                }
                                GeoPoint[] lastAfterEnterHeadPoints = this.roadSegmentProvider.getPoints(lastAfterEnterHead);
                                if (lastAfterEnterHeadPoints.length >= 2) {
                                    int scanIndex = enterIndex;
                                    while (++scanIndex < size) {
                                        GraphNode graphNode = route.get(scanIndex);
                                        // Nodes without a branch map are skipped; the scan stops
                                        // at the first non-roundabout node.
                                        if (graphNode != null && graphNode.outCosts != null) {
                                            if (!this.routeConfig.isRoundabout(graphNode)) {
                                                break;
                                            }
                                            if (this.routeConfig.isRoundabout(graphNode) && graphNode.outCosts.size() > 0) {
                                                GeoPoint[] intersectionPoints = this.roadSegmentProvider.getPoints(graphNode);
                                                int angle = (int) GeoMath.angleBetween(lastAfterEnterHeadPoints[0], lastAfterEnterHeadPoints[lastAfterEnterHeadPoints.length - 1], intersectionPoints[0], intersectionPoints[1]);
                                                if (actionCode != this.roadTypeResolver.lookup(angle, 0, DirectionTable.GENERAL) && (maneuverCode == 626 || maneuverCode == 636)) {
                                                    hasOppositeExit = true;
                                                    break checkOpposite;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    hasOppositeExit = false;
                }
                // An opposite exit switches the code to 637 for a single-lane entry and to 628
                // otherwise.
                if (hasOppositeExit) {
                    if (actionCode == 620) {
                        maneuverCode = 637;
                    } else {
                        maneuverCode = 628;
                    }
                }
                // Primary code of the turn angle; 600 here allows the short-roundabout branch
                // count further down.
                int enterActionCode = this.roadTypeResolver.lookupPrimary(turnAngle);
                // The state of the link before the entry receives the maneuver code as its
                // stepIndex. The same state is fetched again as startActionCodeNode, gets 11 as
                // pointIndex, and later has that replaced by the exit code.
                RouteGuideState prevState = prevNode.guideInfo;
                if (prevState != null) {
                    prevState.stepIndex = maneuverCode;
                }
                RouteGuideState startActionCodeNode = getActionCodeNodeByActionCodeNodeIndex(route, enterIndex);
                Optional.ofNullable(startActionCodeNode).ifPresent(RoundaboutManeuverHandler::markEnterRoundabout);
                int nodeIndex = enterIndex + 1;
                // exitNum counts branches passed. The loop ends at the first non-roundabout node,
                // or at the route end when no such node is met.
                int exitNum = 0;
                for (; nodeIndex < route.size(); nodeIndex++) {
                    GraphNode afterEnterNode = route.get(nodeIndex);
                    if (afterEnterNode != null) {
                        // Still on the ring: a branch of the previous link is counted if there is
                        // one, and the rotation code is stamped.
                        if (this.routeConfig.isRoundabout(afterEnterNode.previous) && this.routeConfig.isRoundabout(afterEnterNode)) {
                            exitNum = assignExitNumbers(afterEnterNode, actionCode, exitNum);
                        }
                        // The previous link is the last ring link: the exit taken is counted and
                        // recorded with point code 9 and the rotation code.
                        if (this.routeConfig.isRoundabout(afterEnterNode.previous) && !this.routeConfig.isRoundabout(afterEnterNode)) {
                            GraphNode lastNode = afterEnterNode.previous;
                            if (lastNode != null) {
                                RouteGuideState lastState = lastNode.guideInfo;
                                if (lastState != null) {
                                    exitNum++;
                                    lastState.pointIndex = 9;
                                    lastState.stepIndex = actionCode;
                                }
                            }
                        }
                        // Copies the running exit count into stepCount on the states of the links
                        // before route[enterIndex] through route[nodeIndex], stopping at the first
                        // missing node, link or state. Earlier states are rewritten on each pass,
                        // so they end with the final count.
                        for (int j = enterIndex; j <= nodeIndex && j < route.size() && j >= 0; j++) {
                            GraphNode node = route.get(j);
                            if (node == null) {
                                break;
                            }
                            GraphNode previous = node.previous;
                            if (previous == null) {
                                break;
                            }
                            RouteGuideState state = previous.guideInfo;
                            if (state == null) {
                                break;
                            }
                            state.stepCount = exitNum;
                        }
                        // first node after leaving the roundabout
                        if (!this.routeConfig.isRoundabout(afterEnterNode)) {
                            // Ring distance from the entry up to, but not including, the exit
                            // node.
                            float wayLength = sumSegmentLength(route, enterIndex, nodeIndex);
                            // When the exit node is a merge node, each state from the link before
                            // the entry to the last ring link is flagged isRerouting.
                            if (this.roadSegmentProvider.isMergeNode(afterEnterNode)) {
                                for (int j = enterIndex - 1; j < nodeIndex; j++) {
                                    route.get(j).guideInfo.isRerouting = true;
                                }
                            }
                            if (enterIndex >= 0 && enterIndex < route.size()) {
                                int lastIndex = enterIndex - 1;
                                GraphNode lastEndNode = route.get(enterIndex);
                                int endIndex = enterIndex;
                                float roundaboutDistance = 0.0f;
                                // Sums ring links from the entry and stops at a null node or link,
                                // or at the first non-ring node whose previous link is on the
                                // ring. lastIndex ends at the index of the last ring node counted,
                                // so the marking loops leave that node out.
                                while (true) {
                                    if (endIndex < route.size()) {
                                        GraphNode testNode = route.get(endIndex);
                                        if (testNode == null || testNode.roadInfo == null || testNode.previous == null) {
                                            break;
                                        }
                                        if (this.routeConfig.isRoundabout(testNode)) {
                                            roundaboutDistance += testNode.roadInfo.distance;
                                            lastIndex++;
                                            lastEndNode = testNode;
                                        }
                                        if (this.routeConfig.isRoundabout(testNode) || !this.routeConfig.isRoundabout(testNode.previous)) {
                                            endIndex++;
                                            continue;
                                        }
                                    }
                                    for (GraphNode endNode = lastEndNode; this.routeConfig.isRoundabout(endNode); endNode = endNode.previous) {
                                        GraphNode previous = endNode.previous;
                                        if (previous == null || !this.routeConfig.isRoundabout(previous)) {
                                            break;
                                        }
                                        Map<GraphNode, Float> previousOutLinks = endNode.previous.outCosts;
                                        if (previousOutLinks == null || previousOutLinks.size() > 0) {
                                            break;
                                        }
                                    }
                                    // A ring part under 30 m marks all but the last ring state as
                                    // isArrived. Example: links of 8, 9 and 10 m give 27, marking
                                    // the first two.
                                    if (roundaboutDistance < 30.0f) {
                                        for (int j = enterIndex; j < lastIndex; j++) {
                                            route.get(j).guideInfo.isArrived = true;
                                        }
                                        break;
                                    }
                                    // tailLength is the last ring link plus each branch-free ring
                                    // link just before it, stopping at the first one with
                                    // branches. Example: 6 m plus a branch-free 5 m link, then a
                                    // branching one, gives 11, which is under 15 and marks the
                                    // states.
                                    float tailLength = lastEndNode.roadInfo.distance;
                                    for (; this.routeConfig.isRoundabout(lastEndNode); lastEndNode = lastEndNode.previous) {
                                        GraphNode previous = lastEndNode.previous;
                                        Map<GraphNode, Float> previousOutLinks = previous.outCosts;
                                        if (previousOutLinks == null || !this.routeConfig.isRoundabout(previous) || previousOutLinks.size() != 0) {
                                            break;
                                        }
                                        tailLength += previous.roadInfo.distance;
                                    }
                                    if (tailLength < 15.0f) {
                                        for (int j = enterIndex; j < lastIndex; j++) {
                                            route.get(j).guideInfo.isArrived = true;
                                        }
                                    }
                                    break;
                                }
                            }
                            // For a ring part under 30 m entered at a turn whose primary code is
                            // 600, counts branches from the entry up to the exit whose direction
                            // also maps to 600. The direction is measured from the last segment of
                            // the nearest road-level-0 link before the entry. When none match, the
                            // states from the link before the entry onward are flagged
                            // isNavigating.
                            if (wayLength - 30.0f < 0.0f && enterActionCode == 600) {
                                int routeSize = route.size();
                                int exitCount = 0;
                                if (enterIndex <= nodeIndex && enterIndex >= 0 && nodeIndex < routeSize) {
                                    GraphNode enterNode = route.get(enterIndex);
                                    if (enterNode != null) {
                                        GraphNode afterEnterHeadNode = enterNode.previous;
                                        if (afterEnterHeadNode != null) {
                                            while (afterEnterHeadNode != null && afterEnterHeadNode.roadInfo.getRoadLevel() != 0) {
                                                afterEnterHeadNode = afterEnterHeadNode.previous;
                                            }
                                            GeoPoint[] afterEnterHeadPoints = this.roadSegmentProvider.getPoints(afterEnterHeadNode);
                                            if (afterEnterHeadPoints.length >= 2) {
                                                for (int j = enterIndex; j < nodeIndex; j++) {
                                                    // only the first non-roundabout branch of each node is checked
                                                    for (GraphNode checkExitNode : route.get(j).outCosts.keySet()) {
                                                        if (this.routeConfig.isRoundabout(checkExitNode)) {
                                                            continue;
                                                        }
                                                        GeoPoint[] exitPoints = this.roadSegmentProvider.getPoints(checkExitNode);
                                                        if (exitPoints.length < 2) {
                                                            continue;
                                                        }
                                                        int angle = (int) GeoMath.angleBetween(afterEnterHeadPoints[afterEnterHeadPoints.length - 2], afterEnterHeadPoints[afterEnterHeadPoints.length - 1], exitPoints[0], exitPoints[1]);
                                                        if (this.roadTypeResolver.lookupPrimary(angle) == 600) {
                                                            exitCount++;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (exitCount == 0) {
                                    for (int j = enterIndex - 1; j < nodeIndex; j++) {
                                        route.get(j).guideInfo.isNavigating = true;
                                    }
                                }
                            }
                            // Encodes the exit count by adding 10, and 290 more above 8. Example:
                            // 3 exits give 13, and 9 exits give 309.
                            if (exitNum > 8) {
                                exitNum += 10;
                                exitNum += 290;
                            } else {
                                exitNum += 10;
                            }
                            final int exitCode = exitNum;
                            // The encoded count replaces the entry mark 11 on the state before the
                            // entry, and the state before the exit node gets 9.
                            Optional.ofNullable(startActionCodeNode).ifPresent(state -> setTurnCode(exitCode, state));
                            Optional.ofNullable(getActionCodeNodeByActionCodeNodeIndex(route, nodeIndex)).ifPresent(RoundaboutManeuverHandler::markRoundabout);
                            // The index returned through the holder points past the exit node.
                            nodeIndex++;
                            break;
                        }
                    }
                }
                // If the loop never met a non-ring node, this is the route size.
                pointIndexHolder.code = nodeIndex;
                return true;
            }
        }
        return false;
    }

    /**
     * Filter for assignExitNumbers: a state whose stepIndex is 3 keeps that value.
     */
    public static boolean isNotStepIndexThree(RouteGuideState actionCodeNode) {
        return actionCodeNode.stepIndex != 3;
    }

    @Override
    public final GuideContext apply(GuideContext context) {
        // Moves the lane index one step past the context's index.
        this.roadSegmentProvider.advanceLaneIndex(context, context.index + 1);
        return context;
    }

    /**
     * Counts at most one exit per ring link. The first non-ring branch of node's previous link
     * raises the count and writes it to pointIndex, adding 200 once the prior count is 8 or more
     * (8 gives 209, 2 gives 3). A missing link, branch map or state leaves the count unchanged.
     * The rotation code is then stored as stepIndex unless that value is 3.
     */
    public final int assignExitNumbers(GraphNode node, int direction, int exitNum) {
        GraphNode lastNode = node.previous;
        if (lastNode == null || lastNode.outCosts == null) {
            return exitNum;
        }
        for (GraphNode checkOutNode : lastNode.outCosts.keySet()) {
            if (!this.routeConfig.isRoundabout(checkOutNode) && lastNode.guideInfo != null) {
                int exitNum2 = exitNum + 1;
                if (exitNum >= 8) {
                    lastNode.guideInfo.pointIndex = exitNum2 + 200;
                } else {
                    lastNode.guideInfo.pointIndex = exitNum2;
                }
                exitNum = exitNum2;
                break;
            }
        }
        Optional.ofNullable(lastNode.guideInfo).filter(RoundaboutManeuverHandler::isNotStepIndexThree).ifPresent(state -> setActionCode(direction, state));
        return exitNum;
    }

    public static RoundaboutManeuverHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Searches back from the link before enterNode through ring links for the first one with a
     * non-ring branch. Because the loop update runs once more after a branch is found, currentNode
     * ends on the link before the branching one. With no branch, the search ends on the first
     * non-ring link, which then stands in as the exit. Returns empty when the walk runs off the
     * chain or the exit has fewer than two points.
     */
    public final GeoPoint[] findRoundaboutEntryPoints(GraphNode enterNode, GeoPoint[] startPos, int preDirection) {
        GeoPoint[] exitPointsPrev;
        GraphNode currentNode = enterNode.previous;
        GraphNode exitNode = null;
        // search backwards for the first branch leaving the roundabout
        nodes:
        for (; exitNode == null && currentNode != null && this.routeConfig.isRoundabout(currentNode); currentNode = currentNode.previous) {
            if (Optional.ofNullable(currentNode.outCosts).map(Map::size).orElse(0).intValue() > 0) {
                Iterator<GraphNode> it = currentNode.outCosts.keySet().iterator();
                GraphNode nextNode;
                do {
                    if (!it.hasNext()) {
                        continue nodes;
                    }
                    nextNode = it.next();
                } while (this.routeConfig.isRoundabout(nextNode));
                exitNode = nextNode;
            }
        }
        if (exitNode == null) {
            exitNode = currentNode;
        }
        if (currentNode == null) {
            return new GeoPoint[0];
        }
        GeoPoint[] exitPoints = this.roadSegmentProvider.getPoints(exitNode);
        if (exitPoints.length < 2) {
            return new GeoPoint[0];
        }
        boolean p;
        if (exitNode != currentNode) {
            boolean hasPrev;
            GeoPoint[] prevNodePoints = this.roadSegmentProvider.getPoints(currentNode);
            if (prevNodePoints.length >= 2) {
                double angle = GeoMath.angleBetween(prevNodePoints[0], prevNodePoints[1], exitPoints[0], exitPoints[1]);
                if (preDirection == 619) {
                    hasPrev = angle > 180.0d;
                } else {
                    hasPrev = angle < 180.0d;
                }
            } else {
                hasPrev = false;
            }
            p = hasPrev;
        } else {
            p = true;
        }
        // p selects the reversed start segment; otherwise the exit branch's first segment is
        // returned. For a found branch, p holds when the angle from currentNode's first segment to
        // the branch's is above 180 for 619 or below 180 otherwise, and it is false when
        // currentNode has fewer than two points.
        if (p) {
            exitPointsPrev = new GeoPoint[]{startPos[1], startPos[0]};
        } else {
            exitPointsPrev = new GeoPoint[]{exitPoints[0], exitPoints[1]};
        }
        return exitPointsPrev;
    }

    public static void markEnterRoundabout(RouteGuideState actionCodeNode) {
        // Entry mark; applyRoundaboutGuidance replaces it with the encoded exit count once an exit
        // is found.
        actionCodeNode.pointIndex = 11;
    }

    public static void setTurnCode(int index, RouteGuideState actionCodeNode) {
        // Writes the encoded exit count into pointIndex.
        actionCodeNode.pointIndex = index;
    }

    /**
     * Holder idiom: the single instance is built when INSTANCE is first read, and that is when the
     * constructor flag is set.
     */
    public static final class InstanceHolder {
        public static final RoundaboutManeuverHandler INSTANCE = new RoundaboutManeuverHandler();
    }
}
