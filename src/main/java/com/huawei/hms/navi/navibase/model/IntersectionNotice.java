/*
 * Extends TriggerNotice with details for an intersection notice: distance to the maneuver, a type
 * value, a point held without the turn, a strong-turn index and a distance from the start. Fields
 * are set and read through plain accessors; toString reports the inherited index and switchTag
 * together with two of these fields.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public class IntersectionNotice extends TriggerNotice {
    public static final int INTERSECTION_NORMAL = 0;
    public static final int INTERSECTION_CROSSING = 1;
    private int disToManeuver = 0;
    private int type = 0;
    /**
     * Starts as a new NaviLatLng, so getNotIncludeTurnPoint returns a non-null point unless a
     * caller sets null.
     */
    private NaviLatLng notIncludeTurnPoint = new NaviLatLng();
    /**
     * 强转弯对应主路口起点的序号
     */
    private int strongStraightIndex;
    /**
     * Defaults to 0 until setDistFromStart is called.
     */
    private float distFromStart;

    public int getDisToManeuver() {
        return disToManeuver;
    }

    public float getDistFromStart() {
        return distFromStart;
    }

    public NaviLatLng getNotIncludeTurnPoint() {
        return notIncludeTurnPoint;
    }

    public int getStrongStraightIndex() {
        return strongStraightIndex;
    }

    public int getType() {
        return type;
    }

    public void setDisToManeuver(int disToManeuver) {
        this.disToManeuver = disToManeuver;
    }

    public void setDistFromStart(float distFromStart) {
        this.distFromStart = distFromStart;
    }

    /**
     * Stores the reference given, so later changes to that point object show through this notice.
     */
    public void setNotIncludeTurnPoint(NaviLatLng notIncludeTurnPoint) {
        this.notIncludeTurnPoint = notIncludeTurnPoint;
    }

    public void setStrongStraightIndex(int strongStraightIndex) {
        this.strongStraightIndex = strongStraightIndex;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // Uses index and switchTag inherited from TriggerNotice; type, distFromStart and
        // notIncludeTurnPoint are not printed.
        return "index=" + index + ", tag=" + switchTag + ", strongStraightIndex= " + strongStraightIndex
            + ", disToManeuver=" + disToManeuver;
    }
}
