/*
 * Copies voice event texts from navigation.voice types into an EventPhraseSet. Each congestion
 * step info becomes a ValuePhrase by being written to JSON and read back.
 */
package com.huawei.hms.navi.navisdk;

import navigation.voice.EventPhrase;
import navigation.voice.NaviStepInfo;

public final class NaviInfoConverter {

    /**
     * Convert NaviStepInfo to ValuePhrase via a JSON round trip
     */
    public static ValuePhrase convertNaviInfo(NaviStepInfo stepInfo) {
        // No field mapping is written here, so the two classes must share a JSON shape for data to
        // carry over.
        return JsonSerializer.fromJson(JsonSerializer.toJson(stepInfo), ValuePhrase.class);
    }

    /**
     * Fill EventPhraseSet fields with EventPhrase data
     */
    public static void fillRestAreaBroadcast(EventPhrase event, String str, EventPhraseSet restArea) {
        // A null event leaves restArea unchanged.
        if (event == null)
            return;

        restArea.gpsLostText = event.getGpsLost();
        restArea.slowDown = event.getSlowDown();
        String notice = event.getRestAreaNotice();
        // A null notice falls back to a fixed English text, so restAreaNotice is non-null after
        // any non-null event.
        restArea.restAreaNotice = notice == null ? "Approaching the rest area you set a reminder for"
                : notice;
        restArea.jamPrefix = event.getCongestion();

        // Congestion fields
        NaviStepInfo stepInfo = event.getCongestionTime();
        if (stepInfo != null)
            stepInfo.getClass();
        // The congestion time and four distance units (ft, mi, m, km) are each converted into
        // their own field.
        restArea.jamTimePhrase = convertNaviInfo(stepInfo);

        stepInfo = event.getCongestionDistanceFt();
        if (stepInfo != null)
            stepInfo.getClass();
        restArea.feetPhrase = convertNaviInfo(stepInfo);

        stepInfo = event.getCongestionDistanceMi();
        if (stepInfo != null)
            stepInfo.getClass();
        restArea.milePhrase = convertNaviInfo(stepInfo);

        stepInfo = event.getCongestionDistanceM();
        if (stepInfo != null)
            stepInfo.getClass();
        restArea.meterPhrase = convertNaviInfo(stepInfo);

        stepInfo = event.getCongestionDistanceKm();
        if (stepInfo != null)
            stepInfo.getClass();
        restArea.kilometerPhrase = convertNaviInfo(stepInfo);

        restArea.earthquake = event.getEarthquake();
        restArea.largeAnimalsAppear = event.getLargeAnimalsAppear();
    }
}
