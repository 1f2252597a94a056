package com.huawei.hms.maps;

import android.view.View;

/**
 * The map's on-screen controls and gesture settings, kept for the map view.
 */
public class UiSettingsImpl implements IUiSettings {
    private final GestureResponder gestureResponder;

    private final MapViewHost host;

    /**
     * These flags are only stored; setting them does not redraw or lay out anything.
     */
    private boolean myLocationEnabled;

    private boolean liteMode;

    public UiSettingsImpl(GestureResponder gestureResponder, MapViewHost host) {
        this.gestureResponder = gestureResponder;
        this.host = host;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    @Override
    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setLiteMode(boolean liteMode) {
        this.liteMode = liteMode;
    }

    /**
     * The map's padding changed: the view lays its controls out again.
     */
    public void onPaddingChanged() {
        // A host that is not a View has nothing to lay out, so nothing happens then.
        if (host instanceof View) {
            ((View) host).requestLayout();
        }
    }
}
