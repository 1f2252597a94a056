/*
 * Treats a null collection the same as an empty one and returns true for both.
 */
package com.huawei.hms.navi.navisdk;

import java.util.Collection;

public final class CollectionUtils {
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
