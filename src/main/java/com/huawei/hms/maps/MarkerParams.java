/*
 * Fields are protected so subclasses such as CompassMarkerParams can fill them; the public
 * constructor leaves both null.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.BitmapDescriptor;

/**
 * What a marker shows and where.
 */
public class MarkerParams {
    protected LatLng position;

    protected BitmapDescriptor icon;

    public MarkerParams() {
    }

    /**
     * MarkerBase.setPosition uses this to build replacement params that keep the old icon.
     */
    MarkerParams(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
