/*
 * Appends i to the caller's builder, then logs the builder's whole text under tag str.
 */
package com.huawei.hms.navi.navisdk;

public final class LogUtils {
    public static void appendAndLog(StringBuilder sb, int i, String str) {
        sb.append(i);
        NaviLog.info(str, sb.toString());
    }
}
