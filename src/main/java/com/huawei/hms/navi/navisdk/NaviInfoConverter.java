package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navisdk.NaviInfoModel.NaviInfo2;
import com.huawei.hms.navi.navisdk.NaviItemModel.NaviItemC;
import com.huawei.hms.navi.navisdk.VoiceConfig.EventPhrase;
import com.huawei.hms.navi.navisdk.VoiceConfig.NaviStepInfo;

public final class NaviInfoConverter {

    /**
     * Convert NaviStepInfo to NaviInfo2 via a JSON round trip
     */
    public static NaviInfo2 convertNaviInfo(NaviStepInfo stepInfo) {
        return JsonSerializer.fromJson5(JsonSerializer.toJson5(stepInfo), NaviInfo2.class);
    }

    /**
     * Fill NaviItemC fields with EventPhrase data
     */
    public static void fillRestAreaBroadcast(EventPhrase event, String str, NaviItemC restArea) {
        if (event == null)
            return;

        restArea.gpsLost = event.getGpsLost();
        restArea.slowDown = event.getSlowDown();
        String notice = event.getRestAreaNotice();
        // A missing notice falls back to a fixed English reminder text.
        restArea.restAreaNotice = notice == null ? "Approaching the rest area you set a reminder for"
                : notice;
        restArea.congestion = event.getCongestion();

        // Congestion fields
        NaviStepInfo stepInfo = event.getCongestionTime();
        // The getClass call only dereferences; a null stepInfo still reaches convertNaviInfo.
        if (stepInfo != null)
            stepInfo.getClass();
        restArea.congestionTime = convertNaviInfo(stepInfo);

        stepInfo = event.getCongestionDistanceFt();
        if (stepInfo != null)
            stepInfo.getClass();
        restArea.congestionDistanceFt = convertNaviInfo(stepInfo);

        stepInfo = event.getCongestionDistanceMi();
        if (stepInfo != null)
            stepInfo.getClass();
        restArea.congestionDistanceMi = convertNaviInfo(stepInfo);

        stepInfo = event.getCongestionDistanceM();
        if (stepInfo != null)
            stepInfo.getClass();
        restArea.congestionDistanceM = convertNaviInfo(stepInfo);

        stepInfo = event.getCongestionDistanceKm();
        if (stepInfo != null)
            stepInfo.getClass();
        restArea.congestionDistanceKm = convertNaviInfo(stepInfo);

        restArea.earthquake = event.getEarthquake();
        restArea.largeAnimalsAppear = event.getLargeAnimalsAppear();
    }
}
