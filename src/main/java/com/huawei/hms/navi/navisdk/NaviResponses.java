package com.huawei.hms.navi.navisdk;

/**
 * JSON answers of the guide service read through NetworkManager.getJsonResponse.
 */
public final class NaviResponses {
    /**
     * The answer of /navigate-service/v1/guide/naviInitSettings: its return code and text.
     */
    public static final class NaviInitSettingResponse {
        /**
         * Gson fills these by field name, so renaming them breaks parsing.
         */
        private String returnCode;

        private String returnDesc;
    }
}
