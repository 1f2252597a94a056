/*
 * On a button click it asks UnknownSourceHelper.tryShowGuide to show a guide; if that returns
 * false it falls back to startIntent with activity.d, and if it returns true it reports that the
 * guide was shown. It then logs a "guide_auth_dialog_confirm" event for e_3 as the download id,
 * with a scene value, through qp.p().iz. Last it closes the activity and tracks the click.
 */
package download.dialog;

import android.content.DialogInterface;

import com.bytedance.sdk.component.utils.v_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.downloader.qp;

import org.json.JSONObject;

import appinstall.UnknownSourceHelper;

public final class UnknownSourceGuideListener implements DialogInterface.OnClickListener {

    public final JumpUnknownSourceActivity activity;

    public UnknownSourceGuideListener(JumpUnknownSourceActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        JumpUnknownSourceActivity activity = this.activity;
        final boolean showGuide = UnknownSourceHelper.tryShowGuide(activity, activity.d, activity.e_3, activity.f);
        if (!showGuide) {
            UnknownSourceHelper.startIntent(activity, activity.d, true);
        } else {
            UnknownSourceHelper.reportGuideShown(activity.e_3, activity.f);
        }

        int downloadId = activity.e_3;
        // 启动时展示未知来源弹框为场景 1，其余为场景 2
        int scene = activity.f.optInt("show_unknown_source_on_startup") == 1 ? 1 : 2;
        JSONObject extra = new JSONObject();
        // JSONObject.put declares the checked JSONException, so the catch is required; any
        // exception goes to v_2.b and the event is still sent, with an empty extra.
        try {
            extra.put("scene", scene);
        } catch (Exception e) {
            v_2.b(e);
        }
        qp.p().iz(downloadId, "guide_auth_dialog_confirm", extra);

        activity.finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
