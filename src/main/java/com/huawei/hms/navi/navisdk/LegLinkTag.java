/*
 * Mutable holder for a single GeoPoint, created with a default point.
 */
package com.huawei.hms.navi.navisdk;

public final class LegLinkTag {
    public GeoPoint state = new GeoPoint();
}
