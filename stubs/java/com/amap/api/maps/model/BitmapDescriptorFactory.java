// Stand-in for the served map library's BitmapDescriptorFactory: wraps a bitmap or a drawable resource id as a marker icon.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    /**
     * Only the id is kept, so getBitmap gives null. The library decodes the resource into a
     * bitmap.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
