package com.huawei.hms.navi.navisdk;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.navi.navibase.service.jni.NaviJni;

/**
 * Whether the navigation engine behind NaviJni is there: set once, by initializing the engine. The
 * native calls are made only while it is true.
 */
public final class NaviJniLoader {
    public static final boolean loaded = initialize();

    private NaviJniLoader() {
    }

    /**
     * The engine's current map-matched location, read from its match result (JSON); null while the
     * engine is not there, has matched nothing yet or gives a result that does not parse.
     */
    public static CoreLocation getCurrentLocation() {
        if (!loaded) {
            return null;
        }
        String mmResult = NaviJni.getMmResult();
        if (mmResult == null) {
            return null;
        }
        try {
            return new Gson().fromJson(mmResult, CoreLocation.class);
        } catch (JsonParseException e) {
            LogUtil3.warn("NaviJniLoader", "match result not parsed: " + e.getMessage());
            return null;
        }
    }

    private static boolean initialize() {
        try {
            return NaviJni.initialize();
        } catch (UnsatisfiedLinkError e) {
            LogUtil3.warn("NaviJniLoader", "navigation engine not loaded: " + e.getMessage());
            return false;
        }
    }
}
