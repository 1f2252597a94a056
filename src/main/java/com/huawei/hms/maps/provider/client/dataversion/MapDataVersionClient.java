/*
 * Asks the map data version endpoint for the version that belongs to the app ID held in
 * MapAppCache. The static queryDataVersion uses the single instance kept by InstanceHolder and
 * calls its requestDataVersion. requestDataVersion builds the request and lets the base client's
 * call run parseResponse. parseResponse never lets a client exception out; instead it returns a
 * DTO holding that exception's return info. validateParams overrides the base check to require a
 * body, an app ID and a request ID.
 */
package com.huawei.hms.maps.provider.client.dataversion;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.MapAppCache;
import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.consts.ApiEndpoints;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionRequestDTO;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionResponseDTO;

/**
 * Client that queries the map data version for the current app ID; it has a private constructor
 * and one instance held by the holder class.
 */
public class MapDataVersionClient extends BaseClient<QueryDataVersionRequestDTO> {
    private MapDataVersionClient() {
    }

    private static MapDataVersionClient getInstance() {
        return MapDataVersionClient.InstanceHolder.getInstance();
    }

    /**
     * Every call reuses the one instance, but the app ID is read from the cache afresh each time,
     * so a changed app ID applies to the next query.
     */
    public static QueryDataVersionResponseDTO queryDataVersion() {
        return getInstance().requestDataVersion();
    }

    @Override
    public String getClientName() {
        return "MapDataVersionClient";
    }

    /**
     * This method is public, but outside code can reach it only through the holder's instance,
     * because the constructor is private.
     */
    public QueryDataVersionResponseDTO requestDataVersion() {
        QueryDataVersionRequestDTO requestDTO = new QueryDataVersionRequestDTO();
        // The app ID comes from the cache; if it is empty, validation in validateParams() rejects the request.
        requestDTO.setAppId(MapAppCache.getAppId());
        ClientRequest<QueryDataVersionRequestDTO> clientRequest = new ClientRequest<>(ApiEndpoints.MAP_DATA_VERSION, requestDTO);
        return (QueryDataVersionResponseDTO)this.createCall(clientRequest).execute(() -> {
            return this.parseResponse(clientRequest);
        });
    }

    private QueryDataVersionResponseDTO parseResponse(ClientRequest<QueryDataVersionRequestDTO> request) {
        try {
            // Any client exception becomes a DTO carrying that exception's return info, so this
            // method never throws a client exception to its caller.
            return this.executeForObject(request, QueryDataVersionResponseDTO.class);
        } catch (ClientException exception) {
            QueryDataVersionResponseDTO responseDTO = new QueryDataVersionResponseDTO();
            responseDTO.updateReturnInfo(exception.getReturnInfo());
            return responseDTO;
        }
    }

    @Override
    public void validateParams(ClientRequest<QueryDataVersionRequestDTO> request) throws ClientException {
        QueryDataVersionRequestDTO requestDTO = request.getBody();
        // The request ID must be set by the time validation runs, because requestDataVersion() sets
        // only the app ID.
        this.checkParam(requestDTO == null, "request object is null");
        // This check comes after the null-body check because this line and the next one call
        // getters on the body.
        this.checkParam(TextUtils.isEmpty(requestDTO.getAppId()), "appId is null or empty");
        this.checkParam(TextUtils.isEmpty(requestDTO.getRequestId()), "requestId is null or empty");
    }

        /**
         * Holder class that creates the single client lazily on first access.
         */
        public static class InstanceHolder
    {
        /**
         * The JVM runs the static initialiser once under its class-initialisation lock, so
         * concurrent first calls still get the same instance.
         */
        private static final MapDataVersionClient INSTANCE;

        public static MapDataVersionClient getInstance()
        {
            return INSTANCE;
        }

        static
        {
            INSTANCE = new MapDataVersionClient();
        }
    }
}
