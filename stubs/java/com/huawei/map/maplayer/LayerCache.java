/* Stand-in for the map engine's layer cache: keeps the layers added to the map by id. */
package com.huawei.map.maplayer;

import com.huawei.hms.maps.ILayer;

import java.util.LinkedHashMap;
import java.util.Map;

public class LayerCache {
    private final Map<Integer, ILayer> layers = new LinkedHashMap<>();

    public void add(ILayer layer) {
        layers.put(layer.getLayerId(), layer);
    }

    public void remove(int layerId) {
        layers.remove(layerId);
    }

    /** A layer on the map can be picked, so taps are worth a feature pick. */
    public boolean hasListener() {
        return !layers.isEmpty();
    }
}
