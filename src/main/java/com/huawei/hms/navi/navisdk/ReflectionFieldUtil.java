/*
 * Reads a field's value by reflection from a constant-style name. getFieldValue turns the name
 * into camel case, finds that field declared on the target's class, makes it accessible and reads
 * it. getStringFieldValue narrows that result to a String.
 */
package com.huawei.hms.navi.navisdk;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Locale;

public final class ReflectionFieldUtil {

    // Turns a name like FIELD_NAME into fieldName.
    private static String fieldConvertToCamelCase(String fieldName) {
        if (fieldName == null) {
            return "";
        }
        String name = fieldName.toLowerCase(Locale.ROOT);
        StringBuilder camelCase = new StringBuilder();
        boolean isWordStart = false;
        // Leading, repeated and trailing underscores are dropped and the letter after them is
        // capitalized, e.g. "_A__B_" becomes "AB".
        for (int i = 0; i < fieldName.length(); i++) {
            char ch = name.charAt(i);
            if (ch == '_') {
                isWordStart = true;
            } else if (isWordStart) {
                camelCase.append(Character.toUpperCase(ch));
                isWordStart = false;
            } else {
                camelCase.append(ch);
            }
        }
        return camelCase.toString();
    }

    public static Object getFieldValue(String fieldName, Object targetInstance) {
        Object obj = null;
        // An empty name or a null target skips the lookup and returns null; lookup and access
        // failures are logged and also give null, so null cannot tell a missing field from a field
        // holding null.
        if (!StringUtil.isEmpty(fieldName) && targetInstance != null) {
            String newFieldName = fieldConvertToCamelCase(fieldName);
            try {
                Class targetClass = targetInstance.getClass();
                // getDeclaredField searches only the target's own class, so a field declared in a
                // superclass is not found.
                Field field = targetClass.getDeclaredField(newFieldName);
                // setAccessible runs inside doPrivileged so that, under a security manager, the
                // check uses this class's permissions; it lets the read below reach private
                // fields.
                AccessController.doPrivileged(new PrivilegedAction<Object>() {
                    @Override // java.security.PrivilegedAction
                    public Object run() {
                        field.setAccessible(true);
                        return null;
                    }
                });
                obj = field.get(targetInstance);
            } catch (IllegalAccessException | NoSuchFieldException e) {
                NaviLogger.InstanceHolder.INSTANCE.logInfo(ReflectionFieldUtil.class, String.format(Locale.ENGLISH, "%s reflect invoke failed", newFieldName));
            }
        }
        return obj;
    }

    public static String getStringFieldValue(String fieldName, Object targetInstance) {
        Object object = getFieldValue(fieldName, targetInstance);
        // Non-String values and null both become the empty string.
        return object instanceof String ? (String) object : "";
    }
}
