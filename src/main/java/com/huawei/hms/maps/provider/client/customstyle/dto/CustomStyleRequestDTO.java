/*
 * Request body of the custom style query, naming the style and the preview wanted; both ids stay
 * null until set, and the request id comes from BaseRequestDTO.
 */
package com.huawei.hms.maps.provider.client.customstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

/**
 * The custom style query: the style and its preview.
 */
public class CustomStyleRequestDTO extends BaseRequestDTO {
    private String styleId;

    private String previewId;

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getPreviewId() {
        return previewId;
    }

    public void setPreviewId(String previewId) {
        this.previewId = previewId;
    }
}
