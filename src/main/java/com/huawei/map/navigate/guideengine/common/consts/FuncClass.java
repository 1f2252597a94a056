package com.huawei.map.navigate.guideengine.common.consts;

/**
 * Function Classes.
 * <p>Function classes enumeration for steps.</p>
 * <p>枚举分类.</p>
 *
 */
public enum FuncClass {
    /**
     * 最小值.
     */
    CLASS_LEVEL_0(0),

    /**
     * 高速,高架桥.
     */
    CLASS_LEVEL_1(1),

    /**
     * 国道,环城高速,快速路.
     */
    CLASS_LEVEL_2(2),

    /**
     * 省道,主干.
     */
    CLASS_LEVEL_3(3),

    /**
     * 主干,县道.
     */
    CLASS_LEVEL_4(4),

    /**
     * 次干.
     */
    CLASS_LEVEL_5(5),

    /**
     * 支路.
     */
    CLASS_LEVEL_6(6),

    /**
     * 最大值.
     */
    CLASS_LEVEL_COUNT(7),
    ;

    /**
     * 枚举值.
     */
    private int funcClass;

    /**
     * 构造方法.
     *
     * @param funcClass 枚举函数类型
     */
    FuncClass(int funcClass) {
        this.funcClass = funcClass;
    }

    /**
     * 通过值获取枚举.
     *
     * @param funcClassValue 函数类型值
     * @return 函数类
     */
    public static FuncClass valueOf(int funcClassValue) {
        // This overload takes an int and stands apart from the generated valueOf(String).
        for (FuncClass funcClass : FuncClass.values()) {
            if (funcClass.funcClass == funcClassValue) {
                return funcClass;
            }
        }
        // An unknown value returns the CLASS_LEVEL_COUNT sentinel (7), not null. Treat 7 as "no
        // valid class", for example valueOf(9) returns CLASS_LEVEL_COUNT.
        return FuncClass.CLASS_LEVEL_COUNT;
    }

    /**
     * 获取枚举值.
     *
     * @return 枚举值
     */
    public int getFuncClass() {
        return funcClass;
    }
}
