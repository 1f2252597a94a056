/*
 * Describes a turn point on a navigation route: its position, icon, maneuver type, roundabout exit
 * number, the route coordinate indices where its arrow begins and ends, and a list of 4K bubble
 * info. Instances are assembled through the nested Builder, which writes into one working instance
 * and hands out a copy of it from build(). The copy constructor assigns field by field, so the
 * position, maneuver type and bubble list are the same objects as in the source, not duplicates.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.enums.ManeuverType;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

/**
 * 导航路径转弯点的数据类
 */
public class MapNaviTurnPoint {
    // 图标ID
    private String iconId;

    // 箭头开始的路线坐标点
    private int arrowBegIndex;

    // 箭头结束的路线坐标点
    private int arrowEndIndex;

    // 转弯点位
    private NaviLatLng turnPointPos;

    // 引导类型
    private ManeuverType maneuverType;

    // 环岛路的出口编号
    private int roundaboutExitNo;

    // 4K泡泡信息
    public List<TurnPointBubbleInfo> bubbleInfo4K;

    /**
     * Arrow indices stay 0, and maneuverType and bubbleInfo4K stay null.
     */
    public MapNaviTurnPoint() {
        iconId = null;
        turnPointPos = null;
        roundaboutExitNo = 0;
    }

    /**
     * A null origin gives the same values as the no-argument constructor. Because references are
     * assigned, a later change to the source's bubble list or position object is also seen through
     * the copy.
     */
    public MapNaviTurnPoint(MapNaviTurnPoint origin) {
        if (origin != null) {
            arrowBegIndex = origin.arrowBegIndex;
            arrowEndIndex = origin.arrowEndIndex;
            iconId = origin.iconId;
            turnPointPos = origin.turnPointPos;
            maneuverType = origin.maneuverType;
            roundaboutExitNo = origin.roundaboutExitNo;
            bubbleInfo4K = origin.bubbleInfo4K;
        }
    }

    /**
     * bubbleInfo4K is also public, so this getter and direct field access see the same list.
     */
    public List<TurnPointBubbleInfo> get4KBubbleInfo() {
        return bubbleInfo4K;
    }

    public int getArrowBegIndex() {
        return arrowBegIndex;
    }

    public int getArrowEndIndex() {
        return arrowEndIndex;
    }

    public String getIconId() {
        return iconId;
    }

    public ManeuverType getManeuverType() {
        return maneuverType;
    }

    public int getRoundaboutExitNo() {
        return roundaboutExitNo;
    }

    public NaviLatLng getTurnPointPos() {
        return turnPointPos;
    }

    @NonNull
    @Override
    public String toString() {
        // turnPointPos is left out of the text, and iconId is wrapped in single quotes.
        return "MapNaviTurnPoint{"
                + "arrowBegIndex="
                + arrowBegIndex
                + ", arrowEndIndex="
                + arrowEndIndex
                + ", iconId='"
                + iconId
                + '\''
                + ", maneuverType="
                + maneuverType
                + ", roundaboutExitNo="
                + roundaboutExitNo
                + ", bubbleInfo4K="
                + bubbleInfo4K
                + '}';
    }

    /**
     * Each setter writes into turnPoint and returns this for chaining. Every build() call returns
     * a separate MapNaviTurnPoint, so setters called afterwards do not change objects already
     * built. Those objects do share the position and bubble-list objects the builder held.
     */
    public static class Builder {
        /**
         * Working instance that the setters fill; build() copies it instead of returning it, so
         * the builder can keep being reused.
         */
        public MapNaviTurnPoint turnPoint;

        public Builder() {
            turnPoint = new MapNaviTurnPoint();
        }

        public MapNaviTurnPoint build() {
            return new MapNaviTurnPoint(turnPoint);
        }

        public Builder set4KBubbles(List<TurnPointBubbleInfo> bubbleInfos) {
            turnPoint.bubbleInfo4K = bubbleInfos;
            return this;
        }

        public Builder setBegIndex(int begIndex) {
            turnPoint.arrowBegIndex = begIndex;
            return this;
        }

        public Builder setEndIndex(int endIndex) {
            turnPoint.arrowEndIndex = endIndex;
            return this;
        }

        public Builder setIconId(String iconId) {
            turnPoint.iconId = iconId;
            return this;
        }

        public Builder setManeuverType(ManeuverType maneuverType) {
            turnPoint.maneuverType = maneuverType;
            return this;
        }

        public Builder setRoundaboutExitNo(int roundaboutExitNo) {
            turnPoint.roundaboutExitNo = roundaboutExitNo;
            return this;
        }

        public Builder setTurnPointPos(NaviLatLng turnPointPos) {
            turnPoint.turnPointPos = turnPointPos;
            return this;
        }
    }
}
