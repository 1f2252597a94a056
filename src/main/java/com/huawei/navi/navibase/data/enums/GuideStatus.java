package com.huawei.navi.navibase.data.enums;

/**
 * 导航状态枚举
 */
public enum GuideStatus {
    /**
     * 未导航
     */
    NO_GUIDE,
    /**
     * 正在导航
     */
    GUIDING,
    /**
     * 导航暂停，未请求重算路
     */
    GUIDING_PAUSED,
    /**
     * 导航暂停，已发起重算路
     */
    GUIDING_PAUSED_FOR_RECALC,
    /**
     * 导航暂停，重算路成功，等待切换
     */
    GUIDING_CHANGE_RECALC;
}
