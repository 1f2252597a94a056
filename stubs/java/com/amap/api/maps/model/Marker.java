// Stand-in for the served map library's Marker: a marker kept by the map object until it is removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void remove() {
        owner.remove(this);
    }
}
