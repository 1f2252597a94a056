/*
 * Builds one analytics event as an ordered map of string parameters: the constructor fills shared
 * app and device fields plus transId, and each chained setter adds or overwrites one key and
 * returns the same object. Timing needs markStartTime and markEndTime before putCostTime, since
 * costtime is their difference, and extras become one JSON value only when attachExt runs after
 * they are filled.
 */
package com.huawei.hms.navi.navisdk;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class HiAnalyticsEvent {
    public long endTime;
    /**
     * Insertion order is kept, and putting an existing key again replaces its value without moving
     * it.
     */
    public LinkedHashMap<String, String> params = new LinkedHashMap<>();
    public long startTime;

    public LinkedHashMap<String, String> extras = new LinkedHashMap<>();

    public HiAnalyticsEvent(String str) {
        fillCommonParams();
        params.put("transId", str);
    }

    public final HiAnalyticsEvent attachExt() {
        // An empty extras map adds no "ext" key at all; calling again after more extras replaces
        // the earlier JSON.
        if (extras.size() > 0) {
            params.put("ext", new Gson().toJson(extras));
        }
        return this;
    }

    public final HiAnalyticsEvent setResult(String str) {
        if (TextUtils.isEmpty(str)) {
            return this;
        }
        params.put("result", str);
        return this;
    }

    public final HiAnalyticsEvent markStartTime() {
        startTime = System.currentTimeMillis();
        params.put("calltime", String.valueOf(startTime));
        return this;
    }

    public final HiAnalyticsEvent putCostTime() {
        // With neither mark called both fields are 0 and costtime is "0"; start 1000 and end 1250
        // give "250".
        params.put("costtime", String.valueOf(endTime - startTime));
        return this;
    }

    public final HiAnalyticsEvent markEndTime() {
        endTime = System.currentTimeMillis();
        params.put("lastcalltime", String.valueOf(endTime));
        return this;
    }

    public final HiAnalyticsEvent setApiName(String str) {
        if (TextUtils.isEmpty(str)) {
            return this;
        }
        params.put("apiname", str);
        return this;
    }

    public final void fillCommonParams() {
        params.put("service", "NaviKit");
        params.put("version", String.valueOf(61300300));
        params.put("sdkname", "NaviKitSDK");
        params.put("appid", ApkInfoUtil.getAppId());
        params.put("package", ApkInfoUtil.getPackageName());
        params.put("cpAppVersion", ApkInfoUtil.getVersionCode());
        // The brand is cached in a shared static field, so Build.BRAND is read only while that
        // field is empty.
        if (TextUtils.isEmpty(DeviceInfoUtil.brand)) {
            DeviceInfoUtil.brand = Build.BRAND;
        }
        params.put("brand", DeviceInfoUtil.brand);
        params.put("isfullsdk", "true");
        // Stays 0 when the package lookup throws, so any failure reports ishmscore as "0".
        int isHmsCore = 0;
        String errorMessage = "isHMSCore Exception";
        try {
            if (MemoryInfoUtil.context.getPackageManager().getPackageInfo("com.huawei.hwid", 16384) != null) {
                isHmsCore = 1;
            }
        } catch (PackageManager.NameNotFoundException e) {
            errorMessage = "isHMSCore NameNotFoundException";
            NaviLog.e("CPApkUtil", errorMessage);
        } catch (Exception e) {
            NaviLog.e("CPApkUtil", errorMessage);
        }
        params.put("ishmscore", String.valueOf(isHmsCore));
    }

}
