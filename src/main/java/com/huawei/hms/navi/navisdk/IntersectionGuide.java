package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 更新导航事件处理器
 */
public final class IntersectionGuide {
    public static final List<Integer> defaultCodes = Collections.unmodifiableList(Arrays.asList(200));
    public static final List<Integer> primaryCodes = Collections.unmodifiableList(Arrays.asList(100));
    public static final List<Integer> secondaryCodes = Collections.unmodifiableList(Arrays.asList(400));
    public static final List<Integer> fallbackCodes = Collections.unmodifiableList(Arrays.asList(100));

    public static int minDistance = 50;
    public static int minLength = 30;

    public FerryRules naviUtil = FerryRules.INSTANCE;
    /** Node check utils */
    public CacheManager judge = CacheManager.getInstance();

    public static volatile boolean created = false;

    /** Country from cloud */
    public Set<String> countryCodes = new HashSet<>();

    /**
     * Loads the country list once while constructing the singleton; later configuration changes
     * are not read.
     */
    public IntersectionGuide() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
        loadCountries();
    }

    /**
     * 获取更新导航事件处理器的单例；
     * 
     * @return 单例
     */
    public static IntersectionGuide getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final IntersectionGuide INSTANCE = new IntersectionGuide();
    }

    /**
     * Processes intersections for route events.
     *
     * @param routeLinks the list of route links
     * @param hasMultiBranch flag to indicate if multi-branch handling is needed
     */
    public final void processIntersections(
            List<GraphNode> routeLinks,
            boolean hasMultiBranch) {

        if (CollectionUtil.isEmpty(routeLinks)) {
            return;
        }

        // assign index
        for (int i = 0; i < routeLinks.size(); i++) {
            // Indexes are written into the caller's links and later used as event positions.
            routeLinks.get(i).index = i;
        }

        // split into segments based on predicate
        LinkedList<RoutePath> branch = (LinkedList<RoutePath>) judge.splitByPredicate(routeLinks,
                x -> isIntersectionCandidate(hasMultiBranch, x));
        float nDistance = judge.sumLengths(routeLinks);

        // Pairs each segment with the next one; the last segment has no successor and is skipped.
        for (int i = 0; i < branch.size() - 1; i++) {
            RoutePath seg1 = branch.get(i);
            GraphNode q1 = seg1.getLastNode();

            boolean invalid = true;
            if (q1 != null) {
                GraphNode following = q1.next;
                if (following == null) {
                    // Falls back to the parent link when there is no next link.
                    following = q1.parent;
                }
                if (following != null) {
                    RouteSegment road = q1.roadInfo;
                    RouteSegment followingRoad = following.roadInfo;
                    float distance = road.ratio + road.distance;
                    // Skips waypoints, points before 50 along the route, segments shorter than 30,
                    // and links outside the configured countries; an empty country set skips
                    // everything.
                    invalid = q1.guideInfo.maneuverType == ManeuverType.WAY_POINT
                            || distance < minDistance
                            || seg1.totalDistance < minLength
                            || !countryCodes.contains(road.label)
                            || !countryCodes.contains(followingRoad.label);
                }
            }

            if (invalid) {
                continue;
            }

            RoutePath seg2 = branch.get(i + 1);

            boolean multiBranch = judge.isSpecialTurn(q1);

            List<GuideItem> endAnchors = getEndGuides(seg1);
            List<GuideItem> startAnchors = getStartGuides(seg2, nDistance);

            if (CollectionUtil.isEmpty(endAnchors)
                    || CollectionUtil.isEmpty(startAnchors)) {
                continue;
            }

            List<Integer> pos = Collections.emptyList();

            // A single-exit road without a sharp turn gets no positions and is skipped.
            if (q1.guideInfo.maneuverType == ManeuverType.SINGLE_EXIT_ROAD
                    && !naviUtil.isSharpTurn(q1)) {
                pos = Collections.emptyList();
            } else {
                pos = new ArrayList<>();
                int index = q1.index;
                pos.add(index);
                pos.add(index + 1);
                List<Integer> overlaps = new ArrayList<>();
                if (naviUtil.isSharpTurn(q1)) {
                    overlaps.add(q1.index);
                }
                // Walks along main roads from the parent, gathering sharp-turn indexes; at the
                // first non-main road the range shrinks to span the first and last sharp turns.
                GraphNode prev = q1.parent;
                while (Objects.nonNull(prev)) {
                    if (!naviUtil.isHighway(prev)) {
                        if (!CollectionUtil.isEmpty(overlaps)) {
                            pos.clear();
                            pos.add(overlaps.get(0));
                            pos.add(overlaps.get(overlaps.size() - 1) + 1);
                        }
                        break;
                    }
                    if (naviUtil.isSharpTurn(prev)) {
                        overlaps.add(prev.index);
                        if (Objects.nonNull(prev.parent)) {
                            break;
                        }
                    }
                    prev = prev.next;
                }
            }

            if (CollectionUtil.isEmpty(pos) || pos.size() < 2) {
                continue;
            }

            GuideItem g1 = endAnchors.get(0);
            int computedIndex = pos.get(0);

            ServiceItem closeEvent = new ServiceItem();
            closeEvent.location = g1.location;
            closeEvent.index = g1.index;
            closeEvent.eventType = ServiceItem.EventType.INTERSECTION_SHOW;
            int w = g1.node.index;
            int weight = g1.position;
            // Show text is weight,0,node index,position,flag, with flag 1 for a special turn.
            closeEvent.text = multiBranch ? weight + "," + "0" + "," + w + "," + computedIndex + "," + "1"
                    : weight + "," + "0" + "," + w + "," + computedIndex + "," + "0";

            g1.node.roadInfo.speedEvents.add(closeEvent);

            GuideItem g2 = startAnchors.get(0);
            computedIndex = pos.get(1);
            ServiceItem openEvent = new ServiceItem();
            openEvent.index = 0;
            openEvent.eventType = ServiceItem.EventType.INTERSECTION_CLOSE;
            GraphNode q2;
            // Skips links with a non-zero count, so the close event sits at the first point of the
            // first link without one.
            for (q2 = seg2.getFirstNode(); naviUtil
                    .hasNonZeroCount(q2); q2 = q2.next) {
                ;
            }

            if (Objects.nonNull(q2)) {
                RouteSegment link = q2.roadInfo;
                GeoPoint coord = link.getPoint(0);
                openEvent.location = coord;
                weight = g2.position;
                w = g2.node.index;
                openEvent.text = multiBranch ? "0," + weight + "," + computedIndex + "," + w + "," + "1"
                        : "0," + weight + "," + computedIndex + "," + w + "," + "0";
                link.speedEvents.add(openEvent);
            }
        }

    }

    /**
     * Loads the list of supported countries from cloud configuration.
     */
    public final void loadCountries() {
        String countries = GuideConfigQueryHandler.InstanceHolder.INSTANCE.getCloudConfigValue("intersectionCountry");
        if (StringUtil.isBlank(countries)) {
            return;
        }
        // Entries are split on commas without trimming, so spaces stay part of the codes.
        countryCodes = Arrays.stream(countries.split(","))
                .collect(Collectors.toSet());
    }

    /**
     * No route link is excluded.
     *
     * @param link the route link to check
     * @return always false
     */
    public static boolean isExcluded(final GraphNode link) {
        return false;
    }

    /**
     * Checks if the given route link has a prompt associated with it.
     *
     * @param link the route link to check
     * @return true if a prompt is found, false otherwise
     */
    public final boolean hasPrompt(final GraphNode link) {
        return link.roadInfo.speedEvents.stream().anyMatch(IntersectionGuide::isIntersectionPrompt);
    }

    /**
     * Checks if the given link matches the path or has a prompt.
     *
     * @param path the route path
     * @param link the link to match
     * @return true if match found, false otherwise
     */
    private boolean matchesNode(final RoutePath path, final GraphNode link) {
        return link == path.getFirstNode()
                || hasPrompt(link);
    }

    /**
     * Determines if the given route link is a candidate for intersection processing.
     *
     * @param hasMultiBranch flag indicating multi-branch support
     * @param link the route link to evaluate
     * @return true if candidate, false otherwise
     */
    private boolean isIntersectionCandidate(final boolean hasMultiBranch,
            final GraphNode link) {
        return (judge.isFlagged(link)
                || judge.isBridgeFlagged(link)
                || (hasMultiBranch && judge.isSpecialTurn(link)))
                && !(Objects.nonNull(link)
                        && Objects.nonNull(link.previous)
                        && naviUtil.isRoundabout(link)
                        && naviUtil.isRoundabout(link.previous));
    }

    /**
     * 判断事件是否为路口放大图的显示或关闭事件。
     * 
     * @param event 用来判断
     * @return 是否为路口事件
     */
    public static boolean isIntersectionPrompt(final ServiceItem event) {
        ServiceItem.EventType eventType = event.eventType;
        return eventType == ServiceItem.EventType.INTERSECTION_CLOSE
                || eventType == ServiceItem.EventType.INTERSECTION_SHOW;
    }

    /**
     * Gets the start guide items from the given path.
     *
     * @param path the route path
     * @param excludeReasons total length of the route links
     * @return guide items found from the first link of the path
     */
    public final List<GuideItem> getStartGuides(
            final RoutePath path,
            final float excludeReasons) {

        GraphNode curr = path.getFirstNode();
        if (curr == null) {
            return Collections.emptyList();
        }
        List<Integer> codes = naviUtil.hasRestriction(curr.previous) ? fallbackCodes
                : primaryCodes;
        while (naviUtil.hasNonZeroCount(curr)) {
            curr = curr.next;
        }

        // Returns nothing when the start lies within 50 of the total route length.
        if (curr == null || excludeReasons - curr.roadInfo.ratio < minDistance) {
            return Collections.emptyList();
        }
        return judge.findPointsAtAngles(curr, codes,
                IntersectionGuide::isExcluded);
    }

    /**
     * Gets the end guide items from the given path.
     *
     * @param path the route path
     * @return guide items found from the last link of the path
     */
    public final List<GuideItem> getEndGuides(final RoutePath path) {

        GraphNode last = path.getLastNode();
        if (last == null) {
            return Collections.emptyList();
        }

        // Restricted links search with code 400, all others with 200.
        List<Integer> angles = naviUtil.hasRestriction(last) ? secondaryCodes
                : defaultCodes;
        return judge.findPointsAtAnglesForward(last, angles,
                node -> matchesNode(path, node));
    }

}
