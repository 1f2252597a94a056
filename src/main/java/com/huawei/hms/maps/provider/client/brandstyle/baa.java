package com.huawei.hms.maps.provider.client.brandstyle;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.bac;
import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.foundation.utils.ban;
import com.huawei.hms.maps.provider.client.mapstyle.dto.GetMapStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.Response;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Client that downloads a brand map style for a given style version; only one instance exists,
 * reached through the holder class below.
 */
public class baa extends com.huawei.hms.maps.foundation.client.baa {
    private baa() {
    }

    private static baa d() {
        return baa.baa_2.a();
    }

    public static GetMapStyleResponseDTO a(String styleVersion) {
        return d().b(styleVersion);
    }

    private GetMapStyleResponseDTO b(final String styleVersion) {
        bad clientRequest = new bad(com.huawei.hms.maps.foundation.consts.baa.z, null);
        clientRequest.a("styleVersion", styleVersion);
        // The fetch runs inside the callable handed to the wrapper from m(), so the returned
        // object is whatever that wrapper yields from n().
        return (GetMapStyleResponseDTO)this.m(clientRequest).a(() -> {
            return this.n(clientRequest);
        });
    }

    @Override
    public void f(bad clientRequest) throws com.huawei.hms.maps.foundation.client.bab, MalformedURLException {
        String grsServiceUrl = bac.f();
        if (TextUtils.isEmpty(grsServiceUrl)) {
            // An empty GRS base address aborts URL building with an error return code and -1 as
            // the numeric detail, so no request is sent.
            throw this.a(com.huawei.hms.maps.foundation.consts.bab.b, "MapStyle Address from GRS is empty.", -1, null);
        } else {
            // The full URL is the GRS base address with a path built from this client's b() value
            // and the request's a() value appended directly, with no separator added here.
            String url = (new StringBuilder(grsServiceUrl)).append(com.huawei.hms.maps.foundation.utils.baa.a(this.b(), clientRequest.a())).toString();
            LogM.i("GetBrandStyleClient", "buildServiceURL: " + url + ", clientVersion: " + ban.a());
            clientRequest.a(new URL(url));
        }
    }

    private Object n(bad request) {
        GetMapStyleResponseDTO style = new GetMapStyleResponseDTO();
        Response rawResponse = null;
        String body;
        try {
            rawResponse = this.c(request);
            body = this.c(rawResponse);
            // The raw response body is stored unparsed as the style content; the return info is
            // set to success only after the body has been read.
            style.setStyleContent(body);
            style.updateReturnInfo(com.huawei.hms.maps.foundation.consts.bac.a);
        } catch (com.huawei.hms.maps.foundation.client.bab exception) {
            // A client exception keeps its own return info, while any other Throwable is reported
            // as the generic error code j.
            request.a(exception.a(), exception);
            style.updateReturnInfo(exception.a());
        } catch (Throwable throwable) {
            com.huawei.hms.maps.foundation.dto.bab returnInfo = com.huawei.hms.maps.foundation.consts.bab.j;
            request.a(returnInfo, throwable);
            style.updateReturnInfo(returnInfo);
        } finally {
            // The response is always passed to a() here, even when the request failed and it is
            // still null.
            this.a(rawResponse);
        }

        return style;
    }

    @Override
    public String a() {
        return "GetBrandStyleClient";
    }

    @Override
    public void b(bad request) {
        super.b(request);
        // The Content-Type header is set to null after the base headers are applied, so this
        // request carries no content type of its own.
        request.b("Content-Type", (String)null);
        request.b("x-requestId", request.b());
    }

    @Override
    public void a(bad request) throws com.huawei.hms.maps.foundation.client.bab {
        Map<String, String> queryParamMap = request.d();
        // Only a null map is checked here; a map without the key is caught by the styleVersion
        // check that follows.
        this.a(queryParamMap == null, "queryParamMap is null or empty");
        this.a(TextUtils.isEmpty((CharSequence)queryParamMap.get("styleVersion")), "styleVersion is null or empty");
    }

        /**
         * Holder class: the static initializer runs once on first access, giving lazy creation of
         * the single instance.
         */
        public static class baa_2
    {
        private static final baa a;

        public static baa a()
        {
            return a;
        }




        static
        {
            a = new baa();
        }
    }
}
