/*
 * Callback that receives a single Gson JsonObject result through onResult.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.JsonObject;

public interface JsonCallback {
    void onResult(JsonObject jsonObject);
}
