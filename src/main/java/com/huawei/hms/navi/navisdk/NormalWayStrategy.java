/*
 * Guide handler that passes process straight to its inherited strategy and returns that result. A
 * static flag makes a second construction throw, so the one instance lives in InstanceHolder.
 */
package com.huawei.hms.navi.navisdk;

public final class NormalWayStrategy extends GuideHandlerBase {
    public static volatile boolean created = false;

    public NormalWayStrategy() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    @Override
    public GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }

    public static final class InstanceHolder {
        public static final NormalWayStrategy INSTANCE = new NormalWayStrategy();
    }
}
