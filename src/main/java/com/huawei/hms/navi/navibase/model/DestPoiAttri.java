/*
 * Attributes of the destination POI: its name and a language code, both null until they are set.
 */
package com.huawei.hms.navi.navibase.model;

public class DestPoiAttri {
    private String poiName;
    private String langCode;

    public DestPoiAttri() {
    }

    public String getLangCode() {
        return this.langCode;
    }

    public String getPoiName() {
        return this.poiName;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
