package com.huawei.hms.maps;

/**
 * Gives the image of a tile of a tile overlay, or null when it has none.
 */
public interface TileProvider {
    /**
     * x and y are the tile's column and row at that zoom; null means no tile.
     */
    byte[] getTile(int x, int y, int zoom);
}
