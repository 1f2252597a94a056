/*
 * Namespace of callback interfaces; the private constructor stops it being instantiated, and only
 * SnapshotCallback declares a method.
 */
package com.huawei.hms.maps;

import android.graphics.Bitmap;

/**
 * Callbacks the map delegate takes from its callers.
 */
public final class MapCallbacks {
    private MapCallbacks() {
    }

    public interface RouteCallback {
    }

    public interface NaviCallback {
    }

    public interface MarkerDragCallback {
    }

    public interface InfoWindowCallback {
    }

    public interface MarkerClickCallback {
    }

    public interface TapCallback {
    }

    public interface StyleCallback {
    }

    public interface SnapshotCallback {
        /**
         * GestureResponder.snapshot calls this only when the callback is non-null.
         */
        void onSnapshotReady(Bitmap snapshot);
    }
}
