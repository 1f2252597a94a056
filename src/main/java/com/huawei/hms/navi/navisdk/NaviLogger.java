/*
 * Provides one logger instance, guarded by a created flag, that forwards messages to NaviLog
 * tagged with the simple class name. Messages are sent only while the listener field is set.
 */
package com.huawei.hms.navi.navisdk;

public final class NaviLogger {
    public static volatile boolean instanceCreated = false;

    public NaviStateListener logger;

    public NaviLogger() {
        // Any construction after the first throws, so the object must be taken from
        // InstanceHolder.INSTANCE.
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        } else {
            instanceCreated = true;
        }
    }

    public static final class InstanceHolder {
        public static final NaviLogger INSTANCE = new NaviLogger();
    }

    public final void logInfo(Class className, String message) {
        // Each log method drops its message while logger is null, so nothing is written until that
        // field is assigned.
        if (null != logger) {
            NaviLog.LogInstance.info(className.getSimpleName(), message);
        }
    }

    public final void logDebug(Class className, String message) {
        if (null != logger) {
            NaviLog.LogInstance.debug(className.getSimpleName(), message);
        }
    }

    public final void logWarning(Class className, String message) {
        if (null != logger) {
            NaviLog.LogInstance.warning(className.getSimpleName(), message);
        }
    }

    public final void logError(Class className, String message, Throwable throwable) {
        if (null != logger) {
            // The throwable's message is appended after a space; throwable must be non-null or
            // this throws NullPointerException.
            NaviLog.LogInstance.info(className.getSimpleName(), message + " " + throwable.getMessage());
        }
    }
}
