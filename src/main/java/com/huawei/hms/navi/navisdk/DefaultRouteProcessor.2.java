package com.huawei.hms.navi.navisdk;

/**
 * Forwards the guide context unchanged to the next handler in the chain.
 */
public final class DefaultRouteProcessor extends GuideHandlerBase {
    public static volatile boolean instanceCreated;

    public static final class InstanceHolder {
        public static final DefaultRouteProcessor instance = new DefaultRouteProcessor();
    }

    /**
     * A second construction throws, so only the holder instance should be created.
     */
    public DefaultRouteProcessor() {
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }

        instanceCreated = true;
    }

    @Override
    public final GuideContext process(GuideContext guideContext) {
        return nextHandler.handle(guideContext);
    }
}
