/*
 * Holds one process-wide NativeCallback and forwards route request results to it, either as a byte
 * array or as a list of strings, logging how long each hand-off takes.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;

import java.util.List;

public final class RouteNativeCallbacks {
    /**
     * Static; while it is null, results are dropped but the timing is still logged.
     */
    public static NativeCallback callback;

    public static void setCallback(NativeCallback callback) {
        RouteNativeCallbacks.callback = callback;
    }

    /**
     * Always returns 0. A null response never reaches the callback; it only clears
     * NaviContext.requestPending.
     */
    public static int onRequestEnd(final int code, final byte[] response, final HandlerInfo handlerInfo) {

        long startTime = System.currentTimeMillis();
        if (response == null) {
            NaviContext.getInstance().requestPending = false;
            return 0;
        }

        if (RouteNativeCallbacks.callback != null) {
            RouteNativeCallbacks.callback.onRoutePlanRequestEnd(code, response, handlerInfo);
        }

        TimeLogger.logElapsed(System.currentTimeMillis(), startTime,
                StringBuilderFactory.newStringBuilder("notifyNativeResult time(ms) : "),
                "NetworkManager");
        return 0;
    }

    /**
     * Same rules as onRequestEnd, for string lists and with no return value.
     */
    public static void onRequestEndList(final int code, final List<String> response, final HandlerInfo handlerInfo) {
        long startTime = System.currentTimeMillis();
        if (response == null) {
            NaviContext.getInstance().requestPending = false;
            return;
        }

        if (RouteNativeCallbacks.callback != null) {
            RouteNativeCallbacks.callback.onRoutePlanRequestEndList(code, response, handlerInfo);
        }

        TimeLogger.logElapsed(System.currentTimeMillis(), startTime,
                StringBuilderFactory.newStringBuilder("notifyNativeResult time(ms) : "),
                "NetworkManager");
    }
}
