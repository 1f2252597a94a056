/*
 * Mutable navigation position record holding coordinates, heading, speed and route indices, all
 * starting at zero.
 */
package com.huawei.hms.navi.navisdk;

public final class NaviProgress {
    public float heading = 0.0f;
    public float latitude = 0.0f;
    public float longitude = 0.0f;
    public int pointIndex = 0;
    public int segmentIndex = 0;
    public float speed = 0.0f;
    public int stepCount = 0;
}
