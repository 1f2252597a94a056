/*
 * A maneuver handler built once through a holder class. convert and apply return the context
 * unchanged, and the maneuver type is fixed at eight directions. doHandle decides whether this
 * handler applies by checking the fork links at the current point and two restriction checks on
 * the link before the current one.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

public final class ManeuverAdvisor extends AbstractChainHandler {
    /**
     * Set by the first constructor call; while it is true, every further construction throws.
     */
    public static volatile boolean created;
    public CacheManager linkResolver = CacheManager.getInstance();
    public final FerryRules roadRules = FerryRules.INSTANCE;

    public static final class ManeuverAdvisorHolder {
        public static final ManeuverAdvisor INSTANCE = new ManeuverAdvisor();
    }

    public ManeuverAdvisor() {
        if (!created) {
            created = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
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
    public final ManeuverType getManeuverType() {
        return ManeuverType.EIGHT_DIRECTIONS;
    }

    @Override
    public final boolean doHandle(GuideContext guideContext) {
        int size = guideContext.routeContext.getForkLinks().size();
        boolean z = false;
        // With no fork links there is nothing to choose between, so the handler does not apply.
        if (size < 1) {
            return false;
        }
        // Both checks must pass on the previous link, one from CacheManager and one from
        // FerryRules.
        if (this.linkResolver.isRestrictedOrFlagged(guideContext.current.previous)) {
            if (this.roadRules.hasRestriction(guideContext.current.previous)) {
                z = true;
            }
        }
        return z;
    }
}
