package com.huawei.hms.maps;

import android.graphics.Bitmap;

import com.huawei.map.MapController;
import com.huawei.map.mapapi.HWMap;

/**
 * The map's gesture handling that the engine calls: taps go to the feature pick first, then to
 * the map click listener and the tap callback.
 */
public class GestureResponder {
    private final FeaturePickResponder pickResponder;

    private MapController controller;

    private HWMap.MapClickListener mapClickListener;

    private MapCallbacks.TapCallback tapCallback;

    /**
     * Has no controller until bindController supplies one.
     */
    public GestureResponder(FeaturePickResponder pickResponder) {
        this.pickResponder = pickResponder;
    }

    public GestureResponder(MapController controller, FeaturePickResponder pickResponder) {
        this.controller = controller;
        this.pickResponder = pickResponder;
    }

    /**
     * Static and null-tolerant: a null responder is ignored.
     */
    public static void bindController(GestureResponder responder, MapController controller) {
        if (responder != null) {
            responder.controller = controller;
        }
    }

    public void setMapClickListener(HWMap.MapClickListener listener) {
        mapClickListener = listener;
    }

    public void setTapCallback(MapCallbacks.TapCallback callback) {
        tapCallback = callback;
    }

    /**
     * Hands the map's picture to the snapshot callback.
     */
    public void snapshot(MapCallbacks.SnapshotCallback callback, Bitmap bitmap) {
        // A null callback drops the bitmap without error.
        if (callback != null) {
            callback.onSnapshotReady(bitmap);
        }
    }

    /**
     * Only the tap callback is cleared; the click listener and controller stay.
     */
    public void reset() {
        tapCallback = null;
    }

    /**
     * Clears everything reset does, plus the click listener and controller; the final pick
     * responder stays.
     */
    public void destroy() {
        reset();
        mapClickListener = null;
        controller = null;
    }
}
