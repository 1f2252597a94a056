/*
 * Shared Gson helpers: one Gson and one JsonParser, rebuilt lazily under a common lock, with
 * wrappers that return null instead of throwing. Each wrapper returns null for null input, and the
 * fromJson versions also for an empty string; a JsonParseException is logged and turned into null.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.nio.IntBuffer;

public final class JsonParser2 {
    public static final Object lock = new Object();

    public static volatile Gson gson = createGsonBuilder().create();

    public static volatile JsonParser parser = new JsonParser();

    /**
     * Complex map keys are serialized as arrays, NaN and infinities are allowed, HTML characters
     * are not escaped and lenient parsing accepts non-strict JSON. The IntBuffer creator hands
     * Gson an empty wrapped buffer to fill, since IntBuffer is abstract.
     */
    public static GsonBuilder createGsonBuilder() {
        return new GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeSpecialFloatingPointValues()
            .disableHtmlEscaping()
            .registerTypeAdapter(IntBuffer.class, new InstanceCreator<IntBuffer>() {
                @Override
                public IntBuffer createInstance(Type type) {
                    return IntBuffer.wrap(new int[0]);
                }
            })
            .setLenient();
    }

    /**
     * The field starts non-null, so the locked rebuild runs only if something has set gson to
     * null.
     */
    public static Gson getGson() {
        if (gson == null) {
            synchronized (lock) {
                if (gson == null) {
                    gson = createGsonBuilder().create();
                }
            }
        }
        return gson;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return getGson().fromJson(json, type);
        } catch (JsonParseException e) {
            NaviLogger.InstanceHolder.INSTANCE.logInfo(JsonParser2.class, e.getMessage());
        }
        return null;
    }

    /**
     * Unlike the Class overload, a null type also returns null here.
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.length() == 0 || type == null) {
            return null;
        }
        try {
            return getGson().fromJson(json, type);
        } catch (JsonParseException e) {
            NaviLogger.InstanceHolder.INSTANCE.logInfo(JsonParser2.class, e.getMessage());
        }
        return null;
    }

    /**
     * Only JsonParseException is caught; other runtime exceptions from Gson reach the caller.
     */
    public static <T> String toJson(T entity) {
        if (entity == null) {
            return null;
        }
        try {
            return getGson().toJson(entity);
        } catch (JsonParseException e) {
            NaviLogger.InstanceHolder.INSTANCE.logInfo(JsonParser2.class, e.getMessage());
        }
        return null;
    }

    public static JsonObject parseJsonObject(String value) {
        if (value == null) {
            return null;
        }
        try {
            if (parser == null) {
                synchronized (lock) {
                    if (parser == null) {
                        parser = new JsonParser();
                    }
                }
            }
            // getAsJsonObject throws IllegalStateException when the root is not an object, such as
            // an array, and this catch does not handle it.
            return parser.parse(value).getAsJsonObject();
        } catch (JsonParseException e) {
            NaviLogger.InstanceHolder.INSTANCE.logInfo(JsonParser2.class, e.getMessage());
        }
        return null;
    }
}
