/*
 * Global x and y scale factors held in mutable static fields, defaulting to 0.0.
 */
package com.huawei.hms.navi.navisdk;

public final class ScaleFactors {
    public static double scaleX;

    public static double scaleY;
}
