package com.huawei.hms.maps;

/**
 * Makes the camera changes that map callers give to HuaweiMap.moveCamera.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * A null latLng gives a spec with no update, so converting it gives null.
     */
    public static CameraSpec newLatLngZoom(LatLng latLng, float zoom) {
        return CameraSpecs.newLatLngZoom(latLng, zoom);
    }

    public static CameraSpec zoomTo(float zoom) {
        return CameraSpecs.zoomTo(zoom);
    }
}
