package com.huawei.hms.navi.navibase.model.busnavirequest;

/**
 * The end point of a transit route request, sent as lat and lng.
 */
public class Destination {
    private double lat;
    private double lng;

    /**
     * No range check; both values are stored exactly as given.
     */
    public Destination(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }
}
