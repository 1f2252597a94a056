package com.huawei.hms.maps.provider.client.dataversion.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

/**
 * The map data version query: the app asking.
 */
public class QueryDataVersionRequestDTO extends BaseRequestDTO {
    /**
     * Null until setAppId is called; the value is not checked here.
     */
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
