/*
 * Polyline settings; the constructor copies the given point list, so later changes to the caller's
 * list do not reach the line.
 */
package com.huawei.hms.maps;

import java.util.ArrayList;
import java.util.List;

/**
 * The points, colour and width of a polyline.
 */
public class PolylineParams {
    final List<LatLng> points;

    final int color;

    final float width;

    public PolylineParams(List<LatLng> points, int color, float width) {
        this.points = new ArrayList<>(points);
        this.color = color;
        this.width = width;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
