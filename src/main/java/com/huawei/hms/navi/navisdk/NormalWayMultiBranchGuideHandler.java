/*
 * Guide step that forwards each guide context to the strategy inherited from GuideHandlerBase and
 * returns its result. The static created flag lets the constructor succeed once, so the instance
 * is shared through InstanceHolder.INSTANCE.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Guide handler that may be built only once; a second construction throws.
 */
public final class NormalWayMultiBranchGuideHandler extends GuideHandlerBase {
    /**
     * Set by the first construction and never cleared, so it stays true for the life of the class.
     */
    public static volatile boolean created;

    public NormalWayMultiBranchGuideHandler() {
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
         * Holder idiom: the instance is created lazily on first access, with class loading making
         * it thread safe.
         */
        public static final NormalWayMultiBranchGuideHandler INSTANCE = new NormalWayMultiBranchGuideHandler();
    }

}
