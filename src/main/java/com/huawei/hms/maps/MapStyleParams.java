package com.huawei.hms.maps;

/**
 * A map style given as JSON.
 */
public class MapStyleParams {
    private final String json;

    /**
     * The JSON is kept as a string; nothing here parses or checks it.
     */
    public MapStyleParams(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
