package com.huawei.hms.navi.navibase.enums;

/**
 * 表明当前导航私人目的地的地址类型
 */
public enum PrivateDestinationType {
    /**
     * 默认目的地
     */
    DEFAULT,

    /**
     * 家
     */
    HOME,

    /**
     * 公司
     */
    COMPANY;
}
