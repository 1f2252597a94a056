/*
 * Holds one API access record (request id, API name, error code, caller code, start and end times)
 * on top of the shared extra fields of PushLogExtDTO, and converts it to and from a single flat
 * JSONObject. toJsonObject and fromJsonObject each run the superclass's handling first, so the
 * base keys and this class's keys share one object. Setters and getters read and write the fields
 * directly and do no validation.
 */
package com.huawei.hms.maps.foundation.logpush.dto;

import android.text.TextUtils;

import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessTraceLogDTO extends PushLogExtDTO {
    /**
     * The string fields start as empty strings rather than null, so toString prints '' for them
     * and toJsonObject leaves them out until they are set.
     */
    private String requestId = "";

    private String apiName = "";

    private String errorCode = "";

    private int callFrom;

    private long startTime;

    private long endTime;

    public String getRequestId() {
        return requestId;
    }

    public String getApiName() {
        return apiName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getCallFrom() {
        return callFrom;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public JSONObject toJsonObject() {
        // Starting from the base object puts ext and extra_NN keys alongside these keys. String
        // fields are added only when non-empty, so a request with no error code carries no
        // errorCode key.
        JSONObject jsonObject = super.toJsonObject();
        try {
            if (!TextUtils.isEmpty(requestId)) {
                jsonObject.put("requestId", requestId);
            }

            if (!TextUtils.isEmpty(apiName)) {
                jsonObject.put("apiName", apiName);
            }

            if (!TextUtils.isEmpty(errorCode)) {
                jsonObject.put("errorCode", errorCode);
            }
            // Numeric fields are always written, so a record whose times were never set still
            // carries startTime 0 and endTime 0.
            jsonObject.put("callFrom", callFrom);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            // On failure the object is still returned with whatever keys were put before the
            // error.
            LogM.d("AccessTraceLogDTO", "toJSonObject() json error");
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return "AccessTraceLogDTO{" + " requestId='" + requestId + '\'' + ", apiName='" + apiName + '\''
                + ", errorCode='" + errorCode + '\'' + ", callFrom='" + callFrom + '\'' + ", startTime=" + startTime
                + ", endTime=" + endTime + '}';
    }

    public void setCallFrom(int callFrom) {
        this.callFrom = callFrom;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * json object to dto
     *
     * @param jsonObject json object
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) {
        // Base fields are read first. jsonObject must be non-null, since isNull is called on it
        // directly.
        super.fromJsonObject(jsonObject);
        try {
            // isNull is true for a missing key or a JSON null, so absent keys leave the current
            // field values untouched; for example, {"apiName":"x"} changes only apiName.
            if (!jsonObject.isNull("requestId")) {
                setRequestId(jsonObject.getString("requestId"));
            }
            if (!jsonObject.isNull("apiName")) {
                setApiName(jsonObject.getString("apiName"));
            }
            if (!jsonObject.isNull("errorCode")) {
                setErrorCode(jsonObject.getString("errorCode"));
            }
            if (!jsonObject.isNull("callFrom")) {
                // getInt throws JSONException for a non-numeric value. The catch then ends the
                // parse, so fields read earlier keep their new values and startTime and endTime
                // are not read.
                setCallFrom(jsonObject.getInt("callFrom"));
            }
            if (!jsonObject.isNull("startTime")) {
                setStartTime(jsonObject.getLong("startTime"));
            }
            if (!jsonObject.isNull("endTime")) {
                setEndTime(jsonObject.getLong("endTime"));
            }
        } catch (JSONException e) {
            LogM.d("AccessTraceLogDTO", "fromJsonObject() json error");
        }
    }

}
