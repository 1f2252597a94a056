/*
 * Sends every log call through print, which always writes to android.util.Log and also forwards
 * the level, tag and message to the shared file Logger once init has created it. Callers reach the
 * same code through the static methods or through the shared instance fields. All the short
 * aliases end in debug, info, warn or error. Lines logged before init reach only android.util.Log.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's one logging facade: the logger names its files use (LogConfig, ...) point
 * here. Each call writes one line to android.util.Log under the caller's tag. The short and long
 * method names are the forms the callers use for the same level. After init, each line also goes
 * to the file logger, which writes it when MapNavi's log settings turn file logging on.
 */
public final class NaviLog {
    /**
     * LogInstance, logInstance and logger are one object; calls such as NaviLog.LogInstance.error
     * resolve to the static methods.
     */
    public static final NaviLog LogInstance = new NaviLog();

    public static final NaviLog logInstance = LogInstance;

    public static final NaviLog logger = LogInstance;

    /**
     * Null until init runs. It is volatile so that a writer created on one thread is seen by print
     * on others.
     */
    public static volatile Logger writer;

    private NaviLog() {
    }

    /**
     * Starts the file logger with the application context; the log folder and switch are read
     * from NaviGlobals.
     */
    public static void init(Context context) {
        // createInstance runs on every init call, while the Logger below is created only the first
        // time.
        Logger.defaultFilter.createInstance(context, "MapNaviSDK");
        if (writer == null) {
            writer = new Logger();
        }
    }

    private static void print(int level, String tag, String msg) {
        // String.valueOf turns a null tag or message into "null" before it reaches logcat.
        Log.println(level, String.valueOf(tag), String.valueOf(msg));
        // Reads writer once, so the null check and the call use the same object.
        Logger fileLogger = writer;
        if (fileLogger != null) {
            fileLogger.log(level, tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void fatal(String tag, String msg) {
        // fatal maps to the ASSERT level, the highest android.util.Log priority.
        print(Log.ASSERT, tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void logI(String tag, String msg) {
        info(tag, msg);
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void warning(String tag, String msg) {
        warn(tag, msg);
    }

    public static void logW(String tag, String msg) {
        warn(tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void logE(String tag, String msg) {
        error(tag, msg);
    }

    public static void severe(String tag, String msg) {
        error(tag, msg);
    }

    public static void exception(String tag, String msg) {
        error(tag, msg);
    }
}
