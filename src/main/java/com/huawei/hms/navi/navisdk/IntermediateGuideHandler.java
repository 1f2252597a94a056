package com.huawei.hms.navi.navisdk;

/**
 * Chain node that hands each guide context to its strategy; a singleton whose second construction
 * throws.
 */
public final class IntermediateGuideHandler extends GuideHandlerBase {
    public static volatile boolean created = false;

    public IntermediateGuideHandler() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    @Override
    public final GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }

    public static final class InstanceHolder {
        /**
         * Obtain the handler through this holder, which builds it on first access; any further
         * construction throws while created stays true.
         */
        public static final IntermediateGuideHandler instance = new IntermediateGuideHandler();
    }
}
