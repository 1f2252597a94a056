/* Stand-in for the network kit's call: runs the okhttp call. */
package com.huawei.hms.network.httpclient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;

public class Submit<T> {
    private final Call call;

    private final boolean asText;

    Submit(Call call) {
        this(call, false);
    }

    Submit(Call call, boolean asText) {
        this.call = call;
        this.asText = asText;
    }

    @SuppressWarnings("unchecked")
    public Response<T> execute() throws IOException {
        okhttp3.Response response = call.execute();
        ResponseBody body = new ResponseBody(response.body());
        if (asText && !response.isSuccessful()) {
            // a failed call's text is its error body, not the answer
            return new Response<>(response, null, body);
        }
        return new Response<>(response, asText ? (T) new String(body.bytes(), StandardCharsets.UTF_8) : (T) body);
    }

    public void cancel() {
        call.cancel();
    }
}
