/*
 * Singleton NaviStateListener with no state of its own; OfflineChecker injects it as the
 * navigation logger, and a second construction throws IllegalStateException.
 */
package com.huawei.hms.navi.navisdk;

public final class SharedStore implements NaviStateListener {
    public static volatile boolean created = false;

    public static final class InstanceHolder {
        public static final SharedStore instance = new SharedStore();
    }

    public SharedStore() {
        if (created) {
            throw new IllegalStateException("the instance has been created!");
        }
        created = true;
    }
}
