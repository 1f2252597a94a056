/* Stand-in for the network kit's call: runs the okhttp call. */
package com.huawei.hms.network.httpclient;

import java.io.IOException;

import okhttp3.Call;

public class Submit<T> {
    private final Call call;

    Submit(Call call) {
        this.call = call;
    }

    @SuppressWarnings("unchecked")
    public Response<T> execute() throws IOException {
        okhttp3.Response response = call.execute();
        return new Response<>(response, (T) new ResponseBody(response.body()));
    }

    public void cancel() {
        call.cancel();
    }
}
