/*
 * Names the maneuver at a guidance point, each with an integer id. It covers roundabouts, ferries,
 * U-turns, forks and merges on highways and ordinary roads, way points, start and end points. The
 * ids run 0 to 19 in declaration order, so each id currently equals the constant's ordinal().
 */
package com.huawei.map.navigate.guideengine.common.consts;

/**
 * Maneuver types.
 *
 */
public enum ManeuverType {
    /**
     * 未知.
     */
    UNKNOW(0),

    /**
     * 环岛.
     */
    ROUNDABOUT(1),

    /**
     * 渡轮.
     */
    FERRY(2),

    /**
     * 掉头.
     */
    AROUND_UTURN(3),

    /**
     * 普通道路分叉.
     */
    BIFURCATION(4),

    /**
     * 高速强制大分叉.
     */
    HIGHWAY_STRONG_FORWARD(5),

    /**
     * 高速匝道分叉.
     */
    RAMP_OUT(6),

    /**
     * 高速道路V叉（虚拟的道路分叉点）.
     */
    HIGHWAY_MULTI_BRANCH(7),

    /**
     * 高速合流.
     */
    RAMP_IN(8),

    /**
     * 国道分叉.
     */
    NORMALWAY_STRONG_FORWARD(9),

    /**
     * 国道V叉（虚拟的道路分叉点）.
     */
    NORMALWAY_WEAK_FORWARD(10),

    /**
     * 普通道路分叉.
     */
    NORMALWAY_MULTI_BRANCH(11),

    /**
     * Plural Uturn.
     */
    PLURAL_UTURN(12),

    /**
     * Way point.
     */
    WAY_POINT(13),

    /**
     * 终点.
     */
    END_POINT(14),

    /**
     * 起点.
     */
    START_POINT(15),

    /**
     * 国道对侧分叉.
     */
    NORMALWAY_STRONG_MULTIBRANCH(16),

    /**
     * 高速对侧分叉.
     */
    HIGHWAY_STRONG_MULTIBRANCH(17),

    /**
     * 主辅路重复点(虚拟的分叉点).
     */
    EIGHT_DIRECTIONS(18),

    /**
     * 单口条道路.
     */
    SINGLE_EXIT_ROAD(19);

    /**
     * Inserting a constant mid-list without renumbering later ids breaks the id-equals-ordinal
     * match that holds now.
     */
    private int id;

    ManeuverType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
