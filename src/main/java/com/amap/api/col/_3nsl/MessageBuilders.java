/*
 * Starts a StringBuilder from a given text.
 */
package com.amap.api.col._3nsl;

/**
 * Small shared helpers: a string builder start.
 */
public final class MessageBuilders {
    public static StringBuilder start(String start) {
        // A null start throws NullPointerException.
        return new StringBuilder(start);
    }
}
