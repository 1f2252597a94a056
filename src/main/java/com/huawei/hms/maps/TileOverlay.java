package com.huawei.hms.maps;

/**
 * A tile overlay drawn by the map core.
 */
public interface TileOverlay extends ITileOverlay {
}
