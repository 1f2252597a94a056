/*
 * Plain holder for one bubble point: its position on the circumference, a maneuver id and type, a
 * coordinate and a bubble type. Each field has a getter and a setter, and there is no other logic.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.ManeuverType;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * 泡泡数据
 */
public class ZoomPoint {
    /**
     * 气泡的位置
     */
    private float circumference;

    /**
     * 方向ID
     */
    private int maneuverId;

    /**
     * 转向类型
     */
    private ManeuverType maneuverType;

    /**
     * 经纬度
     */
    private NaviLatLng point;

    /**
     * 泡泡类型
     */
    private int type;

    /**
     * Returned as set; nothing here limits its range, and it is 0.0f on a new object.
     */
    public float getCircumference() {
        return circumference;
    }

    public int getManeuverId() {
        return maneuverId;
    }

    /**
     * Returns the ManeuverType from navibase.enums, not the guideengine ManeuverType that the
     * mappers in this package cast to.
     */
    public ManeuverType getManeuverType() {
        return maneuverType;
    }

    public NaviLatLng getPoint() {
        return point;
    }

    /**
     * An int code separate from maneuverType; 0 until set.
     */
    public int getType() {
        return type;
    }

    public void setCircumference(float circumference) {
        this.circumference = circumference;
    }

    public void setManeuverId(int maneuverId) {
        this.maneuverId = maneuverId;
    }

    public void setManeuverType(ManeuverType maneuverType) {
        this.maneuverType = maneuverType;
    }

    public void setPoint(NaviLatLng point) {
        this.point = point;
    }

    public void setType(int type) {
        this.type = type;
    }
}
