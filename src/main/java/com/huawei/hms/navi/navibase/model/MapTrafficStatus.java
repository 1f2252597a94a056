/*
 * Describes one traffic segment of a route: its length, congestion status, passing time, start and
 * end indices, and the coordinate points it covers. append merges a following segment into this
 * one: it sums the lengths and passing times, takes the later end index and adds that segment's
 * points. checkBroadJam decides from status and length whether the segment counts as a large jam.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 道路属性类
 */
public class MapTrafficStatus {
    /**
     * 道路属性集合类最小包含坐标点
     */
    private static final int MIN_LINK_POINT_NUM = 2;

    // 通过时间及起止索引
    private int throughTime;
    private float myStartIndex;
    private float myEndIndex;

    // 长度、拥堵状态与坐标点
    private float myLength;
    private int myStatus;
    private List<NaviLatLng> myShps = new ArrayList<>();

    /**
     * Start and end indices are -1 when this constructor is used.
     */
    public MapTrafficStatus(float length, int status) {
        this(length, status, -1, -1);
    }

    public MapTrafficStatus(float length, int status, float st, float end) {
        myLength = length;
        myStatus = status;
        myStartIndex = st;
        myEndIndex = end;
    }

    /**
     * 拷贝构造函数
     *
     * @param other 被拷贝数据
     */
    public MapTrafficStatus(MapTrafficStatus other) {
        // A null source leaves every field at its default, including an empty point list. The
        // point list becomes a new ArrayList holding the same NaviLatLng objects, so adding or
        // removing points does not affect the source. If the source's list is null, the empty list
        // from the declaration is kept.
        if (other != null) {
            myLength = other.getLength();
            myStatus = other.getStatus();
            myStartIndex = other.getStartIndex();
            myEndIndex = other.getMyEndIndex();
            if (other.getNaviLatlngList() != null) {
                myShps = new ArrayList<>(other.getNaviLatlngList());
            }
            throughTime = other.getThroughTime();
        }
    }

    public void append(MapTrafficStatus st) {
        if (st == null) {
            return;
        }
        // st's point list must be non-null. Example: this segment runs 0 to 5 with length 80, time
        // 10 and points P0..P5, and st runs 5 to 8 with length 40, time 6 and points P5..P8. The
        // result spans 0 to 8 with length 120, time 16 and points P0..P8. st's first point is
        // skipped, and a list with at most one point adds nothing.
        myEndIndex = st.getMyEndIndex();
        myLength = myLength + st.getLength();
        throughTime = throughTime + st.getThroughTime();
        if (st.getNaviLatlngList().size() > 1) {
            myShps.addAll(st.getNaviLatlngList().subList(1, st.getNaviLatlngList().size()));
        }
    }

    /**
     * 判断是否大的拥堵（状态在2到5之间且长度不小于100）
     *
     * @return 是否
     */
    public boolean checkBroadJam() {
        // Status 3 with length 150 returns true. Status 3 with length 99.5, or status 6 at any
        // length, returns false.
        if (myStatus >= 6 || myStatus <= 1
            || myLength < 100.0F) {
            return false;
        }
        return true;
    }

    public float getLength() {
        return myLength;
    }

    public float getMyEndIndex() {
        return myEndIndex;
    }

    public List<NaviLatLng> getNaviLatlngList() {
        return myShps;
    }

    public float getStartIndex() {
        return myStartIndex;
    }

    public int getStatus() {
        return myStatus;
    }

    public int getThroughTime() {
        return throughTime;
    }

    /**
     * Takes an int although the field is a float, so fractional lengths cannot be set through this
     * method.
     */
    public void setLength(int myLength) {
        this.myLength = myLength;
    }

    public void setMyEndIndex(float endIndex) {
        myEndIndex = endIndex;
    }

    /**
     * 设置交通状况的状态
     *
     * @param status 交通状态
     */
    public void setMyStatus(int status) {
        this.myStatus = status;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this segment.
     */
    public void setNaviLatlngList(CopyOnWriteArrayList<NaviLatLng> naviLatlngList) {
        this.myShps = naviLatlngList;
    }

    public void setStartIndex(float startIndex) {
        this.myStartIndex = startIndex;
    }

    public void setThroughTime(int throughTime) {
        this.throughTime = throughTime;
    }

    @Override
    public String toString() {
        // Prints only the point count, not the length or the points; myShps must be non-null here.
        return "MapTrafficStatus{"
                + "myStatus="
                + myStatus
                + ", myStartIndex="
                + myStartIndex
                + ", myEndIndex="
                + myEndIndex
                + ", mySize="
                + myShps.size()
                + '}';
    }
}
