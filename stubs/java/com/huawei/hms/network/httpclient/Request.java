/* Stand-in for the network kit's HTTP request: the url, method, headers and body okhttp sends. */
package com.huawei.hms.network.httpclient;

import okhttp3.Headers;

public class Request {
    private final okhttp3.Request request;

    Request(okhttp3.Request request) {
        this.request = request;
    }

    okhttp3.Request toOkHttp() {
        return request;
    }

    public String getUrl() {
        return request.url().toString();
    }

    public Builder newBuilder() {
        return new Builder(request.newBuilder());
    }

    public static class Builder {
        private okhttp3.Request.Builder from;

        private String url;

        private String method = "GET";

        private RequestBody body;

        private final Headers.Builder headers = new Headers.Builder();

        public Builder() {
        }

        Builder(okhttp3.Request.Builder from) {
            this.from = from;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public Builder requestBody(RequestBody body) {
            this.body = body;
            return this;
        }

        public Request build() {
            // A builder from newBuilder keeps only the headers added here and the url given here;
            // a method or request body set on it is dropped, whereas the kit's builder applies
            // them.
            if (from != null) {
                Headers added = headers.build();
                for (int i = 0; i < added.size(); i++) {
                    from.addHeader(added.name(i), added.value(i));
                }
                return new Request(from.url(url).build());
            }
            okhttp3.RequestBody content = body == null ? null : body.toOkHttp();
            if (content == null && ("POST".equals(method) || "PUT".equals(method))) {
                content = okhttp3.RequestBody.create(new byte[0], null);
            }
            return new Request(new okhttp3.Request.Builder().url(url).headers(headers.build()).method(method, content)
                .build());
        }
    }
}
