/*
 * Mutable snap result: distance, offset and index start at zero, and point starts at null.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public final class SnapResult {
    public double distance = 0.0d;
    public double offset = 0.0d;
    public int index = 0;
    public NaviLatLng point = null;
}
