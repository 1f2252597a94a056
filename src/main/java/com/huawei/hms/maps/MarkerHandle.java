package com.huawei.hms.maps;

/**
 * A marker as the camera animations name it.
 */
public interface MarkerHandle {
    /**
     * IMarker extends this, so any marker can be named to the camera animations.
     */
    String getId();
}
