package com.amap.api.col._3nsl;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat224;

/**
 * Word-array primitives that FieldMath calls, handed on to bcprov's Nat224 and Nat. Words are
 * 32-bit, lowest first.
 */
public final class pg {
    /** 7-word product of x and y into the 14-word zz. */
    public static void v1(int[] x, int[] y, int[] zz) {
        Nat224.mul(x, y, zz);
    }

    /** 7-word square of x into the 14-word zz. */
    public static void T1(int[] x, int[] zz) {
        Nat224.square(x, zz);
    }

    /** Adds one to z from word zPos upwards; returns the carry out of word len - 1. */
    public static int Q0(int len, int zPos, int[] z) {
        // With z = {0xFFFFFFFF, 0}, len 2, zPos 0, z becomes {0, 1} and 0 is returned.
        return Nat.incAt(len, z, zPos);
    }

    /** Whether the 7-word x is at least y. */
    public static boolean K0(int[] x, int[] y) {
        // Words are compared as unsigned values, from the highest word down.
        return Nat224.gte(x, y);
    }

    /** Adds 2^32 + x to z; returns the carry. */
    public static int o(int len, int x, int[] z) {
        // Same operation as g2; both call Nat.add33To.
        return Nat.add33To(len, x, z);
    }

    /** z = x + y over 7 words; returns the carry. */
    public static int e2(int[] x, int[] y, int[] z) {
        // The carry is 0 or 1; z may be the same array as x or y.
        return Nat224.add(x, y, z);
    }

    /** Adds 2^32 + x to z; returns the carry. */
    public static int g2(int len, int x, int[] z) {
        return Nat.add33To(len, x, z);
    }
}
