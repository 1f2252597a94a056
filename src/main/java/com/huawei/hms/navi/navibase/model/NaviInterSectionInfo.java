/*
 * Mirrors the turn-related part of a NaviInfo for an intersection view. It holds the icon id,
 * shown road names, turn type, road numbers and backgrounds, exit texts, highway exit and the
 * current step's remaining distance. setNaviInfo fills all of these from a NaviInfo in one call.
 * Two getters format the stored distance through DistanceFormatter, one as a Distance and one as
 * an int.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navisdk.StringBuilderFactory;
import com.huawei.hms.navi.navisdk.DistanceFormatter;

import java.util.ArrayList;

/**
 * 交叉路口（含高速转向）信息
 */
public class NaviInterSectionInfo {
    // 转向事件的icon id
    private String iconID = "";

    // 当前显示的道路名
    private ArrayList<String> curShowRoadNames = new ArrayList<>();

    // 道路名与转弯方向区分的类型
    private int turnRoadDirType = 0;

    // 当前道路路号
    private ArrayList<String> roadNos = new ArrayList<>();

    //道路类型牌背景 当前道路路号背景
    private ArrayList<String> roadBgs = new ArrayList<>();

    // 出口编号
    private ArrayList<String> dirTexts = new ArrayList<>();

    // 高速出口名称
    private String highwayExit = "";

    // 转向事件剩余distance(m)
    private int curStepRetainDist = -1;

    /**
     * Formats the raw metres with formatDistanceForUnit, the same call NaviInfo uses for its step
     * distances; the -1 default is handed to the formatter as is.
     */
    public Distance getConvertedCurStepRetainDist() {
        return DistanceFormatter.formatDistanceForUnit(curStepRetainDist);
    }

    public ArrayList<String> getCurShowRoadNames() {
        return curShowRoadNames;
    }

    /**
     * Returns DistanceFormatter.roundTo10Meters applied to the stored distance, while
     * getCurStepRetainDistance returns it unrounded.
     */
    public int getCurStepFormatRetainDist() {
        return DistanceFormatter.roundTo10Meters(curStepRetainDist);
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDist;
    }

    public ArrayList<String> getDirTexts() {
        return dirTexts;
    }

    public String getHighwayExit() {
        return highwayExit;
    }

    public String getIconId() {
        return iconID;
    }

    public ArrayList<String> getRoadBgs() {
        return roadBgs;
    }

    public ArrayList<String> getRoadNos() {
        return roadNos;
    }

    public int getTurnRoadDirType() {
        return turnRoadDirType;
    }

    public void setCurShowRoadNames(ArrayList<String> curShowRoadNames) {
        this.curShowRoadNames = curShowRoadNames;
    }

    public void setCurStepRetainDist(int curStepRetainDist) {
        this.curStepRetainDist = curStepRetainDist;
    }

    public void setDirTexts(ArrayList<String> dirNumbers) {
        this.dirTexts = dirNumbers;
    }

    public void setHighwayExit(String highwayExit) {
        this.highwayExit = highwayExit;
    }

    public void setIconId(String iconID) {
        this.iconID = iconID;
    }

    /**
     * A null argument is ignored and the current values are kept. Otherwise eight fields are
     * copied from the NaviInfo getters. The list fields take the same list instances, so later
     * edits to NaviInfo's lists show here too.
     */
    public void setNaviInfo(NaviInfo naviInfo) {
        if (naviInfo == null) return;
        setIconId(naviInfo.getIconId());
        setCurShowRoadNames(naviInfo.getCurShowRoadNames());
        setCurStepRetainDist(naviInfo.getCurStepRetainDistance());

        setTurnRoadDirType(naviInfo.getTurnRoadDirType());
        setDirTexts(naviInfo.getDirTexts());
        setHighwayExit(naviInfo.getHighwayExit());
        setRoadNos(naviInfo.getRoadNos());
        setRoadBgs(naviInfo.getRoadBgs());
    }

    public void setRoadBgs(ArrayList<String> roadBgs) {
        this.roadBgs = roadBgs;
    }

    public void setRoadNos(ArrayList<String> roadNos) {
        this.roadNos = roadNos;
    }

    public void setTurnRoadDirType(int turnRoadDirType) {
        this.turnRoadDirType = turnRoadDirType;
    }

    /**
     * Includes only the icon id, raw distance and turn type.
     */
    @NonNull
    @Override
    public String toString() {
        return StringBuilderFactory.newStringBuilder("iconID=").append(iconID)
                .append(", distance=").append(curStepRetainDist)
                .append(", turnRoadDirType=").append(turnRoadDirType).toString();
    }
}
