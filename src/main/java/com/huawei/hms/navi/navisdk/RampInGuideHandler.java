/*
 * Guide step that passes each guide context to the inherited strategy and returns its result. The
 * created flag limits it to the one instance held by InstanceHolder.
 */
package com.huawei.hms.navi.navisdk;

public final class RampInGuideHandler extends GuideHandlerBase {
    public static volatile boolean created = false;

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first accessed. Because that construction sets created, any
         * later direct construction throws.
         */
        public static final RampInGuideHandler instance = new RampInGuideHandler();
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
    public RampInGuideHandler() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }
}
