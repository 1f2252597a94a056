/*
 * Carries a summarised access record: the same request, API, error, caller and time fields as a
 * single access trace, plus a cost time and a call count, layered over the extra fields of
 * PushLogExtDTO. toJsonObject and fromJsonObject call the superclass first and then handle this
 * class's keys in one flat JSONObject. None of the string fields is initialised, so they stay null
 * until set and toString prints null for them. toString also leaves out costTime.
 */
package com.huawei.hms.maps.foundation.logpush.dto;

import android.text.TextUtils;

import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * Aggregated access trace log
 */
public class AggregateAccessTraceLogDTO extends PushLogExtDTO {
    /*
     * request id
     */
    private String requestId;

    /*
     * API name
     */
    private String apiName;

    /*
     * error code
     */
    private String errorCode;

    /*
     * request caller
     */
    private int callFrom;

    /*
     * start request time
     */
    private long startTime;

    /*
     * end request time
     */
    private long endTime;

    /*
     * cost time
     */
    private int costTime;

    /*
     * API call count
     */
    private int count;

    public String getRequestId() {
        return requestId;
    }

    public String getApiName() {
        return apiName;
    }

    public int getCount() {
        return count;
    }

    public int getCostTime() {
        return costTime;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getCallFrom() {
        return callFrom;
    }

    @Override
    public JSONObject toJsonObject() {
        // The base object already holds ext and any non-empty extra_NN keys; the keys below are
        // added to it.
        JSONObject jsonObject = super.toJsonObject();
        try {
            // requestId and apiName are skipped when null or empty.
            if (!TextUtils.isEmpty(requestId)) {
                jsonObject.put("requestId", requestId);
            }

            if (!TextUtils.isEmpty(apiName)) {
                jsonObject.put("apiName", apiName);
            }

            // errorCode is written without an emptiness check, so an empty code is sent as "".
            // With Android's org.json, putting a null value removes the key, so an unset code
            // still leaves no errorCode key.
            jsonObject.put("errorCode", errorCode);
            // callFrom, the two times, costTime and count are always written, as 0 when never set.
            jsonObject.put("callFrom", callFrom);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("costTime", costTime);
            jsonObject.put("count", count);
        } catch (JSONException e) {
            // The partly filled object is still returned after this log line.
            LogM.d("AggregateAccessTraceLogDTO", "toJSonObject() json error");
        }

        return jsonObject;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return "AggregateAccessTraceLogDTO{" + " requestId='" + requestId + '\'' + ", apiName='" + apiName + '\''
                + ", callFrom='" + callFrom + '\'' + ", count='" + count + '\'' + ", errorCode='" + errorCode + '\''
                + ", startTime=" + startTime + ", endTime=" + endTime + '}';
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * costTime is stored as given. Nothing here derives it from startTime and endTime, so it may
     * differ from endTime - startTime.
     */
    public void setCostTime(int costTime) {
        this.costTime = costTime;
    }

    public void setCallFrom(int callFrom) {
        this.callFrom = callFrom;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /**
     * json object to dto
     *
     * @param jsonObject json object
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) {
        // jsonObject must be non-null. The base keys are read before this class's keys.
        super.fromJsonObject(jsonObject);

        try {
            // A missing or JSON-null key leaves the field as it was, so reusing an instance merges
            // the new keys over old values.
            if (!jsonObject.isNull("requestId")) {
                setRequestId(jsonObject.getString("requestId"));
            }
            if (!jsonObject.isNull("apiName")) {
                setApiName(jsonObject.getString("apiName"));
            }
            // Reads run in this order, and the first JSONException ends them. A non-numeric
            // callFrom, for example, means errorCode, the times, costTime and count are all left
            // unread.
            if (!jsonObject.isNull("callFrom")) {
                setCallFrom(jsonObject.getInt("callFrom"));
            }
            if (!jsonObject.isNull("errorCode")) {
                setErrorCode(jsonObject.getString("errorCode"));
            }
            if (!jsonObject.isNull("startTime")) {
                setStartTime(jsonObject.getLong("startTime"));
            }
            if (!jsonObject.isNull("endTime")) {
                setEndTime(jsonObject.getLong("endTime"));
            }
            // costTime and count are read as ints, unlike the long start and end times.
            if (!jsonObject.isNull("costTime")) {
                setCostTime(jsonObject.getInt("costTime"));
            }
            if (!jsonObject.isNull("count")) {
                setCount(jsonObject.getInt("count"));
            }
        } catch (JSONException e) {
            LogM.d("AggregateAccessTraceLogDTO", "fromJsonObject() json error");
        }
    }
}
