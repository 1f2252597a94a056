/*
 * Logs one info line, passing str2 as the first argument and str followed by bool's text as the
 * second.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Utility class for logging
 */
public final class LogUtil2 {
    public static void log(String str, Boolean bool, String str2) {
        NaviLog.LogInstance.info(str2, str + bool);
    }
}
