/*
 * Describes a turn point along a route: icon, position, distance from the start point, link index,
 * an id and whether it has been passed. Only plain accessors are defined; toString gives the id,
 * icon, pass flag, link index and distance but not the position.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * 转向点信息
 */
public class TurnPointInfo {
    private String iconId;
    private NaviLatLng latLng;
    /**
     * Stays 0.0 until it is set.
     */
    private double lengthToStartPoint;

    /**
     * A boxed Boolean that starts as false; setIfPass accepts null, after which getIfPass returns
     * null and unboxing it, as in an if test, throws NullPointerException.
     */
    private Boolean ifPass = false;
    private int linkIndex;
    private String turnPointId;

    public String getIconId() {
        return iconId;
    }

    public Boolean getIfPass() {
        return ifPass;
    }

    public NaviLatLng getLatLng() {
        return latLng;
    }

    public double getLengthToStartPoint() {
        return lengthToStartPoint;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public String getTurnPointId() {
        return turnPointId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setIfPass(Boolean ifPass) {
        this.ifPass = ifPass;
    }

    public void setLatLng(NaviLatLng latLng) {
        this.latLng = latLng;
    }

    public void setLengthToStartPoint(double lengthToStartPoint) {
        this.lengthToStartPoint = lengthToStartPoint;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    public void setTurnPointId(String turnPointId) {
        this.turnPointId = turnPointId;
    }

    @NonNull
    @Override
    public String toString() {
        // Quotes the string fields, so a null id prints as 'null'; latLng is left out.
        return "TurnPointInfo{" + "turnPointId='" + turnPointId + '\'' +
                ", iconId='" + iconId + '\'' +
                ", ifPass=" + ifPass +
                ", linkIndex=" + linkIndex +
                ", lengthToStartPoint=" + lengthToStartPoint +
                '}';
    }
}
