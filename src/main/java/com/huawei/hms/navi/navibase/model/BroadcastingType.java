/*
 * Groups broadcast points for normal roads and for highways under one broadcast mode. The mode
 * starts at -1 and both lists start empty.
 */
package com.huawei.hms.navi.navibase.model;

import java.util.ArrayList;
import java.util.List;

public class BroadcastingType {
    private int broadcastMode;
    /**
     * The getters return these live lists, so callers may add to them. The setters replace the
     * references and accept null.
     */
    private List<BroadcastingPoint> normalWay = new ArrayList();
    private List<BroadcastingPoint> highway = new ArrayList();

    public BroadcastingType() {
        this.broadcastMode = -1;
    }

    public int getBroadcastMode() {
        return this.broadcastMode;
    }

    public List<BroadcastingPoint> getHighway() {
        return this.highway;
    }

    public List<BroadcastingPoint> getNormalWay() {
        return this.normalWay;
    }

    public void setBroadcastMode(int broadcastMode) {
        this.broadcastMode = broadcastMode;
    }

    public void setHighway(List<BroadcastingPoint> highway) {
        this.highway = highway;
    }

    public void setNormalWay(List<BroadcastingPoint> normalWay) {
        this.normalWay = normalWay;
    }
}
