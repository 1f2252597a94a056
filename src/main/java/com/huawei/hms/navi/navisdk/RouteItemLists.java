/*
 * Holds two lists of graph nodes; only the primary one has a getter.
 */
package com.huawei.hms.navi.navisdk;

import java.util.List;

public final class RouteItemLists {
    public List<GraphNode> primary;
    public List<GraphNode> secondary;

    public final List<GraphNode> getPrimary() {
        return this.primary;
    }
}
