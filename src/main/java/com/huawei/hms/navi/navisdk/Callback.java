/*
 * Declares an empty marker interface with no methods.
 */
package com.huawei.hms.navi.navisdk;

public interface Callback {}
