/*
 * Mutable location record pairing a CoreLocation with status, error code and source type, all
 * starting at zero or null.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;

public final class LocationInfo {
    public int status;

    public int errorCode;

    public int sourceType;

    public CoreLocation coreLocation;

    public LocationInfo() {
        status = 0;
        errorCode = 0;
        sourceType = 0;
        coreLocation = null;
    }
}
