package com.huawei.hms.navi.navisdk;

/**
 * A mutable holder for guidance progress values; fields start at zero.
 */
public final class GuideProgress {

    public double passedDistance = 0.0d;

    public double remainingDistance = 0.0d;

    public int segmentIndex = 0;

    public int linkIndex = 0;

    public double progressRatio = 0.0d;
}
