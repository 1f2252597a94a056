/*
 * Tags guidance points with short codes: interval speed camera start and end, spot camera, and
 * route end.
 */
package com.huawei.map.navigate.guideengine.common.consts;

public enum GuideType {
    /**
     * 区间测速开始.
     */
    ZONE_CAMERA_START((short) 1),

    /**
     * 区间测速结束.
     */
    ZONE_CAMERA_END((short) 2),

    /**
     * 单点测速.
     */
    CAMERA_SPOT((short) 3),

    /**
     * 导航终点.
     */
    END_POINT((short) 999);

    /**
     * END_POINT uses 999, far from the camera codes 1 to 3.
     */
    private short type;

    GuideType(short value) {
        type = value;
    }

    public short getType() {
        return type;
    }
}
