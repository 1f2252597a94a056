/*
 * Guide handler whose process step hands the context to the inherited strategy and returns its
 * result; the shared instance is built lazily through InstanceHolder, and a second construction
 * throws.
 */
package com.huawei.hms.navi.navisdk;

public final class SingleInstanceRouteConverter extends GuideHandlerBase {
    public static volatile boolean created;

    public static final class InstanceHolder {
        public static final SingleInstanceRouteConverter instance = new SingleInstanceRouteConverter();
    }

    public SingleInstanceRouteConverter() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    @Override
    public final GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }
}
