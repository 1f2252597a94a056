package com.huawei.hms.maps;

/**
 * Receives marker drags from the map engine, for the delegate's markers.
 */
public class MarkerDragHandler {
    private final MapDelegate map;

    /**
     * Holds the delegate whose markers it serves.
     */
    public MarkerDragHandler(MapDelegate map) {
        this.map = map;
    }
}
