package com.huawei.hms.navi.navisdk;

/**
 * A point along the route where guidance anchors: its location, the index of its shape point,
 * the node it lies on and its distance.
 */
public final class GuideItem {
    public GeoPoint location;

    public int index;

    public GraphNode node;

    public int position;

    /**
     * Stores the references as given; location and node are neither copied nor checked for null.
     */
    public GuideItem(GeoPoint location, int index, GraphNode node, int position) {
        this.location = location;
        this.index = index;
        this.node = node;
        this.position = position;
    }
}
