package com.huawei.hms.maps.provider.cache;

/**
 * The tiles the map has loaded.
 */
public final class TileCache {
    /**
     * Never instantiated; the class only holds the reporter interface.
     */
    private TileCache() {
    }

    /**
     * Reports the ids of the tiles in use.
     */
    public interface TileIdReporter {
        void reportTileIds();
    }
}
