/*
 * Mutable holder for a restriction area made of a group id, a type code and a polyline of points;
 * the polyline is stored and returned as the same list object.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

public class MapNaviRestrictionArea {
    private String groupId;
    private List<NaviLatLng> polyline;
    private int type;

    public String getGroupId() {
        return this.groupId;
    }

    public List<NaviLatLng> getPolyline() {
        return this.polyline;
    }

    public int getType() {
        return this.type;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPolyline(List<NaviLatLng> polyline) {
        this.polyline = polyline;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // Reports the polyline size, or null if polyline was never set.
        return "MapNaviRestrictionArea{" +
                "groupId='" + groupId + '\'' +
                ", type=" + type +
                ", polyline=" + (polyline == null ? "null" : polyline.size()) +
                '}';
    }
}
