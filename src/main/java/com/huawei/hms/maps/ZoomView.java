/*
 * Builds a vertical pair of image buttons that apply a zoom update of +1 or -1 to the map. The
 * camera animates over 300 ms, or instantly in lite mode. Each icon is a state list drawable
 * decoded from asset files and scaled to 40 dp wide, with a second image shared by the pressed and
 * disabled states; day and night icon sets can be swapped. While the view is registered for camera
 * moves, it enables or disables each button by comparing the current zoom against the map's zoom
 * limits.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.map.mapapi.HWMap;

import java.io.IOException;

/**
 * Displays a pair of zoom buttons.
 */
public class ZoomView extends LinearLayout implements HWMap.OnCameraMoveListener {

    private MapDelegate map;

    /**
     * Replaced in the constructor by the display density, or by 4.0 when resources are null; it
     * scales the icons to 40 * density pixels.
     */
    private float density = 1.0f;

    private ImageView zoomInButton;

    private ImageView zoomOutButton;

    /**
     * Tracks registration as a camera move listener so that attaching and setVisibility do not
     * register twice.
     */
    private boolean attached = false;

    /**
     * Creates the zoom buttons for the given map.
     *
     * @param context the context to use.
     */
    public ZoomView(Context context, AttributeSet attrs, int defStyle, MapDelegate map) {
        super(context, attrs, defStyle);
        this.map = map;
        this.density = getResources() != null ? getResources().getDisplayMetrics().density : 4.0f;
        initView();
    }

    public static MapDelegate getMap(ZoomView view) {
        return view.map;
    }

