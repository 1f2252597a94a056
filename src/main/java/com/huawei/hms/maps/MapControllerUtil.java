package com.huawei.hms.maps;

import com.huawei.map.MapController;

/**
 * Reaches the map engine behind a map delegate.
 */
public final class MapControllerUtil {
    private MapControllerUtil() {
    }

    /**
     * A null map gives a null controller rather than throwing.
     */
    public static MapController getMapController(MapDelegate map) {
        return map == null ? null : map.getController();
    }
}
