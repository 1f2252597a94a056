package com.huawei.hms.maps;

/**
 * A rectangle given by its south-west and north-east corners.
 */
public class LatLngBounds {
    public final LatLng southwest;

    public final LatLng northeast;

    /**
     * Both corners are kept as given; they are not reordered or checked.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
