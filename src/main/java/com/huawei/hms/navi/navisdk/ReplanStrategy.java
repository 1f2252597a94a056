/*
 * Guide chain handler whose process hands the context to the strategy set on it by
 * OfflineChecker.initialize and returns that strategy's result; it is a singleton reached through
 * InstanceHolder.
 */
package com.huawei.hms.navi.navisdk;

public final class ReplanStrategy extends GuideHandlerBase {
    public static volatile boolean created = false;

    public static final class InstanceHolder {
        public static final ReplanStrategy instance = new ReplanStrategy();
    }

    @Override // com.huawei.hms.navi.navisdk.GuideHandlerBase
    public final GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }

    public ReplanStrategy() {
        // The static flag makes any second construction throw RuntimeException.
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }
}
