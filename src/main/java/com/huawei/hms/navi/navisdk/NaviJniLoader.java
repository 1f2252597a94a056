/*
 * Probes the native navigation engine once, when the class is first used, and exposes the outcome
 * as loaded. getCurrentLocation reads the engine's match result only when that probe succeeded.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.navi.navibase.service.jni.NaviJni;

/**
 * Whether the navigation engine behind NaviJni is there: set once, by initializing the engine. The
 * native calls are made only while it is true.
 */
public final class NaviJniLoader {
    /**
     * Evaluated during class initialization, so the probe runs once and its result never changes
     * afterwards.
     */
    public static final boolean loaded = initialize();

    private NaviJniLoader() {
    }

    /**
     * The engine's current map-matched location, read from its match result (JSON) as the other
     * engine answers are; null while the engine is not there, has matched nothing yet or gives a
     * result that does not parse.
     */
    public static CoreLocation getCurrentLocation() {
        return loaded ? (CoreLocation) GsonUtils.toObject(NaviJni.getMmResult(), CoreLocation.class) : null;
    }

    private static boolean initialize() {
        try {
            return NaviJni.initialize();
        } catch (UnsatisfiedLinkError e) {
            NaviLog.warn("NaviJniLoader", "navigation engine not loaded: " + e.getMessage());
            return false;
        }
    }
}
