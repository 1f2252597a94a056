/*
 * Detects highway connecting-road maneuvers as a chain handler. doHandle records the step index
 * and branch count on the previous node's guide state. It stores a RouteNodeInfo holding the
 * reversed incoming angle as the current node's settings. It returns true only when all of these
 * hold: the previous road is a slip or parallel road, the node is highway-or-flagged, names don't
 * match, and the reversed angle lies outside sector 0. convert and apply return the context
 * unchanged.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;

/**
 * Highway connecting road calculator
 */
public final class HighwayConnectingRoadCalculator extends AbstractChainHandler {
    // The instance has been created
    public static volatile boolean instanceCreated;

    /**
     * Shared CacheManager supplying the angle, name and road-class checks.
     */
    public CacheManager ruleHelper;

    /**
     * Make sure the instance exactly constructs once.
     */
    public static final class HighwayInstanceHolder {
        /**
         * Built on first access to the holder class; the constructor's flag makes any later
         * construction throw.
         */
        public static final HighwayConnectingRoadCalculator instance = new HighwayConnectingRoadCalculator();
    }

    /**
     * Constructor
     */
    public HighwayConnectingRoadCalculator() {
        ruleHelper = CacheManager.getInstance();

        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }
        instanceCreated = true;
    }

    @Override
    public final GuideContext convert(GuideContext guideContext) {
        return guideContext;
    }

    @Override
    public final GuideContext apply(GuideContext guideContext) {
        return guideContext;
    }

    @Override
    public final boolean doHandle(GuideContext guideContext) {
        GraphNode self = guideContext.current;
        // Written before any early return, so even a rejected node gets a stepIndex.
        self.previous.guideInfo.stepIndex = guideContext.routeContext.getBeforeType(guideContext);
        GraphNode span = self.previous;
        List<RouteNodeInfo> possibleBranches = guideContext.routeContext.getForkLinks();
        // Rejects only when there are neither fork links nor outgoing costs.
        if (possibleBranches.size() < 1 && self.outCosts.size() < 1) {
            return false;
        }

        if (ruleHelper.naviUtil.isSlipOrParallelRoad(self.previous)) {
            if (ruleHelper.isRestrictedTurn(self)) {
                // span is self.previous, so this repeats the same getBeforeType call and
                // overwrites the value written above.
                span.guideInfo.stepIndex = guideContext.routeContext.getBeforeType(guideContext);
            }
        }

        // Must be stored before the final test, which reads self.settings.code.
        RouteNodeInfo setting = new RouteNodeInfo();
        setting.code = ruleHelper.oppositeAngle(span.inDegree);
        setting.node = span;
        self.settings = setting;

        span.guideInfo.branchCount = possibleBranches.size();

        List<List<Long>> linkIds = guideContext.routeContext.getSector2Link();
        // Scans for a -1 id in a list of at least two ids; the result is not used
        scan:
        for (List<Long> ids : linkIds) {
            for (Long id : ids) {
                if (id.longValue() == -1L && ids.size() >= 2) {
                    break scan;
                }
            }
        }

        // A matching road name ends the check with false before the connecting-road test runs.
        if (ruleHelper.hasMatchingName(span.roadInfo, self)) {
            return false;
        }
        // For example, a reversed angle in sector 0 fails this test even for a slip road into a
        // highway.
        if (ruleHelper.naviUtil.isSlipOrParallelRoad(self.previous) && ruleHelper.isHighwayOrFlagged(self)
                && AngleUtil.getDirectionSector(self.settings.code) != 0) {
            HighwayConnectingRoadAction.HIGHWAY_CONNECTING_ROAD.setManeuverPointInfo(guideContext);
            return true;
        }

        return false;
    }

    @Override
    public final ManeuverType getManeuverType() {
        // Reports EIGHT_DIRECTIONS rather than a type specific to connecting roads.
        return ManeuverType.EIGHT_DIRECTIONS;
    }

    public enum HighwayConnectingRoadAction {
        HIGHWAY_CONNECTING_ROAD {
            @Override
            public void setManeuverPointInfo(GuideContext param) {

            }
        };

        public abstract void setManeuverPointInfo(GuideContext param);
    }
}
