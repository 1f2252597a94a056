package com.huawei.hms.site;

import android.util.Log;

/**
 * Log of the site search helpers.
 */
public final class SiteLog {
    private SiteLog() {
    }

    public static void error(String tag, String message) {
        // This always logs at error level, whatever the message is.
        Log.e(tag, message);
    }
}
