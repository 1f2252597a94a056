/*
 * Represents a polynomial as an array of exponents, compared and hashed by the array's content.
 */
package galois.poly;

import java.util.Arrays;

public final class Polynomial {
    public final int[] exponent;

    public Polynomial(int[] exponent) {
        // The clone keeps later changes to the caller's array out of this polynomial.
        this.exponent = exponent.clone();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Polynomial)) {
            return false;
        }

        int[] otherExponent = ((Polynomial) o).exponent;

        return Arrays.equals(exponent, otherExponent);
    }


    @Override
    public final int hashCode() {
        // Content-based hashing agrees with the Arrays.equals check, so equal exponent lists hash
        // alike.
        return org.bouncycastle.util.Arrays.hashCode(exponent);
    }
}
