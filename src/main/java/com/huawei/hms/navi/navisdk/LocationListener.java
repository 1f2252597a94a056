/*
 * Callback that receives a new location together with a speed-limit ratio.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location, double spdLimitRatio);

}
