/*
 * Holds the map from URL type code to domain, set by initUrlDomainNames and read by getUrlByType.
 * Initialization checks that every entry is https and that at least one key is an allowed code,
 * reports the map, stores it, then starts a settings task and recreates the analytics instance.
 * Lookups fall back to type 100 when a type has no entry.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

import app.locale.AllowedCodes;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class NaviDomainSettings {

    public static Map<Integer, String> urlDomainNames = null;

    public static String getUrlByType(Integer num) {
        String str;
        Map<Integer, String> map = urlDomainNames;
        // Before initialization, or for a null type, this starts an asynchronous refresh and
        // returns an empty string rather than null.
        if (map == null || map.isEmpty() || num == null) {
            NaviLog.error("NaviNetSetting", " naviUrlDomainNameMap is empty, init and get url from grs");
            new NaviUrlManager().refreshUrlsAsync();
            return "";
        }
        String str2 = urlDomainNames.get(num);
        // Missing or empty entries fall back to type 100; asking for 100 itself returns whatever
        // is stored, possibly null.
        if (TextUtils.isEmpty(str2) && !num.equals(100)) {
            StringBuilder sb = StringBuilderFactory.newStringBuilder("type url: ");
            sb.append(num);
            sb.append(" is not find, use common url");
            NaviLog.warn("NaviNetSetting", sb.toString());
            str = urlDomainNames.get(100);
        } else {
            str = str2;
        }
        StringBuilder sb2 = StringBuilderFactory.newStringBuilder("get url domain type : ");
        sb2.append(num);
        sb2.append(" name : ");
        sb2.append(str);
        NaviLog.info("NaviNetSetting", sb2.toString());
        return str;
    }

    public static void initUrlDomainNames(Map<Integer, String> map) {
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                // One non-https value rejects the whole map and leaves any previous one in place.
                if (!URLUtil.isHttpsUrl(entry.getValue())) {
                    StringBuilder sb = StringBuilderFactory.newStringBuilder("please init domain by https url: ");
                    sb.append(entry.getKey());
                    NaviLog.error("NaviNetSetting", sb.toString());
                    return;
                }
            }
            StringBuilder sb2 = StringBuilderFactory.newStringBuilder("initUrlDomainName is :");
            sb2.append(map.toString());
            NaviLog.info("NaviNetSetting", sb2.toString());
            int i = 0;
            // Counts allowed codes absent from the map; the map is rejected only when none of them
            // is present, so extra or partial keys pass.
            for (Integer num : AllowedCodes.allowedCodes) {
                if (!map.containsKey(num)) {
                    i++;
                }
            }
            if (i == AllowedCodes.allowedCodes.size()) {
                NaviLog.error("NaviNetSetting", "init navigation sdk failed! Url domain name is invalid!");
                return;
            }
            JSONObject jSONObject = new JSONObject();
            // The map is reported as a JSON object keyed by each type code's string; a reporting
            // failure is logged and does not stop initialization.
            try {
                for (Map.Entry<Integer, String> entry : map.entrySet()) {
                    jSONObject.put(String.valueOf(entry.getKey()), entry.getValue());
                }
                RouteMetricsReporter instance = RouteMetricsReporter.getInstance();
                instance.reportApiError("navi_sdk_set_param", "init_set_param", "navi_sdk_initurldomainname", jSONObject.toString());
            } catch (JSONException e) {
                NaviLog.warn("NaviNetSetting", e.getMessage());
            } catch (RuntimeException e2) {
                NaviLog.warn("NaviNetSetting", e2.getMessage());
            }
            // Stored by reference, so later changes to the caller's map show through.
            urlDomainNames = map;
            BaseRequestVO baseRequestVO = new BaseRequestVO();
            new NaviInitSettingService.NaviInitSettingTask()
                    .executeOnExecutor(NaviThreadPools.fixedThreadPool, baseRequestVO);
            synchronized (MapNaviHiAnalytics.class) {
                MapNaviHiAnalytics.instance = new MapNaviHiAnalytics();
            }
            return;
        }
        NaviLog.error("NaviNetSetting", "init navigation sdk failed! Url domain name is empty!");
    }
}
