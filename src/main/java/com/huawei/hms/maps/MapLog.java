package com.huawei.hms.maps;

import android.util.Log;

/**
 * Log of the map's overlays and views.
 */
public final class MapLog {
    private MapLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
