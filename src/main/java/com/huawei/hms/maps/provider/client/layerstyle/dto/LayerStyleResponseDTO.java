package com.huawei.hms.maps.provider.client.layerstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * The layer style the service gives: the layer's id and style (JSON).
 */
public class LayerStyleResponseDTO extends BaseResponseDTO {
    /**
     * No setters here; both fields stay null unless filled from outside this class.
     */
    private String layerId;

    private String styleContent;

    public String getLayerId() {
        return layerId;
    }

    public String getStyleContent() {
        return styleContent;
    }
}
