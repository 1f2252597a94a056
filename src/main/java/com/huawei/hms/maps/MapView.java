/*
 * The constructor places three text widgets; onCreate builds the engine at the view's current
 * size, and onSizeChanged keeps it in step afterwards. onDestroy drops the controller and map, so
 * a later onCreate or getMapAsync builds a fresh controller on the same delegate. Lifecycle calls
 * forward to the delegate.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.map.MapController;

/**
 * The view that shows a map. onCreate starts the map engine and joins it to a map delegate, with
 * the zoom buttons over it; getMapAsync then hands the map to its caller on the main thread.
 */
public class MapView extends FrameLayout implements MapViewHost {
    /**
     * Built with the view itself as its MapViewHost, so it exists before onCreate and outlives
     * onDestroy.
     */
    final MapDelegate delegate = new MapDelegate(this);

    private final Widget logoWidget;

    private final Widget scaleWidget;

    private final Widget copyrightWidget;

    private MapController controller;

    private HuaweiMap map;

    private String language;

    private boolean locationSourceSet;

    private MapCallbacks.StyleCallback styleCallback;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        logoWidget = addWidget(Gravity.BOTTOM | Gravity.START);
        scaleWidget = addWidget(Gravity.TOP | Gravity.START);
        copyrightWidget = addWidget(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Every widget is a WidgetLabel, which is a TextView; setWidgetColor depends on that for its
     * casts.
     */
    private Widget addWidget(int gravity) {
        WidgetLabel label = new WidgetLabel(getContext());
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    public void onCreate(Bundle savedInstanceState) {
        // A live controller means onCreate already ran, so repeat calls, including the one from
        // getMapAsync, do nothing.
        if (controller != null) {
            return;
        }
        // Before layout the width and height can be 0; onSizeChanged passes the real size once it
        // is known.
        controller = new MapController(getWidth(), getHeight());
        delegate.attachController(controller, false);
        new ZoomView(getContext(), null, 0, delegate).attachTo(this,
            new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // The map is made last, so once onCreate returns, getMapAsync has a non-null map to hand
        // over.
        map = new HuaweiMap(delegate);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // Calling getMapAsync without onCreate still starts the engine, with no saved state.
        if (controller == null) {
            onCreate(null);
        }
        // Posting to the main looper defers the callback to a later main-thread turn even when
        // called on that thread; it reads the map field when it runs, not when posted.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    public void onResume() {
        delegate.onAppResume();
    }

    public void onPause() {
        // Pausing only stops the delegate's camera animation.
        delegate.stopAnimation();
    }

    public void onDestroy() {
        // The delegate is torn down first; clearing controller lets the next onCreate pass its
        // guard.
        delegate.destroy();
        controller = null;
        map = null;
    }

    /**
     * The stand-in engine holds no caches to trim.
     */
    public void onLowMemory() {
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Before onCreate there is no controller, and the size is not kept; the controller later
        // starts from getWidth and getHeight.
        if (controller != null) {
            controller.setSize(width, height);
        }
    }

    @Override
    public Widget getLogoWidget() {
        return logoWidget;
    }

    @Override
    public Widget getScaleWidget() {
        return scaleWidget;
    }

    @Override
    public Widget getCopyrightWidget() {
        return copyrightWidget;
    }

    @Override
    public void setWidgetColor(int color) {
        ((TextView) logoWidget).setTextColor(color);
        ((TextView) scaleWidget).setTextColor(color);
        ((TextView) copyrightWidget).setTextColor(color);
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public void setLocationSourceSet(boolean set) {
        locationSourceSet = set;
    }

    @Override
    public void setStyleCallback(MapCallbacks.StyleCallback callback) {
        styleCallback = callback;
    }

    /**
     * A text widget over the map.
     */
    private static final class WidgetLabel extends TextView implements Widget {
        /**
         * A label that wraps its text and switches between white and black for the map's
         * background.
         */
        WidgetLabel(Context context) {
            super(context);
        }

        @Override
        public void applyLightColor() {
            setTextColor(Color.WHITE);
        }

        @Override
        public void applyDarkColor() {
            setTextColor(Color.BLACK);
        }
    }
}
