/*
 * Holds one static shared HashMap and a holder-created singleton instance.
 */
package com.huawei.hms.navi.navisdk;

import java.util.HashMap;

public final class RouteCache {

    public static HashMap cache = new HashMap<>();

    public static final class InstanceHolder {

        public static final RouteCache INSTANCE = new RouteCache();
    }
}
