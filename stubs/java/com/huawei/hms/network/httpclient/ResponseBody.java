/* Stand-in for the network kit's response body: the okhttp body's bytes and content type. */
package com.huawei.hms.network.httpclient;

import java.io.Closeable;
import java.io.IOException;

public class ResponseBody implements Closeable {
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public byte[] bytes() throws IOException {
        return body == null ? new byte[0] : body.bytes();
    }

    public String getContentType() {
        return body == null || body.contentType() == null ? null : body.contentType().toString();
    }

    @Override
    public void close() {
        if (body != null) {
            body.close();
        }
    }
}
