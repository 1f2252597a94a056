package com.huawei.hms.maps.foundation.cache;

/**
 * Where the map services are: the setting map.service.address, this machine by default.
 */
public final class AddressCache {
    private AddressCache() {
    }

    public static String getMapApiAddress() {
        // Read on each call, so a changed property takes effect on the next request.
        return System.getProperty("map.service.address", "http://localhost:8090");
    }

    public static String getMapStyleAddress() {
        return getMapApiAddress();
    }
}
