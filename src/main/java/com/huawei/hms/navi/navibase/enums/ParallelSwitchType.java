/*
 * Names parallel-road switch targets (on or under a bridge, auxiliary or main road, left or right
 * side), each with a distinct power-of-two code from 1 to 32. This lets several targets be ORed
 * into one int; e.g. main road plus right side gives 8 | 32 = 40.
 */
package com.huawei.hms.navi.navibase.enums;

public enum ParallelSwitchType {
    /**
     * 桥上
     */
    SWITCH_ON_BRIDGE(1),

    /**
     * 桥下
     */
    SWITCH_UNDER_BRIDGE(2),

    /**
     * 辅路
     */
    SWITCH_AUXOLIARY_ROAD(4),

    /**
     * 主路
     */
    SWITCH_MAIN_ROAD(8),

    /**
     * 左侧
     */
    SWITCH_LEFT_ROAD(16),

    /**
     * 右侧
     */
    SWITCH_RIGHT_ROAD(32),
    ;

    private int type;

    ParallelSwitchType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
