/*
 * Holds integer priority levels for spoken navigation prompts; according to the class's own note,
 * a smaller number means a higher priority. Turning and core guidance prompts take 0 to 13, route
 * and traffic broadcasts take 98 to 103, road feature warnings take 190 to 220, and 1000 marks
 * none. The constants are not declared in value order, so the numbers, not their position, decide
 * the ranking.
 */
package com.huawei.hms.navi.navibase.enums;

public class NaviTTSType {
    /**
     * Value 0 is the highest priority here, ranking above plain turning at 1.
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_E0_TURNING = 0;

    /**
     * 事件广播优先级，值越小，优先级越高
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_TURNING = 1;
    public static final int NAVIINFO_PRIORITY_LEVEL_TWO_TURNING = 2;
    public static final int NAVIINFO_PRIORITY_LEVEL_THREE_TURNING = 3;
    public static final int NAVIINFO_PRIORITY_LEVEL_FIRST = 4;
    public static final int NAVIINFO_PRIORITY_LEVEL_STRONG_FORWARD = 5;
    public static final int NAVIINFO_PRIORITY_LEVEL_START = 6;
    public static final int NAVIINFO_PRIORITY_LEVEL_END = 7;
    public static final int NAVIINFO_PRIORITY_LEVEL_ROUTE_RECOMMEND = 8;
    public static final int GUIDE_PRIORITY_LEVEL_OVER_SPEED_NOTICE = 9;
    public static final int NAVIINFO_PRIORITY_LEVEL_PASSIVE_YAW = 10;
    public static final int NAVIINFO_PRIORITY_LEVEL_INNER_TUNNEL_FORK = 11;
    public static final int NAVIINFO_PRIORITY_LEVEL_AFTER_TUNNEL = 12;
    // 提醒用户手动刷新路线的广播
    public static final int NAVIINFO_PRIORITY_LEVEL_MANUALLY_REFRESH_REMIND = 13;
    /**
     * Declared among the low numbers, but its value 202 places it with the road feature warnings,
     * below toll station (200) and tunnel (201).
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_SERVICE_AREA = 202;
    /**
     * 规划路径上的广播消息
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_OTHER_IMPORT_ROAD = 99;
    /**
     * At 98, self-road outranks other-road at 99 by one step.
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_SELF_IMPORT_ROAD = 98;
    /**
     * Ranked by value, this block runs GPS weak 100, traffic jam 101, incident 102 and SD plus
     * guide 103, which differs from the declaration order.
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_SD_PLUS_GUIDE = 103;
    public static final int NAVIINFO_PRIORITY_LEVEL_TRAFFIC_JAM = 101;
    public static final int NAVIINFO_PRIORITY_LEVEL_TRAFFIC_INCIDENT = 102;
    public static final int NAVIINFO_PRIORITY_LEVEL_GPS_WEAK = 100;
    public static final int NAVIINFO_PRIORITY_LEVEL_DANGER_ZONE = 208;
    public static final int NAVIINFO_PRIORITY_LEVEL_MERGE_CAM = 209;
    /**
     * 诱导广播优先级
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_INDUCE_BRIDGE = 210;
    public static final int NAVIINFO_PRIORITY_LEVEL_LONG_DOWNHILL = 211;
    public static final int NAVIINFO_PRIORITY_LEVEL_CONTINUOUS_DOWNHILL = 212;
    public static final int NAVIINFO_PRIORITY_LEVEL_NARROW = 213;
    /**
     * At 216, eight-direction guidance ranks just below area boundary at 215.
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_EIGHT_DIR_GUIDE = 216;
    public static final int NAVIINFO_PRIORITY_LEVEL_INDUCE_AREA_BOUNDARY = 215;
    public static final int NAVIINFO_PRIORITY_LEVEL_SPEED_LIMIT = 203;
    public static final int NAVIINFO_PRIORITY_LEVEL_SHARP_TURN = 204;
    public static final int NAVIINFO_PRIORITY_LEVEL_LONG_LINE = 205;
    public static final int NAVIINFO_PRIORITY_LEVEL_RED_LIGHT_CAM = 206;
    public static final int NAVIINFO_PRIORITY_LEVEL_RESTRICTION_CAM = 207;
    public static final int NAVIINFO_PRIORITY_LEVEL_TOLL_STATION = 200;

    /**
     * 公交专用道路广播优先级
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_BUS_LANE = 220;

    public static final int NAVIINFO_PRIORITY_LEVEL_TUNNEL = 201;
    /**
     * Speed bump at 199 and railway at 190 both rank above toll station at 200, which makes
     * railway the highest-priority road feature warning.
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_SPEED_BUMP = 199;
    public static final int NAVIINFO_PRIORITY_LEVEL_INDUCE_RAILWAY = 190;
    /**
     * 1000 is above every other level, so it sorts last.
     */
    public static final int NAVIINFO_PRIORITY_LEVEL_NULL = 1000;
}
