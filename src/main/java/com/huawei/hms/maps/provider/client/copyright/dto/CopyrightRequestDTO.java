package com.huawei.hms.maps.provider.client.copyright.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

/**
 * The copyright query: whether the map is dark (1) or not (0).
 */
public class CopyrightRequestDTO extends BaseRequestDTO {
    /**
     * An int flag, 1 for a dark map and 0 otherwise; it defaults to 0.
     */
    private int isDark;

    public int getIsDark() {
        return isDark;
    }

    public void setIsDark(int isDark) {
        this.isDark = isDark;
    }
}
