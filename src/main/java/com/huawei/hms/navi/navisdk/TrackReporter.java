/*
 * On each period of its TaskThread, queues a TrackReportTask on the shared RequestQueue instead of
 * sending directly.
 */
package com.huawei.hms.navi.navisdk;

public final class TrackReporter extends TaskThread {
    public TrackReportServiceProxy recorder = new TrackReportServiceProxy();

    /**
     * 构造函数，定时周期30秒
     */
    public TrackReporter() {
        super("TrackReporter", 30 * 1000);
    }

    @Override
    public void runTask() {
        // Passing this lets the task later reach this reporter's recorder.
        TrackReportTask trackReportTask = new TrackReportTask(this, RequestType.TRACK_REPORT_TIMER_REQUEST);
        RequestQueue.tasks.add(trackReportTask);
    }
}
