package com.huawei.hms.maps.provider.client.customstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * The custom style the service gives: its id and content (JSON).
 */
public class CustomStyleResponseDTO extends BaseResponseDTO {
    /**
     * No setters here, so styleId and styleContent stay null unless filled from outside.
     */
    private String styleId;

    private String styleContent;

    public String getStyleId() {
        return styleId;
    }

    public String getStyleContent() {
        return styleContent;
    }
}
