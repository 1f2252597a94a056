package com.huawei.hms.maps.foundation.dto;

import java.util.UUID;

/**
 * A request body sent to a map service; each one carries a request id of its own.
 */
public class BaseRequestDTO {
    /**
     * Drawn once per instance, so every request object carries a different id.
     */
    private String requestId = UUID.randomUUID().toString();

    public String getRequestId() {
        return requestId;
    }
}
