/* Stand-in for the network kit's request body: bytes of a content type, for okhttp. */
package com.huawei.hms.network.httpclient;

import okhttp3.MediaType;

public class RequestBody {
    private final okhttp3.RequestBody body;

    private RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static RequestBody create(String contentType, byte[] content) {
        return new RequestBody(okhttp3.RequestBody.create(content, MediaType.parse(contentType)));
    }

    okhttp3.RequestBody toOkHttp() {
        return body;
    }
}
