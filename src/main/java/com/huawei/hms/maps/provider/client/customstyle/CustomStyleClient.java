/*
 * Downloads a custom map style by style ID and preview ID and reports each attempt as a business
 * log record. getCustomStyle stores both IDs in fields, then runs parseResponse through the base
 * client's call. parseResponse turns a client exception into a DTO carrying its return info and
 * records whether the final return code means success. pushLog overrides the base logging step: it
 * combines the request's access trace with those fields into one DOWNLOAD_STYLE_FILE record and
 * pushes it. The fields are overwritten on every call, so the record reflects the most recent
 * getCustomStyle and parseResponse on this instance.
 */
package com.huawei.hms.maps.provider.client.customstyle;

import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.consts.ApiEndpoints;
import com.huawei.hms.maps.foundation.consts.SuccessCodes;
import com.huawei.hms.maps.foundation.logpush.LogPush;
import com.huawei.hms.maps.foundation.logpush.dto.AccessTraceLogDTO;
import com.huawei.hms.maps.foundation.logpush.dto.BusinessRecordLogDTO;
import com.huawei.hms.maps.provider.client.customstyle.dto.CustomStyleRequestDTO;
import com.huawei.hms.maps.provider.client.customstyle.dto.CustomStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The style and preview IDs and the success flag are kept in fields so that pushLog() can add them to
 * the business log, which makes an instance unsafe to share between concurrent requests.
 */
public class CustomStyleClient extends BaseClient<CustomStyleRequestDTO> {
    private String styleId;
    private String previewId;
    /**
     * Starts false and keeps its last value until parseResponse runs again. pushLog writes it as
     * the string "true" or "false".
     */
    private boolean success;

    public CustomStyleClient() {
    }

    /**
     * Both IDs may be null; null values are left out of the business log record.
     */
    public CustomStyleResponseDTO getCustomStyle(String styleId, String previewId) {
        // The IDs are stored before the call is created, so the IDs that pushLog reads belong to
        // this request and not to a previous one.
        this.styleId = styleId;
        this.previewId = previewId;
        CustomStyleRequestDTO requestDTO = new CustomStyleRequestDTO();
        requestDTO.setStyleId(styleId);
        requestDTO.setPreviewId(previewId);
        ClientRequest<CustomStyleRequestDTO> clientRequest = new ClientRequest<>(ApiEndpoints.CUSTOM_MAP_STYLE, requestDTO);
        return (CustomStyleResponseDTO)this.createCall(clientRequest).execute(() -> {
            return this.parseResponse(clientRequest);
        });
    }

    @Override
    public void pushLog(ClientRequest<CustomStyleRequestDTO> request) {
        AccessTraceLogDTO accessTraceLogDto = request.getAccessTraceLog();
        BusinessRecordLogDTO businessRecordLogDto = new BusinessRecordLogDTO();
        businessRecordLogDto.setScenario("DOWNLOAD_STYLE_FILE");
        // The record's request ID is taken from the access trace, not from the style request body.
        businessRecordLogDto.setRequestId(accessTraceLogDto.getRequestId());
        // The trace error code is wrapped as a one-key JSON object, for example "abc" becomes
        // {"abc":1}.
        businessRecordLogDto.setMessage(this.toJsonMessage(accessTraceLogDto.getErrorCode()));
        businessRecordLogDto.setStartTime(accessTraceLogDto.getStartTime());
        businessRecordLogDto.setEndTime(accessTraceLogDto.getEndTime());
        // Records whether the last parseResponse() call ended with the success return code.
        businessRecordLogDto.setExtra01("DOWNLOAD_STYLE_FILE", String.valueOf(this.success));
        if (this.styleId != null) {
            businessRecordLogDto.setExtra02("styleId", this.styleId);
        }

        if (this.previewId != null) {
            businessRecordLogDto.setExtra03("previewId", this.previewId);
        }

        LogPush.push(businessRecordLogDto);
    }

    private CustomStyleResponseDTO parseResponse(ClientRequest<CustomStyleRequestDTO> request) {
        CustomStyleResponseDTO customDTO;

        try {
            // Only ClientException is caught here. Any other exception passes through before the
            // success flag is set, which leaves the flag at its previous value.
            customDTO = this.executeForObject(request, CustomStyleResponseDTO.class);
        } catch (ClientException exception) {
            customDTO = new CustomStyleResponseDTO();
            customDTO.updateReturnInfo(exception.getReturnInfo());
        }

        // The success flag is set for both parsed and failed responses, so pushLog() logs the result of
        // this request.
        this.success = SuccessCodes.SUCCESS.hasCode(customDTO.getReturnCode());
        return customDTO;
    }

    @Override
    public String getClientName() {
        // This name differs from the class name, and the same string is used as the log tag in
        // toJsonMessage.
        return "GetCustomMapStyleClient";
    }

    /**
     * The value stored under the key is always 1, so the message carries only the key itself.
     */
    public String toJsonMessage(String key) {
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
