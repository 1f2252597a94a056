/*
 * Lazily reads and caches the host app's id, package name and version code as static strings, each
 * obtained through MemoryInfoUtil.context on first request. A value is fetched again on every call
 * while it is still null or empty, so a failed lookup is retried on the next call. Exceptions from
 * any lookup are logged, not thrown.
 */
package com.huawei.hms.navi.navisdk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.common.util.AGCUtils;

public final class ApkInfoUtil {
    public static String appId;

    public static String packageName;

    public static String versionCode;

    /**
     * Returns the cached id when non-empty; otherwise asks AGCUtils, and if that throws the
     * previous null or empty value is returned.
     */
    public static String getAppId() {
        String str = appId;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            appId = AGCUtils.getAppId(MemoryInfoUtil.context);
        } catch (Exception e) {
            NaviLog.error("CPApkUtil", "getAppId Exception");
        }
        return appId;
    }

    public static String getPackageName() {
        String str = packageName;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            packageName = MemoryInfoUtil.context.getPackageName();
        } catch (Exception e) {
            NaviLog.error("CPApkUtil", "getCpPackageName Exception");
        }
        return packageName;
    }

    public static String getVersionCode() {
        String str = versionCode;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            String packageName = MemoryInfoUtil.context.getPackageName();
            // Starts from an empty PackageInfo so a failed lookup still yields a number from its
            // zero default fields; that "0" is non-empty, so it is cached and not retried.
            PackageInfo packageInfo = new PackageInfo();
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    packageInfo = MemoryInfoUtil.context.getPackageManager().getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    NaviLog.error("CPApkUtil", "getPackageInfo NameNotFoundException");
                } catch (Exception e) {
                    NaviLog.error("CPApkUtil", "getPackageInfo Exception");
                }
            }
            // From API 28 (P) the long version code is read; older releases read the int field.
            versionCode = String.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
        } catch (Exception e) {
            NaviLog.error("CPApkUtil", "getCpVersionCode Exception");
        }
        return versionCode;
    }
}
