/*
 * Holds shared prime fields of characteristic 2 and 3, and builds binary extension fields from
 * exponent lists after checking their shape.
 */
package galois.poly;

import java.math.BigInteger;

public abstract class PolyFactory {

    public static final PrimeField GF2 = new PrimeField(BigInteger.valueOf(2));
    public static final PrimeField GF3 = new PrimeField(BigInteger.valueOf(3));

    public  static BinaryExtensionField createExtensionField(int[] exponent) {
        // The lowest exponent must be 0, so the polynomial has a constant term; an empty array
        // throws ArrayIndexOutOfBoundsException here.
        if (exponent[0] != 0) {
            throw new IllegalArgumentException("Irreducible polynomials in GF(2) must have constant term");
        }
        // Each exponent must exceed the one before, so {0,1,4} passes but {0,4,4} fails.
        for (int i = 1; i < exponent.length; i++) {
            if (exponent[i] <= exponent[i - 1]) {
                throw new IllegalArgumentException("Polynomial exponents must be monotonically increasing");
            }
        }
        return new BinaryExtensionField(GF2, new Polynomial(exponent));
    }
}
