package com.huawei.hms.navi.navibase.enums;

/**
 * ISA指示牌属性
 */
public class IsaAttributeType {
    /**
     * 匝道
     */
    public static final int RAMP = 0x0001;

    /**
     * 环岛
     */
    public static final int ROUNDABOUT = 0x0002;

    /**
     * 隧道
     */
    public static final int TUNNEL = 0x0004;

    /**
     * 桥梁
     */
    public static final int BRIDGE = 0x0008;

    /**
     * 分离式道路
     */
    public static final int DIVIDED_ROAD = 0x0010;

    /**
     * 建成区
     */
    public static final int BUILDUP_AREA = 0x0020;

    /**
     * 路口
     */
    public static final int JUNCTION = 0x0040;

    /**
     * 交通灯
     */
    public static final int TRAFFIC_LIGHT = 0x0080;

    /**
     * 停止
     */
    public static final int STOP_SIGN = 0x0100;

    /**
     * 让行
     */
    public static final int YIELD_SIGN = 0x0200;
}
