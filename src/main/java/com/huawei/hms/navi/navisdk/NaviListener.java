package com.huawei.hms.navi.navisdk;

/**
 * A marker interface that has no methods.
 */
public interface NaviListener {
}
