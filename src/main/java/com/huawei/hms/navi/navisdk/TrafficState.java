package com.huawei.hms.navi.navisdk;

/**
 * The traffic state NaviContext keeps for the session; it holds nothing yet.
 */
public final class TrafficState {
}
