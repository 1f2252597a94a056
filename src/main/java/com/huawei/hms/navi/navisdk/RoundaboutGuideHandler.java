/*
 * Guide step whose process passes the guide context to the strategy inherited from
 * GuideHandlerBase. The created flag allows only one construction, so the shared instance lives in
 * InstanceHolder and is built on first access to it.
 */
package com.huawei.hms.navi.navisdk;

public final class RoundaboutGuideHandler extends GuideHandlerBase {
    /**
     * Never reset, so once INSTANCE exists every further constructor call throws.
     */
    public static volatile boolean created = false;

    /**
     * Only the first construction succeeds; any later one throws, so obtain the instance through
     * InstanceHolder.
     */
    public RoundaboutGuideHandler() {
        if (!created) {
            created = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }

    @Override
    public final GuideContext process(GuideContext guideContext) {
        // Delegates preparation of the context to the inherited strategy.
        return strategy.apply(guideContext);
    }

    /**
     * Holder class for the singleton instance.
     */
    public static final class InstanceHolder {
        /**
         * The singleton instance.
         */
        public static final RoundaboutGuideHandler INSTANCE = new RoundaboutGuideHandler();
    }
}
