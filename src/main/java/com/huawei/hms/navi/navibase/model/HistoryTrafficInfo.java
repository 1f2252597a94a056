/*
 * Records one traffic observation: a jam type code, the link index it applies to, a long timestamp
 * and a NaviLatLng point. Each of the four fields is set on its own through setters, and none is
 * checked. The numbers start at 0 and the point at null.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public class HistoryTrafficInfo {

    private int jamType;

    private int linkIndex;

    private long timeStamp;

    private NaviLatLng point;

    public int getJamType() {
        return this.jamType;
    }

    public int getLinkIndex() {
        return this.linkIndex;
    }

    public NaviLatLng getPoint() {
        return this.point;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setJamType(int jamType) {
        this.jamType = jamType;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    public void setPoint(NaviLatLng point) {
        this.point = point;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
