package com.huawei.navi.navibase.data.enums;

/**
 * 引导文本字典基础单位
 */
public enum BaseDistancePhraseEnum {
    /**
     * 基础单位：m
     */
    BASE_DISTANCE_M(0),
    /**
     * 基础单位：km
     */
    BASE_DISTANCE_KM(1),
    /**
     * 基础单位：ft
     */
    BASE_DISTANCE_FT(2),
    /**
     * 基础单位：mi
     */
    BASE_DISTANCE_MI(3);
    /**
     * 点参考播报文本最长值，4种单位m、km、ft、mi
     */
    public static final int DISTANCE_PHRASE_COUNT = 4;
    /**
     * Index is stored apart from ordinal(); it matches declaration order today (0 to 3), so it
     * stays below DISTANCE_PHRASE_COUNT and can index an array of that size.
     */
    private int index;

    /**
     * 引导文本点参考基础单位初始化
     * 
     * @param index int 基础单位索引
     */
    BaseDistancePhraseEnum(int index) {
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
