package com.huawei.hms.navi.navisdk;

import text.StringListWriter;

public final class TextJoiner {
    public static String replace(String str, String str2, String str3) {
        // All three arguments are delegated unchanged and in the same order.
        return StringListWriter.join(str, str2, str3);
    }
}
