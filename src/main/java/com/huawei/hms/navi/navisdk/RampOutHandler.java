/*
 * A singleton handler in a chain of guidance handlers, for ramp exits. doHandle tests the current
 * GuideContext, and apply then writes step and point codes and a fork icon onto the previous node.
 * Whenever the previous node passes hasRestriction, doHandle also stores
 * routeContext.getBeforeType into previous.guideInfo.totalSteps, even if it then returns false.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;

public final class RampOutHandler extends AbstractChainHandler {

    public CacheManager config;

    public final FerryRules turnHelper;

    public static volatile boolean created;

    public static final class RampOutHolder {

        public static final RampOutHandler instance = new RampOutHandler();

    }

    public RampOutHandler() {
        config = CacheManager.getInstance();
        turnHelper = FerryRules.INSTANCE;
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    public static RampOutHandler getInstance() {
        return RampOutHolder.instance;
    }

    @Override
    public final boolean doHandle(GuideContext guideContext) {
        List<RouteNodeInfo> originalFerryDescMap = guideContext.routeContext.getForkLinks();
        if (originalFerryDescMap.size() < 1) {
            return false;
        }
        GraphNode routeLink = guideContext.current;
        GraphNode previous = routeLink.previous;
        if (!turnHelper.hasRestriction(previous)) {
            return false;
        }

        int a = guideContext.routeContext.getBeforeType(guideContext);
        previous.guideInfo.totalSteps = a;
        return (originalFerryDescMap.size() == 1) && turnHelper.isRamp(routeLink) &&
            turnHelper.hasRestriction(previous);
    }

    @Override
    public final GuideContext apply(GuideContext guideContext) {
        GraphNode node = guideContext.current;
        List<RouteNodeInfo> turnAngleDescMap = guideContext.routeContext.getForkLinks();
        GraphNode previous = node.previous;
        RouteGuideState guideInfo = previous.guideInfo;
        // Reads fork link 0, so it needs a non-empty fork list. It sets 610 when that link's code
        // shares a sector with the node's settings code, and 609 otherwise, including when the
        // link is null.
        guideInfo.stepIndex = turnAngleDescMap.get(0) != null && AngleUtil.isSameSector(node.settings.code,
            turnAngleDescMap.get(0).code) ? 610 : 609;
        guideInfo.pointIndex = 28;
        config.assignForkIcon(node, turnAngleDescMap);
        return guideContext;
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.RAMP_OUT;
    }

    @Override
    public final GuideContext convert(GuideContext guideContext) {
        return guideContext;
    }
}
