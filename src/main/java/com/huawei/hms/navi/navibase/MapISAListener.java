/*
 * Callback contract for ISA events: location changes, an ISA calculation ending in success or an
 * int error code, and IsaInfo updates.
 */
package com.huawei.hms.navi.navibase;

import com.huawei.hms.navi.navibase.model.IsaInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;

import java.util.EventListener;

public interface MapISAListener extends EventListener {
    void onLocationChange(NaviLocation naviLocation);

    void onCalculateISASuccess();

    void onCalculateISAFailure(int errorCode);

    void onISAInfoUpdate(IsaInfo isaInfo);
}
