package com.huawei.hms.navi.navisdk;

/**
 * Empty marker interface; it declares no members.
 */
public interface NaviMarker {
}
