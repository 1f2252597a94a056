/*
 * Static factories that wrap camera updates in specs. Each update works out the target position
 * from the current one: a whole position replaces it, newLatLngZoom keeps tilt and bearing, and
 * zoomTo keeps target, tilt and bearing. A missing position or location gives a spec whose update
 * is null.
 */
package com.huawei.hms.maps;

/**
 * Makes camera specs.
 */
public final class CameraSpecs {
    private CameraSpecs() {
    }

    /**
     * A spec for a whole camera position; a null position, or one without a target, gives a spec
     * that is not valid.
     */
    public static CameraSpec newCameraPosition(final CameraChangeEvent position) {
        if (position == null || position.target == null) {
            return new CameraSpec(null);
        }
        return new CameraSpec(new CameraUpdate() {
            @Override
            CameraChangeEvent resolve(CameraChangeEvent current) {
                return position;
            }
        });
    }

    public static CameraSpec newLatLngZoom(final LatLng latLng, final float zoom) {
        if (latLng == null) {
            return new CameraSpec(null);
        }
        return new CameraSpec(new CameraUpdate() {
            @Override
            CameraChangeEvent resolve(CameraChangeEvent current) {
                // For example, with current tilt 30 and bearing 90, a call with point p and zoom
                // 15 gives p, zoom 15, tilt 30 and bearing 90.
                return new CameraChangeEvent(latLng, zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraSpec zoomTo(final float zoom) {
        return new CameraSpec(new CameraUpdate() {
            @Override
            CameraChangeEvent resolve(CameraChangeEvent current) {
                // Only the zoom changes, and the value is absolute: zoomTo(12) from zoom 5 gives
                // 12, not 17.
                return new CameraChangeEvent(current.target, zoom, current.tilt, current.bearing);
            }
        });
    }
}
