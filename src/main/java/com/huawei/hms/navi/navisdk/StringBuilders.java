/*
 * Creates a StringBuilder that already holds both strings, so more parts can be appended.
 */
package com.huawei.hms.navi.navisdk;

public final class StringBuilders {
    public StringBuilders() {
    }

    public static StringBuilder concatToBuilder(String firstPart, String secondPart) {
        return new StringBuilder(firstPart).append(secondPart);
    }
}
