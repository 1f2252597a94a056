/*
 * Receives location results from the HMS location service and forwards the newest fix: it adjusts
 * it through LocationProvider.adjustLocation with the held provider, logs it, and passes it to
 * InnerStatusScheduler.dispatchLocationSignal with -1.0 as the second argument.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;

import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;

import java.util.Optional;

public final class HmsLocationCallback extends LocationCallback {
    public final LocationProvider locationProvider;

    public HmsLocationCallback(LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
    }

    public static void deliverLocation(HmsLocationCallback hmsLocationCallback, Location location) {
        hmsLocationCallback.handleLocation(location);
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Location lastLocation;
        // A null result or a result without a last location is ignored, so the lambda below only
        // ever receives a non-null Location.
        if (locationResult == null || locationResult.getLastLocation() == null || (lastLocation = locationResult.getLastLocation()) == null) {
            return;
        }
        Optional.ofNullable(lastLocation).ifPresent(location -> deliverLocation(this, location));
    }

    private void handleLocation(Location location) {
        Location adjustLocation = LocationProvider.adjustLocation(this.locationProvider, location);
        // Some values are joined without separators, e.g. latitude runs straight into speed.
        NaviLog.error("HmsLocationProvider", "getInnerNavLocationCallback " + adjustLocation.getLongitude() + "-" + adjustLocation.getLatitude() + adjustLocation.getSpeed() + "-" + adjustLocation.getAccuracy() + adjustLocation.getBearing() + "-" + adjustLocation.getTime());
        InnerStatusScheduler.dispatchLocationSignal(adjustLocation, -1.0d);
    }
}
