/*
 * Builds tasks that fetch one tile from an overlay's provider, hand its bytes to the native map
 * core and return whether it loaded. A tile that fails to load is taken off the overlay through
 * removeTile.
 */
package com.huawei.hms.maps;

import com.huawei.map.MapCoreWrap;

import java.util.concurrent.Callable;

/**
 * Loads one tile of an overlay from its provider and hands it to the map core.
 */
public class TileLoadTask {
    private final MapCoreWrap mapCore;

    public TileLoadTask(MapCoreWrap mapCore) {
        this.mapCore = mapCore;
    }

    public Callable<Boolean> build(final TileOverlayImpl overlay, final TileIndex index) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                byte[] tile = overlay.getTileProvider().getTile(index.x, index.y, index.z);
                // The && chain short-circuits: the native load runs only when the provider gave
                // bytes and the core is initialized, and a null tile or uninitialized core counts
                // as not loaded.
                boolean loaded = tile != null && mapCore.isInitialized()
                    && mapCore.mapController.nativeTileOverlayLoadTile(mapCore.getMapHandle(), overlay.nativeId,
                        index.x, index.y, index.z, tile);
                if (!loaded) {
                    overlay.removeTile(index);
                }
                return loaded;
            }
        };
    }
}
