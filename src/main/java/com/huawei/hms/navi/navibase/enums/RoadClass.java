/*
 * Names road classes whose codes 0 to 11 are bit positions rather than masks; match(int) tests
 * whether the bit at a constant's code is set in a mask.
 */
package com.huawei.hms.navi.navibase.enums;

public enum RoadClass {
    /**
     * 高速
     */
    GRADE_HIGH_WAY(0),

    /**
     * 渡轮航线
     */
    GRADE_SHIPPING_LINE(1),

    /**
     * 出口匝道
     */
    GRADE_EXIT_RAMP(2),

    /**
     * 进口匝道
     */
    GRADE_ENTRANCE_RAMP(3),

    /**
     * 匝道
     */
    GRADE_RAMP(4),

    /**
     * 隧道
     */
    GRADE_TUNNEL(5),

    /**
     * 桥梁
     */
    GRADE_BRIDGE(6),

    /**
     * 连接路
     */
    GRADE_CONNECTOR(7),

    /**
     * 无匝道的进口
     */
    GRADE_IMPENTRANCE(8),

    /**
     * 未铺砌道路
     */
    GRADE_UNPAVED(9),

    /**
     * 较差状态
     */
    GRADE_POOR(10),

    /**
     * 崎岖
     */
    GRADE_ROUGH(11),
    ;

    private final int code;

    RoadClass(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 匹配二进制数的某一位
     *
     * @param mask 二进制数
     * @return 是否匹配
     */
    public boolean match(int mask) {
        // Shifts 1 left by code and ANDs the result with the mask; e.g. GRADE_TUNNEL (5) tests bit
        // value 32, so match(33) is true and match(2) is false.
        return (mask & (1 << code)) != 0;
    }
}
