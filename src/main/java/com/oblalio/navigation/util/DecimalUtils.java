package com.oblalio.navigation.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Static helpers only; the shared DecimalFormat is not thread-safe, so concurrent calls must not
 * share it unsynchronized.
 */
public final class DecimalUtils {

    /**
     * 两位小数格式, with a point as the decimal separator whatever the device locale, as parseDouble reads it.
     */
    public static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));


    /**
     * 两个数相乘并保留两位小数
     *
     * @param num1     因子1
     * @param factor   因子2
     * @return 返回乘积
     */
    public static double multiplyRounded(final int num1, final double factor) {
        BigDecimal two = new BigDecimal(num1);
        BigDecimal one = new BigDecimal(factor);
        // setScale returns a new BigDecimal; the results here are discarded, so the inputs keep
        // full precision, e.g. factor 0.1 stays its exact binary value.
        two.setScale(2, RoundingMode.HALF_UP);
        one.setScale(2, RoundingMode.HALF_UP);
        BigDecimal multiply = two.multiply(one);//乘法操作
        // Rounds the product to two places via format, e.g. 3 × 1.005 gives "3.02" or "3.01"
        // depending on binary error.
        String prices = twoDecimalFormat.format(multiply.doubleValue());//保留2位小数
        if (TextUtils.isEmpty(prices)) {
            return 0D;
        }
        return Double.parseDouble(prices);
    }

}
