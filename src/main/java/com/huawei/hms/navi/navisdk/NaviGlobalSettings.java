package com.huawei.hms.navi.navisdk;

/**
 * The camera message the init settings leave for the session: its text, time, speed and report
 * time. A successful init-settings answer clears them.
 */
public final class NaviGlobalSettings {
    /**
     * Each field is volatile on its own; the four change separately.
     */
    public static volatile String camMessage;

    public static volatile int camTime;

    public static volatile int camSpeed;

    public static volatile int camReportTime;
}
