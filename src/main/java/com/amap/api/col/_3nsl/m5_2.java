package com.amap.api.col._3nsl;

import org.bouncycastle.math.raw.Interleave;

/**
 * Small shared helpers: a string builder start, and the bit spread that squares binary
 * polynomials (handed on to bcprov's Interleave).
 */
public final class m5_2 {
    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }

    /** Spreads the bits of the first len words of x to the even positions of 2 * len words of zz. */
    public static void i(long[] x, long[] zz, int len) {
        // zz must hold at least 2 * len words; both arrays start at offset 0.
        Interleave.expand64To128(x, 0, len, zz, 0);
    }
}
