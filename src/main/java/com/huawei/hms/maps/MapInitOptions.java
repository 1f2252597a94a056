/*
 * Immutable start settings: both values are fixed by the constructor, may be null since nothing
 * checks them, and the getters return the very objects passed in.
 */
package com.huawei.hms.maps;

/**
 * How a map starts: its camera and its my-location style.
 */
public class MapInitOptions {
    private final CameraChangeEvent cameraPosition;

    private final NavSession locationStyle;

    public MapInitOptions(CameraChangeEvent cameraPosition, NavSession locationStyle) {
        this.cameraPosition = cameraPosition;
        this.locationStyle = locationStyle;
    }

    public CameraChangeEvent getCameraPosition() {
        return cameraPosition;
    }

    public NavSession getLocationStyle() {
        return locationStyle;
    }
}
