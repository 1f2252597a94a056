package com.huawei.hms.navi.navisdk;

public final class TextJoiner {
    public static String join(String str, String str2, String str3) {
        // The three parts are joined in order.
        return str + str2 + str3;
    }
}
