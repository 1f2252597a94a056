package com.huawei.hms.maps;

/**
 * Answers a tap at a screen point with a feature pick; true when the tap is handled.
 */
public interface FeaturePickResponder {
    boolean onPick(float x, float y);
}
