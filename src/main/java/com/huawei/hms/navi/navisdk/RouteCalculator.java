/*
 * Builds maneuver segments for route links and adds each one to the sorted set in the node's guide
 * state, creating that set on first use. Start, end and unknown maneuvers sit on the first or last
 * shape point of a node. addDistanceManeuver walks a node list to find the point a given distance
 * ahead and interpolates along one shape edge. Each segment gets its distances from
 * setRemainDistance, which measures along the node's road from the segment start. The class is a
 * holder-based singleton built once with the ferry rules and roundabout handler.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

/**
 * Singleton that attaches maneuver segments to the nodes of a route.
 */
public final class RouteCalculator {

    public static volatile boolean instanceCreated = false;

    public FerryRules options;

    public RoundaboutManeuverHandler engine;

    public RouteCalculator() {
        options = FerryRules.INSTANCE;
        engine = RoundaboutManeuverHandler.getInstance();
        // Any construction after the first throws, so callers must use getInstance.
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        } else {
            instanceCreated = true;
        }
    }

    public static final class InstanceHolder {
        public static final RouteCalculator INSTANCE = new RouteCalculator();
    }

    public static RouteCalculator getInstance() {
        return RouteCalculator.InstanceHolder.INSTANCE;
    }

    /**
     * Returns true at once when source has a parent. Otherwise it walks from target along next and
     * fails at the first node that options.hasNonZeroCount rejects. At the last node it succeeds
     * only if that node has a parent. Example: for a chain A then B, both counted and B with a
     * parent, the result is true. Both arguments must be non-null.
     */
    public final boolean hasPathBetween(GraphNode source, GraphNode target) {
        if (source.parent != null) {
            return true;
        }
        while (true) {
            if (!options.hasNonZeroCount(target)) {
                return false;
            }
            if (target.next == null) {
                if (target.parent != null) {
                    break;
                }
                return false;
            }
            target = target.next;
        }
        return true;
    }

    /**
     * Add and bind an maneuver on the end point.
     */
    public final void addEndManeuver(final GraphNode curNode, final int index) {
        // A null node, or a node without road info, adds nothing.
        RouteSegment roadInfo = Optional.ofNullable(curNode)
                .map(GraphNode::getRoadInfo)
                .orElse(null);
        if (roadInfo == null) {
            return;
        }

        // The end maneuver sits on the last shape point, with start and end on the same point.
        // Example: a pointCount of 3 gives pointIndex 2.
        int pointIndex = roadInfo.pointCount - 1;
        GeoPoint point = roadInfo.getPoint(pointIndex);

        ManeuverSegment segment = new ManeuverSegment();
        segment.order = 0;
        segment.start = point;
        segment.linkIndex = index;
        segment.pointIndex = pointIndex;
        segment.end = point;
        segment.maneuver = ManeuverType.END_POINT;
        setRemainDistance(segment, curNode);

        // Segments are kept in a TreeSet, so the ManeuverSegment ordering decides placement. A
        // segment that compares equal to one already present is not added.
        RouteGuideState manager = curNode.guideInfo;
        Set<ManeuverSegment> set = manager.listeners;
        if (set == null) {
            TreeSet<ManeuverSegment> segments = new TreeSet<>();
            segments.add(segment);
            manager.listeners = segments;
        } else {
            set.add(segment);
        }
    }

    /**
     * Adds a start maneuver at the first point of the node when it has a previous node.
     *
     * @return the added segment, or null if none was added
     */
    public final ManeuverSegment addStartManeuver(final GraphNode parentNode, final int index) {
        // 拿到当前节点的起点
        GeoPoint startPoint = Optional.ofNullable(parentNode)
                .map(GraphNode::getRoadInfo)
                .map(roadInfo -> roadInfo.getPoint(0))
                .orElse(null);
        // Nothing is added when the node, its road info or its first point is null, or when the
        // node has no previous node.
        if ((startPoint == null) || (parentNode.previous == null)) {
            return null;
        }
        ManeuverSegment segment = new ManeuverSegment();
        segment.order = 0;
        segment.start = startPoint;
        segment.linkIndex = index;
        segment.pointIndex = 0;
        segment.end = startPoint;

        RouteGuideState manager = parentNode.guideInfo;
        // The maneuver type comes from the previous node's guide state. It falls back to
        // EIGHT_DIRECTIONS when that state or its type is null.
        segment.maneuver = Optional.of(parentNode.previous)
                .map(GraphNode::getGuideInfo)
                .map(RouteGuideState::getManeuverType)
                .orElse(ManeuverType.EIGHT_DIRECTIONS);

        setRemainDistance(segment, parentNode);
        Set<ManeuverSegment> set = manager.listeners;
        if (set == null) {
            TreeSet<ManeuverSegment> treeSet = new TreeSet<>();
            treeSet.add(segment);
            manager.listeners = treeSet;
        } else {
            set.add(segment);
        }
        return segment;
    }

    /**
     * Adds an unknown maneuver at the first point of the node.
     */
    public final void addUnknownManeuver(final GraphNode parentNode, final int index) {
        GeoPoint point = Optional.ofNullable(parentNode)
                .map(GraphNode::getRoadInfo)
                .map(roadInfo -> roadInfo.getPoint(0))
                .orElse(null);
        // Returns without change for a null node, missing road info or a missing first point.
        if (point == null) {
            return;
        }
        ManeuverSegment segment = new ManeuverSegment();
        // Order is 1 here, while the start and end builders use 0.
        segment.order = 1;
        segment.start = point;
        segment.linkIndex = index;
        segment.pointIndex = 0;
        segment.end = point;
        segment.maneuver = ManeuverType.UNKNOW;
        setRemainDistance(segment, parentNode);
        RouteGuideState manager = parentNode.guideInfo;
        Set<ManeuverSegment> set = manager.listeners;
        if (set == null) {
            TreeSet<ManeuverSegment> treeSet = new TreeSet<>();
            manager.listeners = treeSet;
            set = treeSet;
        }
        set.add(segment);
    }

    /**
     * Adds an unknown maneuver at the point where the distance summed from startIndex
     * reaches dstDistance.
     */
    public final void addDistanceManeuver(final List<GraphNode> graphNodes,
                                          final int startIndex,
                                          final int dstDistance) {
        // A start index at or past the list end adds nothing.
        if (startIndex >= graphNodes.size()) {
            return;
        }
        GraphNode currentNode = graphNodes.get(startIndex);
        double start = 0.0;
        double curAndStart = 0.0;
        int nodeIndex = startIndex;
        // loop
        for (; nodeIndex < graphNodes.size(); nodeIndex++) {
            currentNode = graphNodes.get(nodeIndex);
            start += Optional.ofNullable(currentNode)
                    .map(GraphNode::getRoadInfo)
                    .map(RouteSegment::getDistance)
                    .orElse(0.0F);
            curAndStart = start - dstDistance;
            if (curAndStart > 0.0) {
                break;
            }
        }
        // If the rest of the route is no longer than dstDistance, no maneuver is added.
        if (curAndStart <= 0.0) {
            return;
        }
        // day is the distance at the start of the chosen link: in the example, 90 minus 50 gives
        // 40.
        double day = start - Optional.ofNullable(currentNode)
                .map(GraphNode::getRoadInfo)
                .map(RouteSegment::getDistance)
                .orElse(0.0F);
        GeoPoint[] points = currentNode.roadInfo.getPoints();
        // A link with fewer than two shape points has no edge to interpolate on.
        if (points.length < 2) {
            return;
        }
        // Adds each edge length to day. On the first edge where the running distance reaches
        // dstDistance, the maneuver is placed dstDistance minus day past that edge's start.
        // Example: day 40 with edges of 20 and 30 and dstDistance 70. After the first edge day is
        // 60; the second edge reaches 90, so the point is 10 along it, with pointIndex 1. If the
        // edge sum never reaches dstDistance, nothing is added.
        for (int i = 1; i < points.length; i++) {
            double next = GeoMath.distanceBetween(points[i - 1], points[i]) + day;
            if ((next - dstDistance) < 0.0) {
                day = next;
                continue;
            } else {
                ManeuverSegment segment = new ManeuverSegment();
                segment.order = 1;
                // end is the link's first shape point, while start is the interpolated point.
                segment.end = points[0];
                // linkIndex is the list position of the chosen node, which can be past startIndex.
                segment.linkIndex = nodeIndex;
                segment.pointIndex = i - 1;
                segment.maneuver = ManeuverType.UNKNOW;
                GeoPoint point = new GeoPoint();
                GeoMath.pointAlongLine(
                        points[i - 1],
                        points[i],
                        dstDistance - day,
                        point);
                segment.start = point;
                setRemainDistance(segment, currentNode);
                RouteGuideState manager = currentNode.guideInfo;
                Set<ManeuverSegment> set = manager.listeners;
                if (set == null) {
                    set = new TreeSet<>();
                    manager.listeners = set;
                }
                set.add(segment);
                // At most one segment is added per call.
                return;
            }
        }
    }

    /**
     * Stores the distance of the segment start within the node and within the route.
     */
    public final void setRemainDistance(ManeuverSegment segment, GraphNode node) {
        // The weight is measured within the link; the duration adds the link's start distance on the
        // route.
        double distance = RouteDistanceCalculator.distanceAlongRoute(node.roadInfo, segment.start);
        // node and its road info must be non-null. Both values are narrowed to float, so large
        // route distances lose precision.
        segment.weight = (float) distance;
        segment.duration = (float) (distance + node.roadInfo.ratio);
    }
}
