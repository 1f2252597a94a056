/*
 * Defines bit flags for what a computed route crosses or is limited by, such as restrictions,
 * borders, time zones, ferries, traffic lights, toll gates and stairs. Each value is a distinct
 * power of two, so flags combine with bitwise OR and are tested with AND. For example, 64 | 256 =
 * 320 marks a ferry plus a toll gate, and 320 & 64 is nonzero. The values jump from 8192 to 65536,
 * so bits 14 and 15 carry no flag here.
 */
package com.huawei.hms.navi.navibase.enums;

public class PathType {

    /**
     * 限行
     */
    public static final int ROUTE_CROSS_RESTRICTROAD = 1;

    /**
     * 终点在限行区域内
     */
    public static final int ROUTE_DST_INRESTRICTAREA = 2;

    /**
     * 国家边界
     */
    public static final int ROUTE_CROSS_COUNTRY = 4;

    /**
     * 多次出入国家边界
     */
    public static final int ROUTE_CROSS_MULTICOUNTRY = 8;
    /**
     * 崎岖道路
     */
    public static final int ROUTE_CROSS_ROUGHROAD = 16;
    /**
     * 跨越时区边界
     */
    public static final int ROUTE_CROSS_DIFFTIMEZONE = 32;
    /**
     * 渡轮
     */
    public static final int ROUTE_CROSS_FERRY = 64;
    /**
     * 红绿灯
     */
    public static final int ROUTE_CROSS_TRAFFICLIGHT = 128;
    /**
     * 收费站
     */
    public static final int ROUTE_CROSS_TOLLGATE = 256;
    /**
     * 台阶
     */
    public static final int ROUTE_CROSS_STAIRS = 512;
    /**
     * link限行
     */
    public static final int ROUTE_LINK_RESTRICTION = 1024;
    /**
     * 行政区域限行
     */
    public static final int ROUTE_BLOCK_RESTRICTION = 2048;
    /**
     * 大转向限行
     */
    public static final int ROUTE_MANEUVER_RESTRICTION = 4096;
    /**
     * 道路属性限行
     */
    public static final int ROUTE_RESTRICTION = 8192;
    /**
     * 居民区
     */
    public static final int ROUTE_CROSS_RESIDENT = 65536;
    /**
     * 必须经过的区域
     */
    public static final int ROUTE_CROSS_PASS_AREA = 131072;
    /**
     * 必须避开的区域
     */
    public static final int ROUTE_AVOID_RESTRICTION = 262144;

}
