/*
 * Carries one aggregated access-trace record and converts it to and from JSON for log pushing. The
 * record holds a request id, an error code, a count, a cost time, start and end times, a caller
 * code and four CDN strings. toJsonObject starts from a new empty object rather than the parent's,
 * so only the keys written here appear. Empty strings are dropped, while errorCode and the numbers
 * are always put. fromJsonObject lets the parent read its fields first, then copies each present
 * key through the setters, so the four CDN values also reach the parent's extra slots.
 */
package com.huawei.hms.maps.provider.logpush.dto;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.logpush.dto.PushLogExtDTO;
import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

public class AggregateAccessTraceLogDto extends PushLogExtDTO {
    /**
     * Starts as an empty string rather than null, so toJsonObject leaves out requestId until a
     * non-empty id is set.
     */
    private String requestId = "";
    private String errorCode;
    private int count;
    private int costTime;

    private long endTime;
    private long startTime;
    private int callFrom;
    private String cdnFacilitator;
    private String cdnDomain;
    private String cdnIp;
    private String cdnHitCache;

    public String getRequestId() {
        return requestId;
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

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(requestId)) {
                json.put("requestId", requestId);
            }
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
            // Numbers go in without a check, so an unset field is written as 0 rather than left
            // out.
            json.put("callFrom", callFrom);
            json.put("errorCode", errorCode);
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            json.put("costTime", costTime);
            json.put("count", count);
        } catch (JSONException e) {
            LogM.d("AggregateAccessTraceLogDTO", "toJSonObject() json error");
        }
        return json;
    }

    public int getCallFrom() {
        return callFrom;
    }

    /**
     * Besides storing the field, hands the same name and value to the parent's setExtra03. The
     * facilitator, domain, IP and hit-cache setters use slots 01, 02, 03 and 04 respectively, so a
     * value set here shows up in both places.
     */
    public void setCdnIp(String cdnIp) {
        this.cdnIp = cdnIp;
        setExtra03("cdnIp", cdnIp);
    }

    public void setCdnHitCache(String cdnHitCache) {
        this.cdnHitCache = cdnHitCache;
        setExtra04("cdnHitCache", cdnHitCache);
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        // Leaves out costTime and the four CDN fields, so it shows less than toJsonObject writes.
        return "AggregateAccessTraceLogDTO{ requestId='" + requestId + "', count='" + count + "', "
                + "errorCode='" + errorCode + "', callFrom='" + callFrom + "', startTime=" + startTime + "', endTime="
                + endTime + '\'' + '}';
    }

    public void setCount(int count) {
        this.count = count;
    }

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

    public void setCdnDomain(String cdnDomain) {
        this.cdnDomain = cdnDomain;
        setExtra02("cdnDomain", cdnDomain);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setCdnFacilitator(String cdnFacilitator) {
        this.cdnFacilitator = cdnFacilitator;
        setExtra01("cdnFacilitator", cdnFacilitator);
    }

    @Override
    public void fromJsonObject(JSONObject json) {
        super.fromJsonObject(json);
        try {
            // isNull is true for a missing key as well as for a JSON null, so absent keys keep
            // whatever the object already held.
            if (!json.isNull("requestId")) {
                setRequestId(json.getString("requestId"));
            }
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
            if (!json.isNull("errorCode")) {
                setErrorCode(json.getString("errorCode"));
            }
            if (!json.isNull("callFrom")) {
                // getInt throws when the value cannot be read as a number, and the catch below
                // then skips every later key. For example, a callFrom of "abc" leaves startTime,
                // endTime, costTime and count unread.
                setCallFrom(json.getInt("callFrom"));
            }
            if (!json.isNull("startTime")) {
                setStartTime(json.getLong("startTime"));
            }
            if (!json.isNull("endTime")) {
                setEndTime(json.getLong("endTime"));
            }
            if (!json.isNull("costTime")) {
                setCostTime(json.getInt("costTime"));
            }
            if (!json.isNull("count")) {
                setCount(json.getInt("count"));
            }
        } catch (JSONException e) {
            LogM.d("AggregateAccessTraceLogDTO", "fromJsonObject() json error");
        }
    }
}
