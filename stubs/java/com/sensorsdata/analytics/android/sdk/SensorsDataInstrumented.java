// Stand-in for the analytics SDK: marks a method its plugin instrumented.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface SensorsDataInstrumented {
}
