/*
 * Layer made in two steps: the constructor draws nothing, and create passes the option to draw and
 * returns its result.
 */
package com.huawei.hms.maps;

import com.huawei.map.maplayer.LayerOption;

/**
 * A layer of the map, drawn by the map engine.
 */
public class LayerImpl extends OverlayBase implements ILayer {
    public LayerImpl(MapDelegate map) {
        super(map, "Layer");
    }

    public boolean create(LayerOption option) {
        return draw(option);
    }

    @Override
    public int getLayerId() {
        return getOverlayId();
    }

    @Override
    OverlayCollection<?> collection() {
        return null;
    }

    @Override
    public void remove() {
        if (isCreated()) {
            map.removeLayer(this);
        }
    }
}
