/*
 * Failure callback for a location-updates request that only logs a fixed error message; the
 * exception's details are not logged.
 */
package com.huawei.hms.navi.navisdk;

import tasks.FutureCallbackAdapter;

public final class LocationRequestFailureListener implements FutureCallbackAdapter {
    @Override
    public final void onFailure(Exception exc) {
        NaviLog.LogInstance.error("HmsLocationProvider", "requestLocationUpdatesEx failed");
    }
}
