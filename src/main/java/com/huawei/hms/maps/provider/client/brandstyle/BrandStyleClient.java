/*
 * Fetches a brand map style as raw text for one style version. getBrandStyle goes through the
 * single instance: the request carries styleVersion as a query parameter and runs inside a
 * RequestCall, which times and logs it. The base client's sendRequest calls this class's
 * validateParams, buildServiceUrl and addHeaders in that order. Failures never reach the caller as
 * exceptions; they come back as a GetMapStyleResponseDTO whose return info holds the error code.
 */
package com.huawei.hms.maps.provider.client.brandstyle;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.AddressCache;
import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.consts.ApiEndpoints;
import com.huawei.hms.maps.foundation.consts.ErrorCodes;
import com.huawei.hms.maps.foundation.consts.SuccessCodes;
import com.huawei.hms.maps.foundation.dto.ReturnInfo;
import com.huawei.hms.maps.foundation.utils.UrlPathUtil;
import com.huawei.hms.maps.foundation.utils.VersionUtil;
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
public class BrandStyleClient extends BaseClient<Void> {
    /**
     * Private, so the instance held by InstanceHolder is the only one.
     */
    private BrandStyleClient() {
    }

    private static BrandStyleClient getInstance() {
        return BrandStyleClient.InstanceHolder.getInstance();
    }

    /**
     * Never throws a ClientException; callers check the returned return info, and a null or empty
     * styleVersion yields the parameter error.
     */
    public static GetMapStyleResponseDTO getBrandStyle(String styleVersion) {
        return getInstance().requestBrandStyle(styleVersion);
    }

    private GetMapStyleResponseDTO requestBrandStyle(final String styleVersion) {
        // No body is attached; the endpoint constant supplies the method, path and timeouts.
        ClientRequest<Void> clientRequest = new ClientRequest<>(ApiEndpoints.BRAND_STYLE, null);
        clientRequest.addQueryParam("styleVersion", styleVersion);
        // The fetch runs inside the callable handed to the call from createCall(), so the returned
        // object is whatever executeRequest() yields.
        return (GetMapStyleResponseDTO)this.createCall(clientRequest).execute(() -> {
            return this.executeRequest(clientRequest);
        });
    }

    @Override
    public void buildServiceUrl(ClientRequest<Void> clientRequest) throws ClientException, MalformedURLException {
        String grsServiceUrl = AddressCache.getMapStyleAddress();
        if (TextUtils.isEmpty(grsServiceUrl)) {
            // An empty GRS base address aborts URL building with an error return code and -1 as
            // the numeric detail, so no request is sent.
            throw this.createException(ErrorCodes.SERVICE_ADDRESS_ERROR, "MapStyle Address from GRS is empty.", -1, null);
        } else {
            // The full URL is the GRS base address with a path built from this client's base path
            // and the request's endpoint appended directly, with no separator added here.
            String url = (new StringBuilder(grsServiceUrl)).append(UrlPathUtil.buildPath(this.getBasePath(), clientRequest.getEndpoint())).toString();
            LogM.i("GetBrandStyleClient", "buildServiceURL: " + url + ", clientVersion: " + VersionUtil.getClientVersion());
            clientRequest.setUrl(new URL(url));
        }
    }

    /**
     * setError records the failure on the request, so RequestCall.execute logs its code instead of
     * the success code.
     */
    private Object executeRequest(ClientRequest<Void> request) {
        GetMapStyleResponseDTO style = new GetMapStyleResponseDTO();
        Response rawResponse = null;
        String body;
        try {
            // For a non-200 answer sendRequest has already closed the response and thrown, so
            // rawResponse stays null for that path.
            rawResponse = this.sendRequest(request);
            body = this.readResponseBody(rawResponse);
            // The raw response body is stored unparsed as the style content; the return info is
            // set to success only after the body has been read.
            style.setStyleContent(body);
            style.updateReturnInfo(SuccessCodes.SUCCESS);
        } catch (ClientException exception) {
            // A client exception keeps its own return info, while any other Throwable is reported
            // as the unexpected error.
            request.setError(exception.getReturnInfo(), exception);
            style.updateReturnInfo(exception.getReturnInfo());
        } catch (Throwable throwable) {
            ReturnInfo returnInfo = ErrorCodes.UNEXPECTED_ERROR;
            request.setError(returnInfo, throwable);
            style.updateReturnInfo(returnInfo);
        } finally {
            // The response is always passed to closeResponse() here, even when the request failed and it is
            // still null.
            this.closeResponse(rawResponse);
        }

        return style;
    }

    @Override
    public String getClientName() {
        return "GetBrandStyleClient";
    }

    @Override
    public void addHeaders(ClientRequest<Void> request) {
        super.addHeaders(request);
        // The Content-Type header is set to null after the base headers are applied, so this
        // request carries no content type of its own.
        request.addHeader("Content-Type", (String)null);
        // The header value is the same request id that RequestCall.execute writes into the access
        // trace log.
        request.addHeader("x-requestId", request.getRequestId());
    }

    @Override
    public void validateParams(ClientRequest<Void> request) throws ClientException {
        // Overrides validateParams itself, so the base validate() hook is not called for this
        // client.
        Map<String, String> queryParamMap = request.getQueryParamMap();
        // Only a null map is checked here; a map without the key is caught by the styleVersion
        // check that follows.
        this.checkParam(queryParamMap == null, "queryParamMap is null or empty");
        this.checkParam(TextUtils.isEmpty((CharSequence)queryParamMap.get("styleVersion")), "styleVersion is null or empty");
    }

        /**
         * Holder class: the static initializer runs once on first access, giving lazy creation of
         * the single instance.
         */
        public static class InstanceHolder
    {
        /**
         * Assigned once in the static initializer below and never replaced.
         */
        private static final BrandStyleClient INSTANCE;

        public static BrandStyleClient getInstance()
        {
            return INSTANCE;
        }

        static
        {
            INSTANCE = new BrandStyleClient();
        }
    }
}
