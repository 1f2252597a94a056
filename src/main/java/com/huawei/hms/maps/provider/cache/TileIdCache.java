package com.huawei.hms.maps.provider.cache;

/**
 * The ids of the tiles the map has loaded, by layer.
 */
public final class TileIdCache {
    /**
     * Never instantiated; the class only holds the reporter interface.
     */
    private TileIdCache() {
    }

    /**
     * Reports the tile ids of each layer.
     */
    public interface TileIdsReporter {
        void reportTileIds();
    }
}
