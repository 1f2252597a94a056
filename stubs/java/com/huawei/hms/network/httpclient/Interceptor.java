/* Stand-in for the network kit's interceptor: runs inside okhttp's interceptor chain. */
package com.huawei.hms.network.httpclient;

import java.io.IOException;

public abstract class Interceptor {
    public abstract Response intercept(Chain chain) throws IOException;

    public abstract static class Chain {
        public abstract Request request();

        public abstract Response proceed(Request request) throws IOException;
    }

    okhttp3.Interceptor toOkHttp() {
        return okChain -> intercept(new Chain() {
            @Override
            public Request request() {
                return new Request(okChain.request());
            }

            @Override
            public Response proceed(Request request) throws IOException {
                okhttp3.Response response = okChain.proceed(request.toOkHttp());
                return new Response<>(response, new ResponseBody(response.body()));
            }
        }).toOkHttp();
    }
}
