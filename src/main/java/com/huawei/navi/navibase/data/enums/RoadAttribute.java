package com.huawei.navi.navibase.data.enums;

/**
 * 道路属性枚举值
 */
public enum RoadAttribute {
    /**
     * 普通道路
     */
    PLAIN(0),
    /**
     * 环岛道路
     */
    ROUNDABOUT(1);

    /**
     * Only two attribute codes exist, 0 for plain and 1 for roundabout; any other value has no
     * constant here.
     */
    private final int code;

    /**
     * ROAD ATTRIBUTE
     * 
     * @param code int
     */
    RoadAttribute(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
