package com.huawei.hms.maps.foundation.client;

import com.huawei.hms.maps.foundation.dto.ReturnInfo;

/**
 * A map service call that failed, with its return info and the HTTP code (-1 when none came).
 */
public class ClientException extends Exception {
    private final ReturnInfo returnInfo;

    /**
     * -1 when the call failed before an answer came: bad parameters, bad address or a network
     * error.
     */
    private final int httpCode;

    public ClientException(ReturnInfo returnInfo, String message, int httpCode) {
        super(message);
        this.returnInfo = returnInfo;
        this.httpCode = httpCode;
    }

    public ReturnInfo getReturnInfo() {
        return returnInfo;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
