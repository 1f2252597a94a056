package com.huawei.hms.maps;

/**
 * Told by the map engine when the globe (sphere) view is switched on or off.
 */
public interface SphereStatusListener {
    /**
     * Takes no argument, so whether the globe is now on is not passed.
     */
    void onSphereStatusChanged();
}
