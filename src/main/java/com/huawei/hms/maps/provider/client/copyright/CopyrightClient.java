package com.huawei.hms.maps.provider.client.copyright;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.consts.ApiEndpoints;
import com.huawei.hms.maps.foundation.consts.ErrorCodes;
import com.huawei.hms.maps.provider.client.copyright.dto.CopyrightRequestDTO;
import com.huawei.hms.maps.provider.client.copyright.dto.CopyrightResponseDTO;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;

public class CopyrightClient extends BaseClient<CopyrightRequestDTO> {
    public CopyrightClient() {
    }

    @Override
    public String getClientName() {
        return "CopyrightClient";
    }

    /**
     * Each call builds its own request, and the result is whatever DTO parseResponse produced
     * inside execute.
     */
    public CopyrightResponseDTO queryCopyright(boolean isDark) {
        CopyrightRequestDTO requestDTO = new CopyrightRequestDTO();
        // The flag is sent as 1 for dark and 0 otherwise.
        requestDTO.setIsDark(isDark ? 1 : 0);
        ClientRequest<CopyrightRequestDTO> clientRequest = new ClientRequest<>(ApiEndpoints.COPYRIGHT, requestDTO);
        // The cast restores the type of the DTO that parseResponse returns through execute.
        return (CopyrightResponseDTO)this.createCall(clientRequest).execute(() -> {
            return this.parseResponse(clientRequest);
        });
    }

    /**
     * rawResponse starts as null so that the finally block has a value to close even when
     * sendRequest throws before assigning it.
     */
    private CopyrightResponseDTO parseResponse(ClientRequest<CopyrightRequestDTO> request) {
        CopyrightResponseDTO responseDTO = new CopyrightResponseDTO();
        Response rawResponse = null;

        String errorMsg;
        try {
            rawResponse = this.sendRequest(request);
            // The body bytes are decoded with the charset that getCharset() reports for this response, and
            // the text is stored raw.
            responseDTO.setResponseString(new String(((ResponseBody) rawResponse.getBody()).bytes(), this.getCharset(rawResponse)));
        } catch (ClientException exception) {
            // A client exception whose return info is the ignorable error returns the empty DTO at once
            // without logging; the finally block still runs.
            if (exception.getReturnInfo().hasCode(ErrorCodes.IGNORABLE_ERROR.getCode())) {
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
            // rawResponse is still null here when sendRequest failed, so closeResponse receives
            // null on that path.
            this.closeResponse(rawResponse);
        }

        return responseDTO;
    }

    @Override
    public void validateParams(ClientRequest<CopyrightRequestDTO> request) throws ClientException {
        CopyrightRequestDTO requestDTO = request.getBody();
        // Checking the request ID means it must be filled in by the time validation runs, since
        // queryCopyright() never sets it.
        this.checkParam(requestDTO == null, "request object is null");
        this.checkParam(TextUtils.isEmpty(requestDTO.getRequestId()), "requestId is null or empty");
    }
}
