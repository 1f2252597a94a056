/*
 * Decides whether a route graph node gets a ramp-in maneuver and, if so, writes the matching guide
 * codes into the previous node's guide state. doHandle first requires at least one fork link.
 * Nodes labelled "jpn" also need a forward scan to succeed, and every node must pass
 * CacheManager's eligibility check. apply then derives a turn code from the previous node's
 * angles, stores a fixed point index and the route context's before-type, and assigns a fork icon.
 * The class is a singleton created through its holder.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;
import java.util.stream.Collectors;

public final class RampInStrategy extends AbstractChainHandler {

    /**
     * Set by the constructor, so a second construction throws. Instances should come only from
     * getInstance, which builds the holder instance on first use.
     */
    public static volatile boolean created;
    public CacheManager guideHelper = CacheManager.getInstance();
    public final FerryRules routeUtil = FerryRules.INSTANCE;

    public RampInStrategy() {
        if (RampInStrategy.created) {
            throw new RuntimeException("the instance has been created!");
        } else {
            RampInStrategy.created = true;
        }
    }

    /**
     * Always writes point index 27; applyRampGuide passes the route context's before-type as the
     * step.
     */
    public static void applyGuideCode(final int step, final RouteGuideState m) {
        m.pointIndex = 27;
        m.totalSteps = step;
    }

    public static RampInStrategy getInstance() {
        return RampInStrategy.InstanceHolder.INSTANCE;
    }

    public static void setTurnCode(final int code, final RouteGuideState m) {
        m.stepIndex = code;
    }

    @Override
    public final GuideContext convert(GuideContext preData) {
        return preData;
    }

    @Override
    public final GuideContext apply(GuideContext decisionData) {
        this.applyRampGuide(decisionData.current,
                decisionData.routeContext.getForkLinks(),
                decisionData.routeContext.getBeforeType(decisionData));
        return decisionData;
    }

    @Override
    public final boolean doHandle(GuideContext context) {
        final List<RouteNodeInfo> forkLinks = context.routeContext.getForkLinks();
        // With no fork link there is nothing to guide, so the handler declines.
        if (forkLinks.size() < 1) {
            return false;
        }
        GraphNode current = context.current;
        // Nodes not labelled "jpn" skip the forward scan and depend only on the final eligibility
        // check.
        boolean isRampHandle = current.roadInfo.label.equals("jpn");
        if (isRampHandle) {
            final int currentIdx = context.index;
            final List<GraphNode> routeInfos = context.routePoints;
            isRampHandle = false;
            // The first following non-ramp link must be a restricted turn fed by a ramp
            for (int i = currentIdx + 1; i < routeInfos.size(); ++i) {
                final GraphNode link = routeInfos.get(i);
                if (this.routeUtil.isRamp(link)) {
                    continue;
                }
                if (link == null || !this.guideHelper.isRestrictedTurn(link) || !this.routeUtil.isRamp(link.previous)) {
                    break;
                }
                isRampHandle = true;
                break;
            }
            if (!isRampHandle) {
                return false;
            }
        }
        // Reached for non-"jpn" nodes, or for "jpn" nodes whose scan found a ramp-fed restricted
        // turn.
        return this.guideHelper.isEligibleForGuide(current);
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.RAMP_IN;
    }

    public final void computeRampAngle(final GraphNode current) {
        final GraphNode prev = current.previous;
        if (prev == null) {
            return;
        }
        // Sorting lets the first and last entries serve as the smallest and largest incoming cost.
        final List<Float> costs = prev.inCosts.values().stream()
                .sorted().collect(Collectors.toList());
        if (CollectionUtil.isEmpty(costs)) {
            return;
        }
        final float min = costs.get(0);
        final float max = costs.get(costs.size() - 1);
        // The in-degree is folded into 0..360 before comparison, so -30 becomes 330; exactly 360
        // is left as is.
        float inDegree = prev.inDegree;
        while (inDegree < 0.0f) {
            inDegree += 360.0f;
        }
        while (inDegree > 360.0f) {
            inDegree -= 360.0f;
        }
        int step;
        final float diffMin = inDegree - min;
        final float diffMax = inDegree - max;
        // With costs 100 and 200, an in-degree of 50 gives 609. An in-degree of 150 gives 639
        // (diffMin 50, diffMax -50). An in-degree of 330 gives 610, because a positive diffMax
        // overrides the first choice.
        step = ((diffMin >= 0.0f) ? 639 : 609);
        step = ((diffMax > 0.0f) ? 610 : step);
        final int fStep = step;
        // The code is stored only when the previous node carries guide info; otherwise it is
        // dropped.
        java.util.Optional.ofNullable(current.previous.guideInfo)
                .ifPresent(state -> RampInStrategy.setTurnCode(fStep, state));
    }

    /**
     * Reads current.previous.guideInfo directly, so current needs a previous node. The angle-based
     * turn code is set first, then the point index and before-type, then the fork icon.
     */
    public final void applyRampGuide(
            final GraphNode current,
            final List<RouteNodeInfo> nodes, final int beforeType) {
        this.computeRampAngle(current);
        final int arg = beforeType;
        java.util.Optional.ofNullable(current.previous.guideInfo)
                .ifPresent(guideState -> RampInStrategy.applyGuideCode(arg, guideState));
        this.guideHelper.assignForkIcon(current, nodes);
    }

    public static final class InstanceHolder {
        public static final RampInStrategy INSTANCE = new RampInStrategy();
    }
}
