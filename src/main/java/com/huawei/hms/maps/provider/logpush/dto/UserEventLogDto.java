/*
 * Records one user event (version, service, app id, name, type, result and call time) for log
 * pushing and converts it to and from JSON. toJsonObject extends the object the parent builds,
 * adding each string only when it is non-empty and adding callTime always, so the output holds
 * both parent and event keys. fromJsonObject lets the parent read first, then copies every
 * present, non-null key through the setters.
 */
package com.huawei.hms.maps.provider.logpush.dto;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.logpush.dto.PushLogExtDTO;
import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserEventLogDTO
 *
 */
public class UserEventLogDto extends PushLogExtDTO {

    /**
     * version and service start as empty strings, so their getters return "" rather than null
     * until set; the other strings start as null.
     */
    private String version = "";
    private String service = "";
    private String appid;
    private String name;
    private String type;
    private String result;
    /**
     * Written to JSON even when never set, in which case it goes out as 0.
     */
    private long callTime;

    public String getVersion() {
        return version;
    }

    public String getService() {
        return service;
    }

    public String getAppid() {
        return appid;
    }

    public long getCallTime() {
        return callTime;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public JSONObject toJsonObject() {
        // Reusing the parent's object keeps its keys; if a key here has the same name, put
        // replaces the parent's value.
        JSONObject json = super.toJsonObject();
        try {
            if (!TextUtils.isEmpty(version)) {
                json.put("version", version);
            }
            if (!TextUtils.isEmpty(service)) {
                json.put("service", service);
            }
            if (!TextUtils.isEmpty(appid)) {
                json.put("appid", appid);
            }
            if (!TextUtils.isEmpty(name)) {
                json.put("name", name);
            }
            if (!TextUtils.isEmpty(type)) {
                json.put("type", type);
            }
            if (!TextUtils.isEmpty(result)) {
                json.put("result", result);
            }
            json.put("callTime", callTime);
        } catch (JSONException e) {
            // On a failed put the object is still returned, with whatever keys it already had.
            LogM.d("UserEventLogDTO", "toJSonObject() json error");
        }
        return json;
    }

    public String getResult() {
        return result;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UserEventLogDTO{" + "version='" + version + '\'' + ", service='" + service + '\'' + ", appid='" + appid
                + '\'' + ", name='" + name + '\'' + ", type='" + type + '\'' + ", result='" + result + '\'' + ", "
                + "callTime=" + callTime + '}';
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void fromJsonObject(JSONObject json) {
        super.fromJsonObject(json);
        try {
            if (!json.isNull("version")) {
                setVersion(json.getString("version"));
            }
            if (!json.isNull("service")) {
                setService(json.getString("service"));
            }
            if (!json.isNull("appid")) {
                setAppid(json.getString("appid"));
            }
            if (!json.isNull("name")) {
                setName(json.getString("name"));
            }
            if (!json.isNull("type")) {
                setType(json.getString("type"));
            }
            if (!json.isNull("result")) {
                setResult(json.getString("result"));
            }
            // getLong also accepts a numeric string such as "1700". A value that is not a number
            // throws and is logged below; since this is the last key, nothing else is skipped.
            if (!json.isNull("callTime")) {
                setCallTime(json.getLong("callTime"));
            }
        } catch (JSONException e) {
            LogM.d("UserEventLogDTO", "fromJsonObject() json error");
        }
    }
}
