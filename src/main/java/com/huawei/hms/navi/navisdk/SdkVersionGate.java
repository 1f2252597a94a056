/*
 * Checks whether a version number reaches the minimum, which is 2 once the class loads.
 */
package com.huawei.hms.navi.navisdk;

public final class SdkVersionGate {
    public static int minVersion;

    static {
        SdkVersionGate.minVersion = 2;
    }

    public static boolean isVersionSupported(int version) {
        return version >= minVersion;
    }
}
