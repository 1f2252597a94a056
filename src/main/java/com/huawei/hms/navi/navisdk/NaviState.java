/*
 * Five navigation state constants; onTrackPoint implementations receive one of them.
 */
package com.huawei.hms.navi.navisdk;

public enum NaviState {
    START,
    END,
    PAUSE,
    RESUME,
    IMMEDIATE
}
