/*
 * Lists the full-screen guidance hint kinds, turn point and lane change, each with an integer code
 * and the Gson name used when it is serialized; valueOf(int) maps a code back to its constant.
 */
package com.huawei.hms.navi.navibase.enums;

import com.google.gson.annotations.SerializedName;

/**
 * 全屏诱导类型定义
 */

public enum FullScreenHintType {
    /**
     * 转向诱导
     */
    @SerializedName("turnPoint")
    TURN_POINT(0),

    /**
     * 变道点诱导
     */
    @SerializedName("laneChange")
    LANGE_CHANGE_POINT(1),

    /**
     * 未定义的诱导
     */
    @SerializedName("unknown")
    INVALID(-1);

    private final int value;

    FullScreenHintType(int value) {
        this.value = value;
    }

    /**
     * get the type by var.
     *
     * @param var 具体的值
     * @return 具体类型
     */
    public static FullScreenHintType valueOf(int var) {
        // Matches by code, not by name; any code other than 0 or 1 falls through to INVALID, e.g.
        // valueOf(5) gives INVALID.
        for (FullScreenHintType type : FullScreenHintType.values()) {
            if (var == type.getVar()) {
                return type;
            }
        }

        return INVALID;
    }

    public int getVar() {
        return value;
    }
}
