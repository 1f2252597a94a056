package com.huawei.hms.navi.navisdk;

/**
 * It used to generate numeric identifiers with start number is 1000.
 */
public final class IdGenerator {
    // Next identifier to hand out
    public static int counter = 1000;

    /**
     * Gets the next ID to start from 1000
     *
     * @return int
     */
    public static synchronized int nextId() {
        // Synchronized so concurrent callers never receive the same id; int overflow wraps
        // negative after Integer.MAX_VALUE.
        return counter++;
    }
}
