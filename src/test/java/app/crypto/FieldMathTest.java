/*
 * Checks FieldMath's arithmetic modulo P against BigInteger. Inputs are split into little-endian
 * 32-bit word arrays and passed to multiply, square, squareRepeated, reduce and addMod, and the
 * output words are rebuilt into a BigInteger for comparison.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;

public class FieldMathTest {
    /**
     * P is 2^224 − 2^32 − 6803, just under 2^224, so every reduced element fits in seven 32-bit
     * words.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(224)
            .subtract(BigInteger.ONE.shiftLeft(32)).subtract(BigInteger.valueOf(6803));
    /**
     * The fixed seed makes the random elements the same on every run.
     */
    private final Random random = new Random(224);

    /**
     * Word i holds bits 32i to 32i+31, low word first, and intValue keeps only those 32 bits; for
     * 2^32 + 5 with count 2 this gives [5, 1].
     */
    private static int[] words(BigInteger value, int count) {
        int[] words = new int[count];
        for (int i = 0; i < count; i++) {
            words[i] = value.shiftRight(32 * i).intValue();
        }
        return words;
    }

    private static BigInteger value(int[] words) {
        BigInteger value = BigInteger.ZERO;
        for (int i = words.length - 1; i >= 0; i--) {
            // Masking with 0xffffffffL reads each word as unsigned, so a word of -1 adds
            // 4294967295 rather than subtracting 1.
            value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xffffffffL));
        }
        return value;
    }

    private BigInteger element() {
        return new BigInteger(224, random).mod(P);
    }

    @Test
    public void multipliesSquaresAndReducesModuloP() {
        // P - 1 gives the largest product; the random values cover the rest
        BigInteger[] xs = {P.subtract(BigInteger.ONE), element(), element(), element()};
        for (BigInteger x : xs) {
            BigInteger y = element();
            int[] z = new int[7];
            FieldMath.multiply(words(x, 7), words(y, 7), z);
            assertEquals(x.multiply(y).mod(P), value(z));
            FieldMath.square(words(x, 7), z);
            assertEquals(x.multiply(x).mod(P), value(z));
            // Three repeated squarings give x^2, x^4 and x^8, hence the comparison with modPow by
            // 8.
            FieldMath.squareRepeated(words(x, 7), z, 3);
            assertEquals(x.modPow(BigInteger.valueOf(8), P), value(z));
        }
        // a 448-bit value just above a multiple of P, and one whose top fold carries
        BigInteger[] wides = {P.multiply(P).add(BigInteger.TEN), BigInteger.ONE.shiftLeft(448).subtract(BigInteger.ONE)};
        for (BigInteger wide : wides) {
            int[] z = new int[7];
            // Fourteen words hold the full 448-bit input, the widest that a product of two reduced
            // elements can need.
            FieldMath.reduce(words(wide, 14), z);
            assertEquals(wide.mod(P), value(z));
        }
    }

    @Test
    public void addsModuloP() {
        // (P - 1) + 1 is P itself, which fits in 224 bits without a carry; (P - 1) + (P - 1) carries
        BigInteger pm1 = P.subtract(BigInteger.ONE);
        BigInteger[][] pairs = {{pm1, BigInteger.ONE}, {pm1, pm1}, {element(), element()}};
        for (BigInteger[] pair : pairs) {
            int[] z = new int[7];
            FieldMath.addMod(words(pair[0], 7), words(pair[1], 7), z);
            assertEquals(pair[0].add(pair[1]).mod(P), value(z));
        }
    }
}
