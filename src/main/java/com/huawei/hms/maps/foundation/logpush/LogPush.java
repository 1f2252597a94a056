/*
 * Writes each finished call record to the log at info level as its JSON text under the LogPush
 * tag; BaseClient.pushLog calls it after every request.
 */
package com.huawei.hms.maps.foundation.logpush;

import com.huawei.hms.maps.foundation.logpush.dto.PushLogExtDTO;
import com.huawei.hms.maps.utils.LogM;

/**
 * Log push: the map clients' call records. There is no log service to push to, so a record is
 * written to the log.
 */
public final class LogPush {
    private LogPush() {
    }

    public static void push(PushLogExtDTO record) {
        // A null record throws NullPointerException here.
        LogM.i("LogPush", record.toJsonObject().toString());
    }
}
