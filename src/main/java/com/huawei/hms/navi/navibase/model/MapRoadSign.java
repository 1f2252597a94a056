/*
 * Holds road sign data for a stretch of route: a starting point index and link index, the
 * coordinate points and a list of sign entries. The copy constructor rebuilds every sign entry and
 * point as a new object. append extends the points like MapRoadName.append, but only when points
 * are already stored.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航路标类
 */
public class MapRoadSign {
    // 开始的下标
    public int startPntIndex;
    public int startLinkIndex;

    // 坐标点集合
    public List<NaviLatLng> pnts;

    // 路标信息
    public List<RoadSignInfo> info;

    /**
     * Goes through the copy constructor with null, so info and pnts stay null.
     */
    public MapRoadSign() {
        this(null);
    }

    public void append(List<NaviLatLng> orig) {
        // An empty stored list also stops the call, so appending to an empty list adds nothing.
        // Stored A,B and orig B2,C give A,B2,C.
        if (pnts == null || pnts.size() <= 0 || orig == null) {
            return;
        }
        pnts.remove(pnts.size() - 1);
        for (NaviLatLng pt : orig) {
            pnts.add(new NaviLatLng(pt.getLatitude(), pt.getLongitude()));
        }
    }

    public List<RoadSignInfo> getInfo() {
        return info;
    }

    public List<NaviLatLng> getPnts() {
        return pnts;
    }

    public int getStartLinkIndex() {
        return startLinkIndex;
    }

    public int getStartPntIndex() {
        return startPntIndex;
    }

    public void setInfo(List<RoadSignInfo> info) {
        this.info = info;
    }

    public void setPnts(List<NaviLatLng> pnts) {
        this.pnts = pnts;
    }

    public void setStartLinkIndex(int startLinkIndex) {
        this.startLinkIndex = startLinkIndex;
    }

    public void setStartPntIndex(int startPntIndex) {
        this.startPntIndex = startPntIndex;
    }

    /**
     * A source whose info or pnts list is null yields an empty list in the copy.
     */
    public MapRoadSign(MapRoadSign origin) {
        if (origin == null) {
            return;
        }

        startPntIndex = origin.startPntIndex;
        startLinkIndex = origin.startLinkIndex;

        // 深拷贝路标集合
        info = new ArrayList<>();
        // A null info list in the source is iterated as an empty one, so the copy ends up with an
        // empty list.
        for (RoadSignInfo roadSignInfo : origin.info != null ? origin.info : new ArrayList<RoadSignInfo>()) {
            // Each entry is recreated from its sign name and background image ID.
            info.add(new RoadSignInfo(roadSignInfo.getSignName(), roadSignInfo.getSignBgImgId()));
        }

        // 深拷贝路线的坐标点
        pnts = new ArrayList<>();
        for (NaviLatLng pt : origin.pnts != null ? origin.pnts : new ArrayList<NaviLatLng>()) {
            pnts.add(new NaviLatLng(pt.getLatitude(), pt.getLongitude()));
        }
    }
}
