package com.huawei.hms.navi.navisdk;

import java.util.Base64;

/**
 * Sends navigation records to the cloud record service.
 */
public final class RecordService {
    /**
     * Wraps the protobuf bytes of one record into a payload and posts it on the fixed pool; the
     * result is only logged by CloudRecordTask.
     */
    public static void reportRecordCloud(byte[] recordBytes) {
        NaviRecordRequest.CloudRecordPayload payload = new NaviRecordRequest.CloudRecordPayload();
        // The protobuf bytes travel as Base64 text. The array is read here, so later changes to
        // recordBytes do not reach the payload.
        payload.recordInfo = Base64.getEncoder().encodeToString(recordBytes);
        // This returns at once, and the caller never learns whether the upload succeeded.
        new CloudRecordTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, payload);
    }
}
