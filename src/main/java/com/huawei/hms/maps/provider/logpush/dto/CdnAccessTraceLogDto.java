/*
 * Adds four CDN strings (facilitator, domain, IP and hit cache) to the parent access-trace record
 * and moves them in and out of JSON. fromJsonObject lets the parent read its own fields first,
 * then copies each CDN key that is present and not null. toJsonObject builds a fresh object
 * holding only the non-empty CDN strings, without the parent's keys. toString appends the CDN
 * fields to the parent's text. Unlike the aggregate record, the setters here only store the field.
 */
package com.huawei.hms.maps.provider.logpush.dto;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.logpush.dto.AccessTraceLogDTO;
import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CdnAccessTraceLogDTO
 *
 */
public class CdnAccessTraceLogDto extends AccessTraceLogDTO {
    private String cdnFacilitator;
    private String cdnDomain;
    private String cdnIp;
    private String cdnHitCache;

    @Override
    public void fromJsonObject(JSONObject json) {
        super.fromJsonObject(json);
        try {
            if (!json.isNull("cdnFacilitator")) {
                setCdnFacilitator(json.getString("cdnFacilitator"));
            }
            if (!json.isNull("cdnDomain")) {
                setCdnDomain(json.getString("cdnDomain"));
            }
            if (!json.isNull("cdnIp")) {
                setCdnIp(json.getString("cdnIp"));
            }
            if (!json.isNull("cdnHitCache")) {
                setCdnHitCache(json.getString("cdnHitCache"));
            }
        } catch (JSONException e) {
            LogM.d("CdnAccessTraceLogDTO", "fromJsonObject() json error");
        }
    }

    @Override
    public JSONObject toJsonObject() {
        // Begins empty instead of from super.toJsonObject(), so a record with no CDN data
        // serializes to {}.
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(cdnFacilitator)) {
                json.put("cdnFacilitator", cdnFacilitator);
            }
            if (!TextUtils.isEmpty(cdnDomain)) {
                json.put("cdnDomain", cdnDomain);
            }
            if (!TextUtils.isEmpty(cdnIp)) {
                json.put("cdnIp", cdnIp);
            }
            if (!TextUtils.isEmpty(cdnHitCache)) {
                json.put("cdnHitCache", cdnHitCache);
            }
        } catch (JSONException e) {
            LogM.d("CdnAccessTraceLogDTO", "toJSonObject() json error");
        }
        return json;
    }

    public String getCdnHitCache() {
        return cdnHitCache;
    }

    public String getCdnFacilitator() {
        return cdnFacilitator;
    }

    public void setCdnHitCache(String cdnHitCache) {
        this.cdnHitCache = cdnHitCache;
    }

    public void setCdnFacilitator(String cdnFacilitator) {
        this.cdnFacilitator = cdnFacilitator;
    }

    public void setCdnIp(String cdnIp) {
        this.cdnIp = cdnIp;
    }

    public void setCdnDomain(String cdnDomain) {
        this.cdnDomain = cdnDomain;
    }

    @Override
    public String toString() {
        return super.toString() + " CdnAccessTraceLogDTO{ cdnDomain='" + cdnDomain + "' cdnFacilitator='"
                + cdnFacilitator + "' cdnIp='" + cdnIp + "' cdnHitCache='" + cdnHitCache + '\'' + '}';
    }

    public String getCdnIp() {
        return cdnIp;
    }

    public String getCdnDomain() {
        return cdnDomain;
    }
}
