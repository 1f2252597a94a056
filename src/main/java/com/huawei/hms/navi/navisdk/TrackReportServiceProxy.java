/*
 * Uploads the navigation track held by the shared broadcaster as a serialized GpsTrack protobuf.
 * sendLocation takes a snapshot of the broadcaster's buffered points under its trackLock and
 * records how many it took in reportedCount. It then posts the bytes to a ReportTask on
 * NaviThreadPools.fixedThreadPool. Each task stores its data in validateParams and makes up to two
 * POSTs in performRequest; processResult then queues a BaseTask on RequestQueue that reads the
 * task's fields, updates the broadcaster and dispatches the success or failure callback.
 * StartEndReportTask runs the same upload for data built elsewhere and calls clearReported only on
 * HTTP 200.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.google.protobuf.RepeatedFieldBuilderV3;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.navi.navibase.model.protobuf.GpsTrack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import navi.request.TrackReporterData;

/**
 * Builds one GpsTrack protobuf from the broadcaster's buffered points and posts it on a
 * ReportTask; the buffer is cleared only after a 200 reply or an out-of-memory failure.
 */
public final class TrackReportServiceProxy {
    /**
     * Runs on the caller's thread only as far as posting the task; the network call and the buffer
     * update happen later on other threads. The switches are read from NaviSettings on every call,
     * so a change made through NaviSettingEnums applies to the next send.
     */
    public final void sendLocation() {
        // The result task looks up this same broadcaster again, and that shared object is where
        // the send and the later trim meet.
        NaviBroadcaster broadcaster = NaviContext.getInstance().broadcaster;
        // Copied before the switch check so the broadcaster holds the current value even when
        // nothing is sent.
        broadcaster.enabled = NaviSettings.trajShareSwitch;
        NaviLog.info("TrackReportServiceProxy", StringBuilderFactory.newStringBuilder("isSendLocationSwitch is :")
                .append(NaviSettings.sendLocationListSwitch).toString());
        // With sending switched off nothing is sent; the points counted by the last send are
        // dropped.
        if (!NaviSettings.sendLocationListSwitch) {
            broadcaster.trimReported();
            return;
        }
        NaviLog.info("TrackReportServiceProxy",
                StringBuilderFactory.newStringBuilder("sendLocation start, requestId for SendLocation is ")
                        .append(broadcaster.name).toString());
        // Both branches inside the lock assign this, so it always holds a value once the
        // synchronized block ends.
        byte[] locationBytes;
        // Reads of the trip id, version and the locations list happen under broadcaster.trackLock so the
        // track is built from one consistent snapshot.
        synchronized (broadcaster.trackLock) {
            // A new builder is made on each call, so coords from an earlier send never carry over
            // into this one.
            GpsTrack.Track.TrackBuilder track = GpsTrack.Track.newBuilder();
            String requestId = broadcaster.name;
            // A null trip id or country code throws NullPointerException here, inside the lock,
            // before anything is sent.
            Objects.requireNonNull(requestId);
            track.tripID_ = requestId;
            // The builder has no parent, so field writes need no change notice before build.
            track.version_ = broadcaster.appId;
            track.source_ = "petalMap";
            track.shareEnabled_ = broadcaster.enabled;
            track.vehicleType_ = NaviContext.getInstance().vehicleType.getType();
            String countryCode = NaviSettings.countryCode;
            Objects.requireNonNull(countryCode);
            track.countryCode_ = countryCode;
            List<TrackLocation> locations = broadcaster.trackLocations;
            if (locations != null && locations.size() > 0) {
                // reportedCount is set from the list size once, and the loop runs to that count
                // rather than re-reading the size.
                broadcaster.reportedCount = broadcaster.trackLocations.size();
                for (int i = 0; i < broadcaster.reportedCount; i++) {
                    // Null entries are skipped, so the coords list can hold fewer points than
                    // reportedCount.
                    TrackLocation point = broadcaster.trackLocations.get(i);
                    // Example: five buffered points with the third one null give reportedCount 5
                    // and four coords in the track.
                    if (point != null) {
                        GpsTrack.Track.Location.LocationBuilder locationBuilder = toLocationBuilder(point);
                        RepeatedFieldBuilderV3<GpsTrack.Track.Location, GpsTrack.Track.Location.LocationBuilder,
                                GpsTrack.Track.LocationOrBuilder> coordsBuilder = track.coordsBuilder;
                        // Without a nested coords builder points go straight into the coords list,
                        // which must be made mutable first; otherwise they go through the repeated
                        // field builder.
                        if (coordsBuilder == null) {
                            track.ensureCoordsIsMutable();
                            track.coords_.add(locationBuilder.build());
                        } else {
                            coordsBuilder.addMessage(locationBuilder.build());
                        }
                    }
                }
                // build() combines every coords entry with the header fields set above, and
                // toByteArray gives the wire bytes that ReportTask later posts.
                locationBytes = track.build().toByteArray();
            } else {
                // An empty or null list yields a zero-length array, which the length check below
                // turns into an early return with nothing sent and nothing cleared.
                locationBytes = new byte[0];
            }
        }
        if (locationBytes.length < 1) {
            NaviLog.info("TrackReportServiceProxy", "Send location list is empyt");
            return;
        }
        // Handed to the task as its only execute parameter; validateParams reads it back from
        // params[0].
        TrackReporterData data = new TrackReporterData();
        // This branch cannot run once the check above has returned on an empty array, so a copy is
        // always made.
        if (locationBytes.length == 0) {
            data.bytes = null;
        } else {
            // A copy is posted so the task does not share the array with this method.
            data.bytes = Arrays.copyOf(locationBytes, locationBytes.length);
        }
        // The upload runs on NaviThreadPools.fixedThreadPool, so this method returns before any reply
        // arrives.
        new ReportTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, data);
    }

    /**
     * One track point as a GpsTrack location; the start and end upload builds its points the
     * same way.
     */
    public static GpsTrack.Track.Location.LocationBuilder toLocationBuilder(TrackLocation point) {
        // Fields are copied one to one, so point and point.location must both be non-null, or the
        // first getter throws NullPointerException.
        GpsTrack.Track.Location.LocationBuilder locationBuilder = GpsTrack.Track.Location.newBuilder();
        locationBuilder.time_ = point.location.getTime();
        locationBuilder.longitude_ = point.location.getLongitude();
        locationBuilder.latitude_ = point.location.getLatitude();
        locationBuilder.altitude_ = point.location.getAltitude();
        locationBuilder.speed_ = point.location.getSpeed();
        locationBuilder.bearing_ = point.location.getBearing();
        locationBuilder.horizontalAccuracyMeters_ = point.location.getAccuracy();
        locationBuilder.verticalAccuracyMeters_ = point.location.verticalAccuracy;
        locationBuilder.speedAccuracyMetersPerSecond_ = point.location.speedAccuracy;
        locationBuilder.bearingAccuracyDegrees_ = point.location.bearingAccuracy;
        // type_ takes the point's own index, not a field of its location.
        locationBuilder.type_ = point.index;
        return locationBuilder;
    }

    /**
     * Sends the periodic track payload; outOfMemory and responseCode are read later by the result
     * task to decide whether the buffer is cleared.
     */
    public static final class ReportTask extends BaseNaviTask {

        /**
         * Only validateParams sets this, and performRequest dereferences it, so a request needs
         * validateParams to have returned true first.
         */
        public TrackReporterData requestData = null;

        /**
         * Stays 0 until a reply is received; after that it holds the code of the last reply.
         */
        public int responseCode = 0;

        /**
         * Only the OutOfMemoryError catch sets this. The result task then trims the buffer even
         * though no 200 came back.
         */
        public boolean outOfMemory = false;

        @Override
        public final boolean validateParams(Object[] params) {
            NaviLog.info("TrackReportServiceProxy", "send location list start");
            // Only the first parameter is used and it must be a non-null TrackReporterData, or the
            // request is not performed.
            if (params != null && params.length > 0) {
                Object param = params[0];
                if (param != null) {
                    // A non-null first parameter of another type throws ClassCastException here
                    // instead of returning false.
                    this.requestData = (TrackReporterData) param;
                    return true;
                }
            }
            NaviLog.warn("TrackReportServiceProxy", "request navi routing failed! param is null");
            return false;
        }

        @Override
        public final boolean performRequest() {
            // elapsedRealtime is monotonic, so changes to the wall clock do not disturb the logged
            // duration.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The base URL is looked up on every run, and both attempts append the track path to
            // it.
            String url = NaviDomainSettings.getUrlByType(Integer.valueOf(102));
            Response response = null;
            // At most two attempts; stops early on HTTP 200 or when out of memory
            for (int i = 0; i <= 1; i++) {
                try {
                    // The body is Arrays.toString of the bytes, e.g. {1, 2} becomes "[1, 2]", not
                    // the raw bytes.
                    response = NetworkManager.getJsonResponse(Arrays.toString(this.requestData.getBytes()),
                            url + "/traj-receiver/v1/track", "binary/octet-stream", String.class, true);
                } catch (IOException e) {
                    // The IOException is only logged, and the loop moves on to its second attempt
                    // if one remains.
                    NaviLog.error("TrackReportServiceProxy", StringBuilderFactory
                            .newStringBuilder("ioexception occured message is :").append(e.getMessage()).toString());
                } catch (InterruptedException e) {
                    // An interruption is handled like an IOException: it is logged and the loop
                    // continues to the next attempt.
                    NaviLog.error("TrackReportServiceProxy", StringBuilderFactory
                            .newStringBuilder("interruptedException occured message is :").append(e.getMessage())
                            .toString());
                } catch (OutOfMemoryError e) {
                    NaviLog.error("TrackReportServiceProxy", StringBuilderFactory
                            .newStringBuilder("out of memory, sendLocation failed, locationByte length is :")
                            .append(this.requestData.getBytes().length).toString());
                    // The break skips any remaining attempt and leaves response as the last reply
                    // received, which is null if the first attempt failed.
                    outOfMemory = true;
                    break;
                } catch (RuntimeException e) {
                    // Runtime failures are logged and retried in the same way as I/O errors.
                    ExceptionLogger.logException(e,
                            StringBuilderFactory.newStringBuilder("RuntimeException occured message is :"),
                            "TrackReportServiceProxy");
                }
                // A failed attempt leaves response from an earlier try untouched, so the code
                // logged below is from the last reply actually received.
                if (response != null && response.getCode() == HttpURLConnection.HTTP_OK) {
                    break;
                }
            }
            // The measured time covers every attempt made, including the one after a failure.
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            NaviLog.info("TrackReportServiceProxy", StringBuilderFactory
                    .newStringBuilder("sendLocation start, time is :").append(elapsedRealtime2 - elapsedRealtime)
                    .append("(ms)").toString());
            // With no reply at all responseCode stays 0 and the result task reports failure.
            if (response != null) {
                // Example: a first reply of 503 followed by an IOException on the second attempt
                // leaves response at 503. responseCode becomes 503, and the result task keeps the
                // buffer.
                this.responseCode = response.getCode();
                LogUtils.appendAndLog(StringBuilderFactory
                        .newStringBuilder("request sendLocationList complete Message=").append(response.getMessage())
                        .append(" Code="), this.responseCode, "TrackReportServiceProxy");
            }
            // Returns true even when every attempt failed; success or failure is carried by
            // responseCode.
            return true;
        }

        @Override
        public final boolean processResult() {
            // The result is handled as a task on RequestQueue rather than here, so broadcaster state
            // and callbacks change on that queue's thread.
            BaseTask task = new BaseTask(RequestType.TRACK_REPORT_RESPONSE) {
                @Override
                public final boolean execute() {
                    // The queued task reads the fields that performRequest wrote, through the
                    // enclosing ReportTask instance.
                    ReportTask reportTask = ReportTask.this;
                    NaviBroadcaster broadcaster = NaviContext.getInstance().broadcaster;
                    // Failed sends other than out of memory keep the buffered points for the next
                    // call; otherwise the points just sent (the first reportedCount) are dropped.
                    if (reportTask.outOfMemory || reportTask.responseCode == HttpURLConnection.HTTP_OK) {
                        broadcaster.trimReported();
                    }
                    // Only HTTP 200 gives the success callback. An out-of-memory failure trims the
                    // buffer but still reports failure.
                    CallbackDispatcher.getInstance().sendEvent(reportTask.responseCode == HttpURLConnection.HTTP_OK
                            ? CallbackIds.CALLBACK_ID_ONSENDLOCATIONSUCCESS
                            : CallbackIds.CALLBACK_ID_ONSENDLOCATIONFAILED);
                    return true;
                }
            };
            // The outcome is applied only when RequestQueue runs this task, so processResult
            // returns before the broadcaster changes.
            RequestQueue.tasks.add(task);
            return true;
        }
    }

    /**
     * Same upload as ReportTask but without out-of-memory handling; on success the broadcaster's
     * start and end points are cleared instead of the sent points.
     */
    public static final class StartEndReportTask extends BaseNaviTask {

        /**
         * validateParams sets this from the first parameter, and performRequest reads it to build
         * the body.
         */
        public TrackReporterData requestData = null;
        /**
         * HTTP code of the last reply received across both attempts; it stays 0 when no reply
         * arrives.
         */
        public int responseCode = 0;

        @Override
        public final boolean validateParams(Object[] request) {
            NaviLog.info("TrackReportServiceProxy", "send location list doInbackground start");
            // Requires at least one non-null parameter of type TrackReporterData.
            if (request != null && request.length >= 1 && request[0] != null) {
                // A non-null first parameter of another type throws ClassCastException here
                // instead of returning false.
                this.requestData = (TrackReporterData) request[0];
                return true;
            } else {
                NaviLog.warn("TrackReportServiceProxy", "request navi routing failed! param is null");
                return false;
            }
        }

        @Override
        public final boolean performRequest() {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String url = NaviDomainSettings.getUrlByType(Integer.valueOf(102));
            Response response = null;
            // At most two attempts; stops early on HTTP 200
            for (int i = 0; i <= 1; i++) {
                try {
                    // Uses the same endpoint, content type and Arrays.toString body as ReportTask.
                    response = NetworkManager.getJsonResponse(Arrays.toString(this.requestData.getBytes()),
                            url + "/traj-receiver/v1/track", "binary/octet-stream", String.class, true);
                } catch (IOException e_2) {
                    // I/O, interruption and runtime failures are all logged, and the loop goes on
                    // to its second attempt.
                    NaviLog.error("TrackReportServiceProxy", StringBuilderFactory.newStringBuilder("ioexception occured message is :").append(e_2.getMessage()).toString());
                } catch (InterruptedException e) {
                    NaviLog.error("TrackReportServiceProxy", StringBuilderFactory.newStringBuilder("interruptedException occured message is :").append(e.getMessage()).toString());
                } catch (RuntimeException e) {
                    ExceptionLogger.logException(e, StringBuilderFactory.newStringBuilder("RuntimeException occured message is :"), "TrackReportServiceProxy");
                }
                // The loop stops on HTTP 200. Any other code, such as 404, leads to one more
                // attempt, and if that attempt throws, the 404 remains.
                if (response != null) {
                    if (response.getCode() == HttpURLConnection.HTTP_OK) {
                        break;
                    }
                }
            }
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            NaviLog.info("TrackReportServiceProxy", StringBuilderFactory.newStringBuilder("sendLocation start, time is :").append(elapsedRealtime2 - elapsedRealtime).append("(ms)").toString());
            if (response != null) {
                this.responseCode = response.getCode();
                LogUtils.appendAndLog(StringBuilderFactory.newStringBuilder("request sendLocationList complete Message=").append(response.getMessage()).append(" Code="), this.responseCode, "TrackReportServiceProxy");
            }
            return true;
        }

        @Override
        public final boolean processResult() {
            // Queued under its own request type, so the outcome is handled on RequestQueue in the
            // same way as ReportTask's.
            BaseTask task = new BaseTask(RequestType.TRACK_START_END_REPORT_RESPONSE) {
                @Override
                public final boolean execute() {
                    StartEndReportTask reportTask = StartEndReportTask.this;
                    NaviLog.info("TrackReportServiceProxy", "request sendStartEndLocationList complete Message= Code=" + reportTask.responseCode);
                    CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
                    // Only HTTP 200 counts as success; a missing reply leaves responseCode at 0
                    // and dispatches the failure callback.
                    if (reportTask.responseCode == HttpURLConnection.HTTP_OK) {
                        dispatcher.sendEvent(CallbackIds.CALLBACK_ID_ONSENDLOCATIONSUCCESS);
                        // clearReported runs only on HTTP 200 and after the success event; on
                        // failure this task leaves the broadcaster unchanged.
                        NaviContext.getInstance().broadcaster.clearReported();
                    } else {
                        dispatcher.sendEvent(CallbackIds.CALLBACK_ID_ONSENDLOCATIONFAILED);
                    }
                    return true;
                }
            };
            RequestQueue.tasks.add(task);
            return true;
        }
    }

}
