package com.huawei.hms.maps;

/**
 * A circle of the map, drawn by the map engine.
 */
public class CircleImpl extends OverlayBase implements ICircle {
    public CircleImpl(MapDelegate map, CircleParams params) {
        super(map, "Circle");
        // Drawn during construction, so no separate create call is needed.
        draw(params);
    }

    @Override
    OverlayCollection<?> collection() {
        return map.getCircleCollection();
    }
}
