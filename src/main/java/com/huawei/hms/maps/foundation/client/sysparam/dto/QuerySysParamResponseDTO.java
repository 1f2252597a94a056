package com.huawei.hms.maps.foundation.client.sysparam.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

import java.util.Map;

/**
 * The system parameters the service gives the app.
 */
public class QuerySysParamResponseDTO extends BaseResponseDTO {
    /**
     * Gson leaves this null when the answer has no sysParams field.
     */
    private Map<String, String> sysParams;

    public Map<String, String> getSysParams() {
        return sysParams;
    }
}
