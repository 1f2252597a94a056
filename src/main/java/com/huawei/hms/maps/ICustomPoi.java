package com.huawei.hms.maps;

/**
 * A custom POI on the map.
 */
public interface ICustomPoi {
    /**
     * The id that names this custom POI; remove takes it off the map.
     */
    String getId();

    void remove();
}
