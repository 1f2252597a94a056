/*
 * Static readers of the package-private drawing fields of TileOverlayOptions; each returns the
 * field as set, or its default: z-index 0, fade-in on, transparency 0, visible.
 */
package com.huawei.hms.maps;

/**
 * Reads the drawing options of a tile overlay.
 */
public final class TileOverlayOptionsUtil {
    private TileOverlayOptionsUtil() {
    }

    public static float getZIndex(TileOverlayOptions option) {
        return option.zIndex;
    }

    public static boolean isFadeIn(TileOverlayOptions option) {
        return option.fadeIn;
    }

    public static float getTransparency(TileOverlayOptions option) {
        return option.transparency;
    }

    public static boolean isVisible(TileOverlayOptions option) {
        return option.visible;
    }
}
