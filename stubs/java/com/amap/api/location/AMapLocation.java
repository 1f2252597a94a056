// Stand-in for the served location library's AMapLocation: an Android Location with the city found for it
// and an error code (0 = a good fix).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No location provider is on, or the app may not use it. */
    public static final int ERROR_NO_PROVIDER = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String city = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
