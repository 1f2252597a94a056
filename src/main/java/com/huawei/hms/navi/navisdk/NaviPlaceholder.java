/*
 * Declares an empty final class with no fields or methods.
 */
package com.huawei.hms.navi.navisdk;

public final class NaviPlaceholder {}
