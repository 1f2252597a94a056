package com.huawei.navi.navibase.data.enums;

/**
 * 匝道出入属性枚举值
 */
public enum EnterOrExit {
    /**
     * 继续在当前路上行驶，表示该路不是出匝道或入匝道
     */
    PLAIN(0),
    /**
     * 入匝道 表示该路是入匝道
     */
    ENTER(1),
    /**
     * 出匝道 表示该路是出匝道
     */
    EXIT(2);

    /**
     * Code is the numeric ramp attribute value, 0 to 2; it is kept apart from ordinal() so that
     * reordering constants keeps the mapping.
     */
    private int code;

    EnterOrExit(int code) {
        this.code = code;
    }

    /**
     * 获取EnterOrExit code
     * 
     * @return code
     */
    public int getCode() {
        return code;
    }
}
