/*
 * Decides guidance for an ordinary junction where the route leaves through one of several fork
 * branches, acting as one handler in a chain. doHandle first rejects special road types,
 * restricted turns, flagged links and one label-based case. It then requires either two or more
 * links in the current link's direction sector, or a fork branch within 30 degrees of the current
 * heading, before calling applyBranchChoice. That method groups branches of similar heading by
 * flood fill, records the group size on the previous link's guide state, runs an angle test
 * through IntervalLookup, and hands the chosen case to CacheManager. apply separately writes side
 * code and flags onto the same previous-link state, and a static flag plus a holder class keep the
 * instance single.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 普通路口指引策略处理
 *
 */
public final class NormalWayMultiBranchStrategy extends AbstractChainHandler {
    /**
     * Set by the first constructor call; any later construction throws, so callers must use
     * getInstance rather than new.
     */
    public static volatile boolean instanceCreated = false;

    public IntervalLookup roadHelper = IntervalLookup.getInstance();

    public CacheManager routeHelper = CacheManager.getInstance();

    public NormalWayMultiBranchStrategy() {
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }
        instanceCreated = true;
    }

    /**
     * Stores the side code derived from the link's heading code as the step index of the given
     * guide state.
     */
    public static void applyHeading(GraphNode route, RouteGuideState state) {
        short code = route.settings.code;
        state.stepIndex = AngleUtil.getSideCode((double) code);
    }

    public static void applyForkHeading(GraphNode route, RouteGuideState state) {
        state.stepIndex = AngleUtil.getSideCode((double) route.settings.code);
    }

    public static void setBranchCount(int count, RouteGuideState state) {
        state.branchCount = count;
    }

    /**
     * Returns true only when CacheManager handled a junction case; a link with no previous link is
     * rejected at once.
     */
    public final boolean applyBranchChoice(GraphNode link, List<RouteNodeInfo> branches) {
        if (link.previous == null) {
            return false;
        } else {
            List<RouteNodeInfo> chain = this.collectBranchChain(link, branches);
            int size = chain.size();
            // The branch count is written before any angle test, so it stays on the previous
            // link's state even when the method later returns false.
            Optional.of(link).map(current -> current.previous).map(prev -> prev.guideInfo)
                    .ifPresent(state -> setBranchCount(size, state));
            GeoPoint[] points = link.previous.roadInfo.getPoints();
            boolean matched = false;
            // A previous road with fewer than two points leaves matched false, so the method
            // returns false.
            if (points.length >= 2) {
                // When the previous link's in-degree already maps to 600, no per-branch angle is
                // checked, and the chain may then be empty.
                if (this.roadHelper.lookupPrimary(link.previous.inDegree) == 600) {
                    matched = true;
                } else {
                    Iterator<RouteNodeInfo> iterator = chain.iterator();
                    while (iterator.hasNext()) {
                        GraphNode node = iterator.next().node;
                        if (node == null || node.roadInfo == null) {
                            continue;
                        }
                        GeoPoint[] nodePoints = node.roadInfo.getPoints();
                        if (nodePoints.length < 2) {
                            continue;
                        }
                        // Angle between the last segment of the previous road and the first
                        // segment of this branch's road; the first branch whose angle maps to 600
                        // ends the search.
                        int angle = (int) GeoMath.angleBetween(points[points.length - 2], points[points.length - 1], nodePoints[0], nodePoints[1]);
                        if (this.roadHelper.lookupPrimary(angle) == 600) {
                            matched = true;
                            break;
                        }
                    }
                }
            }

            if (!matched) {
                return false;
            }

            // 前一路段的所有相邻路段都满足条件时不处理
            GraphNode previous = link.previous;
            // True only if the previous link has road info and every key of its out-cost map
            // passes isFullRotation; an empty map also yields true, which rejects the junction.
            boolean allAdjacentMatch = false;
            if (previous != null && previous.roadInfo != null) {
                allAdjacentMatch = true;
                for (GraphNode adjacent : previous.outCosts.keySet()) {
                    if (!this.routeHelper.isFullRotation(adjacent)) {
                        allAdjacentMatch = false;
                        break;
                    }
                }
            }

            if (allAdjacentMatch) {
                return false;
            } else if (chain.size() == 1) {
                this.routeHelper.clearLaneInfo(link, chain);
                Optional.ofNullable(link.previous.guideInfo).ifPresent(state -> applyHeading(link, state));
                this.routeHelper.decideForkDirection(link, chain);
                return true;
            } else {
                Optional.ofNullable(link.previous.guideInfo).ifPresent(state -> applyForkHeading(link, state));
                // A flagged previous link gives false; a group of exactly two uses
                // resolveForkIcon, and any other size, including zero, uses addSentinelLane.
                return this.routeHelper.naviUtil.isFlagged(link.previous) ? false : (chain.size() == 2 ? this.routeHelper.resolveForkIcon(link, chain) : this.routeHelper.addSentinelLane(link, chain));
            }
        }
    }

    /**
     * Collects every branch reachable from the link's heading through steps of at most 30 degrees,
     * with wrap-around, or through a shared direction sector. For a link heading of 10 and
     * branches at 35, 60 and 200, 35 is seeded (difference 25) and 60 is then reached from 35. 200
     * joins only if it shares a sector with a collected branch. The result is filled from a
     * HashSet, so its order is not fixed.
     */
    public final List<RouteNodeInfo> collectBranchChain(GraphNode link, List<RouteNodeInfo> branches) {
        ArrayList<RouteNodeInfo> result = new ArrayList<>();
        HashSet<RouteNodeInfo> visited = new HashSet<>();
        // A null link or null settings maps to Short.MAX_VALUE, which makes the method return an
        // empty list.
        short heading = Optional.ofNullable(link).map(current -> current.settings).map(settings -> settings.code).orElse(Short.MAX_VALUE);
        if (heading == 32767) {
            return result;
        } else {
            visited.addAll(this.collectNearbyBranches(branches, heading, visited));
            LinkedList<RouteNodeInfo> queue = new LinkedList<>();
            queue.addAll(visited);

            // 逐层扩展与已收集分支方向相近的分支
            while (!queue.isEmpty()) {
                RouteNodeInfo node = queue.poll();
                queue.addAll(this.collectNearbyBranches(branches, node.code, visited));
            }

            result.addAll(visited);
            return result;
        }
    }

    /**
     * Returns the unvisited branches that are either within 30 degrees of the heading or in the
     * same direction sector, and adds them to visited before returning so later calls skip them.
     */
    public final HashSet<RouteNodeInfo> collectNearbyBranches(List<RouteNodeInfo> branches, int heading, HashSet<RouteNodeInfo> visited) {
        Set<RouteNodeInfo> nearby = branches.stream().filter(branch -> isNearHeading(heading, visited, branch)).collect(Collectors.toSet());
        int sector = AngleUtil.getDirectionSector(heading);
        Set<RouteNodeInfo> sameSector = branches.stream().filter(branch -> isSameSector(sector, visited, branch)).collect(Collectors.toSet());
        HashSet<RouteNodeInfo> found = new HashSet<>();
        found.addAll(nearby);
        found.addAll(sameSector);
        visited.addAll(found);
        return found;
    }

    @Override
    public final GuideContext convert(GuideContext context) {
        return context;
    }

    /**
     * Writes guidance for the current link into the previous link's guide state, and does nothing
     * when there is no previous link or it has no state. isOffRoute is only ever set here, never
     * cleared, and only when two or more links share the current direction sector.
     */
    @Override
    public final GuideContext apply(GuideContext context) {
        GraphNode current = context.current;
        RouteGuideState state = Optional.ofNullable(current.previous).map(prev -> prev.guideInfo).orElse(null);
        if (state != null) {
            state.stepIndex = AngleUtil.getSideCode((double) current.settings.code);
            state.isMuted = true;
            List sameSector = (List) context.routeContext.getSector2Link().get(AngleUtil.getDirectionSector(current.settings.code));
            if (sameSector.size() >= 2) {
                state.isOffRoute = true;
            }

            state.totalSteps = context.routeContext.getBeforeType(context);
        }

        return context;
    }

    /**
     * Returns false unless applyBranchChoice handled the junction. The checks run in order, and
     * the first match rejects: no fork links, a special road type, a restricted turn into the
     * current link, or a flagged previous link followed by a restricted or flagged current link.
     * The last check rejects a full-rotation previous link whose road label lowercases to jpn.
     */
    @Override
    public final boolean doHandle(GuideContext context) {
        List<RouteNodeInfo> branches = context.routeContext.getForkLinks();
        int size = branches.size();
        if (size < 1) {
            return false;
        } else {
            GraphNode current = context.current;
            if (this.routeHelper.isSpecialRoadType(current)) {
                return false;
            } else if (this.routeHelper.isRestrictedTurn(current.previous)) {
                return false;
            } else if (this.routeHelper.naviUtil.isFlagged(current.previous) && (this.routeHelper.isRestrictedTurn(current) || this.routeHelper.naviUtil.isFlagged(current))) {
                return false;
            } else if (this.routeHelper.isFullRotation(current.previous) && "jpn".equals(current.roadInfo.label.toLowerCase(Locale.getDefault()))) {
                return false;
            } else {
                boolean handled = false;
                List sameSector = (List) context.routeContext.getSector2Link().get(AngleUtil.getDirectionSector(current.settings.code));
                // Proceeds when the current direction sector holds at least two links or when any
                // fork branch lies within 30 degrees of the current heading.
                if (!(sameSector.size() >= 2) && !this.hasMatchingBranch(branches, current)) {
                    return false;
                } else {
                    if (this.applyBranchChoice(current, branches)) {
                        handled = true;
                    }

                    return handled;
                }
            }
        }
    }

    /**
     * A link with null settings never matches, which also keeps isAligned from reading a null
     * code.
     */
    public final boolean hasMatchingBranch(List<RouteNodeInfo> branches, GraphNode link) {
        if (link.settings == null) {
            return false;
        } else {
            return branches.stream().anyMatch(branch -> isAligned(link, branch));
        }
    }

    /**
     * Differences of 330 or more also count as near, to cover wrap-around; for example, headings
     * 350 and 5 differ by 345.
     */
    public static boolean isNearHeading(int heading, HashSet<RouteNodeInfo> visited, RouteNodeInfo branch) {
        return (Math.abs(heading - branch.code) <= 30 || Math.abs(heading - branch.code) >= 330) && !visited.contains(branch);
    }

    public static boolean isAligned(GraphNode link, RouteNodeInfo branch) {
        return Math.abs(link.settings.code - branch.code) <= 30 || Math.abs(link.settings.code - branch.code) >= 330;
    }

    public static boolean isSameSector(int sector, HashSet<RouteNodeInfo> visited, RouteNodeInfo branch) {
        return AngleUtil.getDirectionSector(branch.code) == sector && !visited.contains(branch);
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.NORMALWAY_MULTI_BRANCH;
    }

    public static NormalWayMultiBranchStrategy getInstance() {
        return NormalWayMultiBranchStrategy.InstanceHolder.INSTANCE;
    }

    /**
     * The holder's static field is built on the first getInstance call; if the constructor has
     * already run directly, that initialization throws and getInstance fails.
     */
    public static final class InstanceHolder {
        public static final NormalWayMultiBranchStrategy INSTANCE = new NormalWayMultiBranchStrategy();
    }
}
