/*
 * Builds navigation analytics events and sends them through HmsHiAnalyticsUtils. Each of the three
 * public report methods does nothing unless NaviSettings.offlineEnabled and NaviSettings.tollAlert
 * are both true. Each then fills an ordered map of fixed keys, plus a JSON string under
 * description, and passes it to sendToHiAnalytics. That method adds timestamp, environment and
 * version fields, copies any cost_time from the description into delay, and forwards the map only
 * when MapNaviHiAnalytics reports an init status of 1. The reporter is a lazily created singleton.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.huawei.hms.hatool.HmsHiAnalyticsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图服务指标上报类
 *
 */
public final class RouteMetricsReporter {
    public static volatile RouteMetricsReporter instance;

    /**
     * Double-checked locking on the volatile field ensures that concurrent first calls create only
     * one reporter.
     */
    public static RouteMetricsReporter getInstance() {
        if (instance == null) {
            synchronized (RouteMetricsReporter.class) {
                if (instance == null) {
                    instance = new RouteMetricsReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Reports only when both NaviSettings.offlineEnabled and NaviSettings.tollAlert are true;
     * otherwise the call does nothing. Error codes are fixed at "-1".
     */
    public final void reportNaviEvent(String event, String interfaceName, String message, String tripId) {
        if (NaviSettings.offlineEnabled && NaviSettings.tollAlert) {
            NaviLog.info("MapHiAnalyticsCommonAPI", "ywdd-eventId: navi_sdk_navigation event: " + event + " interfaceName: " + interfaceName);
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("event", event);
            map.put("interface_name", interfaceName);
            map.put("description.event", event);
            String errcode = "-1";
            map.put("suberrorcode", errcode);
            map.put("errcode", errcode);

            JSONObject jsonObject = new JSONObject();
            // A JSONException or RuntimeException from building the description or from sending is
            // logged as a warning and swallowed, so it does not reach the caller.
            try {
                jsonObject.put("message", message);
                jsonObject.put("trip_id", tripId);
                map.put("description", jsonObject.toString());
                sendToHiAnalytics("navi_sdk_navigation", map);
            } catch (JSONException | RuntimeException e) {
                NaviLog.warn("MapHiAnalyticsCommonAPI", e.getMessage());
            }

        }
    }

    /**
     * Adds the common fields to paramMap in place, so the caller's map is changed even when the
     * event is later dropped.
     */
    public final void sendToHiAnalytics(String event, LinkedHashMap<String, String> paramMap) {
        // Both time fields get the same string, formatted with the default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String time = df.format(date);
        paramMap.put("time", time);
        paramMap.put("event_happened_time", time);
        paramMap.put("log_type", "2");
        // app_ver is a fixed number and is not read from settings.
        int currentSdkVersion = 61300300;
        paramMap.put("app_ver", String.valueOf(currentSdkVersion));
        String env = NaviSettings.offlineEnabled ? "product" : "test";
        paramMap.put("env", env);
        String hmsVersion = NaviSettings.engineVersion;
        paramMap.put("hms_version", hmsVersion);
        String isHwPhone = NaviSettings.voiceEnabled ? "true" : "false";
        paramMap.put("is_hw_phone", isHwPhone);
        // Any engine version containing "mirror" marks the event as non-production; a null
        // NaviSettings.engineVersion throws here before the try block.
        paramMap.put("is_product", hmsVersion.contains("mirror") ? "false" : "true");

        try {
            // A missing or unparsable description is caught and logged, which leaves the map
            // without a delay field.
            JSONObject json = new JSONObject(paramMap.get("description"));
            // optString yields an empty string when cost_time is absent, so delay is added only
            // when the caller supplied it; reportApiResult with costTimeMs 250 sets both cost_time
            // and delay to 250ms.
            if (!"".equals(json.optString("cost_time"))) {
                paramMap.put("delay", json.get("cost_time").toString());
            }
            paramMap.put("description", json.toString());
        } catch (JSONException | RuntimeException e) {
            NaviLog.warn("MapHiAnalyticsCommonAPI", e.getMessage());
        }

        MapNaviHiAnalytics instance = MapNaviHiAnalytics.getInstance();
        String errorInfo;

        // If analytics is not initialised, the event is only logged and never sent.
        if (instance.haInitStatus != 1) {
            errorInfo = "MapNaviHiAnalytics is not init, onNoUDIDBIEvent fail: " + event;
            NaviLog.info("MapNaviHiAnalytics", errorInfo);
        } else {
            errorInfo = "param getBytes error!";
            try {
                // The byte size is only logged; getBytes with a charset name declares a checked
                // exception, which is why the broader catch is needed.
                int length2 = paramMap.toString().getBytes("UTF-8").length;
                NaviLog.info("MapNaviHiAnalytics", "report param size = " + length2);
            } catch (RuntimeException e) {
                errorInfo = "param getBytes occured a RuntimeException";
                NaviLog.error("MapNaviHiAnalytics", errorInfo);
            } catch (Exception e) {
                NaviLog.error("MapNaviHiAnalytics", errorInfo);
            }
            paramMap.put("log_type", "2");
            // Logs the map as key:value pairs joined by commas and trims the last comma, so
            // event:x,errcode:-1, becomes event:x,errcode:-1.
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                stringBuilder.append(entry.getKey());
                stringBuilder.append(":");
                stringBuilder.append(entry.getValue());
                stringBuilder.append(",");
            }

            if (stringBuilder.length() > 0) {
                int beginIndex = stringBuilder.length() - 1;
                errorInfo = "";
                if (!TextUtils.isEmpty(stringBuilder) && beginIndex <= stringBuilder.length() && beginIndex >= 0) {
                    try {
                        errorInfo = stringBuilder.substring(0, beginIndex);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                NaviLog.info("MapNaviHiAnalytics", errorInfo);
            }

            // The event is passed with type 1, and onReport is called right after it on every
            // send.
            HmsHiAnalyticsUtils.onEvent(1, event, paramMap);
            HmsHiAnalyticsUtils.onReport();
            NaviLog.info("MapNaviHiAnalytics", "onNoUDIDBIEvent map SUCCESS");
        }
    }

    /**
     * Unlike the other two reporters, this one records the success flag, caller-supplied error
     * codes and the request id, and adds cost_time to the description only for a nonzero
     * costTimeMs.
     */
    public final void reportApiResult(String eventId, String event, String interfaceName, boolean isSuccess, String reportTag, String errMsg, int errCode, int subErrCode, long costTimeMs, String requestId) {
        if (NaviSettings.offlineEnabled && NaviSettings.tollAlert) {
            NaviLog.info("MapHiAnalyticsCommonAPI", "ywdd-eventId: " + eventId + " event: " + event + " interfaceName: " + interfaceName);
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("event", event);
            map.put("interface_name", interfaceName);
            map.put("event_result", String.valueOf(isSuccess));
            map.put("description.event", event);
            map.put("suberrorcode", String.valueOf(subErrCode));
            map.put("errcode", String.valueOf(errCode));
            map.put("requestId", requestId);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("api", reportTag);
                jsonObject.put("message", errMsg);
                jsonObject.put("resultCode", errCode);
                if (0L != costTimeMs) {
                    jsonObject.put("cost_time", costTimeMs + "ms");
                }
                map.put("description", jsonObject.toString());
                sendToHiAnalytics(eventId, map);
            } catch (JSONException | RuntimeException e) {
                NaviLog.warn("MapHiAnalyticsCommonAPI", e.getMessage());
            }

        }
    }

    /**
     * Same shape as reportNaviEvent, but with a caller-chosen event id and no trip id in the
     * description.
     */
    public final void reportApiError(String eventId, String event, String interfaceName, String message) {
        if (NaviSettings.offlineEnabled && NaviSettings.tollAlert) {
            NaviLog.info("MapHiAnalyticsCommonAPI", "ywdd-eventId: " + eventId + " event: " + event + " interfaceName: " + interfaceName);
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            String errcode = "-1";
            map.put("event", event);
            map.put("interface_name", interfaceName);
            map.put("description.event", event);
            map.put("suberrorcode", errcode);
            map.put("errcode", errcode);
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("message", message);
                map.put("description", jsonObject.toString());
                sendToHiAnalytics(eventId, map);
            } catch (JSONException | RuntimeException e) {
                NaviLog.warn("MapHiAnalyticsCommonAPI", e.getMessage());
            }

        }
    }
}
