package com.huawei.hms.maps;

import android.location.Location;

/**
 * A source of location fixes for the map.
 */
public interface LocationProvider {
    /**
     * The listener passed here is where fixes are delivered.
     */
    void activate(Listener listener);

    void deactivate();

    interface Listener {
        void onLocationChanged(Location location);
    }
}
