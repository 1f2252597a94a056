// Stand-in for the vendor's secure string helper (not served): null-safe String.replace and substring.
package com.huawei.secure.android.common.util;

public final class SafeString {
    private SafeString() {
    }

    public static String replace(String text, CharSequence target, CharSequence replacement) {
        if (text == null || target == null || replacement == null) {
            return text;
        }
        return text.replace(target, replacement);
    }

    public static String substring(String text, int start, int end) {
        if (text == null || start < 0 || end > text.length() || start > end) {
            return "";
        }
        return text.substring(start, end);
    }
}
