// Stand-in for the ad mediation SDK: reads an argument as a type, with a default.
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {
    public static <T> T objectValue(Object value, Class<T> type, T defaultValue) {
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
