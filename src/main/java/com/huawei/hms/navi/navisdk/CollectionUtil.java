/*
 * The Collection checks delegate to CollectionUtils.isNullOrEmpty, while the Map overloads do
 * their own null and isEmpty test. Each isNotEmpty is the exact negation of its isEmpty.
 */
package com.huawei.hms.navi.navisdk;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe collection checks; a null collection counts as empty.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isNullOrEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !CollectionUtils.isNullOrEmpty(collection);
    }

    /**
     * A separate overload is needed because Map is not a Collection.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }
}
