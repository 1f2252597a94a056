// Stand-in for the ad SDK's app downloader: install-from-unknown-sources helpers. It has no
// guide to show and records no events.
package appinstall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

public final class UnknownSourceHelper {
    public static void startIntent(Context context, Intent intent, boolean newTask) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean tryShowGuide(Activity activity, Intent intent, int downloadId, JSONObject settings) {
        return false;
    }

    public static void reportCancel(int downloadId, JSONObject settings) {
    }

    public static void reportGuideShown(int downloadId, JSONObject settings) {
    }
}
