package com.huawei.hms.maps;

/**
 * A ground overlay of the map, drawn by the map engine.
 */
public class GroundOverlayImpl extends OverlayBase implements IGroundOverlay {
    public GroundOverlayImpl(MapDelegate map, GroundOverlayParams params) {
        super(map, "GroundOverlay");
        // Like CircleImpl, it is drawn from params during construction.
        draw(params);
    }

    @Override
    OverlayCollection<?> collection() {
        return map.getOverlayCollection();
    }
}
