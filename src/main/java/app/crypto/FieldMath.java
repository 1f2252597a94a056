/*
 * Modular arithmetic on 224-bit field elements, each held as seven little-endian 32-bit words, for
 * the prime p = 2^224 - 2^32 - 6803. Multiply and square build a 14-word product with the
 * BouncyCastle raw helpers and hand it to reduce, which folds it back to seven words; addMod and
 * mulSmall bring their own overflow back into range the same way. Every final correction adds 2^32
 * + 6803 through Nat.add33To, which equals subtracting p once the carry out of bit 224 is dropped.
 * The class also implements a native ad video listener whose callbacks do nothing.
 */
package app.crypto;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat224;

public final class FieldMath implements NativeExpressMediaListener {
    public static String scheme = "https";
    public static String host = "app-api.service.example";
    public static int port = 443;
    public static String authToken = "";
    public static String deviceId = "";
    /**
     * Holds p itself: word 0 is 2^32 - 6803 and word 1 is 2^32 - 2 where all-ones words would give
     * 2^224 - 1, so the total is 2^224 - 2^32 - 6803. Results are compared against it before the
     * final subtraction.
     */
    public static final int[] modulusNegWords = {-6803, -2, -1, -1, -1, -1, -1};
    public static final int[] modulusWords = {46280809, 13606, 1, 0, 0, 0, 0, -13606, -3, -1, -1, -1, -1, -1};
    public static final int[] negModulusWords = {-46280809, -13607, -2, -1, -1, -1, -1, 13605, 2};
    public static final int[] bitMasks = {16, 8, 4, 2, 1};

    /**
     * Inputs must be seven-word values; the 14-word scratch array is allocated on every call.
     */
    public static void multiply(int[] x, int[] y, int[] out) {
        int[] temp = new int[14];
        Nat224.mul(x, y, temp);
        reduce(temp, out);
    }

    // Folds a 14-word value into 7 words modulo 2^224 - 2^32 - 6803, using 2^224 = 2^32 + 6803.
    public static void reduce(int[] x, int[] z) {
        long x0 = (long)x[0] & 4294967295L;
        long x1 = (long)x[1] & 4294967295L;
        long x2 = (long)x[2] & 4294967295L;
        long x3 = (long)x[3] & 4294967295L;
        long x4 = (long)x[4] & 4294967295L;
        long x5 = (long)x[5] & 4294967295L;
        long x6 = (long)x[6] & 4294967295L;
        long x7 = (long)x[7] & 4294967295L;
        long x8 = (long)x[8] & 4294967295L;
        long x9 = (long)x[9] & 4294967295L;
        long x10 = (long)x[10] & 4294967295L;
        long x11 = (long)x[11] & 4294967295L;
        long x12 = (long)x[12] & 4294967295L;
        long x13 = (long)x[13] & 4294967295L;
        // Each high word x[7+i] stands for x[7+i]·2^224 ≡ x[7+i]·(2^32 + 6803), so it adds
        // 6803·x[7+i] to word i and x[7+i] to word i+1.
        long tp0 = 6803L * x7 + x0;
        long tp1 = 6803L * x8 + x7 + x1 + (tp0 >>> 32);
        z[0] = (int)tp0;
        z[1] = (int)tp1;
        long tp2 = 6803L * x9 + x8 + x2 + (tp1 >>> 32);
        z[2] = (int)tp2;
        long tp3 = 6803L * x10 + x9 + x3 + (tp2 >>> 32);
        z[3] = (int)tp3;
        long tp4 = 6803L * x11 + x10 + x4 + (tp3 >>> 32);
        z[4] = (int)tp4;
        long tp5 = 6803L * x12 + x11 + x5 + (tp4 >>> 32);
        z[5] = (int)tp5;
        long tp6 = 6803L * x13 + x12 + x6 + (tp5 >>> 32);
        z[6] = (int)tp6;
        // The carry out of word 6 also carries weight 2^224, so together with x13's one-word-up
        // share it forms cc and is folded a second time.
        long x13p = tp6 >>> 32;
        long cc = x13 + x13p;
        long cc0 = cc & 4294967295L;
        long cc1 = cc >>> 32;
        tp0 = 6803L * cc0 + ((long)z[0] & 4294967295L);
        z[0] = (int)tp0;
        tp1 = 6803L * cc1 + cc0 + ((long)z[1] & 4294967295L) + (tp0 >>> 32);
        z[1] = (int)tp1;
        tp2 = cc1 + ((long)z[2] & 4294967295L) + (tp1 >>> 32);
        z[2] = (int)tp2;
        tp3 = (tp2 >>> 32) + ((long)z[3] & 4294967295L);
        z[3] = (int)tp3;
        boolean carry = false;
        // Only a carry out of word 3 can reach the upper words, so words 4 to 6 are left alone
        // unless it occurs.
        if (tp3 >>> 32 != 0L) {
            carry = Nat.incAt(7, z, 4) != 0;
        }

        // After the folds the value is below 2·p, so one subtraction is enough; z[6] == -1 filters
        // out most values before the full comparison.
        boolean needSubtract = carry || z[6] == -1 && Nat224.gte(z, modulusNegWords);
        if (needSubtract) {
            Nat.add33To(7, 6803, z);
        }

    }

    /**
     * Adds ca·2^224, taken as ca·(2^32 + 6803), to the seven-word rb and reduces in place. With ca
     * = 0 it only performs the final p check.
     */
    public static void mulSmall(int ca, int[] rb) {
        if (ca != 0) {
            long cp0 = (long)ca & 4294967295L;
            long tp0 = cp0 * 6803L + ((long)rb[0] & 4294967295L);
            rb[0] = (int)tp0;
            long tp1 = cp0 + ((long)rb[1] & 4294967295L) + (tp0 >>> 32);
            rb[1] = (int)tp1;
            long tp2 = (tp1 >>> 32) + ((long)rb[2] & 4294967295L);
            rb[2] = (int)tp2;
            if (tp2 >>> 32 != 0L && Nat.incAt(7, rb, 3) != 0) {
                Nat.add33To(7, 6803, rb);
                return;
            }
        }

        boolean rb2h = rb[6] == -1;
        if (rb2h) {
            rb2h = Nat224.gte(rb, modulusNegWords);
        }

        if (rb2h) {
            Nat.add33To(7, 6803, rb);
        }

    }

    /**
     * Same as multiply with x times itself.
     */
    public static void square(int[] x, int[] z) {
        int[] tp = new int[14];
        Nat224.square(x, tp);
        reduce(tp, z);
    }

    /**
     * Squares count times in a row, giving x^(2^count) mod p; with count 3 the loop reduces three
     * times. A count of 0 or less still squares once, because the check comes after the first
     * reduce.
     */
    public static void squareRepeated(int[] x, int[] z, int count) {
        int[] tp = new int[14];
        Nat224.square(x, tp);

        while(true) {
            reduce(tp, z);
            --count;
            if (count <= 0) {
                return;
            }

            Nat224.square(z, tp);
        }
    }

    /**
     * With x and y below p, the sum is below 2·p, so a carry out or a value at least p needs only
     * one subtraction.
     */
    public static void addMod(int[] x, int[] y, int[] z) {
        int c = Nat224.add(x, y, z);
        if (c != 0 || z[6] == -1 && Nat224.gte(z, modulusNegWords)) {
            Nat.add33To(7, 6803, z);
        }

    }

    /**
     * Video events from the ad view are ignored; each override is left empty.
     */
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }
}
