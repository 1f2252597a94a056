package com.huawei.hms.navi.navisdk;

public final class IntegerUtils {
    /**
     * Passes all four arguments straight through unchanged.
     */
    public static int clampInt(int i, int i2, int i3, int i4) {
        return androidx.camera.video.m_2.a(i, i2, i3, i4);
    }
}
