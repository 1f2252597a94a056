/*
 * Holds the data for one turn point as plain fields with getters and setters and no other logic:
 * position, link index, maneuver and type codes, road names, distances, text lists and bubble
 * entries. Six list fields start as empty ArrayList instances, while distance starts as null, so
 * code that reads it must check for null. Getters return the stored lists and setters store the
 * given references. A list passed in or read out therefore stays shared with this object, and a
 * change made on either side is seen on both.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 转向点信息
 */
public class TurnPoint {
    private int assiType;
    private NaviLatLng coord;
    private String curRoadName;
    /**
     * Unlike the other list fields this one has no initial value, so getDistance returns null
     * until setDistance is called.
     */
    private List<Float> distance;
    private String externInfo;
    private String highwayNo;
    private String iconId;
    private int linkIndex;
    /**
     * Kept as a raw int code, not as a ManeuverType value.
     */
    private int manuverType;
    private int type;
    /**
     * These six lists start empty, so their getters return a non-null list on a new object; a
     * setter given null replaces the list, and the getter then returns null.
     */
    private List<String> turnText = new ArrayList<>();
    private List<String> roadNo = new ArrayList<>();
    private List<String> directionText = new ArrayList<>();
    private List<String> turnTextCode = new ArrayList<>();
    private List<String> directionTextCode = new ArrayList<>();
    /**
     * Holds the bubble entries that index 5 of NaviSegmentFunction reads.
     */
    private List<TurnPointBubbleInfo> bubble = new ArrayList<>();

    public int getAssiType() {
        return assiType;
    }

    /**
     * Returns the live list, not a copy; adding to the returned list changes this turn point.
     */
    public List<TurnPointBubbleInfo> getBubble() {
        return bubble;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public String getCurRoadName() {
        return curRoadName;
    }

    public List<String> getDirectionText() {
        return directionText;
    }

    public List<String> getDirectionTextCode() {
        return directionTextCode;
    }

    public List<Float> getDistance() {
        return distance;
    }

    public String getExternInfo() {
        return externInfo;
    }

    public String getHighwayNo() {
        return highwayNo;
    }

    public String getIconId() {
        return iconId;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public int getManuverType() {
        return manuverType;
    }

    public List<String> getRoadNo() {
        return roadNo;
    }

    public List<String> getTurnText() {
        return turnText;
    }

    public List<String> getTurnTextCode() {
        return turnTextCode;
    }

    public int getType() {
        return type;
    }

    public void setAssiType(int assiType) {
        this.assiType = assiType;
    }

    /**
     * Stores the given list itself, so later changes to it by the caller show here; null is
     * accepted and stored.
     */
    public void setBubble(List<TurnPointBubbleInfo> bubble) {
        this.bubble = bubble;
    }

    public void setCoord(NaviLatLng coord) {
        this.coord = coord;
    }

    public void setCurRoadName(String curRoadName) {
        this.curRoadName = curRoadName;
    }

    public void setDirectionText(List<String> directionText) {
        this.directionText = directionText;
    }

    public void setDirectionTextCode(List<String> directionTextCode) {
        this.directionTextCode = directionTextCode;
    }

    public void setDistance(List<Float> distance) {
        this.distance = distance;
    }

    public void setExternInfo(String externInfo) {
        this.externInfo = externInfo;
    }

    public void setHighwayNo(String highwayNo) {
        this.highwayNo = highwayNo;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    public void setManuverType(int manuverType) {
        this.manuverType = manuverType;
    }

    public void setRoadNo(List<String> roadNo) {
        this.roadNo = roadNo;
    }

    public void setTurnText(List<String> turnText) {
        this.turnText = turnText;
    }

    public void setTurnTextCode(List<String> turnTextCode) {
        this.turnTextCode = turnTextCode;
    }

    public void setType(int type) {
        this.type = type;
    }
}
