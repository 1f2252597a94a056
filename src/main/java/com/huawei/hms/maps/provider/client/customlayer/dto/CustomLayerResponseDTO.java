package com.huawei.hms.maps.provider.client.customlayer.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * The custom layer the service gives: its id, name and style (JSON).
 */
public class CustomLayerResponseDTO extends BaseResponseDTO {
    /**
     * These fields have no setters in this class, so they stay null unless filled from outside it.
     */
    private String layerId;

    private String layerName;

    private String layerStyle;

    public String getLayerId() {
        return layerId;
    }

    public String getLayerName() {
        return layerName;
    }

    public String getLayerStyle() {
        return layerStyle;
    }
}
