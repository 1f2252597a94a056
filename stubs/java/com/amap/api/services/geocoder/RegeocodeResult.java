// Stand-in for the served search library's RegeocodeResult: a reverse-geocoding answer.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress regeocodeAddress;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress regeocodeAddress) {
        this.query = query;
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
