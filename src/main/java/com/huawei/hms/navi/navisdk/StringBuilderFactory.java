/*
 * Creates a StringBuilder from a string by delegating to TextBuilders.newBuilder.
 */
package com.huawei.hms.navi.navisdk;

public final class StringBuilderFactory {
    public static StringBuilder newStringBuilder(String str) {
        return android.support.v4.media.TextBuilders.newBuilder(str);
    }
}
