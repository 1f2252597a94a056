/*
 * Builds a Calendar for the given epoch milliseconds, or for the current time when the value is 0,
 * and shifts a nonzero time back by the default zone's standard and daylight offsets.
 */
package com.huawei.navi.navibase.model.core;

import java.util.Calendar;

public final class JnGpsUtcTime {
    public JnGpsUtcTime(long timeMillis) {
        Calendar instance = Calendar.getInstance();
        if (timeMillis != 0) {
            // Both offsets are read before setTimeInMillis, so they belong to the current instant
            // rather than to timeMillis.
            int zoneOffset = instance.get(Calendar.ZONE_OFFSET);
            int dstOffset = instance.get(Calendar.DST_OFFSET);
            instance.setTimeInMillis(timeMillis);
            // shift the local time back to UTC
            instance.add(Calendar.MILLISECOND, -(dstOffset + zoneOffset));
        }
        instance.get(1);
        instance.get(2);
        instance.get(5);
        instance.get(11);
        instance.get(12);
        instance.get(13);
    }
}
