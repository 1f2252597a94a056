package com.huawei.hms.navi.navisdk;

/**
 * Device identity values shared by the analytics events; the brand is filled from Build.BRAND on
 * first use.
 */
public final class DeviceInfoUtil {
    /**
     * Null until the first use fills it from Build.BRAND.
     */
    public static String brand;
}
