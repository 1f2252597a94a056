/*
 * Null-tolerant string tests built on each other: the not-forms negate isEmpty and isBlank, and
 * hasText is isNotBlank.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

/**
 * Null-safe string checks; a null string counts as empty.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(String text) {
        // trim drops every character up to space, so a string of tabs and spaces counts as blank.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    public static boolean hasText(String text) {
        return isNotBlank(text);
    }

    public static boolean isNumeric(String text) {
        // The isEmpty guard is needed because isDigitsOnly returns true for an empty string.
        return !isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    /**
     * Equality where null stands for the default, the empty string.
     */
    public static boolean isEqualOrDefault(String text, String other) {
        // Example: null and "" compare equal, while "a" and null do not.
        return TextUtils.equals(text == null ? "" : text, other == null ? "" : other);
    }

    public static StringBuilder newBuilder(String text) {
        // Unlike the other helpers, a null text throws here.
        return new StringBuilder(text);
    }
}
