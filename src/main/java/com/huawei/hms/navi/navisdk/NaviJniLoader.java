package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.service.jni.NaviJni;

/**
 * Whether the navigation engine behind NaviJni is there: set once, by initializing the engine. The
 * native calls are made only while it is true.
 */
public final class NaviJniLoader {
    public static final boolean loaded = initialize();

    private NaviJniLoader() {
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
