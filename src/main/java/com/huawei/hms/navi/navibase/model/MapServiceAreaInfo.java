/*
 * Exposes a service area's name, remaining distance and type; nothing here assigns them, so they
 * stay "", 0 and -1.
 */
package com.huawei.hms.navi.navibase.model;

/**
 * 服务区信息
 */
public class MapServiceAreaInfo {
    // 名称
    private String mName = "";

    // 剩余距离
    private int mRemainDist = 0;

    // 类型
    private int mType = -1;

    public String getName() {
        return mName;
    }

    public int getRemainDist() {
        return mRemainDist;
    }

    public int getType() {
        return mType;
    }
}
