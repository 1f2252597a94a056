/*
 * Holds one shared Gson and one JsonParser, both built once in the static initializer, to convert
 * between JSON text and objects. Gson parse failures are logged through SiteLog and returned as
 * null rather than thrown.
 */
package com.huawei.hms.site;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class JsonUtils {
    private static Gson gson;
    private static JsonParser jsonParser;

    private static GsonBuilder createGsonBuilder() {
        // Lenient mode accepts nonstandard JSON, NaN and infinities serialize instead of throwing,
        // and maps with object keys serialize as arrays of key-value pairs.
        return new GsonBuilder().enableComplexMapKeySerialization().
                serializeSpecialFloatingPointValues().
                disableHtmlEscaping().setLenient();
    }

    private static Gson getGson() {
        return gson;
    }

    private static JsonParser getJsonParser() {
        return jsonParser;
    }

    public static JsonObject parseObject(String str) {
        return getJsonParser().parse(str).getAsJsonObject();
    }

    static {
        gson = createGsonBuilder().create();
        jsonParser = new JsonParser();
    }


    /**
     * Returns null for null or empty text, a null class, or a JsonParseException; other runtime
     * exceptions still propagate.
     */
    public static <T> T fromJson(String ss,Class<T> clazz){

        try{
            if(!TextUtils.isEmpty(ss)){
                if(clazz!=null){
                    return getGson().fromJson(ss,clazz);
                }
            }
            return null;
        }catch (JsonParseException e){
            SiteLog.error("JsonUtils", "JsonParseException");
        }
        return null;
    }

    public static <T> String toJson(T t){
        if(t==null){
            return null;
        }

        try{
            return getGson().toJson(t);
        }catch (JsonParseException e){
            SiteLog.error("JsonUtils", "JsonParseException");
        }
        return null;
    }

}
