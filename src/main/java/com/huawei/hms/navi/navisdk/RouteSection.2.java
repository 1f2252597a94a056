package com.huawei.hms.navi.navisdk;

import java.util.List;

/**
 * Two link lists; only the primary one has a getter.
 */
public final class RouteSection {
    public List<RouteLink> primary;
    public List<RouteLink> secondary;

    public final List<RouteLink> getPrimary() {
        return this.primary;
    }
}
