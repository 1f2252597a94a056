/*
 * Groups the ISA state for the route: an on-road flag, the list of IsaLink entries and a speed
 * unit code, each held and returned unchanged.
 */
package com.huawei.hms.navi.navibase.model;

import java.util.List;

public class IsaInfo {

    /**
     * ISA生效状态
     */
    private boolean       isOnRoad;
    /**
     * ISA信息
     */
    private List<IsaLink> isaLinks;

    /**
     * ISA的单位：0为km/h,1为mile/h
     */
    private int speedUnit;

    public List<IsaLink> getIsaLinks() {
        return this.isaLinks;
    }

    public int getSpeedUnit() {
        return this.speedUnit;
    }

    public boolean isOnRoad() {
        return this.isOnRoad;
    }

    /**
     * The list is kept by reference, so a caller that later changes it also changes this object.
     */
    public void setIsaLinks(List<IsaLink> isaLinks) {
        this.isaLinks = isaLinks;
    }

    public void setOnRoad(boolean onRoad) {
        this.isOnRoad = onRoad;
    }

    public void setSpeedUnit(int speedUnit) {
        this.speedUnit = speedUnit;
    }
}
