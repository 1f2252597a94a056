/*
 * Chain handler for the strong-forward maneuver in normal-way guidance. doHandle decides from fork
 * links, lane data, road restrictions and incoming links whether the current node qualifies. apply
 * writes step and point indexes into the previous node's guide info, and for candidates also
 * updates lane and fork icon data in CacheManager. Both use isStrongForwardCandidate. The single
 * instance comes from InstanceHolder, and a second construction throws.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;
import java.util.Map;

public final class NormalWayStrongForwardStrategy extends AbstractChainHandler {
    public static volatile boolean created = false;

    public final FerryRules guideHelper = FerryRules.INSTANCE;

    public CacheManager navState = CacheManager.getInstance();

    public NormalWayStrongForwardStrategy() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    @Override
    public GuideContext apply(GuideContext guideContext) {
        GraphNode current = guideContext.current;

        // The first node has no previous link to annotate, so the context passes through
        // unchanged.
        if (current.previous == null) {
            return guideContext;
        }
        // Default step index; candidates overwrite it with 615 when the node's settings code is in
        // the same sector as the first fork link, and with 614 otherwise.
        current.previous.guideInfo.stepIndex = 618;
        if (isStrongForwardCandidate(current)) {
            List<RouteNodeInfo> forkLinks = guideContext.routeContext.getForkLinks();
            // get(0) throws on an empty fork list; doHandle only returns true when there is at
            // least one fork link.
            if (AngleUtil.isSameSector(current.settings.code, forkLinks.get(0).code)) {
                current.previous.guideInfo.stepIndex = 615;
            } else {
                current.previous.guideInfo.stepIndex = 614;
            }
            current.previous.guideInfo.pointIndex = 63;
            // Lane info is cleared only when there is exactly one fork link; the fork icon is
            // assigned for any count.
            if (forkLinks.size() == 1) {
                navState.clearLaneInfo(current, forkLinks);
            }
            navState.assignForkIcon(current, forkLinks);
        } else {
            current.previous.guideInfo.pointIndex = 43;
        }

        return guideContext;
    }

    @Override
    public GuideContext convert(GuideContext guideContext) {
        return guideContext;
    }

    @Override
    public boolean doHandle(GuideContext guideContext) {
        GraphNode current = guideContext.current;

        List<RouteNodeInfo> forkLinks = guideContext.routeContext.getForkLinks();
        // Stage one needs at least one fork link and anyLaneWithin returning false for 30;
        // otherwise the result is false.
        if (forkLinks.size() >= 1 && !navState.anyLaneWithin(current, forkLinks, 30)) {
            NaviLinkCache cache = guideContext.routeContext;
            int topType = cache.getBeforeType(guideContext);
            List<List<Long>> sector = cache.getSector2Link();
            // Continues only with a previous node and exactly seven lists from getSector2Link.
            if (current.previous != null && sector.size() == 7) {
                if (current.previous.roadInfo != null) {
                    // Rejects when the previous road is unrestricted and forward or
                    // forward-branch, and at least one of its incoming links is service-like.
                    boolean shouldAdd = !guideHelper.hasRestriction(current.previous)
                            && (guideHelper.isForwardRoad(current.previous) || guideHelper.isForwardBranchRoad(current.previous));
                    Map<GraphNode, Float> costs = current.previous.inCosts;
                    if (costs.size() >= 1) {
                        boolean flag = false;
                        for (GraphNode routeLink : costs.keySet()) {
                            if (guideHelper.isServiceLikeRoad(routeLink)) {
                                flag = true;
                                break;
                            }
                        }
                        if (shouldAdd && flag) {
                            return false;
                        }
                    }
                }
                // Next, the first sector must hold exactly one link and the before-type must equal
                // 600.
                if (sector.get(0).size() == 1 && topType == 600) {
                    // With a restriction on either node, a restricted or slip/parallel previous
                    // road rejects. A restriction only on the current node, with a plain previous
                    // road, falls through.
                    if (guideHelper.hasRestriction(current.previous) || guideHelper.hasRestriction(current)) {
                        if (guideHelper.hasRestriction(current.previous) || guideHelper.isSlipOrParallelRoad(current.previous)) {
                            return false;
                        }
                    }

                    // Final test: the previous road is not service-like, and the two nodes are not
                    // both slip or parallel. In addition, either the node is a candidate, or the
                    // previous node has start angles or an unsupported road together with a
                    // required lane change.
                    if (!guideHelper.isServiceLikeRoad(current.previous)
                            && (!navState.naviUtil.isSlipOrParallelRoad(current.previous) || !navState.naviUtil.isSlipOrParallelRoad(current))
                            && (isStrongForwardCandidate(current) || ((!CollectionUtils.isNullOrEmpty(navState.getAnglesFromStart(current.previous))) || (current.previous.roadInfo != null && current.previous.roadInfo.isUnsupported())) && navState.isLaneChangeRequired(current))) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public ManeuverType getManeuverType() {
        return ManeuverType.NORMALWAY_STRONG_FORWARD;
    }

    public static NormalWayStrongForwardStrategy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * True when both links have road info, both angle counts are non-zero, and the previous link
     * has at least two more valid angles; for example, 4 against 2 passes but 3 against 2 fails.
     * It then also needs an incoming link that matches the entry angle, or isLinkBalanced.
     */
    public boolean isStrongForwardCandidate(GraphNode nextLink) {
        if (nextLink.roadInfo == null) {
            return false;
        }

        GraphNode currentLink = nextLink.previous;
        if (currentLink == null || currentLink.roadInfo == null) {
            return false;
        }

        int currentCount = navState.countValidAngles(nextLink);
        int nextLinkCount = navState.countValidAngles(currentLink);
        int minLaneCount = 0;
        if (currentCount == minLaneCount || nextLinkCount == minLaneCount) {
            return false;
        }

        if (nextLinkCount - currentCount < 2) {
            return false;
        }

        boolean targetGuideRoadInPreRoad = false;

        if (guideHelper.getRootAngles(nextLink).size() >= 1 && currentLink != null) {
            // The incoming-link scan runs only when the node has root angles and isStraightAhead
            // holds.
            if (navState.isStraightAhead(nextLink)) {
                GeoPoint[] currentPts = currentLink.roadInfo.getPoints();
                for (GraphNode routeLink : currentLink.inCosts.keySet()) {
                    GeoPoint[] traverseRoadPoints = routeLink.roadInfo.getPoints();

                    // Compares the angle from the previous road's last segment to each incoming
                    // link's first segment with inDegree. For example, 100 against 70 gives 30,
                    // which is under 60 and counts as a match. Links with fewer than two points
                    // are skipped.
                    if (traverseRoadPoints.length >= 2 && Math.abs((int) GeoMath.angleBetween(currentPts[currentPts.length - 2], currentPts[currentPts.length - 1], traverseRoadPoints[0], traverseRoadPoints[1]) - currentLink.inDegree) < 60) {
                        targetGuideRoadInPreRoad = true;
                        break;
                    }
                }
            }
        }

        return targetGuideRoadInPreRoad || navState.isLinkBalanced(nextLink);
    }

    public static final class InstanceHolder {
        public static final NormalWayStrongForwardStrategy INSTANCE = new NormalWayStrongForwardStrategy();
    }
}
