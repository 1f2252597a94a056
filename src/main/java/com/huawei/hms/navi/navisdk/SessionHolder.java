/*
 * Mutable holder for one TrafficRefreshThread, null until assigned.
 */
package com.huawei.hms.navi.navisdk;

public final class SessionHolder {
    public TrafficRefreshThread session = null;
}
