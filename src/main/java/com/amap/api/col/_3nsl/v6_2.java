package com.amap.api.col._3nsl;

import com.huawei.hms.navi.navisdk.LogUtil3;

/**
 * Log call of the SDK under a borrowed name; it hands on to the SDK's logging facade.
 */
public final class v6_2 {
    private v6_2() {
    }

    public static void e(String tag, String msg) {
        LogUtil3.error(tag, msg);
    }
}
