// Stand-in for the served search library's RegeocodeAddress: the city found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city;

    RegeocodeAddress(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
