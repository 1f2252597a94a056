package com.huawei.hms.navi.navisdk;

/**
 * A marker interface with no methods.
 */
public interface NativeCallback {
}
