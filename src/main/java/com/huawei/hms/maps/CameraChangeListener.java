package com.huawei.hms.maps;

/**
 * Told of each camera change by the map engine.
 */
public interface CameraChangeListener {
    /**
     * Each change carries a whole position, not a difference from the last one.
     */
    void onCameraChange(CameraChangeEvent update);
}
