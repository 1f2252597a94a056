package com.huawei.hms.maps;

import android.location.Location;

import java.util.List;

/**
 * Helpers of the map delegate.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /**
     * True when both fixes are there and have the same place, accuracy, bearing and time.
     */
    public static boolean isSameLocation(Location first, Location second) {
        if (first == null || second == null) {
            return false;
        }
        // Exact == on doubles and floats: fixes that differ in any field, or that hold NaN, count
        // as different.
        return first.getLatitude() == second.getLatitude() && first.getLongitude() == second.getLongitude()
            && first.getAccuracy() == second.getAccuracy() && first.getBearing() == second.getBearing()
            && first.getTime() == second.getTime();
    }

    /**
     * Releases every snapshot, then empties the list, so the list must not be null and must be
     * modifiable.
     */
    public static void releaseSnapshots(List<CameraSnapshot> snapshots) {
        for (CameraSnapshot snapshot : snapshots) {
            snapshot.release();
        }
        snapshots.clear();
    }
}
