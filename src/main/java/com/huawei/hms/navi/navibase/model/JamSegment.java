/*
 * Describes one traffic-condition segment of a route: start and end coordinates, start and end as
 * relative index values within the route part it belongs to, a congestion status, a length and a
 * duration. Values are stored and read back through plain accessors, and toString prints only the
 * status and the relative range.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public class JamSegment {

    /**
     * 相对起点的坐标
     */
    private NaviLatLng startCoord;

    /**
     * 相对终点的坐标
     */
    private NaviLatLng endCoord;

    /**
     * 路况段所属路段的起点，相对索引值
     */
    private float startCrdRelative;

    /**
     * 路况段所属路段的终点，相对索引值
     */
    private float endCrdRelative;

    /**
     * All three fields default to 0 until their setters are called; a status of 0 is the value of
     * a segment never filled in.
     */
    private int   segmentStatus;//拥堵等级
    private float segmentLength;//拥堵长度
    private int   duration;//预计时间

    public int getDuration() {
        return duration;
    }

    public NaviLatLng getEndCoord() {
        return endCoord;
    }

    /**
     * The relative value is stored as given; nothing here checks that it is not below the start
     * value.
     */
    public float getEndCrdRelative() {
        return endCrdRelative;
    }

    public float getSegmentLength() {
        return segmentLength;
    }

    public int getSegmentStatus() {
        return segmentStatus;
    }

    public NaviLatLng getStartCoord() {
        return startCoord;
    }

    public float getStartCrdRelative() {
        return startCrdRelative;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndCoord(NaviLatLng endCoord) {
        this.endCoord = endCoord;
    }

    public void setEndCrdRelative(float endCrdRelative) {
        this.endCrdRelative = endCrdRelative;
    }

    public void setSegmentLength(float segmentLength) {
        this.segmentLength = segmentLength;
    }

    public void setSegmentStatus(int segmentStatus) {
        this.segmentStatus = segmentStatus;
    }

    public void setStartCoord(NaviLatLng startCoord) {
        this.startCoord = startCoord;
    }

    public void setStartCrdRelative(float startCrdRelative) {
        this.startCrdRelative = startCrdRelative;
    }

    @Override
    public String toString() {
        // Coordinates, length and duration are not printed; only status and the relative start and
        // end appear.
        return "JamSegment{" + "segmentStatus=" + segmentStatus + ", startCrdRelative=" + startCrdRelative
            + ", endCrdRelative=" + endCrdRelative + '}';
    }
}
