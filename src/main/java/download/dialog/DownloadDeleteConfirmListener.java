/*
 * Handles a button of the delete dialog: when deleteFile is set it hands the activity, task and id
 * to DownloadTaskDeleteActivity.a, then in every case finishes the activity and reports the click
 * to SensorsData.
 */
package download.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.downloader.l.qp;

/**
 * 确认删除
 */

public final class DownloadDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final DownloadTaskDeleteActivity activity;
    public final boolean deleteFile;
    public final qp task;
    public final int id;

    public DownloadDeleteConfirmListener(DownloadTaskDeleteActivity activity, boolean deleteFile, qp task, int id) {
        this.activity = activity;
        this.deleteFile = deleteFile;
        this.task = task;
        this.id = id;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        DownloadTaskDeleteActivity activity = this.activity;

        // With deleteFile false the click only closes the screen.
        if (this.deleteFile) {
            DownloadTaskDeleteActivity.a(activity, task, id);
        }
        activity.finish();
        // Tracking after finish() still works, because finish() only schedules the activity's
        // teardown and dialog and which are still valid here.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
