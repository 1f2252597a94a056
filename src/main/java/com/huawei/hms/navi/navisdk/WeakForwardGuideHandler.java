/*
 * A guide handler that passes each GuideContext to the inherited strategy's apply and returns the
 * result. A static flag lets the constructor succeed only once.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Only one instance may be built, through the holder. A second constructor call throws.
 */
public final class WeakForwardGuideHandler extends GuideHandlerBase {
    public static volatile boolean created;

    public static final class InstanceHolder {
        /**
         * Created by InstanceHolder's class initialization, which the JVM runs once on first
         * access.
         */
        public static final WeakForwardGuideHandler INSTANCE = new WeakForwardGuideHandler();
    }

    public WeakForwardGuideHandler() {
        if (!created) {
            created = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }

    @Override
    public final GuideContext process(GuideContext guideContext) {
        // Relies on the inherited strategy being set; process adds nothing beyond the delegation.
        return strategy.apply(guideContext);
    }
}
