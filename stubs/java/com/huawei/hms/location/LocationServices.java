/* Stand-in for the location kit's entry point: the fused client hands on to Android's
   LocationManager. */
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
