package com.huawei.hms.navi.navisdk;

/**
 * Holds the strategy event of the route requests; the last strategy set stays for later requests.
 */
public final class RouteStrategyManager {
    /**
     * The singleton is created eagerly when the class loads.
     */
    private static final RouteStrategyManager INSTANCE = new RouteStrategyManager();

    public NaviStrategyOptions strategyOptions;

    public static RouteStrategyManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        // init only fills an empty slot; a strategy that was already set is kept.
        if (strategyOptions == null) {
            strategyOptions = new NaviStrategyOptions("calculateRoute");
        }
    }
}
