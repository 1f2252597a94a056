package com.huawei.hms.navi.navisdk;

/**
 * Requests of the cloud navigation record service.
 */
public final class NaviRecordRequest {
    /**
     * Body that CloudRecordTask posts to /navigate-service/v1/guide/naviRecord: one serialized
     * NaviRecord.RecordInfo, Base64-encoded so it travels as a JSON string.
     */
    public static final class CloudRecordPayload {
        /**
         * Holds the Base64 text; decoding it gives the serialized RecordInfo back.
         */
        public String recordInfo;
    }
}
