/*
 * Models one step of a navigation route: a half-open range of coordinate indices, the links that
 * make it up, a total length, a turn point, a roundabout exit number and a MapNaviStepDetail
 * holding the turn, assist and maneuver types. Links added through addLink add their lengths to
 * length, while setLength overwrites it. getLength reports 0 whenever the link list is empty,
 * whatever length is stored. The turn, assist and maneuver type accessors forward to the current
 * detail object, so replacing it with setDetail changes what they read and write.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.DistanceFormatter;
import com.huawei.hms.navi.navisdk.ListElementUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航步骤模型
 */
public class MapNaviStep {
    // 导航步骤起始的坐标点的索引
    private int begCrdIndex;

    // 导航步骤到终结点的坐标点的索引
    private int endCrdIndex;

    // 路线类集合
    private List<MapNaviLink> links;

    // 导航步骤包含的对象
    private MapNaviStepDetail detail;

    // 长度
    private int length;

    // 到起点的长度
    private double lengthToStartPoint;

    // 导航转弯点
    private NaviLatLng turnPoint;

    // 环岛路段的出口编号
    private int roundaboutExitNo;

    public MapNaviStep() {
        begCrdIndex = 0;
        endCrdIndex = 0;
        lengthToStartPoint = 0;
        roundaboutExitNo = 0;
        links = new ArrayList<>();
        detail = new MapNaviStepDetail();
        length = 0;
    }

    /**
     * 添加路线到当前步骤模型
     *
     * @param link 添加路线类
     */
    public void addLink(MapNaviLink link) {
        if (links == null) {
            links = new ArrayList<>();
        }
        links.add(link);
        // link must be non-null because its length is read. Lengths are added to whatever is
        // stored: setLength(100) followed by adding a link of length 30 leaves length at 130.
        length += link.getLength();
    }

    public int getAssiType() {
        return detail.getAssiType();
    }

    public MapNaviStepDetail getDetail() {
        return detail;
    }

    public int getEndIndex() {
        return endCrdIndex;
    }

    public int getLength() {
        // setLength(500) with no links added still returns 0 here, because the stored length is
        // reported only once a link exists.
        if (links == null || links.isEmpty()) {
            return 0;
        }
        return length;
    }

    public double getLengthToStartPoint() {
        return lengthToStartPoint;
    }

    /**
     * 路线类集合
     *
     * @return 路线类列表
     */
    public List<MapNaviLink> getLinks() {
        return links;
    }

    public int getManeuverType() {
        return detail.getManeuverType();
    }

    public int getRoundaboutExitNo() {
        return roundaboutExitNo;
    }

    public int getStartIndex() {
        return begCrdIndex;
    }

    /**
     * 获取导航步骤长度的描述
     *
     * @param unit 当前单位
     * @return 按单位格式化的长度描述
     */
    public String getStepDetailString(SupportedUnit unit) {
        // Unlike getLength, this formats the stored length directly, so with no links it still
        // uses whatever setLength stored.
        return DistanceFormatter.formatForUnit(length, unit).toString();
    }

    public NaviLatLng getTurnPoint() {
        return turnPoint;
    }

    public int getTurnType() {
        return detail.getTurnType();
    }

    /**
     * 判断导航步骤是否包含指定的坐标点索引
     *
     * @param index 索引
     * @return 是否
     */
    public boolean isContain(int index) {
        // The range is half-open. With start 10 and end 20, index 10 is contained and 20 is not.
        // When end is not greater than start, no index matches.
        return index >= begCrdIndex && index < endCrdIndex;
    }

    /**
     * 设置引导类型
     *
     * @param type 引导类型
     */
    public void setAssiType(int type) {
        detail.setAssiType(type);
    }

    /**
     * Replaces the object that getAssiType, getTurnType, getManeuverType and their setters forward
     * to, so it must be non-null for those calls.
     */
    public void setDetail(MapNaviStepDetail detail) {
        this.detail = detail;
    }

    public void setEndIndex(int index) {
        this.endCrdIndex = index;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLengthToStartPoint(double length) {
        lengthToStartPoint = length;
    }

    /**
     * 设置报路种类
     *
     * @param type 报路种类
     */
    public void setManeuverType(int type) {
        detail.setManeuverType(type);
    }

    public void setRoundaboutExitNo(int no) {
        roundaboutExitNo = no;
    }

    public void setStartIndex(int index) {
        this.begCrdIndex = index;
    }

    public void setTurnPoint(List<NaviLatLng> multiArcPntVec) {
        // Picks a point with ListElementUtil.getElementFromEnd and stores a new NaviLatLng built
        // from it rather than the list's own object. If the utility returns null, the previous
        // turn point is kept.
        NaviLatLng point = (NaviLatLng) ListElementUtil.getElementFromEnd(multiArcPntVec, 1, multiArcPntVec);
        if (point != null) {
            turnPoint = new NaviLatLng(point);
        }
    }

    /**
     * 设置转弯类型
     *
     * @param type 转弯类型
     */
    public void setTurnType(int type) {
        detail.setTurnType(type);
    }
}
