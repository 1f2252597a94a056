package com.huawei.hms.maps;

/**
 * A polygon on the map.
 */
public interface IPolygon {
    String getId();

    /**
     * The id names this polygon; remove takes it off the map.
     */
    void remove();
}
