/*
 * Carries the state passed along the guide handler chain: the strategy that took it, the current
 * graph node, the route link cache, the route points and an index.
 */
package com.huawei.hms.navi.navisdk;

import java.util.List;

/**
 * 导航信息
 */
public final class GuideContext {
    /**
     * ChainHandler
     */
    public ChainHandler strategy;

    /**
     * 当前节点
     */
    public GraphNode current;

    public NaviLinkCache routeContext;

    /**
     * 点列表
     */
    public List<GraphNode> routePoints;

    /**
     * index
     */
    public int index = 0;

    /**
     * @return current
     */
    public final GraphNode getCurrent() {
        return current;
    }
}
