package com.huawei.hms.navi.navisdk;

/**
 * Callback the native bridge calls back into.
 */
public interface NativeCallback {
    void setIncidentCallback();
}
