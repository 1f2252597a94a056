/*
 * NaviGuideListener implementation that only keeps a final reference to the
 * DrivingBackupRoutesRefresher given at construction.
 */
package com.huawei.hms.navi.navisdk;

public final class ListenerWrapper implements NaviGuideListener {
    public final DrivingBackupRoutesRefresher callback;

    public ListenerWrapper(DrivingBackupRoutesRefresher drivingBackupRoutesRefresher) {
        this.callback = drivingBackupRoutesRefresher;
    }
}
