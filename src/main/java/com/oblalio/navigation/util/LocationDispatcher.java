/*
 * Receives each location update from the AMap client and hands the same AMapLocation, in iteration
 * order, to every consumer in LocationCallbacks.listeners.
 */
package com.oblalio.navigation.util;

import androidx.core.util.Consumer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public final class LocationDispatcher implements AMapLocationListener {
    @Override
    public final void onLocationChanged(AMapLocation location) {
        for (Consumer<AMapLocation> consumer : LocationCallbacks.listeners) {
            consumer.accept(location);
        }
    }
}
