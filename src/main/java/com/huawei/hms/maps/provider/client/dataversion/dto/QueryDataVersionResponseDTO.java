package com.huawei.hms.maps.provider.client.dataversion.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * The map data version the service gives the app.
 */
public class QueryDataVersionResponseDTO extends BaseResponseDTO {
    /**
     * No setter here; the version stays null unless filled from outside.
     */
    private String dataVersion;

    public String getDataVersion() {
        return dataVersion;
    }
}
