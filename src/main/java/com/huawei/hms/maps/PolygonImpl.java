package com.huawei.hms.maps;

/**
 * A polygon of the map, drawn by the map engine.
 */
public class PolygonImpl extends OverlayBase implements IPolygon {
    /**
     * Draws at once; without a map controller the polygon stays undrawn.
     */
    public PolygonImpl(MapDelegate map, PolygonParams params) {
        super(map, "Polygon");
        draw(params);
    }

    @Override
    OverlayCollection<?> collection() {
        return map.getGroundCollection();
    }
}
