/*
 * Acts as a guide-chain node whose processing is only its strategy's apply, run once
 * GuideHandlerBase.handle has accepted the context.
 */
package com.huawei.hms.navi.navisdk;

/**
 * 默认引导处理节点
 */
public final class DefaultGuideHandler extends GuideHandlerBase {
    /**
     * 单例标识
     */
    public static volatile boolean initialized;

    /**
     * 构造函数
     */
    public DefaultGuideHandler() {
        // The static flag makes a second construction throw, so the one instance should come from
        // InstanceHolder.instance.
        if (initialized) {
            throw new RuntimeException("the instance has been created!");
        }

        initialized = true;
    }

    @Override
    public GuideContext process(GuideContext context) {
        return strategy.apply(context);
    }

    /**
     * 内部类
     */
    public static final class InstanceHolder {
        /**
         * 初始化当前类的单例
         */
        public static final DefaultGuideHandler instance = new DefaultGuideHandler();
    }
}
