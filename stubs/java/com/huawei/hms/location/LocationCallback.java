/* Stand-in for the location kit's callback: receives the fixes of a request. */
package com.huawei.hms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
