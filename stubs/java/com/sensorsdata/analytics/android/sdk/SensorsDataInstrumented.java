// Stand-in for the Sensors Data analytics SDK (not on Maven Central): the marker of tracked methods.
package com.sensorsdata.analytics.android.sdk;

public @interface SensorsDataInstrumented {
}
