package com.huawei.hms.maps;

/**
 * A custom map laid over the map.
 */
public interface ICustomMap {
    /**
     * Takes the same options and style that IMapDelegate.addCustomMap is given.
     */
    boolean create(CustomMapOptions options, String style);

    String getId();

    void remove();
}
