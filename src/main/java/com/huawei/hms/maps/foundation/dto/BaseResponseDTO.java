package com.huawei.hms.maps.foundation.dto;

/**
 * An answer of a map service, with the code and description of how the call went.
 */
public class BaseResponseDTO {
    private String returnCode;

    private String returnDesc;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    /**
     * Sets code and description together from one ReturnInfo; a null returnInfo throws
     * NullPointerException.
     */
    public void updateReturnInfo(ReturnInfo returnInfo) {
        returnCode = returnInfo.getCode();
        returnDesc = returnInfo.getDesc();
    }
}
