/*
 * Logs a message with a number appended, under the given tag.
 */
package com.huawei.hms.navi.navisdk;

public final class NaviLogUtil {

    public static void logWithTag(String message, int num, String tag) {
        message = message + num;
        NaviLog.info(tag, message);
    }
}
