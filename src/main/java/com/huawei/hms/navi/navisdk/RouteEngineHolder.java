/*
 * Mutable holder for one guide request reference, with no behaviour.
 */
package com.huawei.hms.navi.navisdk;

public final class RouteEngineHolder {
    public GuideRequest guideRequest;
}
