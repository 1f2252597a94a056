package com.huawei.hms.maps;

/**
 * The camera state captured at one moment: what region it showed.
 */
public interface ICameraSnapshot {
    /**
     * The region shown when the snapshot was taken, as south-west and north-east corners.
     */
    LatLngBounds getVisibleRegion();
}
