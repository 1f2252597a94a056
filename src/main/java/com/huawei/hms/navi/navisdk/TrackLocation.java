/*
 * Pairs a location, created empty, with an integer index.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.model.locationstruct.LocationEx;

public final class TrackLocation {
    public LocationEx location = new LocationEx();

    public int index;
}
