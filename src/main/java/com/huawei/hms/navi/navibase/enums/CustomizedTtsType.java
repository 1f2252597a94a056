/*
 * Enumerates the kinds of customized spoken prompts used around a navigation session: departure,
 * approaching and arriving at the destination, night driving, recalculation after leaving the
 * route, route refresh and multi-waypoint legs. Each constant carries a fixed integer code, and
 * valueOf(int) turns a code back into its constant, falling back to UNKNOWN_VALUE for any code not
 * listed.
 */
package com.huawei.hms.navi.navibase.enums;

/**
 * 花瓣语音播报类型
 */
public enum CustomizedTtsType {
    /**
     * 出发播报-普通
     */
    START_NAVIGATION_DEFAULT(0),

    /**
     * 出发播报-放假
     */
    START_NAVIGATION_HOLIDAY(1),

    /**
     * 出发播报-回家
     */
    START_NAVIGATION_HOME(2),

    /**
     * 出发播报-去公司
     */
    START_NAVIGATION_COMPANY(3),

    /**
     * 出发播报-带目的地
     */
    START_NAVIGATION_OPTIONAL_VALUE(4),

    /**
     * 接近目的地播报-普通
     */
    ARRIVING_DESTINATION_DEFAULT(5),

    /**
     * 到达目的地播报-普通
     */
    ARRIVED_DESTINATION_DEFAULT(6),

    /**
     * 到达目的地播报-回家
     */
    ARRIVED_DESTINATION_HOME(7),

    /**
     * 到达目的地播报-去公司
     */
    ARRIVED_DESTINATION_COMPANY(8),

    /**
     * 到达目的地播报-带目的地
     */
    ARRIVED_DESTINATION_OPTIONAL_VALUE(9),

    /**
     * 到达目的地播报-放假
     */
    ARRIVED_DESTINATION_HOLIDAY(10),

    /**
     * 出发播报-带行程
     */
    START_NAVIGATION_WITH_JOURNEY(11),

    /**
     * 出发播报-回家-带行程
     */
    START_NAVIGATION_HOME_WITH_JOURNEY(12),

    /**
     * 出发播报-去公司-带行程
     */
    START_NAVIGATION_COMPANY_WITH_JOURNEY(13),

    /**
     * 出发播报-带目的地-带行程
     */
    START_NAVIGATION_OPTIONAL_VALUE_WITH_JOURNEY(14),

    /**
     * 夜间行车播报-带行程
     */
    DRIVE_AT_NIGHT_VALUE_WITH_JOURNEY(15),

    /**
     * 夜间行车播报
     */
    DRIVE_AT_NIGHT_VALUE(16),

    /**
     * 偏航后关闭导航播报
     */
    YAW_TIME_CLOSE_NAVIGATION(17),

    /**
     * 偏航后重算播报带路线关键词信息
     */
    YAW_ROAD_NAME_NAVIGATION(18),

    /**
     * 偏航后重算播报
     */
    YAW_NAVIGATION_DEFAULT(19),

    /**
     * 正在刷新路线播报
     */
    REFRESH_ROUTE(20),

    /**
     * 多路点导航播至途经点
     */
    YAW_NAVIGATION_TO_NEXT_WAYPOINT(21),

    /**
     * 多路点导航播至目的地
     */
    YAW_NAVIGATION_TO_DESTINATION(22),

    /**
     * 未知类型播报
     */
    UNKNOWN_VALUE(-1);

    /**
     * Integer code of the prompt kind; codes 0 to 22 follow declaration order, and UNKNOWN_VALUE
     * uses -1.
     */
    public int type;

    CustomizedTtsType(int type) {
        this.type = type;
    }

    /**
     * 根据{@link #type}获取{@link CustomizedTtsType}类型.
     *
     * @param type 需要获取类型的{@link #type}的值
     * @return 如果存在该{@link #type}, 返回对应类型, 否则返回未知类型, 即：UNKNOWN_VALUE
     */
    public static CustomizedTtsType valueOf(int type) {
        // Scans values() in declaration order and returns the first constant whose code matches;
        // e.g. valueOf(9) returns ARRIVED_DESTINATION_OPTIONAL_VALUE.
        for (CustomizedTtsType ttsType : values()) {
            if (ttsType.type == type) {
                return ttsType;
            }
        }

        // Reached for any code outside the listed ones, so valueOf(99) returns UNKNOWN_VALUE;
        // valueOf(-1) returns the same constant through the loop. This int overload sits beside
        // the name-based Enum.valueOf(String) and does not replace it.
        return UNKNOWN_VALUE;
    }

    public int getType() {
        return type;
    }
}
