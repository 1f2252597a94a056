/*
 * A guide handler that passes each GuideContext to the inherited strategy's apply and returns the
 * result, so strategy must be set before process is called.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Singleton default handler that delegates process to the strategy's prepare.
 */
public final class UturnRouteGuideHandler extends GuideHandlerBase {

    /**
     * Set by the first construction and never reset, so only InstanceHolder's build can succeed.
     */
    public static volatile boolean instanceCreated;

    public UturnRouteGuideHandler() {
        super();
        // A second construction throws, so instances must come from InstanceHolder.
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }
        instanceCreated = true;
    }

    @Override // com.huawei.hms.navi.navisdk.GuideHandlerBase
    public final GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }

    public static final class InstanceHolder {
        /**
         * Built on first access to InstanceHolder, through class initialization, which the JVM
         * runs once.
         */
        public static final UturnRouteGuideHandler instance = new UturnRouteGuideHandler();
    }
}
