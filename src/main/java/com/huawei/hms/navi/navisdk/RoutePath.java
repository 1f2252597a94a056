/*
 * Holds an ordered list of route graph nodes with a total distance. The first-node and last-node
 * getters return null when CollectionUtil.isEmpty reports the list empty.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

public final class RoutePath {

    public double totalDistance;

    public List<GraphNode> nodes = new ArrayList<>();

    public final GraphNode getFirstNode() {
        if (CollectionUtil.isEmpty(nodes)) {
            return null;
        }
        return nodes.get(0);
    }

    public final List<GraphNode> getNodes() {
        return nodes;
    }

    public final GraphNode getLastNode() {
        if (CollectionUtil.isEmpty(nodes)) {
            return null;
        }
        return (GraphNode) android.support.v4.media.ListFromSize.get(nodes, -1);
    }

}
