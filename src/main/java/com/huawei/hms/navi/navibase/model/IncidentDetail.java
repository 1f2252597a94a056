/*
 * Holds one language code paired with its text, each set once by the constructor and never
 * changed; nothing checks them, so either may be null.
 */
package com.huawei.hms.navi.navibase.model;

/**
 * One language's description of an incident.
 */
public class IncidentDetail {
    private final String langCode;
    private final String description;

    public IncidentDetail(String langCode, String description) {
        this.langCode = langCode;
        this.description = description;
    }

    public String getLangCode() {
        return this.langCode;
    }

    public String getDescription() {
        return this.description;
    }
}
