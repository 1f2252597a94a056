/*
 * Carries the data paths and the default language and voice settings for an offline data state
 * query. Every field starts null, and the setters store values without checks, so anything left
 * unset stays null.
 */
package com.huawei.hms.navi.navibase.model;

/**
 * A request object of querying the offline data state.
 *
 * It holds the offline data base paths and the default language and voice settings.
 *
 */

public class OfflineDataStateRequest  {
    /**
     * Separate base directories for voice, text and route data. The class never combines or checks
     * them.
     */
    private String voiceDataBasePath;
    private String textDataBasePath;
    private String routeDataBasePath;
    /**
     * The default text language and the default voice language are kept as separate fields, so
     * they can hold different codes.
     */
    private String defLanguageCode;
    private String defVoiceName;
    private String defVoiceLanguageCode;

    public String getDefLanguageCode() {
        return defLanguageCode;
    }

    public String getDefVoiceLanguageCode() {
        return defVoiceLanguageCode;
    }

    public String getDefVoiceName() {
        return defVoiceName;
    }

    public String getRouteDataBasePath() {
        return routeDataBasePath;
    }

    public String getTextDataBasePath() {
        return textDataBasePath;
    }

    public String getVoiceDataBasePath() {
        return voiceDataBasePath;
    }

    public void setDefLanguageCode(String defLanguageCode) {
        this.defLanguageCode = defLanguageCode;
    }

    public void setDefVoiceLanguageCode(String defVoiceLanguageCode) {
        this.defVoiceLanguageCode = defVoiceLanguageCode;
    }

    public void setDefVoiceName(String defVoiceName) {
        this.defVoiceName = defVoiceName;
    }

    public void setRouteDataBasePath(String routeDataBasePath) {
        this.routeDataBasePath = routeDataBasePath;
    }

    public void setTextDataBasePath(String textDataBasePath) {
        this.textDataBasePath = textDataBasePath;
    }

    public void setVoiceDataBasePath(String voiceDataBasePath) {
        this.voiceDataBasePath = voiceDataBasePath;
    }
}
