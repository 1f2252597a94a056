/* Stand-in for the analytics kit: records nothing. */
package com.huawei.hms.hatool;

import android.content.Context;

import java.util.LinkedHashMap;

public class HmsHiAnalyticsUtils {
    private static boolean initialized;

    public static void init(Context context, boolean a, boolean b, boolean c, String url, String packageName) {
        // The arguments are ignored and only the flag is set.
        initialized = true;
    }

    public static boolean getInitFlag() {
        return initialized;
    }

    public static void onEvent(int type, String event, LinkedHashMap<String, String> params) {
    }

    public static void onReport() {
    }
}
