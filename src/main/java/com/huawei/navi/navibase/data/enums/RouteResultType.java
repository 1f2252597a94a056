package com.huawei.navi.navibase.data.enums;

/**
 * 算路结果类型
 */
public enum RouteResultType {
    /**
     * NONE
     */
    NONE,

    /**
     * NORMAL
     */
    NORMAL;

}
