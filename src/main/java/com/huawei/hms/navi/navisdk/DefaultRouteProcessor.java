/*
 * Singleton guide handler whose process passes the context to the inherited strategy's apply and
 * returns the result; a static flag makes any construction after the first throw.
 */
package com.huawei.hms.navi.navisdk;

public final class DefaultRouteProcessor extends GuideHandlerBase {
    public DefaultRouteProcessor() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    public static volatile boolean created = false;

    @Override
    public GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }

    public static final class InstanceHolder {
        public static final DefaultRouteProcessor INSTANCE = new DefaultRouteProcessor();
    }
}
