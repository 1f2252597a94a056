/*
 * Mutable holder for one DrivingBackupRoutesRefresher reference, which stays null until assigned.
 */
package com.huawei.hms.navi.navisdk;

public final class CallbackHolder {
    public DrivingBackupRoutesRefresher callback;

    public CallbackHolder() {
        this.callback = null;
    }
}
