/*
 * Raw Comparator that casts both arguments to MapTrafficStatus, so any other type throws
 * ClassCastException.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapTrafficStatus;

import java.util.Comparator;

/**
 * Sorts in descending order of length. Equal lengths compare as equal.
 */
public final class TrafficLengthComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        MapTrafficStatus mapTrafficStatus = (MapTrafficStatus) obj;
        MapTrafficStatus mapTrafficStatus2 = (MapTrafficStatus) obj2;
        // Example: lengths 50 and 80 give 1 here, so the status of length 80 sorts first.
        if (mapTrafficStatus2.getLength() > mapTrafficStatus.getLength()) {
            return 1;
        }
        if (mapTrafficStatus2.getLength() < mapTrafficStatus.getLength()) {
            return -1;
        }
        return 0;
    }
}
