/*
 * Holds the on/off preferences for route planning: what to avoid (crowds, ferries, highways,
 * tolls), which roads to prefer, and what to optimise (distance, cost, time or a smart
 * recommendation). Every flag starts false and is stored exactly as set. The class does not check
 * combinations, so avoidHighway and highwayPriority can both be true at once.
 */
package com.huawei.hms.navi.navibase.model;

/**
 * Route planning strategy options.
 *
 */
public class NaviStrategy {
    /**
     * Avoid flags. When all are false, this object excludes nothing.
     */
    private boolean avoidCrowd;
    private boolean avoidFerry;
    private boolean avoidHighway;
    private boolean avoidToll;
    private boolean highwayPriority;
    private boolean roadPriority;

    /**
     * The goal flags are independent booleans, not one exclusive choice, so several can be true at
     * the same time.
     */
    private boolean saveDistance;
    private boolean saveMoney;
    private boolean saveTime;
    private boolean smartRecommend;

    public boolean isAvoidCrowd() {
        return avoidCrowd;
    }

    public boolean isAvoidFerry() {
        return avoidFerry;
    }

    public boolean isAvoidHighway() {
        return avoidHighway;
    }

    public boolean isAvoidToll() {
        return avoidToll;
    }

    /**
     * 是否选择优先走高速
     */
    public boolean isHighwayPriority() {
        return highwayPriority;
    }

    /**
     * 是否选择优先走常规路线
     */
    public boolean isRoadPriority() {
        return roadPriority;
    }

    /**
     * 是否选择距离最短的路线
     */
    public boolean isSaveDistance() {
        return saveDistance;
    }

    /**
     * 是否选择费用最低的路线
     */
    public boolean isSaveMoney() {
        return saveMoney;
    }

    /**
     * 是否选择时间最短的路线
     */
    public boolean isSaveTime() {
        return saveTime;
    }

    /**
     * 是否选择智能推荐的路线
     */
    public boolean isSmartRecommend() {
        return smartRecommend;
    }

    /**
     * Each setter stores its value as given, with no check against other flags.
     */
    public void setAvoidCrowd(boolean avoidCrowd) {
        this.avoidCrowd = avoidCrowd;
    }

    public void setAvoidFerry(boolean avoidFerry) {
        this.avoidFerry = avoidFerry;
    }

    public void setAvoidHighway(boolean avoidHighway) {
        this.avoidHighway = avoidHighway;
    }

    public void setAvoidToll(boolean avoidToll) {
        this.avoidToll = avoidToll;
    }

    public void setHighwayPriority(boolean highwayPriority) {
        this.highwayPriority = highwayPriority;
    }

    public void setRoadPriority(boolean roadPriority) {
        this.roadPriority = roadPriority;
    }

    /**
     * @param saveDistance the saveDistance to set
     */
    public void setSaveDistance(boolean saveDistance) {
        this.saveDistance = saveDistance;
    }

    public void setSaveMoney(boolean saveMoney) {
        this.saveMoney = saveMoney;
    }

    /**
     * @param saveTime the saveTime to set
     */
    public void setSaveTime(boolean saveTime) {
        this.saveTime = saveTime;
    }

    public void setSmartRecommend(boolean smartRecommend) {
        this.smartRecommend = smartRecommend;
    }
}
