/*
 * Runs each guide context through strategy; the constructor allows only one instance per class
 * load, and InstanceHolder creates it when first accessed.
 */
package com.huawei.hms.navi.navisdk;

public final class NaviSdkImpl extends GuideHandlerBase {
    public static volatile boolean created;

    public NaviSdkImpl() {
        // A second construction, including any made outside InstanceHolder, throws because the
        // static flag stays set.
        if (created) {
            throw new RuntimeException("the instance has been created!");
        } else {
            created = true;
        }
    }

    @Override
    public GuideContext process(GuideContext context) {
        return strategy.apply(context);
    }

    public static final class InstanceHolder {
        public static final NaviSdkImpl INSTANCE = new NaviSdkImpl();
    }
}
