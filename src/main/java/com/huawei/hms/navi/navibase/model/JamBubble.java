/*
 * Holds the data for one jam bubble: jam length and time, the start and end of the jam and the
 * user position as relative values, the jam coordinates, a bubble state and a display unit.
 * Numeric fields start at -1, so a value of -1 means it was never set. bubbleState starts at 1,
 * jamCoords starts as an empty list and unit starts as null.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class JamBubble {

    /**
     * 拥堵长度
     */
    private int     jamLength = -1;
    /**
     * 预计通过拥堵所需时间
     */
    private int     jamTime = -1;
    /**
     * 拥堵起点相对距离 0-1
     */
    private float   jamStartIndex = -1;
    /**
     * 拥堵终点相对距离 0-1
     */
    private float   jamEndIndex = -1f;

    /**
     * 拥堵区间经纬度
     */
    private List<NaviLatLng> jamCoords = new ArrayList<>();

    /**
     * 用户位置相对距离
     */
    private float userIndex = -1;
    /**
     * 拥堵气泡状态
     */
    private int   bubbleState = 1;

    /**
     * 1：公制
     * 2：美制
     */
    private SupportedUnit unit = null;

    public int getBubbleState() {
        return this.bubbleState;
    }

    /**
     * Returns the stored list itself; it is empty rather than null until setJamCoords is called,
     * unless null is set.
     */
    public List<NaviLatLng> getJamCoords() {
        return this.jamCoords;
    }

    /**
     * Returns -1 if never set. The field comment describes the set value as lying between 0 and 1,
     * but nothing here enforces that range.
     */
    public float getJamEndIndex() {
        return this.jamEndIndex;
    }

    public int getJamLength() {
        return this.jamLength;
    }

    public float getJamStartIndex() {
        return this.jamStartIndex;
    }

    public int getJamTime() {
        return this.jamTime;
    }

    /**
     * May be null: no unit is assigned until setUnit is called.
     */
    public SupportedUnit getUnit() {
        return this.unit;
    }

    /**
     * Returns -1 when the user position was never set, which lies outside the 0-1 range of a set
     * value.
     */
    public float getUserIndex() {
        return this.userIndex;
    }

    public void setBubbleState(int bubbleState) {
        this.bubbleState = bubbleState;
    }

    /**
     * Replaces the list reference rather than copying elements into the existing list.
     */
    public void setJamCoords(List<NaviLatLng> jamCoords) {
        this.jamCoords = jamCoords;
    }

    public void setJamEndIndex(float jamEndIndex) {
        this.jamEndIndex = jamEndIndex;
    }

    public void setJamLength(int jamLength) {
        this.jamLength = jamLength;
    }

    public void setJamStartIndex(float jamStartIndex) {
        this.jamStartIndex = jamStartIndex;
    }

    public void setJamTime(int jamTime) {
        this.jamTime = jamTime;
    }

    public void setUnit(SupportedUnit unit) {
        this.unit = unit;
    }

    public void setUserIndex(float userIndex) {
        this.userIndex = userIndex;
    }
}
