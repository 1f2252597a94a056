/*
 * Checks Gf2Poly's field arithmetic on 131-bit elements stored as three 64-bit words, lowest word
 * first. Multiplication and squaring twice are compared with a BigInteger reference that
 * multiplies carry-lessly and reduces by the field polynomial. Element-wise xor is checked on five
 * words.
 */
package com.ralveza.ceju.widget;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;

public class Gf2PolyTest {
    // x^131 + x^8 + x^3 + x^2 + 1
    private static final BigInteger F = BigInteger.ONE.shiftLeft(131).or(BigInteger.valueOf(0x10d));
    /**
     * A fixed seed makes the random operands the same on every run.
     */
    private final Random random = new Random(131);

    /**
     * Splits into words: word 0 holds bits 0–63, word 1 bits 64–127 and word 2 bits 128–130.
     * longValue keeps the low 64 bits, so a set bit 63 becomes a negative long.
     */
    private static long[] words(BigInteger value) {
        return new long[]{value.longValue(), value.shiftRight(64).longValue(), value.shiftRight(128).longValue()};
    }

    private static BigInteger value(long[] words) {
        BigInteger value = BigInteger.ZERO;
        for (int i = 2; i >= 0; i--) {
            // Words are rebuilt from the highest down. Reading each as unsigned stops a word with
            // its top bit set from turning negative; for example, -1L is read as
            // 18446744073709551615.
            value = value.shiftLeft(64).or(new BigInteger(Long.toUnsignedString(words[i])));
        }
        return value;
    }

    /** Carry-less product, bit by bit, then the remainder by the field polynomial. */
    private static BigInteger multiplyByHand(BigInteger a, BigInteger b) {
        BigInteger product = BigInteger.ZERO;
        for (int i = 0; i < b.bitLength(); i++) {
            if (b.testBit(i)) {
                // Xor instead of addition is what makes the product carry-less. Two 131-bit inputs
                // give at most 261 bits.
                product = product.xor(a.shiftLeft(i));
            }
        }
        // Scanning from the top bit down, each xor of F shifted so its x^131 term lands on bit i
        // clears that bit and only touches lower bits. When the scan ends, the result is below
        // 2^131.
        for (int i = product.bitLength() - 1; i >= 131; i--) {
            if (product.testBit(i)) {
                product = product.xor(F.shiftLeft(i - 131));
            }
        }
        return product;
    }

    @Test
    public void agreesWithCarryLessArithmetic() {
        // All 131 bits set, so every word, including bit 63 of the lower two, carries ones.
        BigInteger all = BigInteger.ONE.shiftLeft(131).subtract(BigInteger.ONE);
        BigInteger[] xs = {all, new BigInteger(131, random), new BigInteger(131, random), new BigInteger(131, random)};
        for (BigInteger x : xs) {
            BigInteger y = new BigInteger(131, random);
            long[] z = new long[3];
            Gf2Poly.multiply(words(x), words(y), z);
            assertEquals(multiplyByHand(x, y), value(z));
            Gf2Poly.squareRepeated(words(x), 2, z);
            // squareRepeated with a count of 2 must give x^4, checked here as (x²)².
            assertEquals(multiplyByHand(multiplyByHand(x, x), multiplyByHand(x, x)), value(z));
        }
        long[] sum = new long[5];
        // Element-wise xor: 1 ^ 3 = 2 and 5 ^ 3 = 6.
        Gf2Poly.xorElements(new long[]{1, 2, 3, 4, 5}, new long[]{3, 3, 3, 3, 3}, sum);
        assertEquals(2L, sum[0]);
        assertEquals(6L, sum[4]);
    }
}
