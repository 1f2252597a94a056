package com.amap.api.col._3nsl;

/**
 * Small shared helpers: ends a message builder with an exception's message.
 */
public final class x6_2 {
    public static String d(Exception e, StringBuilder message) {
        message.append(e.getMessage());
        return message.toString();
    }
}
