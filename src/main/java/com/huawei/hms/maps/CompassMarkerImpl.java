package com.huawei.hms.maps;

/**
 * A compass marker of the map; the delegate keeps these in its second marker collection.
 */
public class CompassMarkerImpl extends MarkerBase {
    public CompassMarkerImpl(MapDelegate map, MapViewHost host) {
        super(map, host);
    }

    @Override
    OverlayCollection<?> collection() {
        return map.getPolylineCollection();
    }
}
