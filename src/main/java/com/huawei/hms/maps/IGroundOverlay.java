package com.huawei.hms.maps;

/**
 * A ground overlay on the map.
 */
public interface IGroundOverlay {
    /**
     * The id that names this ground overlay; remove takes it off the map.
     */
    String getId();

    void remove();
}
