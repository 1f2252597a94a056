/*
 * Ferry step of the guide chain: it matches when both the current link and the link before it are
 * shipping lines, leaves the context unchanged in convert, and in apply sets speedLimit to 600 on
 * the previous link's guide info. The instance is reached through InstanceHolder, since a second
 * construction throws.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

public final class FerryRouteStrategy extends AbstractChainHandler {
    public static volatile boolean created = false;
    public final FerryRules roadGuideUtils = FerryRules.INSTANCE;

    public FerryRouteStrategy() {
        // The created flag is static, so any second construction, including a direct new, fails
        // with RuntimeException.
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    public static final class InstanceHolder {
        public static final FerryRouteStrategy instance = new FerryRouteStrategy();
    }

    @Override // com.huawei.hms.navi.navisdk.AbstractChainHandler
    public final ManeuverType getManeuverType() {
        return ManeuverType.FERRY;
    }

    @Override // com.huawei.hms.navi.navisdk.AbstractChainHandler
    public final boolean doHandle(GuideContext guideContext) {
        GraphNode routeLink = guideContext.current;
        GraphNode routeLink2 = routeLink.previous;
        // The && short-circuits, so the previous link is tested only when the current one is a
        // shipping line.
        return this.roadGuideUtils.isShippingLine(routeLink) && this.roadGuideUtils.isShippingLine(routeLink2);
    }

    @Override // com.huawei.hms.navi.navisdk.AbstractChainHandler
    public final GuideContext convert(GuideContext guideContext) {
        return guideContext;
    }

    @Override // com.huawei.hms.navi.navisdk.AbstractChainHandler
    public final GuideContext apply(GuideContext guideContext) {
        // This writes to the previous link, not the current one, and throws NullPointerException
        // when the previous link is null.
        guideContext.current.previous.guideInfo.speedLimit = 600;
        return guideContext;
    }
}
