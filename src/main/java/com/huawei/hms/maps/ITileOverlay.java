/*
 * Contract for a tile overlay: transparency, z-index, visibility and fade-in each come as a getter
 * and setter pair, plus cache clearing and removal.
 */
package com.huawei.hms.maps;

/**
 * A tile overlay on the map.
 */
public interface ITileOverlay {
    void setTransparency(float transparency);

    float getTransparency();

    boolean isInitialized();

    void remove();

    void clearCache();

    String getId();

    float getZIndex();

    boolean isVisible();

    void setZIndex(float zIndex);

    void setVisible(boolean visible);

    void setFadeIn(boolean fadeIn);

    boolean isFadeIn();
}
