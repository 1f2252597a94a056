/*
 * Closes the delete-task activity when its dialog is cancelled, for example by the back key, and
 * does nothing else to the download.
 */
package download.dialog;

import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;

/**
 * 删除弹框取消时回调
 */

public final class DownloadDeleteCancelListener implements DialogInterface.OnCancelListener {

    public final DownloadTaskDeleteActivity activity;

    public DownloadDeleteCancelListener(DownloadTaskDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.finish();
    }
}
