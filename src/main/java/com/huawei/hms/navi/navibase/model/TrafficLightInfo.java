/*
 * Describes one traffic light: id, position, colour, arrow type, countdown, round count and
 * distance from the current location. All of these can be changed through setters that do no
 * checks.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.LightArrowType;
import com.huawei.hms.navi.navibase.enums.LightColour;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public class TrafficLightInfo {
    private LightArrowType arrowType;

    private LightColour colour;

    private int countDown;

    private float dis2CurLoc;

    private String lightId;

    private NaviLatLng position;

    private int roundCount;

    /**
     * Defaults are the NONE arrow, the RED colour and a null position; lightId stays null and
     * dis2CurLoc stays 0.0f because they are not assigned here.
     */
    public TrafficLightInfo() {
        this.arrowType = LightArrowType.NONE;
        this.colour = LightColour.RED;
        this.position = null;
        // countDown and roundCount start at -1 rather than 0. A reader comparing with -1 can
        // therefore tell a value never set from a real count of 0, unless a setter stores -1.
        this.countDown = -1;
        this.roundCount = -1;
    }

    public LightArrowType getArrowType() {
        return this.arrowType;
    }

    public LightColour getColour() {
        return this.colour;
    }

    public int getCountDown() {
        return this.countDown;
    }

    public float getDis2CurLoc() {
        return this.dis2CurLoc;
    }

    public String getLightId() {
        return this.lightId;
    }

    public NaviLatLng getPosition() {
        return this.position;
    }

    public int getRoundCount() {
        return this.roundCount;
    }

    public void setArrowType(LightArrowType lightArrowType) {
        this.arrowType = lightArrowType;
    }

    public void setColour(LightColour lightColour) {
        this.colour = lightColour;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setDis2CurLoc(float dis2CurLoc) {
        this.dis2CurLoc = dis2CurLoc;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
    }

    public void setPosition(NaviLatLng naviLatLng) {
        this.position = naviLatLng;
    }

    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }
}
