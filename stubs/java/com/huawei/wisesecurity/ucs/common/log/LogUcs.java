// Stand-in for the vendor credential kit's logger: writes to Android's log.
package com.huawei.wisesecurity.ucs.common.log;

import android.util.Log;

public final class LogUcs {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
