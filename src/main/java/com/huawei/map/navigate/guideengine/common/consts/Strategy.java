/*
 * Route planning strategies keyed by integer codes; every non-default code is a distinct power of
 * two.
 */
package com.huawei.map.navigate.guideengine.common.consts;

public enum Strategy {
    STRATEGY_MIN_TIME(0),            ///< 最佳(计算最快路径，默认)
    STRATEGY_MIN_NO_TOLL(1),         ///< 避开收费站
    STRATEGY_MIN_NO_HIGHWAY(2),      ///< 避开高速
    STRATEGY_MIN_NO_INDOOR(4),       ///< 避开室内道路
    STRATEGY_MIN_NO_FERRY(8),        ///< 避开轮渡
    STRATEGY_MIN_NO_JAM(16);         ///< 无拥堵点路线
    private int strategy;

    Strategy(int strategy) {
        this.strategy = strategy;
    }

    /**
     * Exact-match lookup only. A combined value such as 3 (1 | 2) matches no constant and, like
     * any unknown code, returns STRATEGY_MIN_TIME.
     */
    public static Strategy valueOf(int strategyValue) {
        for (Strategy strategy : Strategy.values()) {
            if (strategy.strategy == strategyValue) {
                return strategy;
            }
        }
        return STRATEGY_MIN_TIME;
    }

    public int getStrategy() {
        return strategy;
    }
}
