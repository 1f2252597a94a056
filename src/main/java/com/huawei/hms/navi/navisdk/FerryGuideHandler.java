/*
 * Chain step for leaving a ferry: doHandle matches when the current graph node is not a shipping
 * line but its predecessor is, apply then writes fixed step and point indices into the
 * predecessor's guide state, and the maneuver type is FERRY. convert passes the context through
 * unchanged.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

public final class FerryGuideHandler extends AbstractChainHandler {
    public static volatile boolean created = false;

    public final FerryRules ferryRules;

    public FerryGuideHandler() {
        this.ferryRules = FerryRules.INSTANCE;
        // Any second construction throws, including one made outside Holder, because the static
        // flag is never cleared.
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    @Override // AbstractChainHandler
    public final GuideContext convert(GuideContext guideContext) {
        return guideContext;
    }

    @Override // AbstractChainHandler
    public final GuideContext apply(GuideContext guideContext) {
        GraphNode previous = guideContext.current.previous;

        RouteGuideState guideInfo = previous.guideInfo;
        guideInfo.stepIndex = 616;
        guideInfo.pointIndex = 60;

        return guideContext;
    }

    @Override // AbstractChainHandler
    public final boolean doHandle(GuideContext guideContext) {
        GraphNode current = guideContext.current;
        GraphNode previous = current.previous;

        return !this.ferryRules.isShippingLine(current) && this.ferryRules.isShippingLine(previous);
    }

    @Override // AbstractChainHandler
    public final ManeuverType getManeuverType() {
        return ManeuverType.FERRY;
    }

    public static final class Holder {
        public static final FerryGuideHandler INSTANCE = new FerryGuideHandler();
    }
}
