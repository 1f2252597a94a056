/* Stand-in for the map engine's native wrapper: hands the native tile overlay calls to the
   MapController stand-in, with a handle standing for the native map. */
package com.huawei.map;

public class MapCoreWrap {
    public final MapController mapController;

    public MapCoreWrap(MapController mapController) {
        this.mapController = mapController;
    }

    public boolean isInitialized() {
        return mapController != null && mapController.isInitSuccess();
    }

    public long getMapHandle() {
        return mapController == null ? 0L : mapController.hashCode();
    }
}
