package com.huawei.hms.maps;

import android.util.Log;

import com.huawei.hms.maps.utils.LogM;

/**
 * Log of the map delegate; it writes to the map log.
 */
public final class MapLogger {
    private MapLogger() {
    }

    public static void info(String tag, String message) {
        LogM.i(tag, message);
    }

    /**
     * Unlike info and error, warn writes to android.util.Log, not LogM.
     */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        LogM.e(tag, message);
    }
}
