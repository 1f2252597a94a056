/*
 * Processes a guide context only by returning what the inherited strategy's apply gives. The
 * constructor permits one instance, built by InstanceHolder, and throws on any later call.
 */
package com.huawei.hms.navi.navisdk;

public final class RoundaboutStepAdvancer extends GuideHandlerBase {
    public static volatile boolean created;

    public RoundaboutStepAdvancer() {
        if (!created) {
            created = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }

    @Override
    public final GuideContext process(GuideContext context) {
        return strategy.apply(context);
    }

    public static final class InstanceHolder {
        public static final RoundaboutStepAdvancer INSTANCE = new RoundaboutStepAdvancer();
    }
}
