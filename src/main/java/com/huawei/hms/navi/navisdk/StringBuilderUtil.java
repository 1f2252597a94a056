/*
 * Appends lat, then the separator, then lon to the given builder and returns that same builder so
 * that calls can chain.
 */
package com.huawei.hms.navi.navisdk;

public final class StringBuilderUtil {

    public static StringBuilder appendSeparated(StringBuilder builder, String lat, char separator, String lon) {
        builder.append(lat);
        builder.append(separator);
        builder.append(lon);
        return builder;
    }
}
