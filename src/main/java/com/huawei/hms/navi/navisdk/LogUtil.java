/*
 * Logs an error under the given tag, with message and detail joined directly.
 */
package com.huawei.hms.navi.navisdk;

public final class LogUtil {

    public static void logError(String message, String detail, String tag) {
        NaviLog.error(tag, message + detail);
    }
}
