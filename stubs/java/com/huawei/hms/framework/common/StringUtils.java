// Stand-in for the vendor framework's string helper (not served): null-safe equality.
package com.huawei.hms.framework.common;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean strEquals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
