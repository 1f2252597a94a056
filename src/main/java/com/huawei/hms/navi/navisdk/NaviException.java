/*
 * Carries an error message by handing it to the HiAnalyticsEvent constructor, adding no state of
 * its own.
 */
package com.huawei.hms.navi.navisdk;

public final class NaviException extends HiAnalyticsEvent {
    public NaviException(String error) {
        super(error);
    }
}
