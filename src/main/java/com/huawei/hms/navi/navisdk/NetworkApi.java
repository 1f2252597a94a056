package com.huawei.hms.navi.navisdk;

import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.HeaderMap;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Url;

import java.util.Map;

/**
 * The navigation service calls: a POST of the request body to the full URL with the built headers.
 */
public final class NetworkApi {
    public interface NetworkServiceInterface {
        @POST
        Submit<ResponseBody> requestBytes(@Url String url, @HeaderMap Map<String, String> headers, @Body String body);

        /**
         * requestJson gives the answer as text; requestBytes keeps the raw ResponseBody.
         */
        @POST
        Submit<String> requestJson(@Url String url, @HeaderMap Map<String, String> headers, @Body String body);
    }
}
