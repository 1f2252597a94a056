/*
 * Arrow icon codes for three-way fork guidance, numbered 0 to 10, with valueof turning a code back
 * into its constant.
 */
package com.huawei.map.navigate.guideengine.common.enums;

/**
 * 三岔口引导专用的箭头枚举值
 *
  */
public enum ThreeForkIconEnum {
    // 左左左
    LLL(0),
    // 左左直
    LLS(1),
    // 左左右
    LLR(2),
    // 左直直
    LSS(3),
    // 左直右
    LSR(4),
    // 左右右
    LRR(5),
    // 直直直
    SSS(6),
    // 直直右
    SSR(7),
    // 直右右
    SRR(8),
    // 右右右
    RRR(9),
    UNKNOWN(10);

    private int value;

    ThreeForkIconEnum(int value) {
        this.value = value;
    }

    /**
     * Scans every constant for a matching value. For example, valueof(4) gives LSR, while any code
     * outside 0 to 10, such as 12, falls back to UNKNOWN.
     */
    public static ThreeForkIconEnum valueof(int intValue) {
        for (ThreeForkIconEnum ele : ThreeForkIconEnum.values()) {
            if (ele.value == intValue) {
                return ele;
            }
        }
        return UNKNOWN;
    }
}
