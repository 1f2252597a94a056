/*
 * Downloads raw map style content for a given data version through one shared client instance.
 * getMapStyle takes the holder's instance and calls requestMapStyle, which builds a bodiless
 * request carrying only a dataVersion query parameter. It executes that request with a
 * MapStyleCallback, whose call() comes back through doRequest into executeRequest. The base class
 * hooks overridden here shape each request: validateParams rejects an empty dataVersion,
 * buildServiceUrl takes the host from AddressCache, and addHeaders adds the request id. Errors
 * raised while sending or reading are returned as a code inside the response DTO rather than
 * thrown.
 */
package com.huawei.hms.maps.provider.client.mapstyle;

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

public class MapStyleClient extends BaseClient<Void> {
    private MapStyleClient() {
    }

    private GetMapStyleResponseDTO requestMapStyle(String mapStyleVerSion) {
        // The body type is Void and null because the style query is carried entirely by the
        // dataVersion query parameter.
        ClientRequest<Void> clientRequest = new ClientRequest<>(ApiEndpoints.ANDROID_MAP_STYLE, null);
        clientRequest.addQueryParam("dataVersion", mapStyleVerSion);
        // MapStyleCallback.call routes back to doRequest(this, clientRequest), so executeRequest
        // produces the value returned here.
        return (GetMapStyleResponseDTO) createCall(clientRequest).execute(new MapStyleCallback(this, clientRequest));
    }

    public static GetMapStyleResponseDTO getMapStyle(String mapStyleVerSion) {
        return getInstance().requestMapStyle(mapStyleVerSion);
    }

    private static MapStyleClient getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Static entry point used by MapStyleCallback.call to reach the private executeRequest.
     */
    public static Object doRequest(MapStyleClient client, ClientRequest clientRequest) {
        return client.executeRequest(clientRequest);
    }

    /**
     * INSTANCE is created once, by JVM class initialization, when getInstance first loads this
     * holder class.
     */
    public static class InstanceHolder {
        private static final MapStyleClient INSTANCE = new MapStyleClient();

        public static MapStyleClient getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void buildServiceUrl(ClientRequest<Void> clientRequest) throws ClientException, MalformedURLException {
        String address = AddressCache.getMapStyleAddress();
        // A null or empty cached address skips URL building and ends in the SERVICE_ADDRESS_ERROR
        // exception below.
        if (!TextUtils.isEmpty(address)) {
            StringBuilder urlBuilder = new StringBuilder(address);
            // The final URL is the cached address followed by the base path joined with the
            // endpoint path.
            String path = UrlPathUtil.buildPath(getBasePath(), clientRequest.getEndpoint());
            urlBuilder.append(path);
            String url = urlBuilder.toString();
            LogM.i("GetMapStyleClient", "buildServiceURL: " + url + ", clientVersion: " + VersionUtil.getClientVersion());
            clientRequest.setUrl(new URL(url));
            return;
        }
        throw createException(ErrorCodes.SERVICE_ADDRESS_ERROR, "MapStyle Address from GRS is empty.", -1, (Response) null);
    }

    private Object executeRequest(ClientRequest<Void> clientRequest) {
        // Declared outside the try so the finally block can close it; it is still null there if
        // sendRequest threw.
        Response response = null;
        GetMapStyleResponseDTO getMapStyleResponseDTO = new GetMapStyleResponseDTO();
        try {
            response = sendRequest(clientRequest);
            String styleContent = readResponseBody(response);
            getMapStyleResponseDTO.setStyleContent(styleContent);
            // The success code is set only after the whole body has been read into the DTO.
            getMapStyleResponseDTO.updateReturnInfo(SuccessCodes.SUCCESS);
            return getMapStyleResponseDTO;
        } catch (ClientException exception) {
            // The failure is recorded both on the request and in the returned DTO's return info.
            clientRequest.setError(exception.getReturnInfo(), exception);
            getMapStyleResponseDTO.updateReturnInfo(exception.getReturnInfo());
            return getMapStyleResponseDTO;
        } catch (Throwable throwable) {
            // Any other throwable, including runtime errors, is reported as UNEXPECTED_ERROR, so
            // callers get a DTO instead of an exception.
            ReturnInfo returnInfo = ErrorCodes.UNEXPECTED_ERROR;
            clientRequest.setError(returnInfo, throwable);
            getMapStyleResponseDTO.updateReturnInfo(returnInfo);
            return getMapStyleResponseDTO;
        } finally {
            closeResponse(response);
        }
    }

    @Override
    public String getClientName() {
        return "GetMapStyleClient";
    }

    @Override
    public void addHeaders(ClientRequest<Void> clientRequest) {
        super.addHeaders(clientRequest);
        clientRequest.addHeader("x-requestId", clientRequest.getRequestId());
    }

    @Override
    public void validateParams(ClientRequest<Void> clientRequest) throws ClientException {
        Map<String, String> queryParamMap = clientRequest.getQueryParamMap();
        // The null-map check comes first because the dataVersion lookup on the next line
        // dereferences the map.
        checkParam(queryParamMap == null, "queryParamMap is null or empty");
        // For example, a dataVersion of "" or a missing key fails this check.
        checkParam(TextUtils.isEmpty(queryParamMap.get("dataVersion")), "dataVersion is null or empty");
    }
}
