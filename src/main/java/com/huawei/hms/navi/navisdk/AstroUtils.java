/*
 * Approximate solar timing in degrees. julianCenturies turns dayOfYear's day count and an hour
 * angle into Julian centuries. refineTransitTime and refineSunriseTime then recurse on a time
 * estimate, rebuilding the mean anomaly, the longitudes, the obliquity, the declination and the
 * zenithAngle hour angle at each step. Mean angles are never reduced to 0–360, and later steps
 * only take their sines.
 */
package com.huawei.hms.navi.navisdk;

public final class AstroUtils {
    public static final int[] DAYS_IN_MONTH = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] DAYS_IN_MONTH_LEAP = new int[]{31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * Linear in d: 0 gives 23.4393 and 1 gives 23.4263.
     */
    public static double meanObliquity(double d) {
        return 23.4393d - (0.013d * d);
    }

    public static double meanAnomalySun(double d) {
        return (35999.05d * d) + 357.528d;
    }

    public static double meanLongitudeSun(double d) {
        return (36000.77d * d) + 280.46d;
    }

    /**
     * Truncates d/15 toward zero, then moves one hour away from zero when the remainder exceeds
     * 7.5°: 113 gives 7 then 8, -113 gives -8, and 112.5 stays 7. The signed-string round trip
     * returns that same value.
     */
    public static int timeZoneFromLongitude(double d) {
        int i = (int) (d / 15.0d);
        if (!(Math.abs(d % 15.0d) <= 7.5d)) {
            i += d > 0.0d ? 1 : -1;
        }
        return Integer.parseInt(i >= 0 ? "+" + Math.abs(i) : "-" + Math.abs(i));
    }

    public static double trueLongitude(double d, double d2) {
        return d + (Math.sin((Math.PI * d2) / 180.0d) * 1.915d) + (Math.sin((Math.PI * (d2 * 2.0d)) / 180.0d) * 0.02d);
    }

    /**
     * Gives the hour angle H in degrees from cos H = (sin h0 − sin d·sin d2)/(cos d·cos d2), with
     * a fixed constant as h0. Math.acos returns NaN once the ratio leaves [-1, 1].
     */
    public static double zenithAngle(double d, double d2) {
        return Math.acos((Math.sin(-0.014538592669112763d) - (Math.sin((Math.PI * d) / 180.0d) * Math.sin((Math.PI * d2) / 180.0d))) / (Math.cos((Math.PI * d) / 180.0d) * Math.cos((Math.PI * d2) / 180.0d))) * 57.29577951308232d;
    }

    public static double declination(double d, double d2) {
        return Math.asin(Math.sin(d2 * 0.017453292519943295d) * Math.sin(0.017453292519943295d * d)) * 57.29577951308232d;
    }

    /**
     * Starts from the estimate d itself minus 180, so in the refine methods the d terms cancel.
     * The new estimate then depends on d only through the Julian-century time.
     */
    public static double equationOfTime(double d, double d2, double d3) {
        return ((((d - 180.0d) - (Math.sin((Math.PI * d2) / 180.0d) * 1.915d)) - (Math.sin((Math.PI * (2.0d * d2)) / 180.0d) * 0.02d)) + (Math.sin((Math.PI * (2.0d * d3)) / 180.0d) * 2.466d)) - (Math.sin((4.0d * d3 * Math.PI) / 180.0d) * 0.053d);
    }

    // Repeats the correction until two successive estimates differ by less than 0.1.
    public static double refineTransitTime(double d, double d2, double d3, double d4, DateParts dateParts) {
        int i = dateParts.year;
        int i2 = dateParts.month;
        int i3 = dateParts.day;
        // There is no iteration cap: recursion stops only on this test, and a NaN estimate never
        // passes it.
        double abs = d >= d2 ? d - d2 : d2 - d;
        if (abs < 0.1d) {
            return d;
        }
        // Expands to 180 plus the anomaly and longitude sine terms, minus d3, plus zenithAngle(d4,
        // declination). Here the hour angle is added; refineSunriseTime subtracts it.
        double refined = d - (equationOfTime(d, meanAnomalySun(julianCenturies(dayOfYear(i, i2, i3), d)), trueLongitude(meanLongitudeSun(julianCenturies(dayOfYear(i, i2, i3), d)), meanAnomalySun(julianCenturies(dayOfYear(i, i2, i3), d)))) + d3 - zenithAngle(d4, declination(meanObliquity(julianCenturies(dayOfYear(i, i2, i3), d)), trueLongitude(meanLongitudeSun(julianCenturies(dayOfYear(i, i2, i3), d)), meanAnomalySun(julianCenturies(dayOfYear(i, i2, i3), d))))));
        DateParts nextParts = new DateParts();
        nextParts.year = i;
        nextParts.month = i2;
        nextParts.day = i3;
        return refineTransitTime(refined, d, d3, d4, nextParts);
    }

    /**
     * Adds the day fraction d/360 to the day count and divides by 36525: i = 1 and d = 180 give
     * 1.5 / 36525.
     */
    public static double julianCenturies(int i, double d) {
        return (d / 360.0d + i) / 36525.0d;
    }

    /**
     * Counts days since the start of 2000 plus the day of month: 2001-03-01 gives 366 + 31 + 28 +
     * 1 = 426. Years before 2000 add nothing, and a month above 13 runs past the 12-entry tables.
     */
    public static int dayOfYear(int i, int i2, int i3) {
        int i4 = 0;
        for (int i5 = 2000; i5 < i; i5++) {
            if (isLeapYear(i5)) {
                i4 += 366;
            } else {
                i4 += 365;
            }
        }
        int i6;
        if (isLeapYear(i)) {
            for (i6 = 0; i6 < i2 - 1; i6++) {
                i4 += DAYS_IN_MONTH_LEAP[i6];
            }
        } else {
            for (i6 = 0; i6 < i2 - 1; i6++) {
                i4 += DAYS_IN_MONTH[i6];
            }
        }
        return i4 + i3;
    }

    public static boolean isLeapYear(int i) {
        if (i % 400 != 0) {
            return i % 100 != 0 && i % 4 == 0;
        } else {
            return true;
        }
    }

    // Repeats the correction until two successive estimates differ by less than 0.1.
    public static double refineSunriseTime(double d, double d2, double d3, double d4, DateParts dateParts) {
        int i = dateParts.year;
        int i2 = dateParts.month;
        int i3 = dateParts.day;
        if ((d >= d2 ? d - d2 : d2 - d) < 0.1d) {
            return d;
        }
        // Same expansion as refineTransitTime, except that the zenithAngle hour angle is
        // subtracted from the estimate.
        double refined = d - (equationOfTime(d, meanAnomalySun(julianCenturies(dayOfYear(i, i2, i3), d)), trueLongitude(meanLongitudeSun(julianCenturies(dayOfYear(i, i2, i3), d)), meanAnomalySun(julianCenturies(dayOfYear(i, i2, i3), d)))) + d3 + zenithAngle(d4, declination(meanObliquity(julianCenturies(dayOfYear(i, i2, i3), d)), trueLongitude(meanLongitudeSun(julianCenturies(dayOfYear(i, i2, i3), d)), meanAnomalySun(julianCenturies(dayOfYear(i, i2, i3), d))))));
        DateParts nextParts = new DateParts();
        nextParts.year = i;
        nextParts.month = i2;
        nextParts.day = i3;
        return refineSunriseTime(refined, d, d3, d4, nextParts);
    }
}
