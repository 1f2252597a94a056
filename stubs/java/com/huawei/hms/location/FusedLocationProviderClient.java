/* Stand-in for the location kit's fused client: requests updates from Android's LocationManager
   (GPS, else the network provider) and hands each fix to the callback. */
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import tasks.FutureCallbackAdapter;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public PendingRequest requestLocationUpdatesEx(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(
            LocationResult.create(Collections.singletonList(location)));
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            // Only the request's interval is used; its priority and fastest interval are ignored.
            // The provider is chosen once per request, so a later GPS switch-on is not picked up,
            // unlike the fused kit.
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            listeners.put(callback, listener);
            return new PendingRequest(null);
        } catch (SecurityException | IllegalArgumentException e) {
            return new PendingRequest(e);
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /**
     * Gives the GPS provider's last fix, or null, at once. The location kit instead returns a task
     * answered later.
     */
    public Location getLastLocation() {
        return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /** The outcome of a request; a failure listener hears of a refused one. */
    public static class PendingRequest {
        private final Exception failure;

        PendingRequest(Exception failure) {
            this.failure = failure;
        }

        public PendingRequest a(FutureCallbackAdapter failureListener) {
            if (failure != null) {
                failureListener.onFailure(failure);
            }
            return this;
        }
    }
}
