package com.huawei.hms.navi.navibase.model.currenttimebusinfo;

/**
 * Where real-time departure data comes from.
 */
public class Attributions {
    /**
     * No setters here; text and href stay null unless filled from outside.
     */
    private String text;
    private String href;

    public String getText() {
        return this.text;
    }

    public String getHref() {
        return this.href;
    }
}
