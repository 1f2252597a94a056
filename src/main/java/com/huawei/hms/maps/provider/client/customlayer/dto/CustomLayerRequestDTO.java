package com.huawei.hms.maps.provider.client.customlayer.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

/**
 * The custom layer query: the layer asked for.
 */
public class CustomLayerRequestDTO extends BaseRequestDTO {
    /**
     * Null until setLayerId is called; the request id comes from the base class.
     */
    private String layerId;

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }
}
