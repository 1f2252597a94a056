// Stand-in for the served navigation library's RouteOverLay: draws a planned route as a polyline on the map object
// and frames the camera on it.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay {
    private static final int PADDING = 100;

    private final AMap map;
    private AMapNaviPath path;
    private Polyline polyline;
    private boolean trafficLine;
    private float transparency = 1f;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    /**
     * The flag is only stored: addToMap always draws a single line in one fixed colour, whereas
     * the library's overlay draws traffic-coloured segments when the traffic line is switched on.
     */
    public void setTrafficLine(boolean trafficLine) {
        this.trafficLine = trafficLine;
    }

    public boolean isTrafficLine() {
        return trafficLine;
    }

    public void addToMap() {
        removeFromMap();
        polyline = map.addPolyline(new PolylineOptions().addAll(points()).width(20f).color(0xff2954fa));
        polyline.setTransparency(transparency);
    }

    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : points()) {
            bounds.include(point);
        }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), PADDING));
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        if (polyline != null) {
            polyline.setTransparency(transparency);
        }
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    public void destroy() {
        removeFromMap();
        path = null;
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }

    private List<LatLng> points() {
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng point : path.getCoordList()) {
            points.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        return points;
    }
}
