/*
 * Rebuilds every outgoing request from a builder of itself. It adds an "mcc" header holding the
 * device country code only when the URL contains the trajectory track path. An empty or null URL
 * is sent on unchanged.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;

public final class TrajectoryHeaderInterceptor extends Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String url = chain.request().getUrl();
        Request.Builder newBuilder = chain.request().newBuilder();
        // TextUtils.isEmpty accepts null, and this check must come before contains, which would
        // throw on a null URL.
        if (TextUtils.isEmpty(url)) {
            return chain.proceed(newBuilder.url(url).build());
        }
        if (url.contains("/traj-receiver/v1/track")) {
            newBuilder.addHeader("mcc", CountryCodes.getInstance().getDevCountryCode());
        }
        return chain.proceed(newBuilder.url(url).build());
    }
}
