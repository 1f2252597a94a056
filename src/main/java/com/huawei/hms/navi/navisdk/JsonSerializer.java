/*
 * Shared JSON helpers over one Gson and one JsonParser: fromJson and toJson map between strings
 * and objects, parseObject turns text into a JsonObject, and each caught failure is logged and
 * turned into null. Both shared objects are built at class load and rebuilt under LOCK only if a
 * field has been set back to null.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public final class JsonSerializer {
    public static final Object LOCK = new Object();
    /**
     * Serializes maps with non-string keys as arrays of entries, allows NaN and Infinity, leaves
     * HTML characters unescaped and parses leniently.
     */
    public static volatile Gson gson = new GsonBuilder().enableComplexMapKeySerialization().serializeSpecialFloatingPointValues().disableHtmlEscaping().setLenient().create();
    public static volatile JsonParser parser = new JsonParser();

    public static Gson getGson() {
        // Double-checked locking; the volatile field lets the second check see a Gson built by
        // another thread.
        if (gson == null) {
            synchronized (LOCK) {
                if (gson == null) {
                    gson = new GsonBuilder().enableComplexMapKeySerialization().serializeSpecialFloatingPointValues().disableHtmlEscaping().setLenient().create();
                }
            }
        }
        return gson;
    }

    public static <T> T fromJson(String str, Class<T> cls) {
        // Null or empty input returns null without calling Gson.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return (T) getGson().fromJson(str, (Class) cls);
        } catch (JsonParseException e) {
            NaviLog.LogInstance.warning("JsonUtils", "JsonParseException: " + e.getMessage());
            return null;
        }
    }

    public static <T> String toJson(T t) {
        // Null input returns null, so callers cannot tell it apart from a failed conversion.
        if (t == null) {
            return null;
        }
        try {
            return getGson().toJson((Object) t);
        } catch (JsonParseException e) {
            NaviLog.LogInstance.warning("JsonUtils", "JsonParseException: " + e.getMessage());
            return null;
        }
    }

    public static JsonObject parseObject(String str) {
        JsonObject jsonObject = null;
        try {
            if (parser == null) {
                synchronized (LOCK) {
                    if (parser == null) {
                        parser = new JsonParser();
                    }
                }
            }
            // Parse errors return null. JSON that parses but is not an object makes
            // getAsJsonObject throw IllegalStateException, which also returns null.
            jsonObject = parser.parse(str).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            NaviLog.LogInstance.warning("JsonUtils", "json to object failed: " + e.getMessage());
        }
        return jsonObject;
    }
}
