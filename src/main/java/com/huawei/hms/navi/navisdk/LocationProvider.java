/*
 * Runs device location updates for navigation through a fused location client.
 * startLocationUpdates drops any callback already registered, builds a new callback tied to this
 * provider, lazily creates the client from the global context, rebuilds the request and registers
 * it on the main looper. adjustLocation converts a fix in place when the configured coordinate
 * system is the "GCJ-02" string.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.os.Looper;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationServices;

import java.util.HashMap;
import java.util.Timer;

public final class LocationProvider {

    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;

    public LocationProvider() {
        new HashMap<>();
        new Timer();
    }

    /**
     * Mutates and returns the same Location object; a null location, or any coordinate system
     * other than "GCJ-02", comes back unchanged.
     */
    public static Location adjustLocation(LocationProvider provider, Location location) {
        if (location != null) {
            String coordinateSystem = NaviSettings.coordinateSystem;
            if (!"GCJ-02".equals(coordinateSystem)) {
                if ("WGS-84".equals(coordinateSystem)) {
                }
            } else {
                GeoPoint geoPoint = com.amap.api.col._3nsl.x6_2.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
                location.setLatitude(geoPoint.latitude);
                location.setLongitude(geoPoint.longitude);
            }
        }
        return location;
    }

    public final void createLocationRequest() {
        this.locationRequest = new LocationRequest();
        // Both intervals are 1000 ms, so updates are requested once a second and are not delivered
        // faster.
        this.locationRequest.setInterval(1000L);
        this.locationRequest.setFastestInterval(1000L);
        this.locationRequest.setPriority(200);
    }

    public final void startLocationUpdates() {
        LocationCallback naviLocationCallback = this.locationCallback;
        if (naviLocationCallback != null) {
            FusedLocationProviderClient mFusedLocationClient = this.locationClient;
            if (mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(naviLocationCallback);
                this.locationCallback = null;
            }
        }
        // After the block above the callback is null unless one existed without a client; in that
        // case the old callback is kept and reused.
        if (this.locationCallback == null) {
            this.locationCallback = new HmsLocationCallback(this);
        }

        initLocationClient();
        createLocationRequest();

        NaviLog.info("HmsLocationProvider", "nav location request update.");
        // Registering with the main looper delivers the location callbacks on the main thread.
        Looper mainLooper = Looper.getMainLooper();
        this.locationClient.requestLocationUpdatesEx(this.locationRequest, this.locationCallback, mainLooper)
                .a(new LocationRequestFailureListener());
    }

    public final void initLocationClient() {
        // NaviGlobalState.context must be set before the first call; the client is created once
        // and kept for later calls.
        if (this.locationClient == null) {
            NaviLog.info("HmsLocationProvider", "" + NaviGlobalState.context);
            this.locationClient = LocationServices.getFusedLocationProviderClient(NaviGlobalState.context);
        }
    }
}
