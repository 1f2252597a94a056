/*
 * Carries the settings of a guidance request as public fields with defaults: metric units, EN_US
 * for both language and languageTag, voice and debug off, guidance on, and a new RouteSettings.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.DataUnitsEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

public final class GuideRequest {
    public String appVersion;
    public String languageTag;
    public int versionCode;
    public DataUnitsEnum unitSystem = DataUnitsEnum.UNITS_METRIC_SYSTEM;
    public String language = LanguageEnum.EN_US.getLanguage();
    public boolean voiceEnabled = false;
    public boolean guideEnabled = true;
    public boolean debugEnabled = false;
    public RouteSettings settings = new RouteSettings();

    public GuideRequest() {
        LanguageEnum languageEnum = LanguageEnum.EN_US;
        this.languageTag = languageEnum.getLanguage();
        languageEnum.getLanguage();
    }

    public final String getLanguage() {
        return this.language;
    }

    public final DataUnitsEnum getUnitSystem() {
        return this.unitSystem;
    }

    /**
     * True when versionCode is at or above a fixed threshold; versionCode defaults to 0, so a
     * request where it is never set counts as unsupported.
     */
    public final boolean isVersionSupported() {
        return this.versionCode >= 10700000;
    }
}
