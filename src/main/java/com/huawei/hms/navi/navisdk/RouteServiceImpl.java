/*
 * Provides a one-time singleton guide handler. Its process step passes the context to the strategy
 * inherited from GuideHandlerBase and returns the strategy's result.
 */
package com.huawei.hms.navi.navisdk;

public final class RouteServiceImpl extends GuideHandlerBase {

    public static volatile boolean instanceCreated = false;

    public RouteServiceImpl() {
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        } else {
            instanceCreated = true;
        }
    }

    public static final class InstanceHolder {
        public static final RouteServiceImpl INSTANCE = new RouteServiceImpl();
    }

    @Override // GuideHandlerBase
    public final GuideContext process(GuideContext context) {
        return strategy.apply(context);
    }
}
