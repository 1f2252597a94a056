/*
 * Empty final class with no members; it carries no state or behavior.
 */
package com.huawei.hms.navi.navisdk;

public final class NaviEmptyHelper {
}
