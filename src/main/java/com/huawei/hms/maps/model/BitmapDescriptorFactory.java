/*
 * Public factory for BitmapDescriptor, whose constructor is package-private; it wraps the resource
 * id as given.
 */
package com.huawei.hms.maps.model;

/**
 * Makes images for the map.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
