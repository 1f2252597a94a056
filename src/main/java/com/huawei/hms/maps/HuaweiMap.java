/*
 * Thin facade: each public method forwards to one delegate call and returns its result unchanged,
 * with no checks or state of its own. The package-private constructor means only code in this
 * package can wrap a delegate.
 */
package com.huawei.hms.maps;

/**
 * The map that a map view hands its callers; every call goes through the map delegate.
 */
public class HuaweiMap {
    private final MapDelegate delegate;

    HuaweiMap(MapDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean isMyLocationEnabled() {
        return delegate.isLocationActive();
    }

    public void setMyLocationEnabled(boolean enabled) {
        delegate.setLocationEnabled(enabled);
    }

    public void moveCamera(CameraSpec update) {
        delegate.moveCamera(update);
    }

    public CameraChangeEvent getCameraPosition() {
        return delegate.getCameraPosition();
    }

    public IMarker addMarker(MarkerParams options) {
        return delegate.addMarker(options);
    }

    public IPolyline addPolyline(PolylineParams options) {
        return delegate.addPolyline(options);
    }

    public ITileOverlay addTileOverlay(TileOverlayOptions options) {
        return delegate.addTileOverlay(options);
    }

    /**
     * Success is whatever the delegate's raw style load reports.
     */
    public boolean setMapStyle(MapStyleParams style) {
        return delegate.loadRawStyle(style);
    }

    public void clear() {
        delegate.clearAll();
    }
}
