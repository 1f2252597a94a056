package com.huawei.hms.maps.foundation.dto;

/**
 * The outcome of a service call: a code and what it means.
 */
public class ReturnInfo {
    private final String code;

    private final String desc;

    public ReturnInfo(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * False whenever this code is null, even when otherCode is null too; otherwise plain string
     * equality.
     */
    public boolean hasCode(String otherCode) {
        return code != null && code.equals(otherCode);
    }
}
