package com.huawei.hms.maps;

import android.graphics.Point;

/**
 * Zooms the camera in or out by an amount, keeping its target.
 */
public class ZoomUpdate extends CameraUpdate {
    private final float amount;

    public ZoomUpdate(float amount, Point focus) {
        this.amount = amount;
    }

    @Override
    CameraChangeEvent resolve(CameraChangeEvent current) {
        // Adds the amount to the current zoom, so a negative amount zooms out; target, tilt and
        // bearing stay.
        return new CameraChangeEvent(current.target, current.zoom + amount, current.tilt, current.bearing);
    }
}
