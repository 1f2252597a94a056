package com.huawei.hms.navi.navisdk;


public final class ExceptionLogger {
    /**
     * Log exception.
     *
     * @param e theException
     * @param sb    stringBuilder
     * @param tag   log tag
     */
    public static void logException(RuntimeException e, StringBuilder sb, String tag) {
        // Appends the message to the caller's builder, so the builder is changed; a null message
        // appends "null".
        sb.append(e.getMessage());
        NaviLog.error(tag, sb.toString());
    }
}
