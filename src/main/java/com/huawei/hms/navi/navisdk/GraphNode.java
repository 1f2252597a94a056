/*
 * A mutable graph node whose public fields link it to parent, origin, previous and next nodes and
 * to weighted in and out edges, with flags and counters for traversal. Every field is public, so
 * the getters and direct field access always see the same reference.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.Dir;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GraphNode {
    public GraphNode parent;

    public List<Integer> linkIds;

    public List<Integer> neighbors;

    public Map<GraphNode, Float> outCosts;

    public Dir dir;

    public Map<GraphNode, Float> inCosts;

    public RouteSegment roadInfo;

    public boolean hidden;

    public RouteNodeInfo settings;

    public LegLinkTag layerInfo;

    public RouteGuideState guideInfo;

    public long timestamp;

    public int inDegree;

    public int outDegree;

    public boolean enabled;

    public int depth;

    public GraphNode origin;

    public GraphNode previous;

    public GraphNode next;

    public List<String> roadNames;

    public int roadCount;

    public boolean visited;

    public int index;

    public boolean blocked;

    public boolean walkable;

    public boolean expanded;

    /**
     * A new node starts visited, expanded, walkable and enabled, neither blocked nor hidden, with
     * timestamp -1 and dir DR_DOUBLE. linkIds, both cost maps, roadInfo and every node reference
     * start null.
     */
    public GraphNode() {
        visited = true;
        expanded = true;
        // This is an immutable empty list, so callers must assign a new list; adding to this one
        // throws UnsupportedOperationException.
        neighbors = Collections.emptyList();
        walkable = true;
        blocked = false;
        enabled = true;
        hidden = false;
        timestamp = -1;
        dir = Dir.DR_DOUBLE;
        settings = new RouteNodeInfo();
        guideInfo = new RouteGuideState();
    }

    public final Map<GraphNode, Float> getInCosts() {
        return inCosts;
    }

    public final Dir getDir() {
        return dir;
    }

    public final Map<GraphNode, Float> getOutCosts() {
        return outCosts;
    }

    public final RouteGuideState getGuideInfo() {
        return guideInfo;
    }

    public final RouteSegment getRoadInfo() {
        return roadInfo;
    }

    public final GraphNode getParent() {
        return parent;
    }

    public final GraphNode getPrevious() {
        return previous;
    }

    public final RouteNodeInfo getSettings() {
        return settings;
    }
}
