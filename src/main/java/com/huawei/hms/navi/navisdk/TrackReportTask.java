/*
 * A queued task that asks its reporter's recorder to send the location and always reports success.
 */
package com.huawei.hms.navi.navisdk;

public final class TrackReportTask extends BaseTask {
    public final TrackReporter reporter;

    public TrackReportTask(TrackReporter reporter, RequestType requestType) {
        super(requestType);
        this.reporter = reporter;
    }

    @Override
    public boolean execute() {
        reporter.recorder.sendLocation();
        return true;
    }
}
