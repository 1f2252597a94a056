package com.huawei.hms.navi.navibase.enums;

/**
 * 当前导航算路提示信息
 */
public enum MapNaviRoutingTip {
    /**
     * 无
     */
    NONE,

    /**
     * 存在更优路线
     */
    HAVE_BETTER_ROUTE;
}
