// Stand-in for the Sensors Data analytics SDK (not on Maven Central): records nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackTabHost(String tabId) {
    }
}
