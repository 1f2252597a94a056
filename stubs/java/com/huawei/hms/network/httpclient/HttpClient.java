/* Stand-in for the network kit's HTTP client: hands each request on to okhttp. */
package com.huawei.hms.network.httpclient;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpClient {
    private final OkHttpClient client;

    private HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public Submit<ResponseBody> newSubmit(Request request) {
        return new Submit<>(client.newCall(request.toOkHttp()));
    }

    /** A call whose answer is the body as text when asText is set, else the ResponseBody. */
    public Submit<?> newSubmit(Request request, boolean asText) {
        return new Submit<>(client.newCall(request.toOkHttp()), asText);
    }

    public static class Builder {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder connectTimeout(int millis) {
            builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder callTimeout(int millis) {
            builder.callTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder retryTimeOnConnectionFailure(int times) {
            // Only whether the count is above zero reaches okhttp, so 1 and 5 both just turn
            // retrying on; the kit's builder takes the value as a number of retries.
            builder.retryOnConnectionFailure(times > 0);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            builder.addInterceptor(interceptor.toOkHttp());
            return this;
        }

        public Builder readTimeout(int millis) {
            builder.readTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory socketFactory, X509TrustManager trustManager) {
            if (socketFactory != null && trustManager != null) {
                builder.sslSocketFactory(socketFactory, trustManager);
            }
            return this;
        }

        public HttpClient build() {
            return new HttpClient(builder.build());
        }
    }
}
