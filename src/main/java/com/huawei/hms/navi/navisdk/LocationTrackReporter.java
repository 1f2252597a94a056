/*
 * Tags each location fix with a kind index, routes it into the shared broadcaster's lists, then
 * posts a callback message carrying the current time. State comes from the NaviContext singleton
 * (start flag, current path, static info, broadcaster) and from CountryChecker's static flags, and
 * the start/end and track lists are appended to under their own locks. When the country check is
 * enabled, the start and end fixes are gathered once each and sent together as a serialized track
 * on the fixed thread pool; otherwise every fix is appended to the track list and reaching the end
 * triggers the recorder's send. Nothing is routed or posted while static info is absent.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.os.Handler;

import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoWTBT;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.locationstruct.LocationEx;
import com.huawei.navi.navibase.model.protobuf.GpsTrack;

import java.util.Arrays;
import java.util.List;

import navi.request.TrackReporterData;

public final class LocationTrackReporter {
    public TrackReporter trackReportProxy = null;

    public final void reportLocation(Location location) {
        TrackLocation trackLocation = new TrackLocation();
        trackLocation.location = new LocationEx(location);
        // Index 3 marks the first fix after a start notification; clearing the flag means only
        // that one fix gets it, and the later checks can still override it with 2 or 1.
        if (!NaviContext.getInstance().startNotified) {
            trackLocation.index = 0;
        } else {
            trackLocation.index = 3;
            NaviContext.getInstance().startNotified = false;
        }
        MapNaviPath currentPath = NaviContext.getInstance().getCurrentPath();
        boolean isAtEndPoint = false;
        if (currentPath != null) {
            NaviLatLng endPoint = currentPath.getEndPoint();
            if (endPoint != null) {
                // The end match uses a 1e-7 degree tolerance on both axes and overrides any
                // earlier index with 2.
                isAtEndPoint = Math.abs(endPoint.getLatitude() - trackLocation.location.getLatitude()) < 1.0E-7d &&
                    Math.abs(endPoint.getLongitude() - trackLocation.location.getLongitude()) < 1.0E-7d;
            }
        }
        if (isAtEndPoint) {
            trackLocation.index = 2;
        }
        StaticInfoHolder staticInfoHolder = NaviContext.getInstance().staticInfo;
        if (staticInfoHolder == null) {
            // Returning here also skips the handler message at the end, so no callback is posted
            // for this fix.
            return;
        }

        NaviBroadcaster broadcaster = NaviContext.getInstance().broadcaster;
        NaviLatLng startPoint = CountryChecker.startLocation;
        // enabled (the route passed the country check) picks between collecting only start and end fixes for one upload and queueing
        // every fix as pending.
        if (CountryChecker.enabled) {
            int totalDist = staticInfoHolder.getTotalDist();
            NaviStaticInfoWTBT wtbtInfo = staticInfoHolder.staticInfo;
            int remainDist = wtbtInfo != null ? wtbtInfo.getRemainDist() : 0;
            // loaded stops a second fix on the start point from being collected as index 1.
            if (startPoint != null && Math.abs(trackLocation.location.getLongitude() - startPoint.getLongitude()) < 1.0E-7
                    && Math.abs(trackLocation.location.getLatitude() - startPoint.getLatitude()) < 1.0E-7 && !CountryChecker.loaded) {
                trackLocation.index = 1;
                synchronized (broadcaster.reportedLock) {
                    broadcaster.reportedLocations.add(trackLocation);
                }
                CountryChecker.loaded = true;
            }
            // checked ensures only the first end-point fix is collected.
            if (trackLocation.index == 2 && !CountryChecker.checked) {
                synchronized (broadcaster.reportedLock) {
                    broadcaster.reportedLocations.add(trackLocation);
                }
                CountryChecker.checked = true;
            }
            // Once both flags are set this block runs on every call while trackReportProxy is set.
            if (CountryChecker.loaded && CountryChecker.checked && trackReportProxy != null) {
                NaviBroadcaster reportBroadcaster = NaviContext.getInstance().broadcaster;
                // The share flag copied here is written into the track's shareEnabled field below.
                reportBroadcaster.enabled = NaviSettings.trajShareSwitch;
                NaviLog.e("TrackReportServiceProxy", "isSendLocationSwitch is :" + NaviSettings.sendLocationListSwitch);
                if (!NaviSettings.sendLocationListSwitch) {
                    // With the send switch off, the collected fixes are discarded instead of
                    // uploaded.
                    reportBroadcaster.clearReported();
                } else {
                    byte[] trackBytes;
                    // Serialize the collected start/end locations into a track message
                    synchronized (reportBroadcaster.reportedLock) {
                        GpsTrack.Track.TrackBuilder trackBuilder = GpsTrack.Track.newBuilder();
                        // The track message has no track type; the start and end fixes are told
                        // apart by their point types, and the version is the broadcaster's.
                        trackBuilder.version_ = reportBroadcaster.appId;
                        trackBuilder.tripID_ = reportBroadcaster.name;
                        trackBuilder.source_ = "petalMap";
                        trackBuilder.shareEnabled_ = reportBroadcaster.enabled;
                        trackBuilder.vehicleType_ = NaviContext.getInstance().vehicleType.getType();
                        trackBuilder.countryCode_ = NaviSettings.countryCode;
                        List<TrackLocation> startEndLocations = reportBroadcaster.reportedLocations;
                        // A null or empty list yields zero bytes, which is logged below and sends
                        // nothing.
                        if (startEndLocations != null && startEndLocations.size() > 0) {
                            for (int i = 0; i < reportBroadcaster.reportedLocations.size(); i++) {
                                // Null entries are skipped; each remaining fix is converted and
                                // appended in list order.
                                TrackLocation startEndLocation = CommonUtil.getOrNull(reportBroadcaster.reportedLocations, i);
                                if (startEndLocation != null) {
                                    GpsTrack.Track.Location.LocationBuilder locationBuilder = TrackReportServiceProxy.toLocationBuilder(startEndLocation);
                                    trackBuilder.ensureCoordsIsMutable();
                                    trackBuilder.coords_.add(locationBuilder.build());
                                }
                            }
                            trackBytes = trackBuilder.build().toByteArray();
                        } else {
                            trackBytes = new byte[0];
                        }
                    }
                    if (trackBytes.length < 1) {
                        NaviLog.e("TrackReportServiceProxy", "Send startEnd location list is empyt");
                    } else {
                        NaviLog.e("TrackReportServiceProxy",
                                "sendLocation start, requestId for SendStartEndLocation is " + reportBroadcaster.name);
                        TrackReporterData body = new TrackReporterData();
                        if (trackBytes.length == 0) {
                            body.bytes = null;
                        } else {
                            // The task gets its own copy of the bytes and runs on the shared fixed
                            // thread pool, off the calling thread.
                            body.bytes = Arrays.copyOf(trackBytes, trackBytes.length);
                        }
                        new TrackReportServiceProxy.StartEndReportTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, body);
                    }
                }
            }
            // Only mid-route fixes are queued: total 5000 with remaining 800 fails the remaining
            // test, and an end fix is never queued here.
            if (totalDist > 1000 && remainDist > 1000 && trackLocation.index != 2) {
                broadcaster.addLocation(trackLocation);
            }
        } else {
            // Unlike the branch above, every start-point match is tagged 1 here, even a fix
            // already tagged 2 when start and end coincide.
            if (startPoint != null && Math.abs(trackLocation.location.getLongitude() - startPoint.getLongitude()) < 1.0E-7
                    && Math.abs(trackLocation.location.getLatitude() - startPoint.getLatitude()) < 1.0E-7) {
                trackLocation.index = 1;
            }
            synchronized (broadcaster.trackLock) {
                broadcaster.trackLocations.add(trackLocation);
            }
            if (trackLocation.index == 2 && trackReportProxy != null) {
                // Reaching the end point triggers the recorder's send of the accumulated track.
                trackReportProxy.recorder.sendLocation();
            }
        }
        Handler handler = SingletonHandler.getInstance().handler;
        // The message object is the current time in milliseconds, posted for every fix that got
        // past the static-info check.
        handler.sendMessage(handler.obtainMessage(NaviCallbackId.CALLBACK_ID_ONCALCULATEDRIVEROUTESTART.getCallbackId(),
                System.currentTimeMillis()));
    }
}
