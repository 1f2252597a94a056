package com.huawei.hms.maps;

import android.util.Log;

/**
 * Log of the map delegate.
 */
public final class MapLogger {
    private MapLogger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
