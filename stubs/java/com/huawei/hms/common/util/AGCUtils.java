/* Stand-in for the app gallery connect settings reader: the app id is the package name. */
package com.huawei.hms.common.util;

import android.content.Context;

public class AGCUtils {
    public static String getAppId(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
