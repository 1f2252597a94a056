/*
 * Maps numeric maneuver ids to named maneuvers: driving maneuvers use 0 to 19, walking ones 70 to
 * 83, and two driver-assist fork turns use 44 and 49. getValue(int) resolves an id through
 * compare(int), defaulting to MANEUVER_NONE. A fixed list of walking maneuvers for ferries,
 * bridges, steps, underpasses, overpasses, crosswalks and slopes is built once in a static block
 * and handed out as a read-only view.
 */
package com.huawei.hms.navi.navibase.enums;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum ManeuverType {

    /**
     * 未知
     */
    MANEUVER_NONE(0),

    /**
     * 环岛
     */
    DRIVE_ROUNDABOUT(1),

    /**
     * 渡口
     */
    DRIVE_FERRY(2),

    /**
     * 调头
     */
    DRIVE_AROUND_UTURN(3),

    /**
     * 道路分叉补传行驶
     */
    DRIVE_BIFURCATION(4),

    /**
     * 高速直行
     */
    DRIVE_HIGHWAY_STRONG_FORWARD(5),

    /**
     * 出高速
     */
    DRIVE_RAMP_OUT(6),

    /**
     * 高速分支路口补传
     */
    DRIVE_HIGHWAY_MULTI_BRANCH(7),

    /**
     * 上高速
     */
    DRIVE_RAMP_IN(8),

    /**
     * 普通道路主路口直行
     */
    DRIVE_NORMALWAY_STRONG_FORWARD(9),

    /**
     * 普通道路主路口偏向
     */
    DRIVE_NORMALWAY_WEAK_FORWARD(10),

    /**
     * 普通道路补传主路口
     */
    DRIVE_NORMALWAY_MULTI_BRANCH(11),

    /**
     * 多路转向动作
     */
    DRIVE_PLURAL_UTURN(12),

    /**
     * 途径点到达简单补传行驶
     */
    DRIVE_WAY_POINT(13),

    /**
     * 终点
     */
    DRIVE_END_POINT(14),

    /**
     * 起点
     */
    DRIVE_START_POINT(15),

    /**
     * 普通道路主路口必须动作直行
     */
    DRIVE_NORMALWAY_STRONG_MULTIBRANCH(16),

    /**
     * 高速主辅路口必须动作直行
     */
    DRIVE_HIGHWAY_STRONG_MULTIBRANCH(17),

    /**
     * 八方向转向
     */
    DRIVE_EIGHT_DIRECTIONS(18),

    /**
     * 单出口道路补传行驶
     */
    DRIVE_SINGLE_EXIT_ROAD(19),

    /**
     * 步行环岛
     */
    WC_ROUNDABOUT(70),

    /**
     * 步行渡口
     */
    WC_FERRY(71),

    /**
     * 步行桥梁
     */
    WC_BRIDGE(72),

    /**
     * 步行阶梯
     */
    WC_STEPS(73),

    /**
     * 步行地下通道
     */
    WC_UNDERPASS(74),

    /**
     * 步行天桥
     */
    WC_OVERPASS(75),

    /**
     * 步行单出口道路补传行驶
     */
    WC_SINGLE_EXIT_ROAD(76),

    /**
     * 步行弱下道路补传行驶
     */
    WC_WEAK_DOWN_WAY(77),

    /**
     * 步行八方向转向
     */
    WC_BASE8_DIR(78),

    /**
     * 步行无转向动作
     */
    WC_NO_MANEUVER(79),

    /**
     * 步行终点
     */
    WC_END_POINT(80),

    /**
     * 步行穿越人行横道
     */
    WC_CROSSWALK(81),

    /**
     * 步行上坡
     */
    WC_UP_HILL(82),

    /**
     * 步行下坡
     */
    WC_DOWN_HILL(83),


    /**
     * 辅助驾驶前方分叉和诱导使用的转向动作
     */
    WC_DRIVE_ASSIST_FORK_LEFT(44),
    /**
     * Declared after the walking codes even though 44 and 49 are lower; every id in the enum is
     * distinct, so declaration order does not change what getValue returns.
     */
    WC_DRIVE_ASSIST_FORK_RIGHT(49),
    ;

    /**
     * Filled only by the static block below, which runs after all enum constants have been
     * created, so the constants it adds are never null.
     */
    private static final List<ManeuverType> SPECIAL_MANEUVER_NUM = new ArrayList<>();

    static {
        // WC_ROUNDABOUT, WC_SINGLE_EXIT_ROAD, WC_WEAK_DOWN_WAY, WC_BASE8_DIR, WC_NO_MANEUVER and
        // WC_END_POINT are not added to this list.
        SPECIAL_MANEUVER_NUM.add(WC_FERRY);
        SPECIAL_MANEUVER_NUM.add(WC_BRIDGE);
        SPECIAL_MANEUVER_NUM.add(WC_STEPS);
        SPECIAL_MANEUVER_NUM.add(WC_UNDERPASS);
        SPECIAL_MANEUVER_NUM.add(WC_OVERPASS);
        SPECIAL_MANEUVER_NUM.add(WC_CROSSWALK);
        SPECIAL_MANEUVER_NUM.add(WC_UP_HILL);
        SPECIAL_MANEUVER_NUM.add(WC_DOWN_HILL);
    }

    private int id;

    ManeuverType(int id) {
        this.id = id;
    }

    /**
     * Wraps the list in an unmodifiable view on each call, so callers can read it, but add or
     * remove through the view throws UnsupportedOperationException.
     */
    public static List<ManeuverType> getSpecialManeuverNum() {
        return Collections.unmodifiableList(SPECIAL_MANEUVER_NUM);
    }

    /**
     * 根据转向id获取type
     *
     * @param id 转向id
     * @return action type对象
     */
    public static ManeuverType getValue(int id) {
        // Starts from MANEUVER_NONE so an unlisted id, e.g. 50, returns it; getValue(0) also
        // returns MANEUVER_NONE, whose id is 0.
        ManeuverType type = MANEUVER_NONE;
        for (ManeuverType actionType : ManeuverType.values()) {
            // Stops at the first match; for example getValue(72) returns WC_BRIDGE.
            if (actionType.compare(id)) {
                type = actionType;
                break;
            }
        }
        return type;
    }

    /**
     * 比较相等
     *
     * @param maneuverId 转向
     * @return 是否与maneuverId相等
     */
    public boolean compare(int maneuverId) {
        return id == maneuverId;
    }

    public int getId() {
        return id;
    }
}
