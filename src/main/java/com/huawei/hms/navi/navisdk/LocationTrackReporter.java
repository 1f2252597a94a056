package com.huawei.hms.navi.navisdk;

import android.location.Location;

import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoWTBT;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.locationstruct.LocationEx;
import com.huawei.navi.navibase.model.protobuf.GpsTrack;

import java.util.Arrays;
import java.util.List;

/**
 * Classifies each fix as 0 normal, 3 first after start notice, 1 start point, or 2 end point, then
 * queues it for track upload.
 */
public final class LocationTrackReporter {
    public TrackReporter trackReportProxy = null;

    public final void reportLocation(Location location) {
        TrackLocation trackLocation = new TrackLocation();
        trackLocation.location = new LocationEx(location);
        if (!NaviContext.getInstance().startNotified) {
            trackLocation.type = 0;
        } else {
            trackLocation.type = 3;
            // The start notice is consumed, so only one fix gets type 3.
            NaviContext.getInstance().startNotified = false;
        }
        MapNaviPath currentPath = NaviContext.getInstance().getCurrentPath();
        boolean isAtEndPoint = false;
        if (currentPath != null) {
            NaviLatLng endPoint = currentPath.getEndPoint();
            if (endPoint != null) {
                // Matching is within 1e-7 degrees of the route end point.
                isAtEndPoint = Math.abs(endPoint.getLatitude() - trackLocation.location.getLatitude()) < 1.0E-7d &&
                    Math.abs(endPoint.getLongitude() - trackLocation.location.getLongitude()) < 1.0E-7d;
            }
        }
        if (isAtEndPoint) {
            // End point overrides type 3.
            trackLocation.type = 2;
        }
        StaticInfoHolder staticInfoHolder = NaviContext.getInstance().staticInfo;
        // Without static route info the fix is dropped and the callback at the end is not sent.
        if (staticInfoHolder == null) {
            return;
        }

        NaviBroadcaster broadcaster = NaviContext.getInstance().broadcaster;
        NaviLatLng startPoint = CountryChecker.startPoint;
        // isComplete picks between collecting only start and end fixes for one upload and queueing
        // every fix as pending.
        if (CountryChecker.isComplete) {
            int totalDist = staticInfoHolder.getTotalDist();
            NaviStaticInfoWTBT wtbtInfo = staticInfoHolder.staticInfo;
            int remainDist = wtbtInfo != null ? wtbtInfo.getRemainDist() : 0;
            if (startPoint != null && Math.abs(trackLocation.location.getLongitude() - startPoint.getLongitude()) < 1.0E-7
                    && Math.abs(trackLocation.location.getLatitude() - startPoint.getLatitude()) < 1.0E-7 && !CountryChecker.isLoaded) {
                trackLocation.type = 1;
                synchronized (broadcaster.startEndLock) {
                    broadcaster.startEndLocations.add(trackLocation);
                }
                CountryChecker.isLoaded = true;
            }
            // isChecked ensures only the first end-point fix is collected.
            if (trackLocation.type == 2 && !CountryChecker.isChecked) {
                synchronized (broadcaster.startEndLock) {
                    broadcaster.startEndLocations.add(trackLocation);
                }
                CountryChecker.isChecked = true;
            }
            // Upload happens only once both start and end fixes are collected, and runs again on
            // every later fix since the flags stay set.
            if (CountryChecker.isLoaded && CountryChecker.isChecked && trackReportProxy != null) {
                NaviBroadcaster reportBroadcaster = NaviContext.getInstance().broadcaster;
                reportBroadcaster.reportMode = NaviConfig.trackReportMode;
                LogUtil3.e("TrackReportServiceProxy", "isSendLocationSwitch is :" + NaviSettings.sendLocationListSwitch);
                if (!NaviSettings.sendLocationListSwitch) {
                    reportBroadcaster.handleSendSwitchOff();
                } else {
                    byte[] trackBytes;
                    // Serialize the collected start/end locations into a track message
                    synchronized (reportBroadcaster.startEndLock) {
                        GpsTrack.Track.Builder trackBuilder = GpsTrack.Track.newBuilder();
                        trackBuilder.setTrackType("0");
                        trackBuilder.setSessionId(reportBroadcaster.sessionId);
                        trackBuilder.setSource("petalMap");
                        trackBuilder.setReportMode(reportBroadcaster.reportMode);
                        trackBuilder.setNaviType(NaviContext.getInstance().naviState.getType());
                        trackBuilder.setClientInfo(NaviConfig.clientInfo);
                        List<TrackLocation> startEndLocations = reportBroadcaster.startEndLocations;
                        if (startEndLocations != null && startEndLocations.size() > 0) {
                            for (int i = 0; i < reportBroadcaster.startEndLocations.size(); i++) {
                                TrackLocation startEndLocation = CommonUtil.getOrNull(reportBroadcaster.startEndLocations, i);
                                if (startEndLocation != null) {
                                    GpsTrack.Track.Location.Builder locationBuilder = GpsTrack.Track.Location.newBuilder();
                                    locationBuilder.setTime(startEndLocation.location.getTime());
                                    locationBuilder.setLongitude(startEndLocation.location.getLongitude());
                                    locationBuilder.setLatitude(startEndLocation.location.getLatitude());
                                    locationBuilder.setAltitude(startEndLocation.location.getAltitude());
                                    locationBuilder.setSpeed(startEndLocation.location.getSpeed());
                                    locationBuilder.setBearing(startEndLocation.location.getBearing());
                                    locationBuilder.setAccuracy(startEndLocation.location.getAccuracy());
                                    locationBuilder.setLocationType(startEndLocation.location.locationType);
                                    locationBuilder.setLocationSource(startEndLocation.location.locationSource);
                                    locationBuilder.setLocationStatus(startEndLocation.location.locationStatus);
                                    locationBuilder.setType(startEndLocation.type);
                                    trackBuilder.addLocations(locationBuilder.build());
                                }
                            }
                            trackBytes = trackBuilder.build().toByteArray();
                        } else {
                            trackBytes = new byte[0];
                        }
                    }
                    if (trackBytes.length < 1) {
                        LogUtil3.e("TrackReportServiceProxy", "Send startEnd location list is empyt");
                    } else {
                        LogUtil3.e("TrackReportServiceProxy",
                                "sendLocation start, requestId for SendStartEndLocation is " + reportBroadcaster.requestId);
                        TrackRequest.Body body = new TrackRequest.Body();
                        // Never true here, since the empty case was handled above.
                        if (trackBytes.length == 0) {
                            body.content = null;
                        } else {
                            body.content = Arrays.copyOf(trackBytes, trackBytes.length);
                        }
                        new TrackUploader.UploadTask().executeOnExecutor(ThreadPools.executor, body);
                    }
                }
            }
            // Only routes and remaining distances over 1000 add per-fix points, and end-point
            // fixes are excluded.
            if (totalDist > 1000 && remainDist > 1000 && trackLocation.type != 2) {
                broadcaster.addLocation(trackLocation);
            }
        } else {
            if (startPoint != null && Math.abs(trackLocation.location.getLongitude() - startPoint.getLongitude()) < 1.0E-7
                    && Math.abs(trackLocation.location.getLatitude() - startPoint.getLatitude()) < 1.0E-7) {
                trackLocation.type = 1;
            }
            synchronized (broadcaster.pendingLock) {
                broadcaster.pendingLocations.add(trackLocation);
            }
            // Reaching the end point flushes the pending locations.
            if (trackLocation.type == 2 && trackReportProxy != null) {
                trackReportProxy.serviceProxy.sendLocations();
            }
        }
        SingletonHandler.getInstance().dispatchEvent(NaviCallbackId.CALLBACK_ID_ONCALCULATEDRIVEROUTESTART, System.currentTimeMillis());
    }
}
