// Stand-in for the served map library's Polyline: a line kept by the map object until it is removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;
    private float transparency = 1f;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public float getTransparency() {
        return transparency;
    }

    public void remove() {
        owner.remove(this);
    }
}
