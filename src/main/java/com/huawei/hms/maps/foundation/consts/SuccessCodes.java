package com.huawei.hms.maps.foundation.consts;

import com.huawei.hms.maps.foundation.dto.ReturnInfo;

/**
 * The outcome of a map service call that worked.
 */
public final class SuccessCodes {
    /**
     * Logged as the error code of a call that left no error info.
     */
    public static final ReturnInfo SUCCESS = new ReturnInfo("0", "success");

    private SuccessCodes() {
    }
}
