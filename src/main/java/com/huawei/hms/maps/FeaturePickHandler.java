package com.huawei.hms.maps;

/**
 * Receives the features the map engine picks, for the delegate's listeners.
 */
public class FeaturePickHandler {
    private final MapDelegate map;

    private final boolean liteMode;

    /**
     * Both are fixed at construction; liteMode never changes for this handler.
     */
    public FeaturePickHandler(MapDelegate map, boolean liteMode) {
        this.map = map;
        this.liteMode = liteMode;
    }
}
