package com.huawei.hms.maps;

/**
 * A custom POI of the map, drawn by the map engine.
 */
public class CustomPoiImpl extends OverlayBase implements ICustomPoi {
    public CustomPoiImpl(MapDelegate map) {
        super(map, "CustomPoi");
    }

    /**
     * Nothing is drawn in the constructor; the POI appears only once create draws it.
     */
    public boolean create(CustomPoiParams params) {
        return draw(params);
    }

    @Override
    OverlayCollection<?> collection() {
        return null;
    }

    @Override
    public void remove() {
        super.remove();
        map.removeCustomPoi(this);
    }
}
