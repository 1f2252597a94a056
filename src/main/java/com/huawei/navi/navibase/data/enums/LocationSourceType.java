package com.huawei.navi.navibase.data.enums;

/**
 * 记录当前导航使用的定位源
 */
public enum LocationSourceType {
    /**
     * 系统GPS数据
     */
    DEFAULT,
    /**
     * 模拟JSON文件数据
     */
    JSON_FILE,
    /**
     * 华为GPS数据
     */
    HW,
    /**
     * 路径上的坐标点
     */
    PATH_POLYLINE;
}
