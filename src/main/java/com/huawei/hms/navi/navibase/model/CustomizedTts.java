/*
 * A custom speech text paired with an integer type code, which CustomizedTtsPoint resolves to a
 * CustomizedTtsType.
 */
package com.huawei.hms.navi.navibase.model;

public class CustomizedTts {
    private String tts;
    private int type;

    public String getTts() {
        return this.tts;
    }

    public int getType() {
        return this.type;
    }

    public void setTts(String tts) {
        this.tts = tts;
    }

    public void setType(int type) {
        this.type = type;
    }
}
