package com.huawei.map.navigate.guideengine.common.consts;

/**
 * 单点测速相机枚举类.
 *
 */
public enum SpotCameraType {
    /**
     * 未知类型.
     */
    UNKNOWN_TYPE(0x00),

    /**
     * 固定测速.
     */
    FIXED_SPEED_CAM(0x01),

    /**
     * 闯红灯拍照.
     */
    RED_LIGHT_CAM(0x02),

    /**
     * 闯红灯测速.
     */
    RED_LIGHT_SPEED_CAM(0x03),

    /**
     * 限行拍照.
     */
    RESTRICTION_CAM(0x04),

    /**
     * 流动测速.
     */
    MOBILE_SPEED_CAM(0x05),

    /**
     * unknown type.
     */
    UNRECOGNIZED(-0x01);

    /**
     * retrieval variable.
     */
    private int var;

    /**
     * Instantiates a new Spot camera type.
     *
     * @param var Int number describing the enum type.
     */
    SpotCameraType(int var) {
        this.var = var;
    }

    /**
     * according int variable to turn into enum.
     *
     * @param cameraTypeValue The int value of camera type.
     * @return camera type enum
     */
    public static SpotCameraType valueOf(int cameraTypeValue) {
        // A match on -1 returns UNRECOGNIZED. Any other unlisted value falls back to UNKNOWN_TYPE
        // (0).
        for (SpotCameraType cameraType : values()) {
            if (cameraTypeValue == cameraType.getVar()) {
                return cameraType;
            }
        }
        return UNKNOWN_TYPE;
    }

    /**
     * 获取变量.
     *
     * @return 变量
     */
    public int getVar() {
        return var;
    }

}
