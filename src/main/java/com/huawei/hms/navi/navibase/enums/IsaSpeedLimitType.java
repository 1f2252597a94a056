package com.huawei.hms.navi.navibase.enums;

/**
 * ISA限速属性
 */
public class IsaSpeedLimitType {
    /**
     * 通常限速，没有针对这条的其他信息
     */
    public static final int DEFAULT = 0;

    /**
     * 交通信号提示的限速，通常指告示牌上的信息，接近速度比较低
     */
    public static final int ON_TRAFFIC_SIGN = 1;

    /**
     * 夜晚限速
     */
    public static final int BY_NIGHT = 2;

    /**
     * 白天限速
     */
    public static final int BY_DAY = 3;

    /**
     * 一天中的特定时间限速
     */
    public static final int TIME_OF_DAY = 4;

    /**
     * 下雨限速，需考虑下雨情况下的行驶安全
     */
    public static final int RAIN = 5;

    /**
     * 下雪限速，需考虑下雪情况下的行驶安全
     */
    public static final int SNOW = 6;

    /**
     * 未知，无法确认是否是白天或者黑夜
     */
    public static final int UNKNOWN = 7;

    /**
     * 潮湿限速，需要考虑路上有积水的情况
     */
    public static final int WETNESS = 8;

    /**
     * 结冰限速，需要考虑路面有冰的情况
     */
    public static final int ICY = 9;

    /**
     * 雾天限速，需要考虑雾天情况下的行驶安全
     */
    public static final int FOG = 10;

    /**
     * 季节限速
     */
    public static final int SEASON = 11;
}
