package com.huawei.hms.navi.navisdk;

/**
 * Define the callback function id
 */
public enum NaviCallbackId {

    /**
     * Calculate the navigation route start
     */
    CALLBACK_ID_ONCALCULATEDRIVEROUTESTART(1),

    /**
     * Indicates route switch callback.
     */
    CALLBACK_ID_ONROUTESWITCH(2),

    /**
     * Navigation start callback.
     */
    CALLBACK_ID_ONSTARTNAVI(6),

    /**
     * Location update callback.
     */
    CALLBACK_ID_ONLOCATIONUPDATE(8),

    /**
     * Matching result update callback.
     */
    CALLBACK_ID_ONMATCHINGRESULTUPDATE(9);

    /**
     * Ids are sparse (1, 2, 6, 8, 9) and must match the receiving callback dispatch.
     */
    private int callbackId;

    NaviCallbackId(int id) {
        callbackId = id;
    }

    /**
     * Get the callback function ID
     * 
     * @return callbackId
     */
    public int getCallbackId() {
        return callbackId;
    }
}
