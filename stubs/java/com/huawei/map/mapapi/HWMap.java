/* Stand-in for the map engine's map interface: the listener types the map delegate hands to the
   engine. Only the callbacks the MapController stand-in makes carry a method. */
package com.huawei.map.mapapi;

import android.location.Location;

import com.huawei.hms.maps.CameraChangeEvent;

public interface HWMap {
    interface ArrowListener {
    }

    interface CameraListener {
    }

    interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    interface CustomPoiListener {
    }

    interface ErrorReportListener {
    }

    interface FeatureCompleteListener {
    }

    interface FeatureListener {
    }

    interface GroundListener {
    }

    interface IndoorViewListener {
    }

    interface LaneGuideListener {
    }

    interface LaneListener {
    }

    interface MapClickListener {
    }

    interface MarkerListener {
    }

    interface OnCameraChangeListener {
        void onCameraChange(CameraChangeEvent position);
    }

    interface OnCameraIdleListener {
        void onCameraIdle();
    }

    interface OnCameraMoveCanceledListener {
    }

    interface OnCameraMoveListener {
        void onCameraMove();
    }

    interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    interface OnCameraTouchListener {
    }

    interface OnMapTouchListener {
    }

    interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    interface OnTrafficDataListener {
    }

    interface PickListener {
    }

    interface PolygonListener {
    }

    interface PolylineListener {
    }

    interface TrafficListener {
    }

    interface UrlCancelListener {
    }

    interface UrlRequestListener {
    }

    interface VmpChangedRequestListener {
    }
}
