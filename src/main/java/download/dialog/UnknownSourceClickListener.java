/*
 * On a button click it runs the same steps as this dialog's cancel listener, in the same order:
 * startIntent when d is non-null, reportCancel with e_3 and f, then finish. Afterwards it records
 * the click for SensorsData tracking.
 */
package download.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;

import appinstall.UnknownSourceHelper;

/**
 * 未知来源弹框点击时回调
 */

public final class UnknownSourceClickListener implements DialogInterface.OnClickListener {

    public final JumpUnknownSourceActivity activity;

    public UnknownSourceClickListener(JumpUnknownSourceActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        JumpUnknownSourceActivity activity = this.activity;
        if (activity.d != null) {
            UnknownSourceHelper.startIntent(activity, activity.d, true);
        }
        // The click goes through reportCancel as well, so UnknownSourceHelper receives the same
        // report it gets when the dialog is cancelled.
        UnknownSourceHelper.reportCancel(activity.e_3, activity.f);
        activity.finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
