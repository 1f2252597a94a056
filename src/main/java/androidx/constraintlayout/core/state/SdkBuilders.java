/*
 * Static builder starts: one for map service request settings, one for a message that embeds two
 * numbers between fixed texts.
 */
package androidx.constraintlayout.core.state;

import com.huawei.hms.maps.foundation.dto.ApiRequestConfig;

/**
 * Shared builder start of the map service API settings.
 */
public final class SdkBuilders {
    private SdkBuilders() {
    }

    /**
     * A builder with the API name, service, one path for both versions and the timeouts set.
     */
    public static ApiRequestConfig.Builder apiConfig(String apiName, String serviceName, String path, int connectTimeout,
        int readTimeout) {
        // The same path goes to both the V1 and V2 setters; the builder is returned unfinished, so
        // the caller can add more settings before building.
        return ApiRequestConfig.Builder.newBuilder().setApiName(apiName).setServiceName(serviceName).setPathV1(path)
            .setPathV2(path).setConnectTimeout(connectTimeout).setReadTimeout(readTimeout);
    }

    public static StringBuilder twoValues(String first, long firstValue, String second, long secondValue, String last) {
        // For example ("a=", 1, ", b=", 2, ".") gives a builder holding "a=1, b=2.", still open
        // for more appends.
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(last);
    }
}
