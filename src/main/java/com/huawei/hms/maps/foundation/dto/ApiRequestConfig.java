/*
 * Describes how one map service API is called and is built through its nested Builder. Unset
 * fields stay null, except the HTTP method, which defaults to GET, and both timeouts, which
 * default to 10 * 1000. UrlPathUtil uses pathV2 when it is set and falls back to pathV1.
 */
package com.huawei.hms.maps.foundation.dto;

/**
 * How one map service API is called: its name, service, paths, HTTP method and timeouts.
 */
public class ApiRequestConfig {
    private String apiName;

    private String serviceName;

    private String pathV1;

    private String pathV2;

    private String httpMethod = "GET";

    private int connectTimeout = 10 * 1000;

    private int readTimeout = 10 * 1000;

    public String getApiName() {
        return apiName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getPathV1() {
        return pathV1;
    }

    public String getPathV2() {
        return pathV2;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * The builder writes straight into the one config it holds, so build returns that same
     * instance each time, and setter calls made after build still change the config already handed
     * out.
     */
    public static class Builder {
        private final ApiRequestConfig config = new ApiRequestConfig();

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setApiName(String apiName) {
            config.apiName = apiName;
            return this;
        }

        public Builder setServiceName(String serviceName) {
            config.serviceName = serviceName;
            return this;
        }

        public Builder setPathV1(String pathV1) {
            config.pathV1 = pathV1;
            return this;
        }

        public Builder setPathV2(String pathV2) {
            config.pathV2 = pathV2;
            return this;
        }

        /**
         * The string is stored as given; nothing here checks the method name.
         */
        public Builder setHttpMethod(String httpMethod) {
            config.httpMethod = httpMethod;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            config.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            config.readTimeout = readTimeout;
            return this;
        }

        public ApiRequestConfig build() {
            return config;
        }
    }
}
