/*
 * Declares an empty listener interface with no methods to implement.
 */
package com.huawei.hms.navi.navisdk;

public interface NaviGuideListener {
}
