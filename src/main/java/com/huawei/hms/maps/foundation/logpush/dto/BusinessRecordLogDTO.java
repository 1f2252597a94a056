/*
 * Records a business event (a request id, a scenario name, a free-text message and start and end
 * times) over the shared extra fields of PushLogExtDTO, serialised to and from one flat
 * JSONObject. toJsonObject and fromJsonObject run the superclass's handling first and then add or
 * read this class's keys. requestId and scenario start as empty strings, while message starts as
 * null.
 */
package com.huawei.hms.maps.foundation.logpush.dto;

import android.text.TextUtils;

import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Business Record Log DTO
 */
public class BusinessRecordLogDTO extends PushLogExtDTO {
    /* *
     * request log correlation ID
     */
    private String requestId = "";

    /* *
     * business scenario
     */
    private String scenario = "";

    /* *
     * log details
     */
    private String message;

    /* *
     * request start time
     */
    private long startTime;

    /* *
     * request end time
     */
    private long endTime;

    public String getRequestId() {
        return requestId;
    }

    public String getScenario() {
        return scenario;
    }

    public String getMessage() {
        return message;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public JSONObject toJsonObject() {
        // Base keys come first. Each of the three strings is added only when non-empty, so a null
        // message and an empty one both leave no message key.
        JSONObject jsonObject = super.toJsonObject();
        try {
            if (!TextUtils.isEmpty(requestId)) {
                jsonObject.put("requestId", requestId);
            }

            if (!TextUtils.isEmpty(scenario)) {
                jsonObject.put("scenario", scenario);
            }

            if (!TextUtils.isEmpty(message)) {
                jsonObject.put("message", message);
            }
            // Times are always written, as 0 when never set.
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            // The object is returned even after a failure, holding the keys put so far.
            LogM.d("BusinessRecordLogDTO", "toJSonObject() json error");
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return "BusinessRecordLogDTO{" + "requestId='" + requestId + '\'' + ", scenario='" + scenario + '\''
                + ", message=" + message + "'" + ", startTime=" + startTime + ", endTime=" + endTime + '}';
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    /**
     * json object to dto
     *
     * @param jsonObject json object
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) {
        // jsonObject must be non-null. Base fields are filled before these.
        super.fromJsonObject(jsonObject);
        try {
            // Missing or JSON-null keys leave the current values in place. getString coerces a
            // non-string value, so a numeric 42 becomes "42".
            if (!jsonObject.isNull("requestId")) {
                setRequestId(jsonObject.getString("requestId"));
            }
            if (!jsonObject.isNull("scenario")) {
                setScenario(jsonObject.getString("scenario"));
            }
            if (!jsonObject.isNull("message")) {
                setMessage(jsonObject.getString("message"));
            }
            // A non-numeric startTime makes getLong throw, and the catch ends the parse, so
            // endTime is then not read.
            if (!jsonObject.isNull("startTime")) {
                setStartTime(jsonObject.getLong("startTime"));
            }
            if (!jsonObject.isNull("endTime")) {
                setEndTime(jsonObject.getLong("endTime"));
            }
        } catch (JSONException e) {
            LogM.d("BusinessRecordLogDTO", "fromJsonObject() json error");
        }
    }
}
