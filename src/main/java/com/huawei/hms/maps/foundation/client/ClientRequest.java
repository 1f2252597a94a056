/*
 * Carries one API call from building to its record: the endpoint config and body are fixed at
 * construction, while query parameters, headers, URL and error are filled in later by the client
 * that sends it. Both maps keep insertion order, and adding a name again replaces its value.
 */
package com.huawei.hms.maps.foundation.client;

import com.huawei.hms.maps.foundation.dto.ApiRequestConfig;
import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;
import com.huawei.hms.maps.foundation.dto.ReturnInfo;
import com.huawei.hms.maps.foundation.logpush.dto.AccessTraceLogDTO;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One call of a map service API: its body, query parameters, headers and URL, and the record of
 * how it went.
 */
public class ClientRequest<T> {
    private final ApiRequestConfig endpoint;

    private final T body;

    private final String requestId;

    private final Map<String, String> queryParamMap = new LinkedHashMap<>();

    private final Map<String, String> headers = new LinkedHashMap<>();

    private final AccessTraceLogDTO accessTraceLog = new AccessTraceLogDTO();

    /**
     * Null until setUrl is called.
     */
    private URL url;

    private ReturnInfo errorInfo;

    private Throwable error;

    public ClientRequest(ApiRequestConfig endpoint, T body) {
        this.endpoint = endpoint;
        this.body = body;
        // A BaseRequestDTO body lends its own id, so the request and its body share it; any other
        // body, null included, gets a random UUID.
        this.requestId = body instanceof BaseRequestDTO ? ((BaseRequestDTO) body).getRequestId()
            : UUID.randomUUID().toString();
    }

    public ApiRequestConfig getEndpoint() {
        return endpoint;
    }

    public T getBody() {
        return body;
    }

    public String getRequestId() {
        return requestId;
    }

    public void addQueryParam(String name, String value) {
        queryParamMap.put(name, value);
    }

    public Map<String, String> getQueryParamMap() {
        return queryParamMap;
    }

    /**
     * A null value takes the header off the request.
     */
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public URL getUrl() {
        return url;
    }

    public void setUrl(URL url) {
        this.url = url;
    }

    /**
     * Each call replaces both the earlier error info and the throwable; TileClient sets them when
     * it catches a ClientException.
     */
    public void setError(ReturnInfo errorInfo, Throwable error) {
        this.errorInfo = errorInfo;
        this.error = error;
    }

    public ReturnInfo getErrorInfo() {
        return errorInfo;
    }

    public AccessTraceLogDTO getAccessTraceLog() {
        return accessTraceLog;
    }
}
