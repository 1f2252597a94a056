/*
 * Answers route-guidance questions about a chain of GraphNode road segments linked by previous,
 * next and parent, and writes turn codes, step indexes and fork icons into the RouteGuideState
 * held by a node's previous segment. Encoded angle entries flow from each segment through
 * getAngles into validity counts and lane-change checks. Lane lists of RouteNodeInfo headings
 * drive the fork-direction, fork-icon and sentinel-position decisions, which end in the pointIndex
 * and forkIconType setters. Other methods walk the links to turn target distances into GuideItem
 * positions on segment polylines, or group nodes into RoutePath sections. The shared state is the
 * static lookup maps plus the FerryRules and IntervalLookup instances, and the constructor allows
 * one instance per class load. Many methods dereference node.previous or its guideInfo without a
 * check, so callers must pass nodes that have a predecessor.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;
import com.huawei.map.navigate.guideengine.common.consts.TomTomTurnType;
import com.huawei.map.navigate.guideengine.common.enums.Dir;
import com.huawei.map.navigate.guideengine.common.enums.ThreeForkIconEnum;
import navguide.TurnTextTables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

public final class CacheManager {
    /**
     * Shared FerryRules instance that supplies the road-class, ramp, roundabout, restriction and
     * turn-angle checks used by the predicates below.
     */
    public final FerryRules naviUtil = FerryRules.INSTANCE;

    /**
     * Maps degree values to codes: lookupPrimary gives the turn codes compared with 600, 603 and
     * 604, and lookupFine gives per-heading weights that computeThreeForkIcon adds together; the
     * field is public and not final, so it can be swapped.
     */
    public IntervalLookup configHolder = IntervalLookup.getInstance();

    // Keyed by the sector of the incoming direction followed by the sector of the outgoing lane.
    public static final HashMap<String, ForkIconTypeEnum> forkIconByCodeMap = new HashMap<String, ForkIconTypeEnum>() {
        {
            // Keys are built in assignForkIcon by joining two sector numbers as text, so sector 6
            // then sector 1 gives "61"; pairs with equal digits map to SAME_SECTOR, and a pair not
            // listed returns null, which the caller turns into EIGHT_DIRECTIONS.
            put("61", ForkIconTypeEnum.FORK_LEFT);
            put("62", ForkIconTypeEnum.FORK_LEFT);
            put("60", ForkIconTypeEnum.FORK_LEFT_1);
            put("65", ForkIconTypeEnum.FORK_RIGHT);
            put("01", ForkIconTypeEnum.FORK_LEFT_2);
            put("02", ForkIconTypeEnum.FORK_LEFT_2);
            put("16", ForkIconTypeEnum.FORK_RIGHT);
            put("15", ForkIconTypeEnum.FORK_RIGHT);
            put("10", ForkIconTypeEnum.FORK_RIGHT_1);
            put("06", ForkIconTypeEnum.FORK_RIGHT_2);
            put("05", ForkIconTypeEnum.FORK_RIGHT_2);
            put("00", ForkIconTypeEnum.SAME_SECTOR);
            put("66", ForkIconTypeEnum.SAME_SECTOR);
            put("11", ForkIconTypeEnum.SAME_SECTOR);
        }
    };

    public static final Map<ThreeForkIconEnum, List<ForkIconTypeEnum>> threeForkIconsMap =
            Collections.unmodifiableMap(new HashMap<ThreeForkIconEnum, List<ForkIconTypeEnum>>() {
                {
                    put(ThreeForkIconEnum.LLL,
                            Arrays.asList(ForkIconTypeEnum.THREE_FORKS_LLL_LEFT,
                                    ForkIconTypeEnum.THREE_FORKS_LLL_MIDDLE,
                                    ForkIconTypeEnum.THREE_FORKS_LLL_RIGHT));
                    put(ThreeForkIconEnum.LLS,
                            Arrays.asList(ForkIconTypeEnum.THREE_FORKS_LLS_LEFT,
                                    ForkIconTypeEnum.THREE_FORKS_LLS_MIDDLE,
                                    ForkIconTypeEnum.THREE_FORKS_LLS_RIGHT));
                    put(ThreeForkIconEnum.LLR,
                            Arrays.asList(ForkIconTypeEnum.THREE_FORKS_LLR_LEFT,
                                    ForkIconTypeEnum.THREE_FORKS_LLR_MIDDLE,
                                    ForkIconTypeEnum.THREE_FORKS_LLR_RIGHT));
                    put(ThreeForkIconEnum.LSR,
                            Arrays.asList(ForkIconTypeEnum.THREE_FORKS_LSR_LEFT,
                                    ForkIconTypeEnum.THREE_FORKS_LSR_MIDDLE,
                                    ForkIconTypeEnum.THREE_FORKS_LSR_RIGHT));
                    put(ThreeForkIconEnum.LRR,
                            Arrays.asList(ForkIconTypeEnum.THREE_FORKS_LRR_LEFT,
                                    ForkIconTypeEnum.THREE_FORKS_LRR_MIDDLE,
                                    ForkIconTypeEnum.THREE_FORKS_LRR_RIGHT));
                    put(ThreeForkIconEnum.SRR,
                            Arrays.asList(ForkIconTypeEnum.THREE_FORKS_SRR_LEFT,
                                    ForkIconTypeEnum.THREE_FORKS_SRR_MIDDLE,
                                    ForkIconTypeEnum.THREE_FORKS_SRR_RIGHT));
                    put(ThreeForkIconEnum.RRR,
                            Arrays.asList(ForkIconTypeEnum.THREE_FORKS_RRR_LEFT,
                                    ForkIconTypeEnum.THREE_FORKS_RRR_MIDDLE,
                                    ForkIconTypeEnum.THREE_FORKS_RRR_RIGHT));
                }
            });

    // Road path codes mapped to an ordinal; codes whose ordinals differ by less than two count as close.
    public static final HashMap<Integer, Integer> codeToIndexMap = new HashMap<Integer, Integer>() {
        {
            // Example: paths 51 and 52 have ordinals 4 and 5, one apart, while 40 and 60 have
            // ordinals 3 and 6; a path code not listed has no ordinal, and isSameForkGroup then
            // answers false.
            put(10, 0);
            put(20, 1);
            put(30, 2);
            put(40, 3);
            put(51, 4);
            put(52, 5);
            put(60, 6);
            put(70, 7);
            put(80, 8);
        }
    };

    /**
     * Holder class whose field is created on the first getInstance call, when the JVM initialises
     * this nested class.
     */
    public static final class InstanceHolder {
        public static final CacheManager INSTANCE = new CacheManager();
    }

    public static CacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Set by the first constructor call; any later construction throws, including the holder's own
     * if code has already called new CacheManager() directly.
     */
    public static volatile boolean instanceCreated = false;

    public CacheManager() {
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }
        instanceCreated = true;
    }

    /**
     * Boxes the segment's distance; throws NullPointerException when node or its roadInfo is null.
     */
    public static Float getLength(GraphNode node) {
        return node.roadInfo.distance;
    }

    /**
     * True only for a node whose guide point index is 42 or 43 and which FerryRules reports as
     * having an even angle; a null node or guideInfo gives false.
     */
    private Boolean isSpecialTypeTurn(GraphNode node) {
        return node != null &&
                node.guideInfo != null &&
                (node.guideInfo.pointIndex == 42 || node.guideInfo.pointIndex == 43) &&
                naviUtil.hasEvenAngle(node);
    }

    /**
     * Sums segment distances starting from 0, so an empty list gives 0 and a null element throws.
     */
    public final float sumLengths(List<GraphNode> nodes) {
        return nodes.stream().map(CacheManager::getLength).reduce(0F, Float::sum);
    }

    /**
     * Builds one entry per inCosts neighbour with a non-null cost, coding the reverse of that cost
     * truncated to int, e.g. 90.7 becomes 90 and then 270; entries follow the map's iteration
     * order, and a null map gives an empty list.
     */
    public final List<RouteNodeInfo> buildSegmentInfos(GraphNode node) {
        ArrayList<RouteNodeInfo> segmentInfo = new ArrayList<>();

        Map<GraphNode, Float> costs = node.inCosts;
        if (costs != null) {
            for (Map.Entry<GraphNode, Float> entry : costs.entrySet()) {
                GraphNode targetNode = entry.getKey();
                Float cost = entry.getValue();
                if (cost == null) {
                    continue;
                }

                RouteNodeInfo routeNodeInfo = new RouteNodeInfo();
                routeNodeInfo.node = targetNode;
                routeNodeInfo.code = oppositeAngle(cost.intValue());
                segmentInfo.add(routeNodeInfo);
            }
        }

        return segmentInfo;
    }

    /**
     * Walks to the tail of the chain through next, then back through previous, and returns the
     * first non-empty angle list met; the backward walk must reach node, since currentNode becomes
     * null otherwise.
     */
    public final List<Integer> getAnglesFromStart(GraphNode node) {

        if (node == null) {
            return Collections.emptyList();
        }

        GraphNode currentNode = node;

        while (currentNode.next != null) {
            currentNode = currentNode.next;
        }

        while (currentNode != node) {

            // A segment that fails hasNonZeroCount ends the search at once, returning its angle
            // list even when that list is empty.
            boolean isValidSegment = naviUtil.hasNonZeroCount(currentNode);

            List<Integer> angles = this.getAngles(currentNode);

            if (!isValidSegment || angles.size() != 0) {
                return angles;
            }

            currentNode = currentNode.previous;
        }

        // Reaching node itself returns its angles without the count check.
        return this.getAngles(currentNode);
    }

    /**
     * Returns an empty array when node or its roadInfo is null or the segment has fewer than two
     * points; otherwise it returns the array from getPoints.
     */
    public final GeoPoint[] getPoints(GraphNode node) {

        GeoPoint[] pointArray = new GeoPoint[0];

        int count = Optional
                .ofNullable(node)
                .map((r) -> r.roadInfo)
                .map((r) -> r.getPoints().length)
                .orElse(0);
        if (count < 2) {
            return pointArray;
        }

        RouteSegment roadInfo = node.roadInfo;
        if (null == roadInfo) return pointArray;

        pointArray = roadInfo.getPoints();
        if (pointArray.length <= 1) return pointArray;

        return pointArray;
    }

    /**
     * Decodes each index entry of the segment into -1 when the entry is blocked for the node's
     * travel direction, or into an angle from 1 to 511 otherwise.
     */
    public final List<Integer> getAngles(GraphNode node) {
        ArrayList<Integer> angleList = new ArrayList<>();

        for (int encodedAngle : node.roadInfo.getIndexes()) {

            // Bits 14-15 name the travel direction in which the entry is unusable (3: both);
            // the low nine bits hold the angle.
            int direction = encodedAngle & 49152;

            Dir dir = node.dir;
            boolean blocked;
            // Example: entry 16474 has bit 14 set and angle 90, so it decodes to -1 for a
            // DR_OPPOSITE node and to 90 for a DR_POSITIVE node; an entry with both bits set is -1
            // for every direction.
            switch (direction >> 14) {
                case 1:
                    blocked = dir == Dir.DR_OPPOSITE;
                    break;
                case 2:
                    blocked = dir == Dir.DR_POSITIVE;
                    break;
                case 3:
                    blocked = true;
                    break;
                default:
                    blocked = false;
                    break;
            }

            if (blocked) encodedAngle = -1;

            Integer angle = encodedAngle;
            if (encodedAngle != -1) {
                angle = encodedAngle & 511;
                // A decoded 0 is reported as 1, so the list holds only -1 and values from 1 to
                // 511.
                if (angle == 0) angle = 1;
            }

            angleList.add(angle);
        }

        return angleList;
    }

    /**
     * Walks back from node.previous, which must exist and have roadInfo; the check is made on each
     * earlier node reached, with the lane map taken from the node just left.
     */
    public final boolean hasPrecedingTurn(GraphNode node) {

        if (!node.previous.roadInfo.hasLanes()) {
            return false;
        }

        GraphNode steps = node.previous;
        while (steps != null && steps.previous != null) {

            // inCosts of the node being left is read before stepping back, so lanes and
            // restrictions come from two neighbouring nodes.
            Map<?, ?> lanes = Optional.ofNullable(steps)
                    .map(r -> r.inCosts)
                    .orElse(new HashMap<>());

            GraphNode nodeClone = steps.previous;
            steps = nodeClone;

            // A node that fails the count check, or whose parent is a roundabout, ends the search
            // with false before the map check.
            if (!naviUtil.hasNonZeroCount(nodeClone)) {
                return false;
            }

            if (naviUtil.isRoundabout(steps.parent)) {
                return false;
            }

            Map<?, ?> restrictions = Optional.ofNullable(steps)
                    .map(r -> r.outCosts)
                    .orElse(new HashMap<>());

            // Either map being non-empty is enough, provided the earlier node passes
            // isValidSegment; reaching a node with no previous ends with false.
            if ((!lanes.isEmpty() || !restrictions.isEmpty()) && naviUtil.isValidSegment(steps)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when any root angle equals the straight, slight-right or slight-left turn type; an
     * empty angle list gives false.
     */
    public final boolean isStraightAhead(GraphNode node) {

        List<Integer> angleList = naviUtil.getRootAngles(node);

        if (angleList.size() < 1) {
            return false;
        }

        for (Integer angle : angleList) {
            if (angle == TomTomTurnType.STRAIGHT.getTomtomType() ||
                    angle == TomTomTurnType.SLIGHT_RIGHT.getTomtomType() ||
                    angle == TomTomTurnType.SLIGHT_LEFT.getTomtomType()) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when the segment's lines collection has a size whose byte value is non-zero; a null
     * node, roadInfo or lines gives false.
     */
    public final boolean isFlagged(GraphNode node) {
        return Optional.ofNullable(node)
                .map(n -> n.roadInfo)
                .map(a -> a.lines)
                .map(a -> a.size())
                .map(a -> a.byteValue())
                .map(a -> a != 0)
                .orElse(Boolean.FALSE);
    }

    /**
     * Delegates to isSpecialTypeTurn on the previous node; a null node or a null previous gives
     * false.
     */
    public final boolean isSpecialTurn(GraphNode node) {
        return Optional
                .ofNullable(node)
                .map(r -> r.previous)
                .map(r -> isSpecialTypeTurn(r))
                .orElse(false);
    }


    /**
     * True only when roadInfo.info.names exists and holds at least one name; any null along the
     * way gives false.
     */
    public final boolean isBridgeFlagged(GraphNode node) {
        return Optional
                .ofNullable(node)
                .map(r -> r.roadInfo)
                .map(r -> r.info)
                .map(r -> r.names)
                .map(List::isEmpty)
                .map(r -> !r)
                .orElse(Boolean.FALSE);
    }

    /**
     * An outDegree of 360 or more is the case in which callers take the heading from
     * FerryRules.getHeading instead of inDegree.
     */
    public final boolean isFullRotation(GraphNode node) {
        return node != null && node.outDegree >= 360;
    }

    /**
     * Needs both the previous node and node in a major road class and lanes on the previous
     * segment; then any non-null even angle returned for the previous node gives true.
     */
    public final boolean isLaneChangeRequired(GraphNode node) {

        GraphNode previous = node.previous;

        boolean isMajorRoadBoth = FerryRules.MAJOR_ROAD_CLASSES.contains(naviUtil.getDisplayClass(previous)) &&
                FerryRules.MAJOR_ROAD_CLASSES.contains(naviUtil.getDisplayClass(node));
        boolean hasLanes = node.previous.roadInfo.hasLanes();
        if (!isMajorRoadBoth || !hasLanes) {
            return false;
        }

        List<Integer> angleList = this.getAnglesFromStart(node.previous);
        if (CollectionUtil.isEmpty(angleList)) {
            return false;
        }
        for (int i = 0; i < angleList.size(); i++) {
            Integer item = angleList.get(i);
            if (item == null) {
                continue;
            }
            // Blocked entries are -1, and -1 & 1 is 1, so they never count; e.g. an angle of 90
            // returns true while 45 does not.
            if ((item & 1) != 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * False unless the previous node is a full rotation; then true unless the code looked up for
     * its inDegree is 600, 603 or 604.
     */
    public final boolean isSpecialRoadType(GraphNode node) {
        GraphNode checkNode = node.previous;
        if (!this.isFullRotation(checkNode)) {
            return false;
        }

        int roadKey = configHolder.lookupPrimary(checkNode.inDegree);
        Map<Integer, String> roadTypeTexts = TurnTextTables.turnNames;
        boolean isTurnType = false;

        if (roadKey == 600 || roadKey == 603 || roadKey == 604) {
            isTurnType = true;
        }

        return !isTurnType;
    }

    /**
     * True only for a ramp with roadInfo whose previous node carries guide point index 9.
     */
    public final boolean isMergeNode(GraphNode node) {
        if (node.roadInfo == null) {
            return false;
        }

        if (!naviUtil.isRamp(node)) {
            return false;
        }

        if (node.previous == null || node.previous.guideInfo == null ||
                node.previous.guideInfo.pointIndex != 9) {
            return false;
        }
        return true;
    }

    /**
     * Compares the previous node's count of valid angles with node's count plus the lengths of
     * every segment in previous.inCosts, which must not be null; a previous count of 0 gives
     * false.
     */
    public final boolean isLinkBalanced(GraphNode node) {

        int preCost;
        int nodeCost;
        if (node.roadInfo == null) {
            return false;
        }

        if (node.previous == null || node.previous.roadInfo == null) {
            return false;
        }

        preCost = this.countValidAngles(node.previous);
        nodeCost = this.countValidAngles(node);

        if (preCost == 0) {
            return false;
        }

        for (GraphNode pointer : node.previous.inCosts.keySet()) {
            if (pointer == null) {
                continue;
            }
            if (pointer.roadInfo == null) {
                continue;
            }

            RouteSegment roadInfo = pointer.roadInfo;
            // overrideLength wins when positive; otherwise info.length is used, and with no info
            // the non-positive override is added as it is. Example: previous count 3, node count
            // 1, one neighbour with override 0 and info length 2 gives 1 + 2 = 3, so true.
            int lengthOf = roadInfo.overrideLength;
            if (lengthOf <= 0 && roadInfo.info != null) {
                lengthOf = roadInfo.info.length;
            }
            nodeCost += lengthOf;
        }

        if (preCost == nodeCost) {
            return true;
        }

        return false;
    }

    /**
     * Compares node's heading with the code of the first built segment entry turned back round by
     * 180 degrees; an empty entry list gives false.
     */
    public final boolean hasNearbyBranch(GraphNode node) {

        ArrayList<RouteNodeInfo> lanes = (ArrayList<RouteNodeInfo>) this.buildSegmentInfos(node);
        if (lanes.size() < 1) {
            return false;
        }

        int inDegree = node.outDegree >= 360 ? FerryRules.getHeading(node) : node.inDegree;

        // Adding 180 undoes oppositeAngle for costs from 1 to 360: a cost of 90 is stored as 270,
        // then 450 wraps to 90; a result of exactly 360 is kept.
        int code = lanes.get(0).code + 180;
        if (code > 360) {
            code = code - 360;
        }

        return inDegree < code;
    }

    /**
     * True only when FerryRules reports both a restriction and a dual carriageway; node.roadInfo
     * must not be null because its label is read.
     */
    public final boolean isRestrictedTurn(GraphNode node) {
        boolean restricted = naviUtil.hasRestriction(node);
        GuideConfigQueryHandler configHandler = GuideConfigQueryHandler.InstanceHolder.INSTANCE;
        String roadName = node.roadInfo.label;
        return restricted && naviUtil.isDualCarriageway(node);
    }

    public final boolean isRestrictedOrFlagged(GraphNode node) {
        return (this.isRestrictedTurn(node) || naviUtil.isSlipOrParallelRoad(node));
    }

    public final boolean isHighwayOrFlagged(GraphNode node) {
        return (naviUtil.hasRestriction(node) || naviUtil.isSlipOrParallelRoad(node));
    }

    /**
     * The previous node is excluded when it is restricted, a slip or parallel road, or
     * service-like; otherwise the result is whether node itself is a ramp.
     */
    public final boolean isEligibleForGuide(GraphNode node) {
        if (naviUtil.hasRestriction(node.previous) || naviUtil.isSlipOrParallelRoad(node.previous) || naviUtil.isServiceLikeRoad(node.previous)) {
            return false;
        }

        return naviUtil.isRamp(node);
    }

    public static Boolean isWayPoint(ManeuverType t) {
        return t == ManeuverType.WAY_POINT;
    }

    /**
     * Counts entries below 180; a null entry throws on unboxing.
     */
    public final int countSmallAngles(List<Integer> angleList) {
        int count = 0;
        for (Integer code : angleList) {
            if (code < 180) {
                count++;
            }
        }
        return count;
    }

    public static Boolean isNotWayPoint(ManeuverType t) {
        return t != ManeuverType.WAY_POINT;
    }

    /**
     * Returns a GuideItem at the segment's last coordinate (fallback position).
     */
    public static GuideItem createLastPosition(GraphNode node) {
        RouteSegment roadInfo = node.roadInfo;
        GeoPoint lastPoint = roadInfo.getPoint(roadInfo.getPoints().length - 1);
        // The item points at the last vertex index and carries the whole segment distance
        // truncated to int, e.g. 12.9 becomes 12.
        return new GuideItem(lastPoint, roadInfo.getPoints().length - 1, node, (int) roadInfo.distance);
    }

    /**
     * Sets the turn code to 56 on a guide state.
     */
    public static void setTurnCode56(RouteGuideState guide) {
        guide.pointIndex = 56;
    }

    /**
     * Needs a non-empty lane list; picks FORK_RIGHT_3 with code 49 when the first lane lies in the
     * heading's sector and FORK_LEFT_3 with code 44 otherwise, and returns true whenever a
     * previous node exists.
     */
    public final boolean decideForkDirection(GraphNode node, List<RouteNodeInfo> lanes) {
        GraphNode previous = node.previous;
        if (previous == null) {
            return false;
        }

        // Determine incoming direction
        double dir = node.previous.outDegree >= 360 ? FerryRules.getHeading(node.previous) : node.previous.inDegree;
        double inDegree = AngleUtil.normalizeHeading(lanes.get(0).code);

        boolean isSectorAligned = lanes.get(0) != null && AngleUtil.isSameSector(dir, inDegree);

        ForkIconTypeEnum icon;
        int pointIndex;
        if (isSectorAligned) {
            icon = ForkIconTypeEnum.FORK_RIGHT_3;
            pointIndex = 49;
        } else {
            icon = ForkIconTypeEnum.FORK_LEFT_3;
            pointIndex = 44;
        }

        // Apply turn code
        Optional.ofNullable(node.previous.guideInfo).ifPresent(guide -> setTurnCode(pointIndex, guide));
        // Set icon
        Optional.ofNullable(node.previous.guideInfo).ifPresent(guide -> setIconType(icon, guide));
        return true;
    }

    /**
     * Sets turn code to 44.
     */
    public static void setTurnCode44(RouteGuideState guide) {
        guide.pointIndex = 44;
    }

    /**
     * Reverses a heading: 270 gives 90, 180 gives 360 and 0 gives 180; the result is narrowed to
     * short.
     */
    public final short oppositeAngle(int angle) {

        if (angle > 180) {
            angle -= 180;
        } else {
            angle += 180;
        }

        return (short) angle;
    }

    /**
     * Returns quietly when node, its guideInfo or its forkList is null; otherwise it needs
     * node.previous.guideInfo and a non-empty lane list.
     */
    public final void clearLaneInfo(GraphNode node, List<RouteNodeInfo> lanes) {

        List<RouteNodeInfo> nextLanes = Optional.ofNullable(node)
                .map(m->m.guideInfo)
                .map(r -> (List<RouteNodeInfo>) r.forkList)
                .orElse(null);
        if (nextLanes == null) {
            return;
        }

        GuideConfigQueryHandler configHandler = GuideConfigQueryHandler.InstanceHolder.INSTANCE;
        String roadName = node.roadInfo.label;

        Collection<?> placeholders = node.roadInfo.getPlaceholders();
        if (!CollectionUtil.isEmpty(placeholders)) {
            // Non-empty placeholders on node or on the first lane's segment throw
            // NullPointerException, since throw null raises that exception; the nextGuide write
            // happens only when both are empty.
            throw null;
        }

        placeholders = lanes.get(0).node.roadInfo.getPlaceholders();
        if (!CollectionUtil.isEmpty(placeholders)) {
            throw null;
        }

        SlopeType slope = SlopeType.NOTHING;

        node.previous.guideInfo.nextGuide = slope;
    }

    /**
     * True when any lane's code is within maxAngle of node.settings.code, measured across the
     * 0/360 wrap; an empty list gives false.
     */
    public final boolean anyLaneWithin(GraphNode node, List<RouteNodeInfo> lanes, int maxAngle) {
        return lanes.stream().anyMatch(guide -> CacheManager.isWithinAngle(node, maxAngle, guide));
    }

    /**
     * Needs a previous node and exactly two non-null lanes; writes the bearing, the three-fork
     * icon and then one turn code into the previous node's guideInfo when it exists.
     */
    public final boolean resolveForkIcon(GraphNode node, List<RouteNodeInfo> lanes) {
        if (node.previous == null) {
            return false;
        }

        if (lanes.size() != 2) {
            return false;
        }

        RouteNodeInfo left = lanes.get(0);
        RouteNodeInfo right = lanes.get(1);

        if (left == null || right == null) {
            return false;
        }

        int fullAngle = this.isFullRotation(node.previous) ?
                FerryRules.getHeading(node.previous) :
                node.previous.inDegree;

        double inDegree = AngleUtil.normalizeHeading(lanes.get(0).code);
        double outDegree = AngleUtil.normalizeHeading(lanes.get(1).code);

        Optional.ofNullable(node.previous.guideInfo)
                .ifPresent(guide -> CacheManager.setBearing(node, guide));

        ForkIconTypeEnum icon = this.computeThreeForkIcon(node, lanes);
        Optional.ofNullable(node.previous.guideInfo)
                .ifPresent(guide -> CacheManager.setIconType(icon, guide));

        // Both lanes in the heading's sector give 49, neither gives 44, and exactly one gives 56.
        if (AngleUtil.isSameSector(fullAngle, inDegree) && AngleUtil.isSameSector(fullAngle, outDegree)) {
            Optional.ofNullable(node.previous.guideInfo)
                    .ifPresent(CacheManager::setTurnCode49);
            return true;
        }

        if (!AngleUtil.isSameSector(fullAngle, outDegree) && !AngleUtil.isSameSector(fullAngle, inDegree)) {
            Optional.ofNullable(node.previous.guideInfo)
                    .ifPresent(CacheManager::setTurnCode44);
            return true;
        }

        Optional.ofNullable(node.previous.guideInfo)
                .ifPresent(CacheManager::setTurnCode56);
        return true;
    }

    public static boolean isSameString(String label, String p) {
        // Null-safe equality, so two nulls match.
        return Objects.equals(label, p);
    }

    /**
     * Sets the turn code to 49.
     */
    public static void setTurnCode49(RouteGuideState guide) {
        guide.pointIndex = 49;
    }

    /**
     * Set TurnCode to 44.
     */
    public static void setTurnCode44Plain(RouteGuideState guide) {
        guide.pointIndex = 44;
    }

    /**
     * Sets the turn code to the specified value on a guide state.
     */
    public static void setTurnCode(int code, RouteGuideState guide) {
        guide.pointIndex = code;
    }

    /**
     * Starts from 600 and lets later rules replace the code: outCosts on node, then inCosts on the
     * previous node, then a full rotation of the previous node; the result is stored in
     * previous.guideInfo.stepIndex, which must exist.
     */
    public final int resolveTurnCode(GraphNode node, GuideContext manager) {
        GraphNode steps = node.previous;
        if (steps != null) {
            int turnCode = 600;
            boolean flag = Optional.ofNullable(node.outCosts)
                    .map(r -> r.size())
                    .orElse(0) >= 1;
            if (flag) {
                int roadType = configHolder.lookupPrimary(steps.inDegree);
                // Codes 603 and 604 fold into 600 here, so this step yields 600 or another
                // looked-up code.
                turnCode = roadType == 600 ||
                        roadType == 603 ||
                        roadType == 604 ?
                        600 :
                        roadType;
            }

            int innerAngle;
            if (Optional.ofNullable(steps.inCosts)
                    .map(m -> m.size())
                    .orElse(0) >= 1) {
                // This lookup replaces whatever the outCosts step set, and 600 is forced again
                // when the previous node is hidden and its own predecessor has both in- and
                // out-costs.
                innerAngle = naviUtil.computeTurnAngle(manager, 5, false);
                turnCode = configHolder.lookupPrimary(innerAngle);
                if (steps.previous != null
                        && !CollectionUtil.isEmpty(steps.previous.inCosts)
                        && steps.hidden
                        && !CollectionUtil.isEmpty(steps.previous.outCosts)) {
                    turnCode = 600;
                }
            }

            // A full rotation has the final say, using the raw lookup without folding 603 or 604.
            if (steps.outDegree >= 360) {
                turnCode = configHolder.lookupPrimary(steps.inDegree);
            }

            node.previous.guideInfo.stepIndex = turnCode;
            return turnCode;
        } else {
            // Without a previous node nothing is written.
            return 600;
        }
    }

    public static void setTurnCodeValue(int index, RouteGuideState guide) {
        guide.pointIndex = index;
    }

    /**
     * Appends a sentinel lane with node's own heading, sorts by direction and turns the sentinel's
     * position into a turn code; the caller's list is changed, so it must be mutable.
     */
    public final boolean addSentinelLane(GraphNode node, List<RouteNodeInfo> lanes) {

        int maxCount = lanes.size() + 1;
        if (node.previous == null) {
            return false;
        }

        // Refuses lists that already hold more than nine lanes, and returns false without a
        // previous node before anything is added.
        if (maxCount > 10) {
            return false;
        }

        RouteNodeInfo sentinel = new RouteNodeInfo();
        sentinel.code = node.settings.code;
        // An offset of -1 marks the inserted sentinel.
        sentinel.offset = -1;
        lanes.add(sentinel);
        lanes.sort(CacheManager::compareLanes);
        int i;
        // The first entry with offset -1 is taken, so a lane already carrying -1 would be found
        // before the sentinel.
        for (i = 0; i != maxCount; ++i) {
            if (lanes.get(i) != null && lanes.get(i).offset == -1) break;
        }
        // Example with three lanes, so maxCount is 4: position 0 gives 49, position 3 gives 44,
        // position 1 gives 50 because 2 < 3, and position 2 gives 4 + 45 - 3 - 1 = 45.
        if (i == 0) {
            Optional.ofNullable(node.previous.guideInfo).ifPresent(CacheManager::setTurnCode49Plain);
        } else if (i == (maxCount - 1)) {
            Optional.ofNullable(node.previous.guideInfo).ifPresent(CacheManager::setTurnCode44Plain);
        } else if (i + 1 < maxCount - i) {
            int val = i + 50;
            Optional.ofNullable(node.previous.guideInfo).ifPresent(guide -> setTurnCodeValue(val - 1, guide));
        } else {
            int val = maxCount + 45;
            int code = val - (i + 1) - 1;
            Optional.ofNullable(node.previous.guideInfo).ifPresent(guide -> applyTurnCode(code, guide));
        }
        return true;
    }

    public final void assignForkIcon(GraphNode node, List<RouteNodeInfo> lanes) {
        // Needs a non-empty lane list and node.previous.guideInfo, which receives the icon.
        int dir = AngleUtil.getDirectionSector(node.settings.code);

        int nextDir = AngleUtil.getDirectionSector(lanes.get(0).code);

        // Example: sectors 6 and 1 give key "61" and FORK_LEFT; an unknown pair becomes
        // EIGHT_DIRECTIONS.
        ForkIconTypeEnum icon = forkIconByCodeMap.get("" + dir + nextDir);
        if (icon == null) {
            icon = ForkIconTypeEnum.EIGHT_DIRECTIONS;
        }

        // Lane count overrides the table: more than two lanes give EIGHT_DIRECTIONS, two use the
        // three-fork result, and one lane in the same sector chooses FORK_RIGHT_3 or FORK_LEFT_3
        // by isRightTurn.
        if (lanes.size() > 2) {
            icon = ForkIconTypeEnum.EIGHT_DIRECTIONS;
        } else if (lanes.size() == 2) {
            icon = computeThreeForkIcon(node, lanes);
        } else if (icon == ForkIconTypeEnum.SAME_SECTOR || dir == nextDir) {
            if (AngleUtil.isRightTurn(node.settings.code, lanes.get(0).code)) {
                icon = ForkIconTypeEnum.FORK_RIGHT_3;
            } else {
                icon = ForkIconTypeEnum.FORK_LEFT_3;
            }
        } else if (icon == null) {
            icon = ForkIconTypeEnum.EIGHT_DIRECTIONS;
        }

        node.previous.guideInfo.forkIconType = icon;
    }

    /**
     * Treats each value in angles as a distance measured from the start of node and walks forward
     * through next, or through parent when there is no next, until the accumulated length covers
     * it.
     */
    public final List<GuideItem> findPointsAtAngles(GraphNode node, List<Integer> angles, Predicate<GraphNode> isStop) {
        if (CollectionUtil.isEmpty(angles)) {
            return new ArrayList<>();
        }

        GraphNode currentNode = node;
        float currentDistance = node.roadInfo.distance;

        ArrayList<GuideItem> results = new ArrayList<>();

        for (Integer multiAngle : angles) {
            while (Float.compare(currentDistance, (int) multiAngle) < 0) {
                GraphNode nextNode = currentNode.next;
                if (nextNode == null) {
                    nextNode = currentNode.parent;
                }
                // When the walk cannot go on, or isStop is true for the current node, the current
                // segment's end point is added and the list returned early, so later values are
                // dropped.
                if (nextNode == null || isStop.test(currentNode)) {
                    RouteSegment roadInfo = currentNode.roadInfo;
                    results.add(
                            new GuideItem(roadInfo.getPoint(roadInfo.getPoints().length - 1), roadInfo.getPoints().length - 1, currentNode, (int) roadInfo.distance)
                    );
                    return results;
                }
                currentNode = nextNode;
                currentDistance += nextNode.roadInfo.distance;
            }

            // Offset into the current segment is value minus the length before it: node length
            // 100, next length 50, value 120 gives total 150 and offset 120 + 50 - 150 = 20.
            float hiDistance = multiAngle + currentNode.roadInfo.distance - currentDistance;
            results.add(pointAtDistance(currentNode, hiDistance, false));
        }

        return results;
    }

    /**
     * Counts decoded angles that are not -1, i.e. entries usable in the node's travel direction.
     */
    public final int countValidAngles(GraphNode node) {
        int count = 0;
        for (Integer angle : getAngles(node)) {
            if (angle != -1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns null unless a previous node exists and exactly two non-null lanes are given; the
     * result compares the previous node's heading with both lane headings.
     */
    public final ForkIconTypeEnum computeThreeForkIcon(GraphNode node, List<RouteNodeInfo> lanes) {
        if (node.previous == null) {
            return null;
        }

        if (lanes.size() != 2) {
            return null;
        }

        RouteNodeInfo left = lanes.get(0);
        RouteNodeInfo right = lanes.get(1);

        if (left == null || right == null) {
            return null;
        }

        int fullAngle = this.isFullRotation(node.previous) ? FerryRules.getHeading(node.previous) : node.previous.inDegree;

        double inDegree = AngleUtil.normalizeHeading(lanes.get(0).code);
        double outDegree = AngleUtil.normalizeHeading(lanes.get(1).code);
        int code = configHolder.lookupFine(fullAngle) +
                configHolder.lookupFine((int) inDegree) +
                configHolder.lookupFine((int) outDegree);

        List<Integer> directionList = Arrays.asList(fullAngle, (int) inDegree, (int) outDegree);
        Collections.sort(directionList);

        List<ForkIconTypeEnum> iconList;
        switch (code) {
            case 2:
                if (countSmallAngles(directionList) == 2) {
                    iconList = threeForkIconsMap.get(ThreeForkIconEnum.LLS);
                } else {
                    iconList = threeForkIconsMap.get(ThreeForkIconEnum.LSR);
                }
                break;
            case 3:
                if (countSmallAngles(directionList) == 3) {
                    iconList = threeForkIconsMap.get(ThreeForkIconEnum.LLS);
                } else if (countSmallAngles(directionList) == 0) {
                    iconList = threeForkIconsMap.get(ThreeForkIconEnum.SRR);
                } else {
                    iconList = threeForkIconsMap.get(ThreeForkIconEnum.LSR);
                }
                break;
            case 1:
                iconList = threeForkIconsMap.get(ThreeForkIconEnum.LLS);
                break;
            case 4:
                iconList = threeForkIconsMap.get(ThreeForkIconEnum.LLR);
                break;
            case 5:
                iconList = threeForkIconsMap.get(ThreeForkIconEnum.LSR);
                break;
            case 6:
                if (countSmallAngles(directionList) == 1) {
                    iconList = threeForkIconsMap.get(ThreeForkIconEnum.LSR);
                } else {
                    iconList = threeForkIconsMap.get(ThreeForkIconEnum.SRR);
                }
                break;
            case 0:
                iconList = threeForkIconsMap.get(ThreeForkIconEnum.LLL);
                break;
            case 8:
                iconList = threeForkIconsMap.get(ThreeForkIconEnum.LRR);
                break;
            case 9:
                iconList = threeForkIconsMap.get(ThreeForkIconEnum.SRR);
                break;
            case 12:
                iconList = threeForkIconsMap.get(ThreeForkIconEnum.RRR);
                break;
            default:
                // not covered
                iconList = new ArrayList<>();
                break;
        }

        // Both lanes in the heading's sector give THREE_FORKS_RIGHT, neither gives
        // THREE_FORKS_LEFT, and exactly one gives THREE_FORKS_STRAIGHT; node.roadInfo must not be
        // null in any branch.
        if (AngleUtil.isSameSector(fullAngle, inDegree) && AngleUtil.isSameSector(fullAngle, outDegree)) {
            GuideConfigQueryHandler configHandler = GuideConfigQueryHandler.InstanceHolder.INSTANCE;
            String roadName = node.roadInfo.label;
            return ForkIconTypeEnum.THREE_FORKS_RIGHT;
        } else if (!AngleUtil.isSameSector(fullAngle, outDegree) && !AngleUtil.isSameSector(fullAngle, inDegree)) {
            GuideConfigQueryHandler configHandler = GuideConfigQueryHandler.InstanceHolder.INSTANCE;
            String roadName = node.roadInfo.label;
            return ForkIconTypeEnum.THREE_FORKS_LEFT;
        } else {
            GuideConfigQueryHandler configHandler = GuideConfigQueryHandler.InstanceHolder.INSTANCE;
            String roadName = node.roadInfo.label;
            return ForkIconTypeEnum.THREE_FORKS_STRAIGHT;
        }
    }

    /**
     * True when laneInfo.info.names holds an entry equal to the target segment's name, with a null
     * name matching a null entry; missing info or names give false.
     */
    public final boolean hasMatchingName(RouteSegment laneInfo, GraphNode targetNode) {
        String roadName = targetNode.roadInfo.name;
        List<String> laneList;
        LinkAttributes info = laneInfo.info;
        if (info != null) {
            laneList = info.names;
        } else {
            laneList = Collections.emptyList();
        }
        List<String> laneListCopy = null == laneList ? new ArrayList<>() : new ArrayList<>(laneList);

        return laneListCopy.size() > 0 && laneListCopy.stream().anyMatch(
                name -> isSameString(roadName, name)
        );
    }

    /**
     * Despite the name, this is true only when both path codes have ordinals at least two apart:
     * 10 and 30 give true, 51 and 52 give false, and an unmapped path gives false.
     */
    public final boolean isSameForkGroup(GraphNode node1, GraphNode node2) {
        Optional<Integer> result1 = Optional.ofNullable(codeToIndexMap.get(node1.roadInfo.getPath()))
                .map(r -> r.intValue());
        int index1 = -1;
        if (result1.isPresent()) {
            index1 = result1.get();
        }
        int index2 = Optional.ofNullable(codeToIndexMap.get(node2.roadInfo.getPath()))
                .map(r -> r.intValue()).orElse(-1);

        if (index1 == -1 || index2 == -1) {
            return false;
        }

        boolean isAdjacent = Math.abs(index1 - index2) < 2;
        return !isAdjacent;
    }

    /**
     * True only when both nodes are present, the list is non-empty, and every lane's node passes
     * isSameForkGroup against targetNode and is a local road class; prevNode is used only in the
     * null check.
     */
    public final boolean allLanesValid(GraphNode targetNode, GraphNode prevNode, List<RouteNodeInfo> laneList) {
        if (targetNode == null || prevNode == null) {
            return false;
        }

        if (CollectionUtil.isEmpty(laneList)) {
            return false;
        }

        for (RouteNodeInfo laneNode : laneList) {
            if (this.isSameForkGroup(targetNode, laneNode.node) && naviUtil.isLocalRoadClass(laneNode.node)) {
                continue;
            }
            return false;
        }

        return true;
    }

    /**
     * Circular closeness: node code 350, lane code 5 and maxAngle 20 give a difference of 345,
     * which exceeds 340, so true.
     */
    public static boolean isWithinAngle(GraphNode node, int maxAngle, RouteNodeInfo guide) {
        return Math.abs(node.settings.code - guide.code) < maxAngle ||
                Math.abs(node.settings.code - guide.code) > 360 - maxAngle;
    }

    /**
     * Applies the recorded turn code to this point's guide state.
     */
    public static void applyTurnCode(int code, RouteGuideState guide) {
        guide.pointIndex = code;
    }

    /**
     * Orders lanes by direction; never reports two lanes as equal.
     */
    public static int compareLanes(RouteNodeInfo first, RouteNodeInfo second) {
        // A null on either side yields -1.
        if (first != null && second != null && AngleUtil.isRightTurn(first.code, second.code)) {
            return 1;
        }
        return -1;
    }

    /**
     * Sets turn code to 49 (plain variant).
     */
    public static void setTurnCode49Plain(RouteGuideState guide) {
        guide.pointIndex = 49;
    }

    /**
     * Sets the bearing (stepIndex) of a guide state from an angle value.
     */
    public static void setBearing(GraphNode node, RouteGuideState guide) {
        guide.stepIndex = AngleUtil.getSideCode((double) node.settings.code);
    }

    public static void setIconType(ForkIconTypeEnum icon, RouteGuideState guide) {
        guide.forkIconType = icon;
    }

    /**
     * Computes a position point on a segment at a given distance.
     */
    public static GuideItem pointAtDistance(GraphNode currentNode, float distance, boolean keepEnd) {
        RouteSegment roadInfo = currentNode.roadInfo;
        if (Float.compare(roadInfo.distance, 1.0f) <= 0) {
            return createLastPosition(currentNode);
        }
        GeoPoint[] pointArray = roadInfo.getPoints();
        float currentDistance = 0.0f;
        for (int i = 0; i < pointArray.length - 1; i++) {
            GeoPoint p1 = pointArray[i];
            GeoPoint p2 = pointArray[i + 1];
            double nextDistance = currentDistance + GeoMath.distanceBetween(p1, p2);
            if (Double.compare(nextDistance, distance) > 0) {
                GeoPoint hiPoint = new GeoPoint();
                GeoMath.pointAlongLine(p1, p2, distance - currentDistance, hiPoint);
                // Example: pieces of 30 and 40 with target 50 interpolate 20 along the second
                // piece; the index is 1 when keepEnd is true and 2 otherwise.
                int index = keepEnd ? i : i + 1;
                return new GuideItem(hiPoint, index, currentNode, (int) distance);
            }
            currentDistance = (float) nextDistance;
        }
        return createLastPosition(currentNode);
    }

    /**
     * Starts a new section at each node the predicate accepts, except when the current section is
     * empty; nodes a, b*, c, d* with * accepted give [a], [b, c], [d].
     */
    public final List<RoutePath> splitByPredicate(List<GraphNode> nodes, Predicate<GraphNode> predicate) {
        LinkedList<RoutePath> laneInfos = new LinkedList<>();
        List<GraphNode> currentSection = new ArrayList<>();
        for (GraphNode node : nodes) {
            if (!currentSection.isEmpty() && predicate.test(node)) {
                RoutePath section = new RoutePath();
                section.totalDistance = sumLengths(currentSection);
                section.nodes = currentSection;
                laneInfos.add(section);
                currentSection = new ArrayList<>();
            }
            currentSection.add(node);
        }
        // The last section is added even when empty, so an empty input yields one section with no
        // nodes and distance 0.
        RoutePath finalSection = new RoutePath();
        finalSection.totalDistance = sumLengths(currentSection);
        finalSection.nodes = currentSection;
        laneInfos.add(finalSection);
        return laneInfos;
    }

    /**
     * Mirror of findPointsAtAngles that measures each value back from the end of node and walks
     * through previous.
     */
    public final List<GuideItem> findPointsAtAnglesForward(GraphNode node, List<Integer> angles, Predicate<GraphNode> isStop) {
        if (CollectionUtil.isEmpty(angles)) {
            return new ArrayList<>();
        }
        float totalLen = node.roadInfo.distance;
        ArrayList<GuideItem> points = new ArrayList<>();
        GraphNode currentNode = node;
        for (Integer angle : angles) {
            while (Float.compare(totalLen, angle.intValue()) < 0) {
                GraphNode nextNode = currentNode.previous;
                // When the walk stops, the start point of the current segment is added with index
                // 0 and distance 0, and later values are dropped.
                if (nextNode == null || isStop.test(currentNode)) {
                    RouteSegment segment = currentNode.roadInfo;
                    points.add(new GuideItem(segment.getPoint(0), 0, currentNode, 0));
                    return points;
                }
                totalLen += nextNode.roadInfo.distance;
                currentNode = nextNode;
            }
            // Offset from the current segment's start: node 100, previous 50, value 120 gives
            // total 150 and offset 30 into the previous segment, i.e. 120 back from node's end.
            points.add(pointAtDistance(currentNode, totalLen - angle.intValue(), true));
        }
        return points;
    }

    /**
     * Skips consecutive roundabout nodes from idx and stores the index just past the first
     * non-roundabout node checked: nodes R, R, X from 0 give 3; an idx at or past the end is
     * stored unchanged.
     */
    public final void advanceLaneIndex(GuideContext context, int idx) {
        List<GraphNode> nodes = context.routePoints;
        while (idx < nodes.size()) {
            GraphNode current = nodes.get(idx);
            boolean matches = naviUtil.isRoundabout(current);
            idx++;
            if (!matches) {
                break;
            }
        }
        context.index = idx;
    }
}
