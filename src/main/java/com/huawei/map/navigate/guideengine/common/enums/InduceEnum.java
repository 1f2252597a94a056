/*
 * Gives each induce handling kind a priority number. The three tunnel kinds all share priority 1,
 * so priority alone cannot tell them apart.
 */
package com.huawei.map.navigate.guideengine.common.enums;

/**
 * 诱导处理的方式
 *
 */
public enum InduceEnum {
    SPEED_LIMIT(0),
    TUNNEL(1),
    TUNNEL_INNER_FORK (1),
    TUNNEL_AFTER_FORK (1),
    TOLL_STATION(2),
    SERVICE_AREA(3),
    SHARP_TURN(4);

    private int priority;

    InduceEnum(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
