/*
 * Forwards log messages to the Android system log through a shared singleton, which is also what
 * the factory method returns. Null messages are dropped. Only the debug, info, warn and error
 * levels are printed.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;
import android.util.Log;

public final class AndroidLogPrinter extends NaviModuleFactory {

    public static final AndroidLogPrinter INSTANCE = new AndroidLogPrinter();

    @Override
    public final NaviModuleFactory createInstance(Context context, String logDir) {
        return this;
    }

    @Override
    public final void reportEvent(String message, int level, String logTag, String ignored) {
        if (message == null)
        {
            return;
        }
        if (logTag == null)
        {
            logTag = "null";
        }
        int logPriority;
        // Any other level falls to the default and prints nothing, for example Log.VERBOSE (2) or
        // Log.ASSERT (7).
        switch (level) {
            case Log.DEBUG:
                logPriority = Log.DEBUG;
                break;
            case Log.INFO:
                logPriority = Log.INFO;
                break;
            case Log.WARN:
                logPriority = Log.WARN;
                break;
            case Log.ERROR:
                logPriority = Log.ERROR;
                break;
            default:
                return;
        }
        Log.println(logPriority, logTag, message);
    }
}
