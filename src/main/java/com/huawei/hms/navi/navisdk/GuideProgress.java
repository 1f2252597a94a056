/*
 * Plain holder for remaining time, distance, traffic lights, speed and route index.
 */
package com.huawei.hms.navi.navisdk;

public final class GuideProgress {

    public double remainingTime = 0.0d;

    public double remainingDist = 0.0d;

    public int routeIndex = 0;

    public int remainingLightNum = 0;

    public double speed = 0.0d;
}
