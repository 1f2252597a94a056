/*
 * Singleton guide handler whose process step passes the context to the strategy inherited from
 * GuideHandlerBase and returns its result. The constructor throws if a second instance is created,
 * so callers use getInstance.
 */
package com.huawei.hms.navi.navisdk;

/**
 * 导航模式的事件处理类；
 */
public final class ManeuverHandler extends GuideHandlerBase {

    public static volatile boolean created = false;

    public ManeuverHandler() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    /**
     * 获取管道模式的单例；
     * 
     * @return 单例
     */
    public static ManeuverHandler getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final ManeuverHandler INSTANCE = new ManeuverHandler();
    }

    @Override
    public final GuideContext process(final GuideContext input) {
        return strategy.apply(input);
    }

}
