package com.huawei.hms.maps;

/**
 * A marker drawn by the map engine, with the marker callbacks the delegate hands it.
 */
public abstract class MarkerBase extends OverlayBase implements IMarker {
    final MapViewHost host;

    MapCallbacks.MarkerDragCallback dragCallback;

    MapCallbacks.MarkerClickCallback clickCallback;

    MapCallbacks.InfoWindowCallback infoWindowCallback;

    /**
     * The host is fixed at construction; markers keep it for their whole life.
     */
    MarkerBase(MapDelegate map, MapViewHost host) {
        super(map, "Marker");
        this.host = host;
    }

    public void setOptions(MarkerParams params) {
        draw(params);
    }

    @Override
    public LatLng getPosition() {
        // The stored params are cast to MarkerParams; a marker with no options yet reports null.
        return params == null ? null : ((MarkerParams) params).getPosition();
    }

    /**
     * Moves the marker: the engine gets new params, the caller's options stay as they were.
     */
    @Override
    public void setPosition(LatLng position) {
        // A marker with no options has no icon to keep, so the call does nothing.
        if (params != null) {
            redraw(new MarkerParams(position, ((MarkerParams) params).getIcon()));
        }
    }

    /**
     * One overload per callback kind; each replaces the callback of that kind set before it.
     */
    public void setCallback(MapCallbacks.MarkerDragCallback callback) {
        dragCallback = callback;
    }

    public void setCallback(MapCallbacks.MarkerClickCallback callback) {
        clickCallback = callback;
    }

    public void setCallback(MapCallbacks.InfoWindowCallback callback) {
        infoWindowCallback = callback;
    }
}
