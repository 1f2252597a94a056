/*
 * Holds the display data of one navigation step: icon ID, road name, and the turn, assist,
 * description and maneuver type codes for the next crossing. It is a plain mutable holder, and
 * MapNaviStep forwards its type accessors to an instance of it.
 */
package com.huawei.hms.navi.navibase.model;

/**
 * 导航步骤
 */
public class MapNaviStepDetail {
    // 图标ID
    private String iconID;

    // 当前路名
    private String roadName;

    // 下个路口的转弯类型（直行，左转，右转等）
    private int turnType;

    // 下个路口的引导类型
    private int assiType;

    // 下个路口的播报类型
    private int descType;

    // 报路种类
    private int maneuverType;

    /**
     * Only the icon and three type codes are reset here; roadName stays null and descType 0
     * through Java defaults.
     */
    public MapNaviStepDetail() {
        iconID = null;
        turnType = 0;
        assiType = 0;
        maneuverType = 0;
    }

    public int getAssiType() {
        return assiType;
    }

    public int getDescType() {
        return descType;
    }

    public String getIcon() {
        return iconID;
    }

    public int getManeuverType() {
        return maneuverType;
    }

    public String getRoadName() {
        return roadName;
    }

    public int getTurnType() {
        return turnType;
    }

    public void setAssiType(int assiType) {
        this.assiType = assiType;
    }

    public void setDescType(int descType) {
        this.descType = descType;
    }

    public void setIcon(String iconID) {
        this.iconID = iconID;
    }

    public void setManeuverType(int maneuverType) {
        this.maneuverType = maneuverType;
    }

    public void setRoadName(String name) {
        this.roadName = name;
    }

    public void setTurnType(int turnType) {
        this.turnType = turnType;
    }
}
