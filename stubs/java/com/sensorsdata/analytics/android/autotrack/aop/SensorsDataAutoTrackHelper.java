// Stand-in for the analytics SDK's auto-tracking (not on Maven Central): records nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.View;

public final class SensorsDataAutoTrackHelper {
    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackTabHost(String tabId) {
    }
}
