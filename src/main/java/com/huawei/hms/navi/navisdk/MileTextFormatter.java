/*
 * Turns a distance in meters into English text. Short distances become rounded feet; longer ones
 * become miles, either as a one-decimal number or as a whole-mile word plus a fraction phrase from
 * MileGapEnum. Both formatters convert at 0.00062137 miles per meter, round to two decimals, and
 * hand feet values to roundToStep.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.MileGapEnum;

public final class MileTextFormatter {
    public static final String[] NUMBER_WORDS = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"};

    public static String roundToStep(double value, int step) {
        // Adds half the step before dividing by step, e.g. 1234 with step 100 gives 1284/100*100 = 1200.
        int rounded = ((((int) Math.round(value)) + step / 2) / step) * step;
        // Values above 1000 are cut down to whole thousands, for example 1270 feet becomes 1000;
        // zero and negative values give 0.
        if (rounded > 1000) {
            rounded = (rounded / 1000) * 1000;
        } else if (rounded > 0) {
            rounded = (rounded / step) * step;
        } else {
            rounded = 0;
        }
        return rounded + "";
    }

    // Converts meters to a decimal mile text, or to feet for short distances.
    public static String formatMilesShort(double meters) {
        String unit;
        double miles = (Math.round(100.0d * (0.00062137d * meters)) * 1.0d) / 100.0d;
        if (Math.abs(miles - 1.0d) > -1.0E-6d) {
            unit = "miles";
        } else {
            unit = "mile";
        }
        // Up to about 0.249 miles the text is in feet, e.g. 0.1 mi = 528 ft rounded to 530.
        if (miles <= 0.25d && Math.abs(miles - 0.25d) >= 0.001d) {
            return roundToStep(miles * 5280.0d, 10) + " feet";
        }
        // Truncates rather than rounds to one decimal, so 3.47 miles gives 3.4. Exactly 0.25
        // misses the feet branch and gives 0.2.
        return (Math.floor(miles * 10.0d) / 10.0d) + " " + unit;
    }

    // Converts meters to a spelled-out mile text, or to feet for short distances.
    public static String formatMiles(double meters) {
        String unit;
        String wholeText;
        double miles = (Math.round(100.0d * (0.00062137d * meters)) * 1.0d) / 100.0d;
        // The plural starts at 1.25 miles, so 1.0 miles reads as mile.
        if (miles - 1.25d > -1.0E-6d) {
            unit = "miles";
        } else {
            unit = "mile";
        }
        if (miles <= 0.25d && Math.abs(miles - 0.25d) >= 0.001d) {
            // Uses 100-foot steps. For example, 200 m is 0.12 miles, which is 633.6 feet, and
            // roundToStep turns that into 600 feet.
            return roundToStep(miles * 5280.0d, 100) + " feet";
        }
        int wholeMiles = (int) miles;
        double fraction = miles - wholeMiles;
        String result = "";
        // Counts above ten stay as digits and one to ten index NUMBER_WORDS. Zero, which covers
        // every distance between 0.25 and 1 mile, logs a warning and leaves the word empty.
        if (wholeMiles > 10) {
            wholeText = "" + wholeMiles;
        } else if (wholeMiles > 0) {
            wholeText = StringBuilderFactory.newStringBuilder("").append(NUMBER_WORDS[wholeMiles]).toString();
        } else {
            if (wholeMiles < 0) {
                NaviLogger.InstanceHolder.INSTANCE.logWarning(MileTextFormatter.class, "distance error: " + wholeMiles);
            } else {
                NaviLogger.InstanceHolder.INSTANCE.logWarning(MileTextFormatter.class, "else condition");
            }
            wholeText = "";
        }
        String text = fraction > 0.0d ? MileGapEnum.getText(fraction) : "";
        if (wholeText.length() > 0 && text.length() > 0) {
            result = wholeText + " and " + text + " " + unit;
        } else if (wholeText.length() > 0) {
            result = TextJoiner.join(wholeText, " ", unit);
        } else if (text.length() > 0) {
            // With no whole miles the fraction uses MileGapEnum's alternate text; if both parts
            // are empty, the result stays the empty string.
            result = TextJoiner.join(MileGapEnum.getAlterText(fraction), " ", unit);
        }
        return result;
    }
}
