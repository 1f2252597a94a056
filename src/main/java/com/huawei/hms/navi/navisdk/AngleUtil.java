/*
 * Angle helpers on degree values: flipping a heading by 180, sorting an angle into one of seven
 * sectors, and testing the wrapped difference between two angles.
 */
package com.huawei.hms.navi.navisdk;

public final class AngleUtil {
    /**
     * Adds 180 and wraps at most once past 360: 90 gives 270, 200 gives 20, 180 gives 360 rather
     * than 0, and -200 gives -20.
     */
    public static double normalizeHeading(short s) {
        return s + 180 <= 360 ? s + 180 : (s + 180) - 360;
    }

    /**
     * Upper bounds are inclusive: 15 gives 0, 15.1 gives 1, 300 gives 5; values above 345 and all
     * negatives give 0, so sector 0 spans both sides of zero.
     */
    public static int getDirectionSector(double d) {
        if (d <= 15.0d) {
            return 0;
        }
        if (d <= 60.0d) {
            return 1;
        }
        if (d <= 115.0d) {
            return 2;
        }
        if (d <= 180.0d) {
            return 3;
        }
        if (d <= 245.0d) {
            return 4;
        }
        if (d <= 300.0d) {
            return 5;
        }
        return d <= 345.0d ? 6 : 0;
    }

    public static int getSideCode(double d) {
        return d < 180.0d ? 613 : 612;
    }

    /**
     * True when d - d2, wrapped once by adding 360, lies strictly between 0 and 180, e.g. d=10,
     * d2=300 gives -290, then 70, so true; equal or opposite angles give false.
     */
    public static boolean isRightTurn(double d, double d2) {
        double d3 = d - d2;
        if (d3 < 180.0d && d3 > 0.0d) {
            return true;
        }
        if (d3 <= -180.0d || d3 >= 0.0d) {
            double d4 = d3 + 360.0d;
            return d4 < 180.0d && d4 > 0.0d;
        }
        return false;
    }

    /**
     * No wrapping is applied: 350 against 10 counts as greater.
     */
    public static boolean isGreaterAngle(double d, double d2) {
        return d - d2 > 0.0d;
    }

    /**
     * True when both headings fall into the same direction sector.
     */
    public static boolean isSameSector(double d, double d2) {
        return getDirectionSector(d) == getDirectionSector(d2);
    }
}
