/*
 * Implements Callback by keeping a final reference to the TrafficRefreshThread passed to its
 * constructor; no method in this class uses it.
 */
package com.huawei.hms.navi.navisdk;

public final class DelegatingWrapper implements Callback {
    public final TrafficRefreshThread refreshThread;

    public DelegatingWrapper(TrafficRefreshThread trafficRefreshThread) {
        this.refreshThread = trafficRefreshThread;
    }
}
