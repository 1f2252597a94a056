/*
 * Holds one road link of a route: its ID, shape points of a caller-chosen type T, lane data,
 * direction and road class. Four attributes are boxed Integer fields, so an unset value stays
 * null, and their getters turn null into 0. The setters take only int, so once one of them is set
 * it can no longer become null. Lists are stored and returned by reference, so callers share them
 * and can change them.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navisdk.StringBuilderFactory;

import java.util.List;
import java.util.Optional;

public class NaviSegment<T> {
    /**
     * Boxed so that "never set" can be told apart from 0. It is read only through getDir, which
     * maps null to 0; a segment built without setDir reports direction 0.
     */
    private Integer dir;
    private Integer entranceOrExit;
    private List<Integer> laneAmount;// 快车道车道数
    private List<Integer> laneAmount4K;// 4K快车道车道数
    private Integer laneCount;
    private List<Integer> laneNums;/* 车道信息，按车道划分(车道数量) */
    /**
     * Length and link index are transient, so Java serialization leaves them out and they read
     * back as 0 after deserialization.
     */
    private transient float length;
    private String linkId;/* 路段ID */
    private transient int linkIndex;
    /**
     * Shape points. The element type comes from the type parameter, so the same class can carry
     * different coordinate types.
     */
    private List<T> points;
    private Integer roadAttribute;
    private int roadType;/* 道路类型 */

    /**
     * 获取路段方向
     *
     * @return 路段方向
     */
    public int getDir() {
        return Optional.ofNullable(dir).map(Integer::intValue).orElse(0);
    }

    /**
     * 获取路段进出口属性
     *
     * @return 进出口属性
     */
    public int getEntranceOrExit() {
        return Optional.ofNullable(entranceOrExit).map(Integer::intValue).orElse(0);
    }

    /**
     * 获取快车道车道数
     *
     * @return 车道数
     */
    public List<Integer> getLaneAmount() {
        // The list is returned without copying, so changes made through it alter this segment.
        return laneAmount;
    }

    public List<Integer> getLaneAmount4K() {
        return laneAmount4K;
    }

    /**
     * 获取车道数量
     *
     * @return 车道数量
     */
    public int getLaneCount() {
        // A lane count that was never set reads as 0, the same as a real count of zero.
        return Optional.ofNullable(laneCount).map(Integer::intValue).orElse(0);
    }

    /**
     * 获取车道信息，按车道划分
     *
     * @return 车道号
     */
    public List<Integer> getLaneNums() {
        return laneNums;
    }

    public float getLength() {
        return length;
    }

    /**
     * 获取路段ID
     *
     * @return 路段ID
     */
    public String getLinkId() {
        return linkId;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    /**
     * 获取路段形状点
     */
    public List<T> getPoints() {
        return points;
    }

    /**
     * 获取道路面向属性
     *
     * @return 道路面向属性
     */
    public int getRoadAttribute() {
        return Optional.ofNullable(roadAttribute).map(Integer::intValue).orElse(0);
    }

    /**
     * 获取道路等级
     */
    public int getRoadType() {
        // roadType is a primitive int, unlike the boxed attributes, so it defaults to 0 without
        // going through Optional.
        return roadType;
    }

    /**
     * 设置路段方向
     *
     * @param dir 方向
     */
    public void setDir(int dir) {
        this.dir = dir;
    }

    /**
     * 设置路段进出口属性
     *
     * @param entranceOrExit 进出口属性
     */
    public void setEntranceOrExit(int entranceOrExit) {
        this.entranceOrExit = entranceOrExit;
    }

    /**
     * 设置快车道车道数
     *
     * @param laneAmount 车道数
     */
    public void setLaneAmount(List<Integer> laneAmount) {
        this.laneAmount = laneAmount;
    }

    /**
     * 设置4K 快车道车道数
     *
     * @param laneAmount4K 车道数
     */
    public void setLaneAmount4K(List<Integer> laneAmount4K) {
        this.laneAmount4K = laneAmount4K;
    }

    /**
     * 设置车道数量
     *
     * @param laneCount 车道数量
     */
    public void setLaneCount(int laneCount) {
        this.laneCount = laneCount;
    }

    /**
     * 设置车道信息，按车道划分
     *
     * @param laneNums 车道信息
     */
    public void setLaneNums(List<Integer> laneNums) {
        this.laneNums = laneNums;
    }

    /**
     * 设置link length
     *
     * @param length 路段长度
     */
    public void setLength(float length) {
        this.length = length;
    }

    /**
     * 设置路段ID
     *
     * @param linkId 路段ID
     */
    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    /**
     * 设置路段形状点
     *
     * @param points 路段形状点
     */
    public void setPoints(List<T> points) {
        this.points = points;
    }

    /**
     * 设置道路面向属性
     *
     * @param roadAttribute 道路面向属性
     */
    public void setRoadAttribute(int roadAttribute) {
        this.roadAttribute = roadAttribute;
    }

    /**
     * 设置道路等级
     *
     * @param roadType 道路等级
     */
    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    @NonNull
    @Override
    public String toString() {
        // Labels itself LaneSegment and prints only the lane numbers and the road type, so the ID,
        // points and length never appear in this text.
        return StringBuilderFactory.newStringBuilder("LaneSegment{laneNums=").append(laneNums).append(", roadType=").append(roadType).toString();
    }
}
