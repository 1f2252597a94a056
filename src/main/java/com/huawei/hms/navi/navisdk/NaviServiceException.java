/*
 * Named as an exception, it extends HiAnalyticsEvent and only forwards its message to it.
 */
package com.huawei.hms.navi.navisdk;

/**
 * NaviServiceException
 */
public final class NaviServiceException extends HiAnalyticsEvent {
    /**
     * @param message String
     */
    public NaviServiceException(String message) {
        super(message);
    }
}
