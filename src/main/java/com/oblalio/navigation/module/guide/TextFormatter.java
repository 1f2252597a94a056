/*
 * Turns meter and second counts into display strings with Chinese unit suffixes.
 */
package com.oblalio.navigation.module.guide;

import java.text.DecimalFormat;

public final class TextFormatter {

    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("##0.0");

    public static String formatDistance(int meters) {
        // 1250 m gives 1.25, and DecimalFormat's default HALF_EVEN rounding makes it "1.2".
        float kilometers = meters / 1000f;
        return DECIMAL_FORMAT.format(kilometers) + "公里";
    }

    public static String formatDuration(int seconds) {
        String duration = "";
        int hour = seconds / 3600;
        if (hour > 0) {
            duration = duration + hour + "小时";
        }
        // Leftover seconds are dropped: 3725 gives "1小时2分", and under 60 gives an empty string.
        int minute = seconds % 3600 / 60;
        if (minute > 0) {
            duration = duration + minute + "分";
        }
        return duration;
    }
}
