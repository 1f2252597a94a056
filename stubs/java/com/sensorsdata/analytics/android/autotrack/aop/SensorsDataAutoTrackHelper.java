// Stand-in for the analytics SDK's auto-tracking: records nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;

public final class SensorsDataAutoTrackHelper {
    public static void trackDialog(DialogInterface dialog, int which) {
    }
}
