package com.huawei.hms.maps.model;

/**
 * An image for the map, named by its drawable resource.
 */
public final class BitmapDescriptor {
    private final int resourceId;

    /**
     * Package-private, so callers get instances only through BitmapDescriptorFactory.fromResource.
     */
    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
