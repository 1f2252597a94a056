/*
 * Describes an error event with a scenario name, a message and a Throwable kept only in memory, on
 * top of the shared extra fields of PushLogExtDTO. JSON conversion writes and reads only scenario
 * and message beside the base keys, and toString also omits the throwable. All three fields start
 * as null.
 */
package com.huawei.hms.maps.foundation.logpush.dto;

import android.text.TextUtils;

import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error trace DTO LOG
 */
public class ErrorTraceLogDTO extends PushLogExtDTO {
    /* *
     * business scenario
     */
    private String scenario;

    /* *
     * exception log detail information
     */
    private String message;

    /* *
     * exception throwable
     */
    private Throwable throwable;

    public String getScenario() {
        return scenario;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public JSONObject toJsonObject() {
        // The throwable is not serialized, so it does not survive a toJsonObject and
        // fromJsonObject round trip.
        JSONObject jsonObject = super.toJsonObject();
        try {
            // Each string is added only when non-empty, so a record with neither set serialises to
            // the base keys alone.
            if (!TextUtils.isEmpty(scenario)) {
                jsonObject.put("scenario", scenario);
            }

            if (!TextUtils.isEmpty(message)) {
                jsonObject.put("message", message);
            }
        } catch (JSONException e) {
            // The object built so far is still returned.
            LogM.d("ErrorTraceLogDTO", "toJSonObject() json error");
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return "ErrorTraceLogDTO{ scenario = " + scenario + "', message='" + message + "'}";
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stored as given, by reference.
     */
    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * json object to dto
     *
     * @param jsonObject json object
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) {
        // jsonObject must be non-null. The throwable field is not touched here, so a reused
        // instance keeps any throwable it held before.
        super.fromJsonObject(jsonObject);
        try {
            // Missing or JSON-null keys leave scenario and message as they were.
            if (!jsonObject.isNull("scenario")) {
                setScenario(jsonObject.getString("scenario"));
            }
            if (!jsonObject.isNull("message")) {
                setMessage(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            LogM.d("ErrorTraceLogDTO", "fromJsonObject() json error");
        }
    }
}
