/* Stand-in for the location kit's request: how often fixes are wanted. */
package com.huawei.hms.location;

public class LocationRequest {
    private long interval = 1000L;

    private long fastestInterval = 1000L;

    private int priority;

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public int getPriority() {
        return priority;
    }
}
