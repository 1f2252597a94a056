package com.huawei.map.navigate.guideengine.common.consts;

/**
 * Lane types.
 *
 */
public enum LaneType {
    /**
     * 左侧车道类型（含有左直行道、左拐弯道）.
     */
    LANE_LEFT,

    /**
     * 右侧车道类型（含有右直行道、右拐弯道）.
     */
    LANE_RIGHT,

    /**
     * 任意直行道，例如：直行转左拐随行道（leftTurn/through_roadtype），直行转左拐专用道（leftTurn_roadtype）。
     */
    LANE_ANY,

    /**
     * 中间车道类型（含有左拐弯、左直行、右拐弯道 任意一种或全部）.
     */
    LANE_MIDDLE,

    /**
     * 未知车道类型.
     */
    LANE_UNKNOWN,

}
