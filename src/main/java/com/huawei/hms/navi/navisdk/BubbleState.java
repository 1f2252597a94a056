package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;

/**
 * What the route bubble shows while guiding: the time, distance and traffic lights left, and
 * where the car was when guiding (re)started.
 */
public final class BubbleState {
    /**
     * Public mutable fields with no checks; the numbers default to 0 and currentLocation to null.
     */
    public double remainingTime;
    public double remainingDist;
    public int remainingLightNum;
    public CoreLocation currentLocation;
}
