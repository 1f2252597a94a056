package com.huawei.hms.maps.model;

import com.huawei.hms.maps.MarkerParams;

/**
 * What a marker shows and where, as map callers give it.
 */
public class MarkerOptions extends MarkerParams {
    /**
     * Each setter returns this so calls chain, and a later call replaces the earlier value.
     */
    public MarkerOptions position(com.huawei.hms.maps.LatLng latLng) {
        this.position = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
