// Stand-in for the served map library's map object (its renderer is native): keeps the markers, polylines,
// camera and map type it is given and answers from them; it draws nothing.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_NAVI = 4;
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.909187, 116.39745), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.change.apply(cameraPosition, view.getWidth(), view.getHeight());
        // Each listener gets onCameraChange and then onCameraChangeFinish at once, on the calling
        // thread, for every update; the library reports changes while the camera moves and reports
        // the finish when it stops.
        for (OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraChange(cameraPosition);
            listener.onCameraChangeFinish(cameraPosition);
        }
    }

    public void animateCamera(CameraUpdate update) {
        // The library animates the camera over a span of time, but here the camera jumps at once,
        // so both camera callbacks fire before this call returns.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    /** The map counts as loaded once the main looper runs after the listener is set. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!view.isDestroyed()) {
                listener.onMapLoaded();
            }
        });
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
