/*
 * Request body of the system parameter query, carrying the asking app's id beside the request id
 * from BaseRequestDTO.
 */
package com.huawei.hms.maps.foundation.client.sysparam.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

/**
 * The system parameter query: the app asking.
 */
public class QuerySysParamRequestDTO extends BaseRequestDTO {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
