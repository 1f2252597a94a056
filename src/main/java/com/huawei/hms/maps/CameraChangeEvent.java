/*
 * A camera position whose fields are fixed at construction; the camera specs build a new one for
 * each change rather than editing one.
 */
package com.huawei.hms.maps;

/**
 * A camera position: target, zoom, tilt and bearing.
 */
public final class CameraChangeEvent {
    public final LatLng target;

    public final float zoom;

    public final float tilt;

    public final float bearing;

    public CameraChangeEvent(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
