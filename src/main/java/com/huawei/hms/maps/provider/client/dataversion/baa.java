package com.huawei.hms.maps.provider.client.dataversion;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionRequestDTO;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionResponseDTO;

/**
 * Client that queries the map data version for the current app ID; it has a private constructor
 * and one instance held by the holder class.
 */
public class baa extends com.huawei.hms.maps.foundation.client.baa<QueryDataVersionRequestDTO> {
    private baa() {
    }

    private static baa f() {
        return baa.baa_2.a();
    }

    public static QueryDataVersionResponseDTO d() {
        return f().e();
    }

    @Override
    public String a() {
        return "MapDataVersionClient";
    }

    public QueryDataVersionResponseDTO e() {
        QueryDataVersionRequestDTO requestDTO = new QueryDataVersionRequestDTO();
        // The app ID comes from the cache; if it is empty, validation in a() rejects the request.
        requestDTO.setAppId(com.huawei.hms.maps.foundation.cache.baa.a());
        bad<QueryDataVersionRequestDTO> clientRequest = new bad(com.huawei.hms.maps.foundation.consts.baa.c, requestDTO);
        return (QueryDataVersionResponseDTO)this.m(clientRequest).a(() -> {
            return this.n(clientRequest);
        });
    }

    private QueryDataVersionResponseDTO n(bad request) {
        try {
            // Any client exception becomes a DTO carrying that exception's return info, so this
            // method never throws a client exception to its caller.
            return (QueryDataVersionResponseDTO)this.a(request, QueryDataVersionResponseDTO.class);
        } catch (com.huawei.hms.maps.foundation.client.bab exception) {
            QueryDataVersionResponseDTO responseDTO = new QueryDataVersionResponseDTO();
            responseDTO.updateReturnInfo(exception.a());
            return responseDTO;
        }
    }

    @Override
    public void a(bad<QueryDataVersionRequestDTO> request) throws com.huawei.hms.maps.foundation.client.bab {
        QueryDataVersionRequestDTO requestDTO = request.c();
        // The request ID must be set by the time validation runs, because e() sets only the app
        // ID.
        this.a(requestDTO == null, "request object is null");
        this.a(TextUtils.isEmpty(requestDTO.getAppId()), "appId is null or empty");
        this.a(TextUtils.isEmpty(requestDTO.getRequestId()), "requestId is null or empty");
    }

        /**
         * Holder class that creates the single client lazily on first access.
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
