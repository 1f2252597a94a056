package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.data.enums.OfflineResultKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks a JSON field by text: the value under the key's name is converted with toString and
 * compared to v. org.json throws JSONException when the field is missing.
 */
public final class OfflineResultMatcher {
    public static boolean matches(OfflineResultKey k, JSONObject json, String v) throws JSONException {
        return v.equals(json.get(k.getName()).toString());
    }
}
