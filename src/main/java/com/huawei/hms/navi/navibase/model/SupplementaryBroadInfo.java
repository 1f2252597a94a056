/*
 * Holds a start distance, an end distance, template speech text and a type, all left at 0 or null
 * by the empty constructor.
 */
package com.huawei.hms.navi.navibase.model;

public class SupplementaryBroadInfo {
    private int endDist;

    /**
     * No code here keeps startDist at or below endDist; the setters store each value as given.
     */
    private int startDist;

    private String templateSpeech;

    private int type;

    public SupplementaryBroadInfo() {
    }

    public int getEndDist() {
        return this.endDist;
    }

    public int getStartDist() {
        return this.startDist;
    }

    public String getTemplateSpeech() {
        return this.templateSpeech;
    }

    public int getType() {
        return this.type;
    }

    public void setEndDist(int endDist) {
        this.endDist = endDist;
    }

    public void setStartDist(int startDist) {
        this.startDist = startDist;
    }

    public void setTemplateSpeech(String templateSpeech) {
        this.templateSpeech = templateSpeech;
    }

    public void setType(int type) {
        this.type = type;
    }
}
