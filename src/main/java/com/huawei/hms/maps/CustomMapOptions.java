package com.huawei.hms.maps;

/**
 * A custom map: its id.
 */
public class CustomMapOptions {
    public final String id;

    /**
     * The id is not checked; a null id becomes the custom map's id.
     */
    public CustomMapOptions(String id) {
        this.id = id;
    }
}
