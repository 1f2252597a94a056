/* Stand-in for the network kit's response: the okhttp response's code, headers and body. */
package com.huawei.hms.network.httpclient;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

public class Response<T> implements Closeable {
    private final okhttp3.Response response;

    private final T body;

    Response(okhttp3.Response response, T body) {
        this.response = response;
        this.body = body;
    }

    public int getCode() {
        return response.code();
    }

    public String getMessage() {
        return response.message();
    }

    public Map<String, List<String>> getHeaders() {
        return response.headers().toMultimap();
    }

    public T getBody() {
        return body;
    }

    @Override
    public void close() {
        response.close();
    }
}
