package com.huawei.hms.maps.provider.client.customlayer;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.provider.client.customlayer.dto.CustomLayerRequestDTO;
import com.huawei.hms.maps.provider.client.customlayer.dto.CustomLayerResponseDTO;

public class baa extends com.huawei.hms.maps.foundation.client.baa<CustomLayerRequestDTO> {
    public baa() {
    }

    public CustomLayerResponseDTO a(CustomLayerRequestDTO requestDTO) {
        bad<CustomLayerRequestDTO> clientRequest = new bad(com.huawei.hms.maps.foundation.consts.baa.x, requestDTO);
        return (CustomLayerResponseDTO)this.m(clientRequest).a(() -> {
            return this.n(clientRequest);
        });
    }

    private CustomLayerResponseDTO n(bad request) {
        CustomLayerResponseDTO customDTO = new CustomLayerResponseDTO();
        com.huawei.hms.maps.foundation.dto.bab returnInfo;
        try {
            // On success the parsed DTO is returned unchanged; the empty DTO made above is used
            // only for the failure paths.
            customDTO = (CustomLayerResponseDTO)this.a(request, CustomLayerResponseDTO.class);
            return customDTO;
        } catch (com.huawei.hms.maps.foundation.client.bab exception) {
            returnInfo = exception.a();
        } catch (JsonSyntaxException exception) {
            // A malformed JSON body is reported with the generic error code j.
            returnInfo = com.huawei.hms.maps.foundation.consts.bab.j;
        }

        customDTO.updateReturnInfo(returnInfo);
        return customDTO;
    }

    @Override
    public String a() {
        return "CustomLayerClient";
    }
}
