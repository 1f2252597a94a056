/*
 * Chain handler for the roundabout maneuver. doHandle accepts a node that, per FerryRules,
 * continues a roundabout from its previous node or enters one. apply moves the cache's lane index
 * to the context's index, and convert returns the context unchanged. assignIndices numbers the
 * point before a node when that point is reached from outside the roundabout, then updates its
 * step index.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.Optional;

public final class RoundaboutGuide extends AbstractChainHandler {
    /**
     * Set by the first construction, so any second construction throws RuntimeException.
     */
    public static volatile boolean instanceCreated;

    public IntervalLookup routeCalculator = IntervalLookup.getInstance();

    public CacheManager cache = CacheManager.getInstance();

    public final FerryRules navigationUtil;



    public RoundaboutGuide() {
        navigationUtil = FerryRules.INSTANCE;

        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }
        instanceCreated = true;
    }

    @Override
    public final GuideContext convert(GuideContext context) {
        return context;
    }

    @Override
    public final GuideContext apply(GuideContext context) {
        cache.advanceLaneIndex(context, context.index);
        return context;
    }

    @Override
    public final boolean doHandle(GuideContext context) {
        GraphNode currentNode = context.current;
        // Without a previous node there is nothing to compare against, so the handler declines.
        if (currentNode != null && currentNode.previous != null) {
            GraphNode prev = currentNode.previous;
            boolean isinRoundabout = false;
            if (navigationUtil.isRoundabout(prev) && navigationUtil.isRoundabout(currentNode)) {
                isinRoundabout = true;
            }
            return isinRoundabout || navigationUtil.isRoundaboutEntry(currentNode);
        } else {
            return false;
        }
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.ROUNDABOUT;
    }

    /**
     * For example, roundaboutID 3 sets pointIndex to 4 and returns 4, while roundaboutID 8 sets
     * pointIndex to 209 (9 plus 200) and returns 9. The loop stops at the first non-roundabout key
     * of inCosts, but the state it updates is prevNode.guideInfo.
     */
    public final int assignIndices(GraphNode node, int state, int roundaboutID) {
        int roundIndex = roundaboutID;
        GraphNode prevNode = node.previous;
        if (prevNode == null || prevNode.inCosts == null) {
            return roundIndex;
        }

        for (GraphNode rpNode : prevNode.inCosts.keySet()) {
            if (!navigationUtil.isRoundabout(rpNode)) {
                RouteGuideState rpState = prevNode.guideInfo;
                if (rpState != null) {
                    int rpIndex = roundIndex;
                    if (roundIndex >= 8) {
                        rpIndex++;
                        rpState.pointIndex = rpIndex + 200;
                    } else {
                        rpIndex++;
                        rpState.pointIndex = rpIndex;
                    }
                    roundIndex = rpIndex;
                    break;
                }
            }
        }

        // stepIndex is overwritten with state unless it is already 3. A null guideInfo is skipped.
        Optional.ofNullable(prevNode.guideInfo).filter(RoundaboutGuide::isValid)
            .ifPresent(guideState -> RoundaboutGuide.setState(state, guideState));

        return roundIndex;
    }

    public static boolean isValid(RouteGuideState state) {
        return state.stepIndex != 3;
    }

    public static void setState(int stepID, RouteGuideState state) {
        state.stepIndex = stepID;
    }

    /**
     * static inner class.
     */
    public static final class InstanceHolder {
        public static final RoundaboutGuide instance = new RoundaboutGuide();
    }
}
