/*
 * Queries the custom layer view endpoint with a request the caller has built and returns the
 * parsed response DTO. queryCustomLayer wraps the request and lets the base client's call run
 * parseResponse. parseResponse turns a client exception or malformed JSON into an empty DTO that
 * carries a return info, rather than throwing.
 */
package com.huawei.hms.maps.provider.client.customlayer;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.consts.ApiEndpoints;
import com.huawei.hms.maps.foundation.consts.ErrorCodes;
import com.huawei.hms.maps.foundation.dto.ReturnInfo;
import com.huawei.hms.maps.provider.client.customlayer.dto.CustomLayerRequestDTO;
import com.huawei.hms.maps.provider.client.customlayer.dto.CustomLayerResponseDTO;

public class CustomLayerClient extends BaseClient<CustomLayerRequestDTO> {
    public CustomLayerClient() {
    }

    /**
     * This class makes no request-specific checks, because it does not override validateParams.
     */
    public CustomLayerResponseDTO queryCustomLayer(CustomLayerRequestDTO requestDTO) {
        ClientRequest<CustomLayerRequestDTO> clientRequest = new ClientRequest<>(ApiEndpoints.CUSTOM_LAYER_VIEW, requestDTO);
        return (CustomLayerResponseDTO)this.createCall(clientRequest).execute(() -> {
            return this.parseResponse(clientRequest);
        });
    }

    /**
     * Other exception types from executeForObject are not caught here and pass out through
     * execute.
     */
    private CustomLayerResponseDTO parseResponse(ClientRequest<CustomLayerRequestDTO> request) {
        CustomLayerResponseDTO customDTO = new CustomLayerResponseDTO();
        ReturnInfo returnInfo;
        try {
            // On success the parsed DTO is returned unchanged; the empty DTO made above is used
            // only for the failure paths.
            customDTO = this.executeForObject(request, CustomLayerResponseDTO.class);
            return customDTO;
        } catch (ClientException exception) {
            returnInfo = exception.getReturnInfo();
        } catch (JsonSyntaxException exception) {
            // A malformed JSON body is reported with the unexpected error.
            returnInfo = ErrorCodes.UNEXPECTED_ERROR;
        }

        // This line is reached only from the two catch blocks. customDTO is still the empty one
        // built at the top, and it now receives the chosen return info.
        customDTO.updateReturnInfo(returnInfo);
        return customDTO;
    }

    @Override
    public String getClientName() {
        return "CustomLayerClient";
    }
}
