/*
 * A HiAnalyticsEvent subtype that only forwards its string to the superclass constructor.
 */
package com.huawei.hms.navi.navisdk;

public final class NaviRuntimeException extends HiAnalyticsEvent {
    public NaviRuntimeException(String str) {
        super(str);
    }
}