    private void initView() {
        setOrientation(VERTICAL);
        zoomInButton = new ImageView(getContext());
        zoomOutButton = new ImageView(getContext());
        zoomInButton.setId(R.id.zoom_in);
        zoomInButton.setContentDescription("放大");
        zoomOutButton.setId(R.id.zoom_out);
        zoomOutButton.setContentDescription("缩小");
        setDayIcons();
        zoomInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map's developer flag is cleared before each button-driven zoom update is
                // applied.
                map.setDeveloper(false);
                ZoomView.applyCameraUpdate(ZoomView.this, new ZoomUpdate(1.0f, null));
            }
        });
        zoomOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.setDeveloper(false);
                ZoomView.applyCameraUpdate(ZoomView.this, new ZoomUpdate(-1.0f, null));
            }
        });
        addView(zoomInButton);
        addView(zoomOutButton);
    }

    /**
     * 加载日间icon
     */
    public void setDayIcons() {
        loadButtonIcon(zoomInButton, "zoomIn.png", "zoomInDisable.png");
        loadButtonIcon(zoomOutButton, "zoomOut.png", "zoomOutDisable.png");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips registration if setVisibility already registered the view before it was attached.
        if (!attached && map != null) {
            map.addCameraMoveListener(this);
            attached = true;
        }
    }

    @Override
    public void onCameraMove() {
        if (null != map) {
            float newMapZoom = map.getCameraPosition().zoom;
            updateZoomButtons(newMapZoom);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != map) {
            map.removeCameraMoveListener(this);
            attached = false;
        }
    }

    /**
     * Sets the visibility of this ZoomView.
     *
     * <p>With {@link View#VISIBLE} the view registers itself as camera move listener if it is not registered yet
     * and refreshes the button states if it is not shown. With {@link View#GONE} a shown view unregisters itself.
     *
     * @param visibility The new visibility.
     *
     * @see View#setVisibility(int)
     * @see View#getVisibility()
     * @see View#VISIBLE
     */
    @Override
    public void setVisibility(int visibility) {
        if (null != map) {
            if (visibility == View.VISIBLE) {
                // A view that is already shown and registered returns early without calling
                // super.setVisibility.
                if (!isShown() || !attached) {
                    if (!attached) {
                        map.addCameraMoveListener(this);
                        attached = true;
                    }
                    // A view that is already shown is kept current by onCameraMove, so the buttons
                    // are refreshed here only when becoming visible.
                    if (!isShown()) {
                        float newMapZoom = map.getCameraPosition().zoom;
                        updateZoomButtons(newMapZoom);
                    }
                } else {
                    return;
                }
            } else if (visibility == View.GONE) {
                // GONE unregisters only a shown view, and INVISIBLE leaves the registration
                // unchanged.
                if (isShown()) {
                    map.removeCameraMoveListener(this);
                    attached = false;
                }
            }
        }
        super.setVisibility(visibility);
    }

    public ZoomView attachTo(FrameLayout parent, FrameLayout.LayoutParams params) {
        // Removing the view first lets repeated calls move it within the parent without adding it
        // twice.
        parent.removeView(this);
        parent.addView(this, params);
        return this;
    }

    public void setNightIcons() {
        loadButtonIcon(zoomInButton, "zoomIn_night.png", "zoomInDisable_night.png");
        loadButtonIcon(zoomOutButton, "zoomOut_night.png", "zoomOutDisable_night.png");
    }

    private void updateZoomButtons(float newMapZoom) {
        float minZoom = map.getMinZoom();
        float maxZoom = map.getMaxZoom();
        // Lite mode caps zoom-in at 18 instead of the max zoom, and lanes enabled with a lane type
        // other than 4 cap it at 22. For example, with lanes off, max zoom 20 and zoom 20, zoom-in
        // is disabled and zoom-out stays enabled.
        float liteMapMapZoom = map.isLiteMode() ? 18 : maxZoom;
        if (newMapZoom >= (map.isLaneEnabledFlag() && map.getLaneType() != 4 ? 22 : liteMapMapZoom)) {
            zoomInButton.setEnabled(false);
        } else if (newMapZoom <= minZoom) {
            zoomInButton.setEnabled(true);
            zoomOutButton.setEnabled(false);
            return;
        } else {
            zoomInButton.setEnabled(true);
        }
        zoomOutButton.setEnabled(true);
    }

    private void loadButtonIcon(ImageView btn, String pk, String ab) {
        Bitmap btnBit = null;
        Bitmap btnDil = null;
        try {
            AssetManager am = getContext().getAssets();
            btn.setClickable(true);
            StateListDrawable stateDrawable = new StateListDrawable();
            btnBit = BitmapFactory.decodeStream(am.open(pk));
            if (btnBit != null && btnBit.getWidth() > 0 && btnBit.getHeight() > 0) {
                // Width is fixed and height keeps the aspect ratio. For example, at density 2.0 a
                // 60×60 asset gives size 80, rate 1.333 and an 80×80 bitmap.
                float size = 40 * density;
                float rate = size / btnBit.getWidth();
                int width = (int) size;
                int height = (int) (btnBit.getHeight() * rate);
                btnBit = Bitmap.createScaledBitmap(btnBit, width, height, true);
                BitmapDrawable btnDrawable = new BitmapDrawable(this.getResources(), btnBit);
                // The normal image covers the enabled, unpressed state, and the second asset is
                // used for both the pressed and the disabled states.
                stateDrawable.addState(new int[] {android.R.attr.state_enabled, -android.R.attr.state_pressed}, btnDrawable);
                btnDil = BitmapFactory.decodeStream(am.open(ab));
                btnDil = Bitmap.createScaledBitmap(btnDil, width, height, true);
                btnDrawable = new BitmapDrawable(getResources(), btnDil);
                stateDrawable.addState(new int[] { android.R.attr.state_pressed }, btnDrawable);
                stateDrawable.addState(new int[] { -android.R.attr.state_enabled }, btnDrawable);
                btn.setImageDrawable(stateDrawable);
            } else {
                // A bitmap that failed to decode or has no pixels goes through the same failure
                // path as an I/O error.
                throw new IOException("Abnormal picture data");
            }
        } catch (IOException | NullPointerException | OutOfMemoryError e) {
            bitmapLoadFailed(btnBit, btnDil);
        }
    }

    // Releases the bitmaps decoded before the failure.
    private void bitmapLoadFailed(Bitmap btnBit, Bitmap btnDil) {
        MapLog.e("ZoomView", "init ZoomBtn failed");
        if (btnBit != null && !btnBit.isRecycled()) {
            btnBit.recycle();
        }
        if (btnDil != null && !btnDil.isRecycled()) {
            btnDil.recycle();
        }
    }

    private void onCameraUpdate(CameraChangeEvent update) {
        if (null != update) {
            float newMapZoom = update.zoom;
            updateZoomButtons(newMapZoom);
        }
    }

    private void animateCamera(CameraUpdate update) {
        if (null != map) {
            // Lite mode applies the update with 0 ms, and other maps animate over 300 ms.
            int time = map.isLiteMode() ? 0 : 300;
            update.animate(map, time);
        }
    }

    /**
     * Static entry point used by the button click listeners to run the private animation.
     */
    public static void applyCameraUpdate(ZoomView view, CameraUpdate update) {
        view.animateCamera(update);
    }
}
