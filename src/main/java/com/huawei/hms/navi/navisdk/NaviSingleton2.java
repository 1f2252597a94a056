package com.huawei.hms.navi.navisdk;

/**
 * Processor singleton that hands each guide context to the inherited strategy.
 */
public final class NaviSingleton2 extends GuideHandlerBase {
    public static volatile boolean NaviSingleton2Created;

    public static final class InstanceHolder {
        public static final NaviSingleton2 INSTANCE = new NaviSingleton2();
    }

    public NaviSingleton2() {
        // A second construction throws, so only InstanceHolder.INSTANCE should ever create this.
        if (!NaviSingleton2Created) {
            NaviSingleton2Created = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }

    @Override
    public final GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }
}
