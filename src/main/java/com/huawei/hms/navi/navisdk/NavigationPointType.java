/*
 * Enum of navigation point kinds, each carrying a fixed integer code (0, 1, 2) that getType
 * returns.
 */
package com.huawei.hms.navi.navisdk;

/**
 * 导航点种类
 */
public enum NavigationPointType {
    /** 起始 */
    START_NAVIGATION_POINT(0),
    /** 终点 */
    END_NAVIGATION_POINT(1),
    /**
     * 是否偏航点，
     */
    YAW_BROAD_POINT(2);

    private int type;

    NavigationPointType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
