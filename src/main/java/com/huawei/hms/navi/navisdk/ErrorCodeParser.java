/*
 * Reads the "returnCode" field from the JSON error body of an HMS network response and returns it
 * as a string, falling back to "-999".
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hms.network.httpclient.Response;

public final class ErrorCodeParser {
    public static String getSubErrCode(Response response, String tag) {
        String subErrCode = "-999";
        // An error body that is empty, is not a JSON object or lacks "returnCode" returns "-999".
        // Any exception, such as a missing error body, is logged with the tag and also returns
        // "-999".
        try {
            String originResponse = new String(response.getErrorBody().bytes(), "UTF-8");
            if (!TextUtils.isEmpty(originResponse)) {
                JsonObject jsonObject = JsonSerializer.parseObject(originResponse);
                if (jsonObject != null && jsonObject.has("returnCode")) {
                    subErrCode = jsonObject.get("returnCode").getAsString();
                }
            }
            return subErrCode;
        } catch (Exception e) {
            NaviLog.LogInstance.error(tag, StringBuilderFactory.newStringBuilder("getSubErrCode error,message is :").append(e.getMessage()).toString());
            return "-999";
        }
    }
}
