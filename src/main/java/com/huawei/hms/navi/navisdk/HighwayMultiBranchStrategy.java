/*
 * Chain handler for a fork after an intersection. doHandle looks at the current node, its previous
 * node and the fork links held in the route cache to decide whether the handler applies. apply
 * then calls selectBranch, which writes guide codes into the previous node's guide state. convert
 * passes the context through unchanged. Node checks go through the shared CacheManager instance,
 * and the constructor allows only one instance, reached through Holder.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Process highway multi-branch.
 */
public final class HighwayMultiBranchStrategy extends AbstractChainHandler {
    public CacheManager judge = CacheManager.getInstance();

    public static volatile boolean created = false;

    public HighwayMultiBranchStrategy() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    public static final class Holder {
        public static final HighwayMultiBranchStrategy INSTANCE = new HighwayMultiBranchStrategy();
    }

    /**
     * @param input
     *            原始
     * @return 原始
     */
    @Override
    public final GuideContext convert(GuideContext input) {
        return input;
    }

    /**
     * 选择路口后的多分道；
     * 
     * @param input
     *            原始
     * @return 原始
     */
    @Override
    public final GuideContext apply(GuideContext input) {
        GraphNode current = input.current;
        NaviLinkCache context = input.routeContext;
        List<RouteNodeInfo> builder = context.getForkLinks();
        int sum = context.getBeforeType(input);

        selectBranch(current, builder, sum);
        return input;
    }

    @Override
    public final boolean doHandle(GuideContext input) {
        NaviLinkCache routeContext = input.routeContext;
        List<RouteNodeInfo> nodes = routeContext.getForkLinks();
        GraphNode current = input.current;

        // Rejects when there are no fork links, or when there is exactly one fork link on a node
        // for which isSpecialRoadType returns true.
        if (!(nodes.size() > 1 || !judge.isSpecialRoadType(current))
                || nodes.size() < 1) {
            return false;
        }

        if (!judge.isRestrictedOrFlagged(current.previous)) {
            return false;
        }

        // This path needs a slip or parallel previous road, a restricted or flagged current node
        // and direction sector 0. It accepts only if some lane lies within 50 of the forks, and it
        // never falls through to the later checks.
        if ((judge.naviUtil.isSlipOrParallelRoad(current.previous))
                && (judge.isRestrictedOrFlagged(current))
                && (AngleUtil.getDirectionSector(current.settings.code) == 0)) {
            if (judge.anyLaneWithin(current, nodes, 50)) {
                return true;
            }
            return false;
        }

        if ((judge.isRestrictedTurn(current.previous))) {
            return true;
        }
        return (judge.naviUtil.isSlipOrParallelRoad(current));
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.HIGHWAY_MULTI_BRANCH;
    }

    /**
     * 分流点车的方向支持
     * 
     * @param link
     *            用来判断
     * @param fork
     *            当前的分叉
     * @return 方向是否支持
     */
    public static boolean isAngleAligned(GraphNode link, RouteNodeInfo fork) {
        // Treats the two codes as angles on a circle, so a difference under 50 or over 310 counts
        // as aligned. For example, 10 and 350 (difference 340) align, and so do 100 and 140.
        return Math.abs(link.settings.code - fork.code) < 50
                || Math.abs(link.settings.code - fork.code) > 310;
    }

    public static void setActionCode(int actionCode, RouteGuideState input) {
        input.stepIndex = actionCode;
    }

    /**
     * Select multi-branch after the intersection
     * 
     * @param current
     *            current node
     * @param nodes
     *            all fork node
     * @param totalDistance
     *            value stored in the guide info of the previous node
     * @return true on success, otherwise false
     */
    public final boolean selectBranch(
            final GraphNode current,
            List<RouteNodeInfo> nodes,
            final int totalDistance) {

        GraphNode pre = current.previous;

        if (pre == null) {
            return false;
        }

        if (judge.naviUtil.isSlipOrParallelRoad(pre)
                && (judge.isRestrictedOrFlagged(current))
                && (AngleUtil.getDirectionSector(current.settings.code) == 0)) {

            // Keeps only the forks aligned with the current node. From here on the method works on
            // this filtered list, even when the lane check below fails.
            nodes = nodes.stream()
                    .filter(x -> isAngleAligned(current, x))
                    .collect(Collectors.toList());

            if (!nodes.isEmpty() && judge.allLanesValid(current.previous, current, nodes)){
                // Early success writes 57 to pointIndex and skips the action code and total steps
                // written below.
                current.guideInfo.pointIndex = 57;
                return true;
            }
        }

        boolean isRightSide = AngleUtil.isRightTurn(current.settings.code,
                nodes.get(0).code);

        // The side is judged against the first fork only, and the chosen code goes to the previous
        // node's stepIndex.
        int actionIndex = isRightSide ? 613 : 612;

        Optional.of(current.previous)
                .map(link -> link.guideInfo)
                .ifPresent(
                        state -> setActionCode(actionIndex, state));

        current.previous.guideInfo.totalSteps = totalDistance;

        // One fork, two forks and more than two forks each go to a different CacheManager routine,
        // whose result becomes the return value.
        if (nodes.size() == 1) {
            judge.clearLaneInfo(current, nodes);
            return judge.decideForkDirection(current, nodes);
        }

        if (nodes.size() == 2) {
            return judge.resolveForkIcon(current, nodes);
        }

        return judge.addSentinelLane(current, nodes);
    }

}
