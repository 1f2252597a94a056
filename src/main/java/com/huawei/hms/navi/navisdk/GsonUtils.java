package com.huawei.hms.navi.navisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Json utils
 */
public final class GsonUtils {

    /**
     * Bean to Json string
     * 
     * @param param the java object
     * @return json string
     */
    public static String toJson(Object param) {
        String resultJson = "";
        try {
            // A new pretty-printing Gson is built on every call; on failure an empty string is
            // returned.
            GsonBuilder gb = new GsonBuilder();
            gb.setPrettyPrinting();
            Gson gson = gb.create();
            resultJson = gson.toJson(param);
        } catch (Exception e) {
            NaviLog.debug("com.huawei.hms.navi.navisdk.u2", "toJson  Exception");
        }
        return resultJson;
    }

    /**
     * Json string to Bean
     *
     * @param param Json String
     * @param clazz Java Bean class
     * @param <T>   T JavaBean to be returned
     * @return T JavaBean
     */
    @Nullable
    public static <T> T toObject(String param, Class clazz) {
        // Returns null on malformed JSON; the unchecked cast can still fail later at the caller's
        // assignment.
        T object = null;
        try {
            Gson mGson = new Gson();
            object = (T) mGson.fromJson(param, clazz);
        } catch (Exception e) {
            NaviLog.debug("com.huawei.hms.navi.navisdk.u2", "toObject  Exception");
        }
        return object;
    }

    /**
     * Json string to Bean list
     *
     * @param param Json String
     * @param clazz Java Bean class
     * @param <T>   T JavaBean to be returned
     * @return T List of JavaBean
     */
    @Nullable
    public static <T> List<T> toList(String param, Class clazz) {
        // Returns null on failure; the element type comes from the ParameterizedListType below.
        List<T> list = null;
        try {
            ParameterizedType type = new ParameterizedListType(clazz);
            Gson mGson = new Gson();
            list = mGson.fromJson(param, type);
        } catch (Exception e) {
            NaviLog.debug("com.huawei.hms.navi.navisdk.u2", "toList  Exception");
        }
        return list;
    }

    /**
     * Define a generic type that represents {@code List<T>}.
     */
    public static final class ParameterizedListType implements ParameterizedType {
        // Generic type
        public Class clz;

        /**
         * Lets Gson deserialise List<clz> without a TypeToken subclass, since Java erases the type
         * at runtime.
         */
        public ParameterizedListType(Class clz) {
            this.clz = clz;
        }

        @NonNull
        @Override
        public final Type[] getActualTypeArguments() {
            return new Type[]{clz};
        }

        @Nullable
        @Override
        public final Type getOwnerType() {
            // The owner of `List<T>` is null
            return null;
        }

        @NonNull
        @Override
        public final Type getRawType() {
            return List.class;
        }
    }
}
