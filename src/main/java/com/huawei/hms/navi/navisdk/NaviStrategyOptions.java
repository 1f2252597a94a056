package com.huawei.hms.navi.navisdk;

/**
 * 携带导航策略参数的上报事件
 *
 */
public final class NaviStrategyOptions extends HiAnalyticsEvent {
    /**
     * 构造函数
     *
     * @param method method
     */
    public NaviStrategyOptions(String method) {
        super(method);
    }

    /**
     * 设置导航策略
     *
     * @param naviStrategy 导航策略
     * @return 当前对象
     */
    public final NaviStrategyOptions setNaviStrategy(int naviStrategy) {
        // The strategy is stored as a string in extras; returns this so calls can be chained.
        this.extras.put("naviStrategy", String.valueOf(naviStrategy));
        return this;
    }
}
