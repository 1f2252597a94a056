/* Stand-in for the network kit's response: the okhttp response's code, headers and body, or the
   fields a subclass's builder sets. */
package com.huawei.hms.network.httpclient;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class Response<T> implements Closeable {
    private okhttp3.Response response;

    private T body;

    private ResponseBody errorBody;

    protected Response() {
    }

    Response(okhttp3.Response response, T body) {
        this.response = response;
        this.body = body;
    }

    Response(okhttp3.Response response, T body, ResponseBody errorBody) {
        this(response, body);
        this.errorBody = errorBody;
    }

    okhttp3.Response toOkHttp() {
        return response;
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

    public String getUrl() {
        return response.request().url().toString();
    }

    public T getBody() {
        return body;
    }

    public ResponseBody getErrorBody() {
        if (errorBody != null) {
            return errorBody;
        }
        return !isSuccessful() && body instanceof ResponseBody ? (ResponseBody) body : null;
    }

    public boolean isSuccessful() {
        return getCode() >= 200 && getCode() < 300;
    }

    public Builder<T> createBuilder() {
        throw new UnsupportedOperationException("createBuilder");
    }

    @Override
    public void close() throws IOException {
        if (response != null) {
            response.close();
        }
    }

    public abstract static class Builder<T> {
        public abstract Builder<T> body(T body);

        public abstract Builder<T> headers(Map<String, List<String>> headers);

        public abstract Builder<T> code(int code);

        public abstract Builder<T> message(String message);

        public abstract Builder<T> url(String url);

        public abstract Builder<T> errorBody(ResponseBody errorBody);

        public abstract Response<T> build();
    }
}
