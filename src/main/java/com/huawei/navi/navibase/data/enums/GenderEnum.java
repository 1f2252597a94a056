/*
 * Maps voice gender constants to a type string and an integer code, with a static table for
 * looking up a type by code.
 */
package com.huawei.navi.navibase.data.enums;

import java.util.HashMap;

/**
 * 性别枚举单元，用于语音性别属性选择
 */
public enum GenderEnum {
    /**
     * 女性
     */
    FEMALE("female", 0),
    /**
     * 男性
     */
    MALE("male", 1);
    /**
     * 该mapping为当前gender枚举提供类型和编码的映射
     */
    private static HashMap<Integer, String> genderDirectory = new HashMap<>();

    static {
        // The table is filled here, after all constants exist; the constructor runs before the map
        // is created, so it could not add entries.
        for (GenderEnum item : GenderEnum.values()) {
            genderDirectory.put(item.code, item.type);
        }
    }

    private String type;
    private int code;

    /**
     * 枚举元素的两个属性设置
     * 
     * @param type String 性别类型
     * @param code int 性别编码(需唯一)
     */
    GenderEnum(String type, int code) {
        this.type = type;
        this.code = code;
    }

    /**
     * 根据code获取genderType
     * 
     * @param code Integer code
     * @return 性别类型(Code为空的时候默认女性，未匹配时返回空字符串)
     */
    public static String getGenderTypeByCode(Integer code) {
        if (code == null) {
            code = FEMALE.code;
        }
        // A null code becomes 0 and returns "female"; 1 gives "male"; any other code, say 5, gives
        // an empty string.
        return genderDirectory.get(code) != null ? genderDirectory.get(code) : "";
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
