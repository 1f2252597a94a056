// Stand-in for the served map library's CameraUpdate: a change of the camera, applied by the map object to its current position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
