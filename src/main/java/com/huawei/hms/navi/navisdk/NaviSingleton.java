package com.huawei.hms.navi.navisdk;

/**
 * Only one instance may be built, through the holder. A second constructor call throws.
 */
public final class NaviSingleton extends GuideHandlerBase {
    public static volatile boolean created;

    public static final class NaviSingletonHolder {
        public static final NaviSingleton INSTANCE = new NaviSingleton();
    }

    public NaviSingleton() {
        if (!created) {
            created = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }

    @Override
    public final GuideContext process(GuideContext guideContext) {
        return strategy.apply(guideContext);
    }
}
