package com.huawei.hms.maps;

/**
 * A marker on the map.
 */
public interface IMarker extends MarkerHandle {
    LatLng getPosition();

    /**
     * MarkerBase redraws at the new position and keeps the old icon.
     */
    void setPosition(LatLng position);

    void remove();
}
