/*
 * getCurrentRoute always returns null, so callers get no route here.
 */
package com.huawei.hms.navi.navisdk;

public final class RouteInfoProvider {

    public final RoutePath getCurrentRoute() {
        return null;
    }
}
