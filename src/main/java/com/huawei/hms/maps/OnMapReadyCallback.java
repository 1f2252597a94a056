package com.huawei.hms.maps;

/**
 * Given the map once the map view has it ready.
 */
public interface OnMapReadyCallback {
    /**
     * Called once the map can take calls; map is the map that is now ready.
     */
    void onMapReady(HuaweiMap map);
}
