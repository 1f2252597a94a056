package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;

import java.util.List;

/**
 * Callback the native bridge calls back into.
 */
public interface NativeCallback {
    void setIncidentCallback();

    /** A request's answer as bytes (online results), under its callback type. */
    void onRoutePlanRequestEnd(int code, byte[] response, HandlerInfo handlerInfo);

    /** A request's answer as strings (offline results), under its callback type. */
    void onRoutePlanRequestEndList(int code, List<String> response, HandlerInfo handlerInfo);
}
