package com.huawei.hms.maps;

/**
 * A circle on the map.
 */
public interface ICircle {
    /**
     * The id that names this circle; remove takes it off the map.
     */
    String getId();

    void remove();
}
