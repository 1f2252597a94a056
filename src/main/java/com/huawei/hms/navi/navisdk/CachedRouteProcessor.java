/*
 * Returns whatever the next handler returns for the context and does no work of its own. Only one
 * instance may exist, and InstanceHolder creates it lazily.
 */
package com.huawei.hms.navi.navisdk;

public final class CachedRouteProcessor extends GuideHandlerBase {
    public static volatile boolean instanceCreated;

    public static final class InstanceHolder {
        public static final CachedRouteProcessor instance = new CachedRouteProcessor();
    }

    public CachedRouteProcessor() {
        // Any second construction throws, even one made outside the holder, because the static
        // flag is already set.
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }

        instanceCreated = true;
    }

    @Override
    public final GuideContext process(GuideContext guideContext) {
        return next.handle(guideContext);
    }
}
