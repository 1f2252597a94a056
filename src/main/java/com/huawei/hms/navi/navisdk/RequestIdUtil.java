/*
 * Builds request IDs as MapNaviSdk_, the request name, a 17-digit local yyyyMMddHHmmssSSS
 * timestamp and a six-digit random number, all joined by underscores.
 */
package com.huawei.hms.navi.navisdk;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 *@desc 用于生成请求ID
 */
public final class RequestIdUtil {
    /**
     * 构造请求ID
     *
     * @param reqName 请求名称
     * @return 请求ID
     */
    public static String buildRequestId(String reqName) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(new Date());
        StringBuilder sbr = new StringBuilder();
        sbr.append("MapNaviSdk_").append(reqName);
        return sbr.append("_").append(timeStamp)
                .append("_").append(generateRandomDigits(1000000)).toString();
    }

    /**
     * 获取随机数
     *
     * @param digit 随机数上限
     * @return 随机数字串
     */
    public static String generateRandomDigits(int digit) {
        Random random;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                random = SecureRandom.getInstanceStrong();
            } else {
                random = SecureRandom.getInstance("SHA1PRNG");
            }
        } catch (NoSuchAlgorithmException | RuntimeException e) {
            // If no generator can be created, the random part is an empty string and the ID ends
            // with a bare underscore.
            NaviLog.error("RequestIdUtil", e.getMessage());
            return "";
        }
        if (random == null) {
            return "";
        }
        // The bound is exclusive and the value is zero-padded to six digits, so 1000000 yields
        // 000000 to 999999; a bound of zero or less makes nextInt throw outside the try.
        return String.format(Locale.ENGLISH, "%06d", random.nextInt(digit));
    }
}
