/*
 * Chain handler that sets guide fields for a node on a single exit road. doHandle accepts a node
 * when hasNonZeroCount is false for it and the route context has fork links. apply then computes a
 * turn angle, maps it to a guide point and writes that point, with point-index or icon values,
 * into the guide state of the previous node or an earlier one. convert returns the context
 * unchanged, and the shared instance comes from SingletonHolder.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;
import java.util.Optional;

public final class SingleExitRoadStrategy extends AbstractChainHandler {
    /**
     * Set by the first construction, after which any later constructor call throws, so the
     * instance must come from SingletonHolder.INSTANCE.
     */
    public static volatile boolean created;
    public FerryRules rules;
    public CacheManager routeRules;
    public IntervalLookup turnRules;

    public static final class SingletonHolder {
        public static final SingleExitRoadStrategy INSTANCE = new SingleExitRoadStrategy();
    }

    public SingleExitRoadStrategy() {
        this.rules = FerryRules.INSTANCE;
        this.routeRules = CacheManager.getInstance();
        this.turnRules = IntervalLookup.getInstance();
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    @Override
    public final GuideContext convert(GuideContext context) {
        return context;
    }

    @Override
    public final GuideContext apply(GuideContext context) {
        GraphNode node = context.current;
        GraphNode previous = node.previous;
        // Nodes without a predecessor are left unchanged, since every write goes to an earlier
        // node's guide state.
        if (previous == null) {
            return context;
        }
        RouteGuideState guideInfo = previous.guideInfo;
        // Outgoing costs on the node set step 600 and point 317 before any angle is computed.
        if (CollectionUtil.isNotEmpty(node.outCosts)) {
            guideInfo.stepIndex = 600;
            guideInfo.pointIndex = 317;
            return context;
        }
        int turnAngle = this.rules.computeTurnAngle(context, 25, true);
        int guidePoint = this.turnRules.lookupPrimary(turnAngle);
        context.routeContext.getForkLinks();
        // Both special cases return early and write through Optional, so a null guide state on
        // previous is skipped instead of failing.
        if (this.routeRules.isEligibleForGuide(node)) {
            Optional.ofNullable(node.previous.guideInfo).ifPresent(state -> applyForkIcon(guidePoint, state));
            return context;
        }
        if (this.rules.isRamp(node) && this.rules.hasRestriction(node.previous)) {
            Optional.ofNullable(node.previous.guideInfo).ifPresent(state -> applyExitIcon(guidePoint, state));
            return context;
        }
        // The guide-point groups 600/603/604, 601/602/605/606 and 607/608 do not overlap, so at
        // most one of the three blocks below writes.
        if (guidePoint == 600 || guidePoint == 603 || guidePoint == 604) {
            guideInfo.stepIndex = 600;
            guideInfo.pointIndex = 317;
        }
        if (guidePoint == 601 || guidePoint == 602 || guidePoint == 605 || guidePoint == 606) {
            if (!this.rules.hasNonZeroCount(node) && this.rules.hasNonZeroCount(previous)) {
                GraphNode secondFork;
                // Walks back from the node before previous to the nearest node for which
                // hasNonZeroCount is false. If none exists, previous takes the point.
                for (secondFork = previous.previous; secondFork != null && this.rules.hasNonZeroCount(secondFork); secondFork = secondFork.previous) {
                }
                if (secondFork != null) {
                    RouteGuideState secondGuide = secondFork.guideInfo;
                    // The earlier fork takes the guide point unless it is a bifurcation without a settled step.
                    boolean usePrevious = true;
                    // For a non-bifurcation, the earlier node takes guidePoint when its step is
                    // 600 or its point is 317 or 57. Otherwise, and for any bifurcation, previous
                    // takes it.
                    if (secondGuide.maneuverType != ManeuverType.BIFURCATION) {
                        if (secondGuide.stepIndex != 600) {
                            int point = secondGuide.pointIndex;
                            if (point == 317 || point == 57) {
                                usePrevious = false;
                            }
                        } else {
                            usePrevious = false;
                        }
                    }
                    if (!usePrevious) {
                        secondGuide.stepIndex = guidePoint;
                    } else {
                        previous.guideInfo.stepIndex = guidePoint;
                    }
                } else {
                    previous.guideInfo.stepIndex = guidePoint;
                }
            } else {
                previous.guideInfo.stepIndex = guidePoint;
            }
        }
        if (guidePoint == 607 || guidePoint == 608) {
            // For 607 and 608, the step comes from the route context's before-type instead of from
            // the guide point.
            int stepIndex = context.routeContext.getBeforeType(context);
            guideInfo.stepIndex = stepIndex;
        }
        return context;
    }

    @Override
    public final boolean doHandle(GuideContext context) {
        List<RouteNodeInfo> forkNodeInfos = context.routeContext.getForkLinks();
        GraphNode node = context.current;
        if (this.rules.hasNonZeroCount(node)) {
            return false;
        }
        if (!CollectionUtil.isNotEmpty(forkNodeInfos)) {
            return false;
        }
        return true;
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.SINGLE_EXIT_ROAD;
    }

    public static void applyForkIcon(int stepIndex, RouteGuideState guideInfo) {
        guideInfo.pointIndex = 28;
        guideInfo.stepIndex = stepIndex;
        guideInfo.forkIconType = ForkIconTypeEnum.EIGHT_DIRECTIONS;
    }

    public static void applyExitIcon(int stepIndex, RouteGuideState guideInfo) {
        guideInfo.pointIndex = 27;
        guideInfo.stepIndex = stepIndex;
        guideInfo.totalSteps = 640;
        guideInfo.forkIconType = ForkIconTypeEnum.EIGHT_DIRECTIONS;
    }
}
