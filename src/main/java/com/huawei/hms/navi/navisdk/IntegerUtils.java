package com.huawei.hms.navi.navisdk;

public final class IntegerUtils {
    /**
     * One step of the protocol messages' hash: (hash * prime + fieldNumber) * prime2.
     */
    public static int clampInt(int i, int i2, int i3, int i4) {
        return (i * i2 + i3) * i4;
    }

    public static int combine(int i, int i2, int i3, int i4) {
        return clampInt(i, i2, i3, i4);
    }
}
