package com.huawei.hms.navi.navibase.enums;

/**
 * 交通工具类型; getType is the code handed to the engine and to the reports.
 */
public enum VehicleType {
    /**
     * Codes are explicit, not ordinals; INVALID is -1, so keep each code when reordering.
     */
    INVALID(-1),
    DRIVING(0),
    WALKING(1),
    CYCLING(2),
    BUS(3);

    private final int type;

    VehicleType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }
}
