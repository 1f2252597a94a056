package com.huawei.hms.navi.navisdk;

public final class NaviStateHolder {

    /**
     * Shared across threads. Starts as an empty string, not null.
     */
    public static volatile String state = "";

}
