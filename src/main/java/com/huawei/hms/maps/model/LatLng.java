package com.huawei.hms.maps.model;

/**
 * A geographic position in degrees, as map callers give it.
 */
public class LatLng extends com.huawei.hms.maps.LatLng {
    /**
     * Adds no state or checks; both values go straight to the superclass.
     */
    public LatLng(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
