/*
 * Queries system parameters for the current app through one shared client. fetchSysParam takes the
 * holder's instance, and requestSysParam fills a request with the cached app id and binds it to
 * the SYS_PARAM endpoint config. The prepared request then runs a SysParamCallback of kind 0,
 * which calls back into sendRequest and performRequest. Request failures reported as
 * ClientException come back as a response DTO carrying the return info instead of being thrown.
 */
package com.huawei.hms.maps.foundation.client.sysparam;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.MapAppCache;
import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.client.sysparam.dto.QuerySysParamRequestDTO;
import com.huawei.hms.maps.foundation.client.sysparam.dto.QuerySysParamResponseDTO;
import com.huawei.hms.maps.foundation.consts.ApiEndpoints;

public class SysParamClient extends BaseClient<QuerySysParamRequestDTO> {

    private SysParamClient() {

    }

    /**
     * get SysParam
     *
     * @return response
     */
    public static QuerySysParamResponseDTO fetchSysParam() {
        return getSharedInstance().requestSysParam();
    }

    private static SysParamClient getSharedInstance() {
        return SingletonHolder.getInstance();
    }

    private QuerySysParamResponseDTO requestSysParam() {
        QuerySysParamRequestDTO request = new QuerySysParamRequestDTO();
        request.setAppId(MapAppCache.getAppId());

        ClientRequest<QuerySysParamRequestDTO> clientRequest = new ClientRequest<>(ApiEndpoints.SYS_PARAM, request);
        // Kind 0 makes the callback's call route to sendRequest below, so the request reaches
        // executeRequest through performRequest.
        return (QuerySysParamResponseDTO) prepareRequest(clientRequest)
            .execute(new SysParamCallback(this, clientRequest, 0));
    }

    @Override
    public String getClientName() {
        return "SysParamClient";
    }

    @Override
    public void validate(ClientRequest<QuerySysParamRequestDTO> clientRequest) throws ClientException {
        QuerySysParamRequestDTO request = clientRequest.getBody();
        checkParam(request == null, "request object is null");
        checkParam(TextUtils.isEmpty(request.getAppId()), "appId is null or empty");
        checkParam(TextUtils.isEmpty(request.getRequestId()), "requestId is null or empty");
    }

    public static QuerySysParamResponseDTO sendRequest(SysParamClient sysParamClient,
        ClientRequest<QuerySysParamRequestDTO> clientRequest) {
        return sysParamClient.performRequest(clientRequest);
    }

    /**
     * Class initialization of the holder runs once, so concurrent first callers all get the same
     * instance without explicit locking.
     */
    public static class SingletonHolder {
        private static final SysParamClient INSTANCE = new SysParamClient();

        public static SysParamClient getInstance() {
            return INSTANCE;
        }
    }

    /**
     * A ClientException is not rethrown: its return info is copied into a fresh response DTO, so
     * callers of fetchSysParam tell success from failure by inspecting the returned object.
     */
    private QuerySysParamResponseDTO performRequest(ClientRequest<QuerySysParamRequestDTO> clientRequest) {
        try {
            return executeRequest(clientRequest, QuerySysParamResponseDTO.class);
        } catch (ClientException sysParamException) {
            QuerySysParamResponseDTO querySysParamResponseDTO = new QuerySysParamResponseDTO();
            querySysParamResponseDTO.updateReturnInfo(sysParamException.getReturnInfo());
            return querySysParamResponseDTO;
        }
    }
}
