package com.huawei.hms.navi.navisdk;

/**
 * Guide data a route state can carry; the guide engine sets none.
 */
public final class TrainGuideInfo {
}
