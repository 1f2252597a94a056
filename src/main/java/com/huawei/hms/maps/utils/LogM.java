package com.huawei.hms.maps.utils;

import android.util.Log;

/**
 * Log of the map clients and their records.
 */
public final class LogM {
    private LogM() {
    }

    /**
     * Plain pass-through to android.util.Log with the same tag and message.
     */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * An error; when brief, only the message is logged, without the caller's stack.
     */
    public static void e(String tag, String message, boolean brief) {
        if (brief) {
            Log.e(tag, message);
        } else {
            // The Throwable is never thrown; it only puts the caller's stack into the log.
            Log.e(tag, message, new Throwable());
        }
    }
}
