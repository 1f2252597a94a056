package com.huawei.hms.navi.navisdk;

/**
 * A service area that a route passes.
 */
public final class ServiceArea {
}
