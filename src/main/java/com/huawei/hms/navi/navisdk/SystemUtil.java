/*
 * Reads an Android system property by reflecting on android.os.SystemProperties.get(String,
 * String) with an empty default. A failure to find the method or to invoke it is logged under the
 * SystemUtil tag and yields "". Callers therefore get the empty string both for a missing property
 * and for a reflection error.
 */
package com.huawei.hms.navi.navisdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * system utility for call SystemProperties.get(String, default) with reflection
 */
public final class SystemUtil {

    public static String getSystemProperty(String key) {
        Class<?> localClass = null;
        Method localMethod = null;
        try {
            localClass = Class.forName("android.os.SystemProperties");
            localMethod = localClass.getDeclaredMethod("get", String.class, String.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            NaviLog logger = NaviLog.logger;
            logger.error("SystemUtil", "SystemUtils " + e.getMessage());
        }
        String result = "";
        if (localMethod != null) {
            try {
                // The receiver argument is ignored because get is static. The empty string passed
                // as the default is what comes back for a property that is not set.
                result = (String) localMethod.invoke(localClass, key, "");
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                NaviLog logger = NaviLog.logger;
                logger.error("SystemUtil", "SystemUtils " + e.getMessage());
            }
        }
        return result;
    }
}
