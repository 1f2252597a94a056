/*
 * Handles a button of the delete dialog and branches the opposite way from the confirm listener:
 * with deleteFile true it calls task.yo(true) and then two calls through l_2.iz(activity) with
 * task.l(), the second one 100 ms later; with deleteFile false it hands the task and id to
 * DownloadTaskDeleteActivity.a. In both cases the activity is finished and the click is tracked.
 */
package download.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.downloader.downloader.l_2;
import com.ss.android.socialbase.downloader.l.qp;

public final class DownloadDeleteResumeListener implements DialogInterface.OnClickListener {

    public final DownloadTaskDeleteActivity activity;
    public final boolean deleteFile;
    public final qp task;
    public final int id;

    public DownloadDeleteResumeListener(DownloadTaskDeleteActivity activity, boolean deleteFile, qp task, int id) {
        this.activity = activity;
        this.deleteFile = deleteFile;
        this.task = task;
        this.id = id;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        DownloadTaskDeleteActivity activity = this.activity;
        qp task = this.task;
        if (this.deleteFile) {
            task.yo(true);
            l_2.iz(activity).b(task.l());

            // 延迟 100ms 后再次处理同一任务
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    l_2.iz(activity).qp(task.l());
                }
            }, 100L);

        } else {
            DownloadTaskDeleteActivity.a(activity, task, id);
        }
        // finish() runs at once, before the delayed call fires.
        activity.finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
