package com.huawei.hms.maps.provider.client.copyright.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * The copyright text the service gives, as it came.
 */
public class CopyrightResponseDTO extends BaseResponseDTO {
    /**
     * The answer text is stored as it came; returnCode and returnDesc live in the base class.
     */
    private String responseString;

    public String getResponseString() {
        return responseString;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }
}
