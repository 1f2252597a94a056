/*
 * Implements the HTTP client's Response type as a plain value holder that is built through a
 * nested builder. The builder collects the body, error body, headers, status code, message and
 * URL. build() hands the builder to the response constructor, which copies each value through the
 * static peek accessors and then moves a failed response's ResponseBody from body into errorBody.
 * createBuilder() runs the same copy in reverse, so a response can be rebuilt with edits, and
 * close() releases whichever bodies can be closed.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class HttpResponse<T> extends Response<T> {
    /**
     * Holds the typed payload; the constructor may move it into errorBody, and close() sets it to
     * null once it has been closed.
     */
    public T body;
    public ResponseBody errorBody;
    public Map<String, List<String>> headers;
    public int code;
    public String message;
    public String url;

    public HttpResponse(HttpResponseBuilder<T> builder) {
        // The cast is unchecked because peekBody takes a raw builder and returns Object.
        this.body = (T) HttpResponseBuilder.peekBody(builder);
        this.errorBody = HttpResponseBuilder.peekErrorBody(builder);
        this.headers = HttpResponseBuilder.peekHeaders(builder);
        this.code = HttpResponseBuilder.peekCode(builder);
        this.message = HttpResponseBuilder.peekMessage(builder);
        this.url = HttpResponseBuilder.peekUrl(builder);
        // Runs after all six fields are copied, so the move sees the final body and errorBody
        // values.
        moveBodyToErrorBody();
    }

    @Override
    public T getBody() {
        return body;
    }

    @Override
    public ResponseBody getErrorBody() {
        return errorBody;
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Builder createBuilder() {
        // The new builder starts from this response's current fields, including a body that was
        // already moved into errorBody.
        return new HttpResponseBuilder<>(this);
    }

    @Override
    public void close() throws IOException {
        // Only a body that implements Closeable is closed; each closed field is set to null, so a
        // second close() skips it.
        if (body instanceof Closeable) {
            ((Closeable) body).close();
            body = null;
        }
        if (errorBody != null) {
            errorBody.close();
            errorBody = null;
        }
    }

    public void moveBodyToErrorBody() {
        // For example, a 404 response built with a ResponseBody as its body and no error body ends
        // with errorBody holding that body and body null; an errorBody set on the builder is never
        // replaced.
        if (errorBody == null && body instanceof ResponseBody && !isSuccessful()) {
            errorBody = (ResponseBody) body;
            body = null;
        }
    }

    public static final class HttpResponseBuilder<T> extends Builder<T> {
        public T body;
        public ResponseBody errorBody;
        public Map<String, List<String>> headers;
        public int code;
        public String message;
        public String url;

        public HttpResponseBuilder(HttpResponse<T> httpResponse) {
            this.body = (T) HttpResponse.peekBody(httpResponse);
            this.headers = HttpResponse.peekHeaders(httpResponse);
            this.code = HttpResponse.peekCode(httpResponse);
            this.message = HttpResponse.peekMessage(httpResponse);
            this.url = HttpResponse.peekUrl(httpResponse);
            this.errorBody = HttpResponse.peekErrorBody(httpResponse);
        }

        /**
         * Leaves code at 0 and every other field null until the setters run.
         */
        public HttpResponseBuilder() {
        }

        @Override
        public Builder<T> body(T t) {
            this.body = t;
            return this;
        }

        @Override
        public Builder<T> headers(Map<String, List<String>> headers) {
            this.headers = headers;
            return this;
        }

        @Override
        public Builder<T> code(int code) {
            this.code = code;
            return this;
        }

        @Override
        public Builder<T> message(String message) {
            this.message = message;
            return this;
        }

        @Override
        public Builder<T> url(String url) {
            this.url = url;
            return this;
        }

        @Override
        public Builder<T> errorBody(ResponseBody responseBody) {
            errorBody = responseBody;
            return this;
        }

        @Override
        public Response<T> build() {
            // Each call creates a new response from the builder's current values, so one builder
            // can produce several responses.
            return new HttpResponse<>(this);
        }

        public static Object peekBody(HttpResponseBuilder builder) {
            return builder.body;
        }

        public static ResponseBody peekErrorBody(HttpResponseBuilder builder) {
            return builder.errorBody;
        }

        public static Map peekHeaders(HttpResponseBuilder builder) {
            return builder.headers;
        }

        public static int peekCode(HttpResponseBuilder builder) {
            return builder.code;
        }

        public static String peekMessage(HttpResponseBuilder builder) {
            return builder.message;
        }

        public static String peekUrl(HttpResponseBuilder builder) {
            return builder.url;
        }
    }

    /**
     * Raw-typed static readers used by the builder's copy constructor.
     */
    public static Object peekBody(HttpResponse response) {
        return response.body;
    }

    public static ResponseBody peekErrorBody(HttpResponse response) {
        return response.errorBody;
    }

    public static Map peekHeaders(HttpResponse response) {
        return response.headers;
    }

    public static int peekCode(HttpResponse response) {
        return response.code;
    }

    public static String peekMessage(HttpResponse response) {
        return response.message;
    }

    public static String peekUrl(HttpResponse response) {
        return response.url;
    }
}
