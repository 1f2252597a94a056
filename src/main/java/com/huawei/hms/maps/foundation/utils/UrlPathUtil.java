package com.huawei.hms.maps.foundation.utils;

import com.huawei.hms.maps.foundation.dto.ApiRequestConfig;

/**
 * Builds the path of a map service API under a client's base path.
 */
public final class UrlPathUtil {
    private UrlPathUtil() {
    }

    public static String buildPath(String basePath, ApiRequestConfig endpoint) {
        // The V2 path wins whenever it is set, and a null base path counts as empty.
        String path = endpoint.getPathV2() != null ? endpoint.getPathV2() : endpoint.getPathV1();
        return (basePath == null ? "" : basePath) + path;
    }
}
