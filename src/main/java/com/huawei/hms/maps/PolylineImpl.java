/*
 * A polyline overlay that draws itself in its constructor; changing its points redraws it with new
 * params that keep the old colour and width.
 */
package com.huawei.hms.maps;

import java.util.List;

/**
 * A polyline of the map; the delegate keeps these in its polyline collection.
 */
public class PolylineImpl extends OverlayBase implements IPolyline {
    public PolylineImpl(MapDelegate map, PolylineParams params) {
        super(map, "Polyline");
        draw(params);
    }

    @Override
    OverlayCollection<?> collection() {
        return map.getPolygonCollection();
    }

    @Override
    public List<LatLng> getPoints() {
        return params == null ? null : ((PolylineParams) params).getPoints();
    }

    @Override
    public void setPoints(List<LatLng> points) {
        // With no params (built with null) the call does nothing; otherwise a fresh PolylineParams
        // copies the new points before the redraw.
        if (params != null) {
            PolylineParams line = (PolylineParams) params;
            redraw(new PolylineParams(points, line.color, line.width));
        }
    }
}
