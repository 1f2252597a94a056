/*
 * Response of the map style download: the style content as a JSON string, with a setter, beside
 * the inherited return code and description.
 */
package com.huawei.hms.maps.provider.client.mapstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * The map style download: its style content (JSON).
 */
public class GetMapStyleResponseDTO extends BaseResponseDTO {
    private String styleContent;

    public String getStyleContent() {
        return styleContent;
    }

    public void setStyleContent(String styleContent) {
        this.styleContent = styleContent;
    }
}
