/*
 * When the unknown-source dialog is cancelled, passes activity.d to
 * UnknownSourceHelper.startIntent if it is set, reports the cancel with the activity's e_3 and f
 * values, and closes the activity.
 */
package download.dialog;

import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;

import appinstall.UnknownSourceHelper;

/**
 * 未知来源弹窗被取消时回调
 */

public final class UnknownSourceCancelListener implements DialogInterface.OnCancelListener {

    public final JumpUnknownSourceActivity activity;

    public UnknownSourceCancelListener(JumpUnknownSourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        JumpUnknownSourceActivity activity = this.activity;
        // A null d skips only the startIntent call; the cancel is still reported and the activity
        // still closes.
        if (activity.d != null) {
            UnknownSourceHelper.startIntent(activity, activity.d, true);
        }
        UnknownSourceHelper.reportCancel(activity.e_3, activity.f);
        activity.finish();
    }
}
