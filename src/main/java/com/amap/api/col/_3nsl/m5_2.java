package com.amap.api.col._3nsl;

/**
 * Small shared helpers: a string builder start.
 */
public final class m5_2 {
    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
