// Stand-in for the served map library's CameraUpdateFactory: builds the camera changes the pages ask for.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom, tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, Math.min(c.zoom + 1, AMap.MAX_ZOOM), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, Math.max(c.zoom - 1, AMap.MIN_ZOOM), c.tilt, c.bearing));
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit the view less the padding
     * (a 256-pixel world tile doubling per zoom level).
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double lngSpan = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
            double latSpan = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-6);
            double width = Math.max((w > 0 ? w : 1080) - 2 * padding, 1);
            double height = Math.max((h > 0 ? h : 1920) - 2 * padding, 1);
            // Latitude is scaled linearly here, with 180 degrees over one tile height. The
            // library's map uses the Mercator projection, so the zoom fitted here can differ from
            // the library's, most of all far from the equator.
            double zoom = Math.min(log2(width * 360 / (256 * lngSpan)), log2(height * 180 / (256 * latSpan)));
            LatLng centre = new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                    (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
            return new CameraPosition(centre, (float) Math.max(AMap.MIN_ZOOM, Math.min(AMap.MAX_ZOOM, zoom)), c.tilt, c.bearing);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
