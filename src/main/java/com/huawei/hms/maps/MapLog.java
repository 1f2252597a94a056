package com.huawei.hms.maps;

import com.huawei.hms.maps.utils.LogM;

/**
 * Log of the map's overlays and views; it writes to the map log.
 */
public final class MapLog {
    private MapLog() {
    }

    /**
     * Both methods go straight to LogM with the same tag and message.
     */
    public static void e(String tag, String message) {
        LogM.e(tag, message);
    }

    public static void i(String tag, String message) {
        LogM.i(tag, message);
    }
}
