package com.huawei.hms.maps.provider.client.customstyle;

import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.foundation.logpush.dto.bac;
import com.huawei.hms.maps.provider.client.customstyle.dto.CustomStyleRequestDTO;
import com.huawei.hms.maps.provider.client.customstyle.dto.CustomStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The style and preview IDs and the success flag are kept in fields so that k() can add them to
 * the business log, which makes an instance unsafe to share between concurrent requests.
 */
public class baa extends com.huawei.hms.maps.foundation.client.baa<CustomStyleRequestDTO> {
    private String b;
    private String c;
    private boolean a;

    public baa() {
    }

    /**
     * Both IDs may be null; null values are left out of the business log record.
     */
    public CustomStyleResponseDTO a(String styleId, String previewId) {
        this.b = styleId;
        this.c = previewId;
        CustomStyleRequestDTO requestDTO = new CustomStyleRequestDTO();
        requestDTO.setStyleId(styleId);
        requestDTO.setPreviewId(previewId);
        bad<CustomStyleRequestDTO> clientRequest = new bad(com.huawei.hms.maps.foundation.consts.baa.q, requestDTO);
        return (CustomStyleResponseDTO)this.m(clientRequest).a(() -> {
            return this.n(clientRequest);
        });
    }

    @Override
    public void k(bad<CustomStyleRequestDTO> request) {
        com.huawei.hms.maps.foundation.logpush.dto.baa accessTraceLogDto = request.p();
        bac businessRecordLogDto = new bac();
        businessRecordLogDto.b("DOWNLOAD_STYLE_FILE");
        businessRecordLogDto.a(accessTraceLogDto.a());
        // The trace field c() is wrapped as a one-key JSON object, for example "abc" becomes
        // {"abc":1}.
        businessRecordLogDto.c(this.a(accessTraceLogDto.c()));
        businessRecordLogDto.a(accessTraceLogDto.e());
        businessRecordLogDto.b(accessTraceLogDto.f());
        // Records whether the last n() call ended with the success return code.
        businessRecordLogDto.a("DOWNLOAD_STYLE_FILE", String.valueOf(this.a));
        if (this.b != null) {
            businessRecordLogDto.b("styleId", this.b);
        }

        if (this.c != null) {
            businessRecordLogDto.c("previewId", this.c);
        }

        com.huawei.hms.maps.foundation.logpush.bad.a(businessRecordLogDto);
    }

    private CustomStyleResponseDTO n(bad request) {
        CustomStyleResponseDTO customDTO;

        try {
            customDTO = (CustomStyleResponseDTO)this.a(request, CustomStyleResponseDTO.class);
        } catch (com.huawei.hms.maps.foundation.client.bab exception) {
            customDTO = new CustomStyleResponseDTO();
            customDTO.updateReturnInfo(exception.a());
        }

        // The success flag is set for both parsed and failed responses, so k() logs the result of
        // this request.
        this.a = com.huawei.hms.maps.foundation.consts.bac.a.a(customDTO.getReturnCode());
        return customDTO;
    }

    @Override
    public String a() {
        return "GetCustomMapStyleClient";
    }

    public String a(String key) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(key, 1);
        } catch (JSONException exception) {
            LogM.e("GetCustomMapStyleClient", "JSONException,error :" + exception.getMessage());
            // An empty string is returned in place of JSON when building the object fails.
            return "";
        }

        return jsonObject.toString();
    }
}
