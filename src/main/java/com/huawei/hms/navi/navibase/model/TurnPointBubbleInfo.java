/*
 * Holds one bubble entry of the kind TurnPoint.getBubble lists: text, icon, link index,
 * orientation, turn text type and two float positions. Only field accessors are defined, plus a
 * toString that builds one line of text from most of the fields.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

/**
 * 复合转向信息
 */
public class TurnPointBubbleInfo {
    private String bubbleText;
    /**
     * coordPercent and relativeCoord are stored as given; nothing here checks their range, and
     * both are 0.0f until set.
     */
    private float coordPercent;
    private String iconId;
    private int linkIndex;
    private int orientation;
    private float relativeCoord;
    private int turnTextType;

    public String getBubbleText() {
        return bubbleText;
    }

    public float getCoordPercent() {
        return coordPercent;
    }

    public String getIconId() {
        return iconId;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public int getOrientation() {
        return orientation;
    }

    public float getRelativeCoord() {
        return relativeCoord;
    }

    public int getTurnTextType() {
        return turnTextType;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
    }

    public void setCoordPercent(float coordPercent) {
        this.coordPercent = coordPercent;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setRelativeCoord(float relativeCoord) {
        this.relativeCoord = relativeCoord;
    }

    public void setTurnTextType(int turnTextType) {
        this.turnTextType = turnTextType;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out linkIndex; string fields are printed without quotes, so a null shows as null.
        return "TurnPointBubbleInfo{" + "iconId=" + iconId + ", bubbleText=" + bubbleText + ", turnTextType="
                + turnTextType + ", orientation=" + orientation + ", coordPercent=" + coordPercent + ", relativeCoord="
                + relativeCoord + '}';
    }
}
