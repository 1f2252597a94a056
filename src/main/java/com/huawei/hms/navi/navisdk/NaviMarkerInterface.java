/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.huawei.hms.navi.navisdk;

public interface NaviMarkerInterface {
}
