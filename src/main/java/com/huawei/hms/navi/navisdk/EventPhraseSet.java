/*
 * Holds the voice phrases of one language. Fields annotated with SerializedName map JSON keys such
 * as EVENT_PHRASE, OVER_SPEED and INCIDENT_TYPE for Gson, and unannotated fields map by their own
 * names. refresh passes the loaded eventPhrase, the language key and this set to
 * NaviInfoConverter. getBasePhrase and getContinuePhrase pick from primaryItems and fallbackItems
 * by the enum's index. They return null rather than throwing when a list is missing or too short.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.annotations.SerializedName;

import com.huawei.navi.navibase.data.enums.BaseDistancePhraseEnum;
import com.huawei.navi.navibase.data.enums.ContinueDistancePhraseEnum;

import java.util.HashMap;
import java.util.List;

import navigation.voice.EventPhrase;

/**
 * The event phrases of one language: the jam, GPS-lost and other event texts, and the value
 * phrases for distances and durations. The getters are the feet, minute, kilometre, metre, mile
 * and second phrases.
 */
public final class EventPhraseSet {
    /** The language the phrases were loaded for; empty until loaded. */
    @SerializedName("language")
    public String key = "";

    /**
     * Read by refresh, which passes it on together with key and this object.
     */
    @SerializedName("EVENT_PHRASE")
    public EventPhrase eventPhrase;

    public String gpsLostText;
    public String slowDown;
    public String restAreaNotice;
    public String jamPrefix;
    public String earthquake;
    public String largeAnimalsAppear;
    public String serviceAreaTip;
    public ValuePhrase jamTimePhrase;
    public ValuePhrase feetPhrase;
    public ValuePhrase milePhrase;
    public ValuePhrase meterPhrase;
    public ValuePhrase kilometerPhrase;

    public ValuePhrase minutePhrase;
    public ValuePhrase secondPhrase;

    /** Distance phrases in the order m, km, ft, mi: plain ones, and ones for "continue". */
    public List<ValuePhrase> primaryItems;
    public List<ValuePhrase> fallbackItems;

    /**
     * Takes the event texts and value phrases from the loaded EVENT_PHRASE object.
     */
    public void refresh() {
        // key and eventPhrase are read at call time, so refresh has to run after they are loaded
        // and again after any reload.
        NaviInfoConverter.fillRestAreaBroadcast(eventPhrase, key, this);
    }

    public ValuePhrase getBasePhrase(BaseDistancePhraseEnum unit) {
        // The check is size <= index, so index 2 on a two-item list gives null instead of an
        // IndexOutOfBoundsException.
        return primaryItems == null || primaryItems.size() <= unit.getIndex() ? null : primaryItems.get(unit.getIndex());
    }

    public ValuePhrase getContinuePhrase(ContinueDistancePhraseEnum unit) {
        // Applies the same bounds rule as getBasePhrase, but to fallbackItems.
        return fallbackItems == null || fallbackItems.size() <= unit.getIndex() ? null : fallbackItems.get(unit.getIndex());
    }

    public final ValuePhrase getFeetPhrase() {
        return feetPhrase;
    }

    public final ValuePhrase getMinutePhrase() {
        return minutePhrase;
    }

    public final ValuePhrase getKilometerPhrase() {
        return kilometerPhrase;
    }

    public final ValuePhrase getMeterPhrase() {
        return meterPhrase;
    }

    public final ValuePhrase getMilePhrase() {
        return milePhrase;
    }

    public final ValuePhrase getSecondPhrase() {
        return secondPhrase;
    }

    /** The text MapNavi.getFullScreenNaviVoiceText answers. */
    @SerializedName("FULL_SCREEN_NAVI")
    public String fullScreenText;

    /** The warning joined to a camera text when the speed is above the limit. */
    @SerializedName("OVER_SPEED")
    public String overSpeedPhrase = "";

    /** The arrival text: a phrase, then the places around the start and around the end. */
    @SerializedName("AROUND")
    public String aroundPhrase = "";

    /**
     * Null when START_AROUND_PLACE is absent, because unlike aroundPhrase it has no default.
     */
    @SerializedName("START_AROUND_PLACE")
    public ValuePhrase startAroundPlace;

    @SerializedName("END_AROUND_PLACE")
    public ValuePhrase endAroundPlace;

    /** The current-road text, with %s where the road name goes, and the text for a road without one. */
    @SerializedName("ROAD_NAME")
    public String roadNameTemplate = "";

    @SerializedName("NO_ROAD_NAME")
    public String noRoadNameText = "";

    /** Incident texts by incident type, and by event code for a type without one. */
    @SerializedName("INCIDENT_TYPE")
    public HashMap<Integer, String> typeMessages = new HashMap<>();

    /**
     * Both maps start empty, so on JSON without these keys a lookup returns null instead of
     * failing. Gson parses the JSON object's keys into Integer keys.
     */
    @SerializedName("INCIDENT_EVENT_CODE")
    public HashMap<Integer, String> eventCodeMessages = new HashMap<>();
}
