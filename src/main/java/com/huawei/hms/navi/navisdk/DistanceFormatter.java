/*
 * Turns a distance in meters into a Distance by building a text such as "2.3 km" or "800 ft" and
 * parsing it back into number and unit. The unit comes from NaviSettings.unitType, or from the
 * caller in formatForUnit. A code that SupportedUnit.getByCode can't resolve counts as metric.
 * Imperial paths multiply by 3.2808336 to get feet and divide by 5280 to get miles. formatDistance
 * and formatForUnit give finer output, while formatDistanceForUnit snaps values down through
 * formatMeters or formatImperialDistance.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.model.Distance;

import java.math.BigDecimal;

public final class DistanceFormatter {

    /**
     * Truncates toward zero to a multiple of i2, so (1234, 10) gives 1230 and (-15, 10) gives -10;
     * a non-positive step returns i unchanged.
     */
    public static int roundDownTo(int i, int i2) {
        if (i2 <= 0) {
            return i;
        }
        return i % i2 == 0 ? i : (i / i2) * i2;
    }

    public static Distance formatDistance(int i) {
        SupportedUnit byCode = SupportedUnit.getByCode(NaviSettings.unitType);
        if (byCode == null) {
            byCode = SupportedUnit.METRIC;
        }
        // meters to feet
        return byCode.equals(SupportedUnit.IMPERIAL) ? toImperialDistance(i * 3.2808336d) : formatMetricDistance(i);
    }

    public static double roundToTenth(double d) {
        if (d < 0.0d) {
            return 0.0d;
        }
        // Mode 0 rounds up to hundredths and mode 1 truncates to tenths; a gap of at least 0.05
        // adds a half step, so 1.27 gives 1.25 and 1.23 gives 1.2.
        BigDecimal scale = new BigDecimal(d).setScale(2, 0);
        BigDecimal scale2 = new BigDecimal(d).setScale(1, 1);
        return (scale.subtract(scale2).compareTo(new BigDecimal("0.05")) < 0 ? scale2 : scale2.add(new BigDecimal("0.05"))).doubleValue();
    }

    public static double roundToWhole(double d) {
        if (d < 0.0d) {
            return 0.0d;
        }
        // Same scheme at whole units: 6.7 gives 6.5 and 6.3 gives 6.0; negatives give 0.
        BigDecimal scale = new BigDecimal(d).setScale(1, 0);
        BigDecimal scale2 = new BigDecimal(d).setScale(0, 1);
        return (scale.subtract(scale2).compareTo(new BigDecimal("0.5")) < 0 ? scale2 : scale2.add(new BigDecimal("0.5"))).doubleValue();
    }

    public static Distance formatMeters(int i) {
        String str;
        // Above 10 km, whole kilometers cut down, so 12345 gives "12 km"; above 1 km, tenths of a
        // value cut to 100 m, so 2345 gives "2.3 km".
        if (i > 10000) {
            str = formatKilometers(i, 1000, 0);
        } else if (i > 1000) {
            str = formatKilometers(i, 100, 1);
        } else {
            // From 991 to 1000 the value is within 0.01 km of 1 km and reads "1.0 km"; others are
            // cut to 10 m, so 987 gives "980 m".
            double abs = Math.abs(new BigDecimal(i * 0.001d).doubleValue() - 1.0d);
            str = abs < 0.01d ? "1.0 km" : roundDownTo(i, 10) + " m";
        }
        return parseDistance(str);
    }

    public static Distance formatMetricDistance(int i) {
        String str;
        // Above 100 km, whole kilometers; above 1 km, half-up tenths, so 1234 gives "1.2 km".
        if (i > 100000) {
            str = formatKilometers(i, 1000, 0);
        } else if (i > 1000) {
            double doubleValue = new BigDecimal(i * 0.001d).setScale(1, 4).doubleValue();
            // Rounding can reach 100.0, e.g. 99960 becomes 99.96 and then 100.0, which is written
            // "100 km" without a decimal.
            str = CommonUtil.isNearlyEqual(doubleValue, 100.0d) ? "100 km" : doubleValue + " km";
        } else {
            str = i == 1000 ? "1.0 km" : i + " m";
        }
        return parseDistance(str);
    }

    public static Distance formatDistanceForUnit(int i) {
        SupportedUnit byCode = SupportedUnit.getByCode(NaviSettings.unitType);
        if (byCode == null) {
            byCode = SupportedUnit.METRIC;
        }
        return byCode.equals(SupportedUnit.IMPERIAL) ? formatImperialDistance(i * 3.2808336d) : formatMeters(i);
    }

    public static Distance formatForUnit(int i, SupportedUnit supportedUnit) {
        if (supportedUnit == null) {
            supportedUnit = SupportedUnit.METRIC;
        }
        return supportedUnit.equals(SupportedUnit.IMPERIAL) ? toImperialDistance(i * 3.2808336d) : formatMetricDistance(i);
    }

    public static Distance formatImperialDistance(double d) {
        // At 6 miles or more, rounds to half miles; from 0.2 mile, to tenths or half tenths, so
        // 1500 ft (0.284 mi) gives "0.25 mi"; below that, feet cut to tens.
        double d2 = d / 5280.0d;
        String sb;
        StringBuilder sb2;
        double roundToWhole;
        if (d2 >= 6.0d) {
            sb2 = new StringBuilder();
            roundToWhole = roundToWhole(d2);
        } else {
            if (!(d2 >= 0.2d)) {
                sb = roundDownTo((int) d, 10) + " ft";
                return parseDistance(sb);
            }
            sb2 = new StringBuilder();
            roundToWhole = roundToTenth(d2);
        }
        sb2.append(roundToWhole);
        sb2.append(" mi");
        sb = sb2.toString();
        return parseDistance(sb);
    }

    public static Distance parseDistance(String str) {
        Distance distance = new Distance();
        if (TextUtils.isEmpty(str)) {
            return distance;
        }
        // Only a text with exactly one space yields a value; anything else returns an empty
        // Distance, and a non-numeric first token makes Double.parseDouble throw
        // NumberFormatException.
        String[] split = str.split(" ");
        if (split.length == 2) {
            distance.setParseVale(split[0]);
            distance.setValue(Double.parseDouble(split[0]));
            distance.setUnit(split[1]);
        }
        return distance;
    }

    public static Distance toImperialDistance(double d) {
        double d2 = d / 5280.0d;
        StringBuilder sb2;
        String unit;
        // From 0.2 mile, half-up tenths, so 1000 m (3280.8 ft, 0.62 mi) gives "0.6 mi"; below
        // that, whole feet with the fraction dropped.
        if (d2 >= 0.2d) {
            double doubleValue = new BigDecimal(d2).setScale(1, 4).doubleValue();
            sb2 = new StringBuilder();
            sb2.append(doubleValue);
            unit = " mi";
        } else {
            sb2 = new StringBuilder();
            sb2.append((int) d);
            unit = " ft";
        }
        return parseDistance(sb2.append(unit).toString());
    }

    public static String formatKilometers(int i, int i2, int i3) {
        // A zero scale truncates to whole kilometers through the int cast; otherwise rounds
        // half-up at i3 decimals, with a negative i3 treated as 0.
        return i3 == 0 ? (((int) (roundDownTo(i, i2) * 0.001d)) + " km") : (new BigDecimal(roundDownTo(i, i2) * 0.001d).setScale(i3 < 0 ? 0 : i3, 4).doubleValue() + " km");
    }

    public static int roundTo10Meters(int i) {
        SupportedUnit byCode = SupportedUnit.getByCode(NaviSettings.unitType);
        if (byCode == null) {
            byCode = SupportedUnit.METRIC;
        }
        // In imperial mode the input becomes feet before the cut, so the result is in feet;
        // non-positive values return unrounded, and positive ones are truncated to tens, e.g. 1234
        // gives 1230.
        if (byCode.equals(SupportedUnit.IMPERIAL)) {
            i = (int) (i * 3.2808336d);
            if (i <= 0) {
                return i;
            }
        } else if (i <= 0) {
            return i;
        }
        return (i / 10) * 10;
    }
}
