package com.huawei.navi.navibase.data.enums;

/**
 * 引导文本字典基础单位
 */
public enum ContinueDistancePhraseEnum {
    /**
     * 基础单位：m
     */
    CONTINUE_DISTANCE_M(0),
    /**
     * 基础单位：km
     */
    CONTINUE_DISTANCE_KM(1),
    /**
     * 基础单位：ft
     */
    CONTINUE_DISTANCE_FT(2),
    /**
     * 基础单位：mi
     */
    CONTINUE_DISTANCE_MI(3);
    /**
     * 线参考播报文本最长值，4种单位m、km、ft、mi
     */
    public static final int DISTANCE_PHRASE_COUNT = 4;
    /**
     * Same layout as the point-reference enum: indices 0 to 3 follow m, km, ft, mi and must stay
     * below DISTANCE_PHRASE_COUNT.
     */
    private int index;

    /**
     * 引导文本线参考点基础单位初始化
     * 
     * @param index int 基础单位索引
     */
    ContinueDistancePhraseEnum(int index) {
        this.index = index;
    }

    /**
     * 获取当前引导文本基础单位的索引
     * 
     * @return int 基础单位索引
     */
    public int getIndex() {
        return index;
    }
}
