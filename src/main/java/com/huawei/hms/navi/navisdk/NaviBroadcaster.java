package com.huawei.hms.navi.navisdk;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Collects track locations for reporting, with separate locks for pending and reported lists.
 */
public final class NaviBroadcaster {
    public String name = "";

    public boolean enabled = true;

    // Collected track locations; the first reportedCount entries have already been reported.
    public List<TrackLocation> trackLocations = Collections.synchronizedList(new LinkedList<TrackLocation>());
    public final Object trackLock = new Object();

    public int reportedCount = 0;
    public List<TrackLocation> reportedLocations = Collections.synchronizedList(new LinkedList<TrackLocation>());
    public final Object reportedLock = new Object();

    public int appId = 61300300;

    public final void clearReported() {
        synchronized (reportedLock) {
            reportedLocations.clear();
        }
    }

    /**
     * Drops the first reportedCount entries. They are removed in place, so the list keeps
     * the synchronized wrapper.
     */
    public final void trimReported() {
        synchronized (trackLock) {
            int trackSize = trackLocations.size();
            NaviLog.e("TrackCollection",
                    "reportedLocationsSize is:" + reportedCount + " trackLocations size is:" + trackSize);
            if (reportedCount > 0) {
                trackLocations.subList(0, reportedCount).clear();
                reportedCount = 0;
            }
        }
    }

    /**
     * Adds under trackLock so the add cannot interleave with trimReported removing entries.
     */
    public final void addLocation(TrackLocation trackLocation) {
        synchronized (trackLock) {
            trackLocations.add(trackLocation);
        }
    }
}
