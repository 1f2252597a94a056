package com.huawei.hms.maps.provider.client.copyright;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.provider.client.copyright.dto.CopyrightRequestDTO;
import com.huawei.hms.maps.provider.client.copyright.dto.CopyrightResponseDTO;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;

public class baa extends com.huawei.hms.maps.foundation.client.baa<CopyrightRequestDTO> {
    public baa() {
    }


    @Override
    public String a() {
        return "CopyrightClient";
    }

    public CopyrightResponseDTO b(boolean isDark) {
        CopyrightRequestDTO requestDTO = new CopyrightRequestDTO();
        // The flag is sent as 1 for dark and 0 otherwise.
        requestDTO.setIsDark(isDark ? 1 : 0);
        bad<CopyrightRequestDTO> clientRequest = new bad(com.huawei.hms.maps.foundation.consts.baa.r, requestDTO);
        return (CopyrightResponseDTO)this.m(clientRequest).a(() -> {
            return this.n(clientRequest);
        });
    }

    private CopyrightResponseDTO n(bad request) {
        CopyrightResponseDTO responseDTO = new CopyrightResponseDTO();
        Response rawResponse = null;

        String errorMsg;
        try {
            rawResponse = this.c(request);
            // The body bytes are decoded with the charset that b() reports for this response, and
            // the text is stored raw.
            responseDTO.setResponseString(new String(((ResponseBody) rawResponse.getBody()).bytes(), this.b(rawResponse)));
        } catch (com.huawei.hms.maps.foundation.client.bab exception) {
            // A client exception whose return info matches bab.a returns the empty DTO at once
            // without logging; the finally block still runs.
            if (exception.a().a(com.huawei.hms.maps.foundation.consts.bab.a.a())) {
                return responseDTO;
            }

            errorMsg = exception.getMessage();
            // Any other failure is logged and an empty DTO is returned, so callers see no response
            // string and no return code set here.
            LogM.e("CopyrightClient", errorMsg, true);
        } catch (IOException | JsonSyntaxException exception) {
            errorMsg = exception.getMessage();
            LogM.e("CopyrightClient", errorMsg, true);
        } finally {
            this.a(rawResponse);
        }

        return responseDTO;
    }

    @Override
    public void a(bad<CopyrightRequestDTO> request) throws com.huawei.hms.maps.foundation.client.bab {
        CopyrightRequestDTO requestDTO = request.c();
        // Checking the request ID means it must be filled in by the time validation runs, since
        // b() never sets it.
        this.a(requestDTO == null, "request object is null");
        this.a(TextUtils.isEmpty(requestDTO.getRequestId()), "requestId is null or empty");
    }
}
