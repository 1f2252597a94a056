/*
 * Plain marker; MarkerBase does the work, and this class only picks the delegate's marker
 * collection.
 */
package com.huawei.hms.maps;

/**
 * A marker of the map.
 */
public class MarkerImpl extends MarkerBase {
    public MarkerImpl(MapDelegate map, MapViewHost host) {
        super(map, host);
    }

    @Override
    OverlayCollection<?> collection() {
        return map.getMarkerCollection();
    }
}
