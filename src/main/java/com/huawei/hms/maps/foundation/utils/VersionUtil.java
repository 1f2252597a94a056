package com.huawei.hms.maps.foundation.utils;

/**
 * The version the map clients report to the services.
 */
public final class VersionUtil {
    private VersionUtil() {
    }

    /**
     * A fixed string, so every client reports the same version.
     */
    public static String getClientVersion() {
        return "1.0";
    }
}
