/*
 * Sends a layer style query to the layer style endpoint and returns the reply as a
 * LayerStyleResponseDTO, or an empty DTO when the request fails. queryLayerStyle wraps the
 * caller's DTO in a ClientRequest and runs it through the base class call machinery with a
 * LayerStyleCallback. doRequest is the static route into the private parseResponse, which does the
 * actual execution and error handling.
 */
package com.huawei.hms.maps.provider.client.layerstyle;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.consts.ApiEndpoints;
import com.huawei.hms.maps.foundation.consts.ErrorCodes;
import com.huawei.hms.maps.provider.client.layerstyle.dto.LayerStyleRequestDTO;
import com.huawei.hms.maps.provider.client.layerstyle.dto.LayerStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;

import callbacks.LayerStyleCallback;

public class LayerStyleClient extends BaseClient<LayerStyleRequestDTO> {
    /**
     * Static bridge so code outside this class can run the private parseResponse on a given client
     * instance.
     */
    public static LayerStyleResponseDTO doRequest(LayerStyleClient client, ClientRequest clientRequest) {
        return client.parseResponse(clientRequest);
    }

    public LayerStyleResponseDTO queryLayerStyle(LayerStyleRequestDTO layerStyleRequestDTO) {
        ClientRequest<LayerStyleRequestDTO> clientRequest = new ClientRequest(ApiEndpoints.LAYER_STYLE, layerStyleRequestDTO);
        // The call object runs the request with a callback that holds this client and the request,
        // and the untyped result is cast back to the response DTO.
        return (LayerStyleResponseDTO) createCall(clientRequest).execute(new LayerStyleCallback(this, clientRequest));
    }

    @Override
    public void addHeaders(ClientRequest<LayerStyleRequestDTO> clientRequest) {
        super.addHeaders(clientRequest);
        clientRequest.addHeader("Content-Type", "application/json");
    }

    @Override
    public String getClientName() {
        return "LayerStyleClient";
    }

    /**
     * Only ClientException and JsonSyntaxException are caught here, and each is turned into the
     * empty DTO made below. Any other exception from executeForObject reaches the caller.
     */
    private LayerStyleResponseDTO parseResponse(ClientRequest<LayerStyleRequestDTO> clientRequest) {
        LayerStyleResponseDTO layerStyleResponseDTO = new LayerStyleResponseDTO();
        try {
            return executeForObject(clientRequest, LayerStyleResponseDTO.class);
        } catch (ClientException exception) {
            // This error is expected: return the empty result without logging
            if (exception.getReturnInfo().hasCode(ErrorCodes.IGNORABLE_ERROR.getCode())) {
                return layerStyleResponseDTO;
            }
            // A client error without the ignorable code is logged before the same empty DTO is
            // returned.
            LogM.e("LayerStyleClient", exception.getMessage(), true);
            return layerStyleResponseDTO;
        } catch (JsonSyntaxException exception) {
            // A reply body that is not valid JSON for the DTO is logged and replaced by the empty
            // result.
            LogM.e("LayerStyleClient", exception.getMessage(), true);
            return layerStyleResponseDTO;
        }
    }
}
