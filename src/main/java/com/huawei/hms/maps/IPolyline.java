package com.huawei.hms.maps;

import java.util.List;

/**
 * A polyline on the map.
 */
public interface IPolyline {
    String getId();

    List<LatLng> getPoints();

    /**
     * The given list replaces the line's points as a whole.
     */
    void setPoints(List<LatLng> points);

    void remove();
}
