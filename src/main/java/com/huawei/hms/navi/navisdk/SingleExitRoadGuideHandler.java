/*
 * Guide step that applies the inherited strategy to each guide context and returns the result. The
 * created flag allows only one construction, which InstanceHolder performs.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Processor singleton that hands each guide context to the inherited strategy.
 */
public final class SingleExitRoadGuideHandler extends GuideHandlerBase {
    public static volatile boolean created;

    public static final class InstanceHolder {
        /**
         * Built lazily when InstanceHolder is first touched, and that construction sets created.
         */
        public static final SingleExitRoadGuideHandler INSTANCE = new SingleExitRoadGuideHandler();
    }

    public SingleExitRoadGuideHandler() {
        // A second construction throws, so only InstanceHolder.INSTANCE should ever create this.
        if (!created) {
            created = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }

    @Override
    public final GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }
}
