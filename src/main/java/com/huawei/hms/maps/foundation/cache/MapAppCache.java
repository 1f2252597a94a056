package com.huawei.hms.maps.foundation.cache;

import android.content.Context;

/**
 * The application the map clients run in, and its app id (the string resource map_app_id).
 */
public final class MapAppCache {
    private static Context context;

    private MapAppCache() {
    }

    public static void setContext(Context appContext) {
        // Keeps the application context, so a passed activity is not held; a null argument throws.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        if (context == null) {
            return null;
        }
        int id = context.getResources().getIdentifier("map_app_id", "string", context.getPackageName());
        // Id 0 means the app defines no such string.
        return id == 0 ? null : context.getString(id);
    }
}
