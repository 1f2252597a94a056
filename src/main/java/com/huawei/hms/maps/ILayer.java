package com.huawei.hms.maps;

/**
 * A layer on the map.
 */
public interface ILayer {
    /**
     * An int, unlike the string ids of other overlays; LayerImpl returns its overlay id.
     */
    int getLayerId();

    void remove();
}
