/*
 * Chain handler for ferry maneuvers. doHandle accepts a context whose current node is a shipping
 * line while its previous node is not, apply then writes fixed step and point indexes into that
 * previous node's guide state, and convert passes the context through unchanged. The static flag
 * makes the constructor throw on a second construction, so InstanceHolder's instance is the one to
 * reuse.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

public final class FerryManeuverStrategy extends AbstractChainHandler {
    public static volatile boolean instanceCreated;

    public final FerryRules engine;

    public FerryManeuverStrategy() {
        super();
        engine = FerryRules.INSTANCE;
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }
        instanceCreated = true;
    }

    public static final class InstanceHolder {
        public static final FerryManeuverStrategy instance = new FerryManeuverStrategy();
    }

    @Override // com.huawei.hms.navi.navisdk.AbstractChainHandler
    public final ManeuverType getManeuverType() {
        return ManeuverType.FERRY;
    }

    // Applies when the current link is a shipping line and the previous one is not.
    @Override // com.huawei.hms.navi.navisdk.AbstractChainHandler
    public final boolean doHandle(GuideContext guideContext) {
        GraphNode current = guideContext.current;
        GraphNode prev = current.previous;
        if (!engine.isShippingLine(current) || engine.isShippingLine(prev)) {
            return false;
        }
        return true;
    }

    @Override // com.huawei.hms.navi.navisdk.AbstractChainHandler
    public final GuideContext apply(GuideContext guideContext) {
        GraphNode prev = guideContext.current.previous;
        RouteGuideState guideInfo = prev.guideInfo;
        // The indexes go on the previous node, the one leading onto the shipping line, not on the
        // current node.
        guideInfo.stepIndex = 616;
        guideInfo.pointIndex = 59;
        return guideContext;
    }

    @Override // com.huawei.hms.navi.navisdk.AbstractChainHandler
    public final GuideContext convert(GuideContext guideContext) {
        return guideContext;
    }
}
