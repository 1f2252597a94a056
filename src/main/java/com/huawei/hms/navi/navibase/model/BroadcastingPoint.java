/*
 * A voice broadcast trigger: a distance in a given unit, tagged with a speech type. getMeterLen
 * converts the distance to whole meters.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.GuideSpeechType;
import com.huawei.hms.navi.navibase.enums.UnitEnum;

public class BroadcastingPoint {
    private GuideSpeechType guideSpeechType;
    private double broadcastingDistances;
    private UnitEnum unit;

    public BroadcastingPoint(double broadcastingDistance, UnitEnum unit, GuideSpeechType guideSpeechType) {
        broadcastingDistances = broadcastingDistance;
        this.unit = unit;
        this.guideSpeechType = guideSpeechType;
    }

    public BroadcastingPoint() {}

    public double getBroadcastingDistances() {
        return this.broadcastingDistances;
    }

    public GuideSpeechType getGuideSpeechType() {
        return this.guideSpeechType;
    }

    /**
     * Multiplies by a unit factor and truncates toward zero. For example, 1.5 KM gives 1500, 1000
     * FOOT gives 304 (from 304.8) and 2 MILE gives 3218 (from 3218.6942). G and KG return -1. A
     * null unit, as after the no-argument constructor, makes the switch throw
     * NullPointerException.
     */
    public int getMeterLen() {
        switch(this.unit) {
            case  KM:
                return (int) (broadcastingDistances * 1000);
            case METER:
                return (int) broadcastingDistances;
            case FOOT:
                return (int) (broadcastingDistances * 0.3048D);
            case MILE:
                return (int) (broadcastingDistances * 1609.3471D);
            default:
                return -1;
        }
    }

    public UnitEnum getUnit() {
        return this.unit;
    }

    /**
     * Accepts an int, so a fractional distance can only be set through the constructor.
     */
    public void setBroadcastingDistances(int broadcastingDistances) {
        this.broadcastingDistances = (double) broadcastingDistances;
    }

    public void setGuideSpeechType(GuideSpeechType guideSpeechType) {
        this.guideSpeechType = guideSpeechType;
    }

    public void setUnit(UnitEnum unit) {
        this.unit = unit;
    }

}
