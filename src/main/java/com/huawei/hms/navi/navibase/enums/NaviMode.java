/*
 * Names the navigation run mode (GPS, emulator or invalid) with an int code and converts an int
 * back through toNaviMode.
 */
package com.huawei.hms.navi.navibase.enums;

/**
 * 导航类型
 */
public enum NaviMode {
    /**
     * 未定义的导航类型
     */
    INVALID(0),

    /**
     * GPS导航
     */
    GPS(1),

    /**
     * 模拟导航
     */
    EMULATOR(2),
    ;
    private int mode;

    NaviMode(int mode) {
        this.mode = mode;
    }

    /**
     * 把一个int型的mode转换为NaviMode
     *
     * @param mode int型的mode
     * @return 对应的NaviMode
     */
    public static NaviMode toNaviMode(int mode) {
        // Uses the literals 1 and 2 rather than the constants' codes, so it must be kept in step
        // with them; 0 and any other value give INVALID.
        switch (mode) {
            case 1:
                return GPS;
            case 2:
                return EMULATOR;
            default:
                return INVALID;
        }
    }

    public int getMode() {
        return mode;
    }
}
