// Stand-in for the ad SDK's app downloader: the screen that asks whether to delete a download.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

import com.ss.android.socialbase.downloader.downloader.l_2;
import com.ss.android.socialbase.downloader.l.qp;

public class DownloadTaskDeleteActivity extends Activity {
    /** Deletes the task through the download manager. */
    public static void a(DownloadTaskDeleteActivity activity, qp task, int id) {
        l_2.iz(activity).qp(task.l());
    }
}
