package com.huawei.hms.navi.navisdk;

public final class DefaultRouteStrategy2 extends GuideHandlerBase {
    public static volatile boolean created = false;

    public static final class InstanceHolder {
        public static final DefaultRouteStrategy2 instance = new DefaultRouteStrategy2();
    }

    @Override // com.huawei.hms.navi.navisdk.GuideHandlerBase
    public final GuideContext process(GuideContext guideContext) {
        // Relies on strategy having been assigned by the chain wiring in
        // OfflineChecker.initialize.
        return strategy.apply(guideContext);
    }

    /**
     * Only InstanceHolder should construct this; any second construction throws.
     */
    public DefaultRouteStrategy2() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }
}
