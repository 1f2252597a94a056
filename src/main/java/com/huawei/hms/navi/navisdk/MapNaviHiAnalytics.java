/*
 * Lazily creates one shared analytics client whose setup runs on its own background thread, and
 * forwards events to the HMS analytics SDK only after that setup has succeeded. haInitStatus links
 * the two: 0 while pending or after the SDK reports failure, 1 after success, 2 when no report URL
 * is configured. Events arriving before success, while the toll-alert setting is off, or with no
 * parameters are logged and dropped, not queued.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.huawei.hms.hatool.HmsHiAnalyticsUtils;

import java.util.LinkedHashMap;

public final class MapNaviHiAnalytics {
    private static final String TAG = "MapNaviHiAnalytics";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object.
     */
    public static volatile MapNaviHiAnalytics instance;
    public int haInitStatus = 0;

    public MapNaviHiAnalytics() {
        startInitThread();
    }

    private void initHiAnalytics() {
        NaviLog.e("MapNaviHiAnalytics", "MapNaviHiAnalytics init");
        String hiAnalyticsUrl = NaviDomainSettings.getUrlByType(Integer.valueOf(103));
        NaviLog.e("MapNaviHiAnalytics", "init hiAnalytics url: " + hiAnalyticsUrl);
        if (TextUtils.isEmpty(hiAnalyticsUrl)) {
            // No retry follows, so status 2 makes every later reportEvent drop its event.
            haInitStatus = 2;
            NaviLog.e("MapNaviHiAnalytics", "init Fail, url is null");
            return;
        }
        String packageName = ApkInfoUtil.getPackageName();
        NaviLog.error(TAG, "packageName: " + packageName);
        HmsHiAnalyticsUtils.init(MemoryInfoUtil.context, false, false, false, hiAnalyticsUrl, packageName);
        if (HmsHiAnalyticsUtils.getInitFlag()) {
            haInitStatus = 1;
            return;
        }
        // Status stays 0 here, so a failed init looks the same as one still pending.
        NaviLog.w("MapNaviHiAnalytics", "hasdk init FAIL");
    }

    public final void startInitThread() {
        // Construction returns at once; reportEvent calls racing this thread see status 0 and drop
        // their events.
        new Thread(() -> initHiAnalytics(), "navikit-hainit-thread").start();
    }

    public static MapNaviHiAnalytics getInstance() {
        if (instance == null) {
            synchronized (MapNaviHiAnalytics.class) {
                if (instance == null) {
                    instance = new MapNaviHiAnalytics();
                }
            }
        }
        return instance;
    }

    public final void reportEvent(String str, LinkedHashMap<String, String> linkedHashMap) {
        if (haInitStatus != 1) {
            NaviLog.w("MapNaviHiAnalytics", StringBuilderFactory.newStringBuilder("onMainEvent HA is not ready, haInitStatus is ").append(
                    haInitStatus).toString());
        } else if (!NaviSettings.tollAlert) {
            NaviLog.w("MapNaviHiAnalytics", "onMainEvent need not report");
        } else if (linkedHashMap == null || linkedHashMap.size() < 1) {
            NaviLog.w("MapNaviHiAnalytics", "onMainEvent param is null");
        } else {
            NaviLog.error(TAG, StringBuilderFactory.newStringBuilder("haInitStatus is ").append(haInitStatus).append(", onMainEvent:").append(
                    GsonUtils.toJson(linkedHashMap)).toString());
            HmsHiAnalyticsUtils.onEvent(0, str, linkedHashMap);
        }
    }

}
