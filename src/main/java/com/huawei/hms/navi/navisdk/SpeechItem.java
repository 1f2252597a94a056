/*
 * Speech prompt tied to a distance and a guidance type; played starts false and is a public flag
 * that callers can set.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;

/**
 * Represents a speech guidance item
 */
public final class SpeechItem {
    public double distance;

    public GuideSpeechType speechType;

    public boolean played;

    public SpeechItem(double d, GuideSpeechType guideSpeechType) {
        played = false;
        distance = d;
        speechType = guideSpeechType;
    }
}
