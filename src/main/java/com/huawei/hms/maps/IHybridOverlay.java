package com.huawei.hms.maps;

/**
 * A hybrid overlay on the map.
 */
public interface IHybridOverlay {
    /**
     * The id the caller gave to addHybridOverlay, returned as given.
     */
    String getId();
}
