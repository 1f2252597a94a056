package com.huawei.hms.navi.navibase.enums;

/**
 * 红绿灯颜色
 */
public enum LightColour {
    /**
     * 红
     */
    RED,

    /**
     * 绿
     */
    GREEN,
    
    /**
     * 黄
     */
    YELLOW;
}
