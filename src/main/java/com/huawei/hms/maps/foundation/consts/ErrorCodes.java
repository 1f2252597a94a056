package com.huawei.hms.maps.foundation.consts;

import com.huawei.hms.maps.foundation.dto.ReturnInfo;

/**
 * The failures of a map service call.
 */
public final class ErrorCodes {
    /** A failure the caller may pass over without a log. */
    public static final ReturnInfo IGNORABLE_ERROR = new ReturnInfo("010001", "ignorable error");

    /**
     * Empty or malformed service address; the exception carries HTTP code -1.
     */
    public static final ReturnInfo SERVICE_ADDRESS_ERROR = new ReturnInfo("010002", "service address error");

    public static final ReturnInfo UNEXPECTED_ERROR = new ReturnInfo("010003", "unexpected error");

    /**
     * Thrown by checkParam.
     */
    public static final ReturnInfo PARAMETER_ERROR = new ReturnInfo("010004", "parameter error");

    /**
     * An IOException while sending the request or reading the answer.
     */
    public static final ReturnInfo NETWORK_ERROR = new ReturnInfo("010005", "network error");

    private ErrorCodes() {
    }
}
