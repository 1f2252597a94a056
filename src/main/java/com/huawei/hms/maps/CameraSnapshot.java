package com.huawei.hms.maps;

import com.huawei.map.MapController;

/**
 * A camera state captured by the map engine under a handle, until released.
 */
public class CameraSnapshot implements ICameraSnapshot {
    private final LatLngBounds visibleRegion;

    /**
     * 0 after release.
     */
    private long handle;

    private MapController controller;

    public CameraSnapshot(LatLngBounds visibleRegion, long handle, MapController controller) {
        this.visibleRegion = visibleRegion;
        this.handle = handle;
        this.controller = controller;
    }

    @Override
    public LatLngBounds getVisibleRegion() {
        return visibleRegion;
    }

    /**
     * Only the handle and controller are dropped; the visible region stays readable after release.
     */
    public void release() {
        handle = 0L;
        controller = null;
    }
}
