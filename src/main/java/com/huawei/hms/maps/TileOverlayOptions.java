package com.huawei.hms.maps;

/**
 * Options of a tile overlay: its provider, and how it is drawn.
 */
public class TileOverlayOptions {
    TileProvider tileProvider;

    /**
     * Defaults: z-index 0, transparency 0, fading in, visible. The setter returns this so calls
     * chain.
     */
    float zIndex = 0;

    boolean fadeIn = true;

    float transparency = 0;

    boolean visible = true;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }
}
