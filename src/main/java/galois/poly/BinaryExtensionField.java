/*
 * Describes a finite field built over a prime base field by a polynomial given as its exponent
 * list. Degree comes from the base field and the highest exponent, and characteristic comes from
 * the base field alone. Equality and hashing compare both parts.
 */
package galois.poly;

import java.math.BigInteger;

public final class BinaryExtensionField implements ExtensionField {

    /**
     * The base field that this is an extension of
     */
    public final FiniteField baseField;

    /**
     * The polynomial used to create this field
     */
    public final Polynomial polynomial;

    public BinaryExtensionField(PrimeField baseField, Polynomial polynomial) {
        this.baseField = baseField;
        this.polynomial = polynomial;
    }

    @Override
    public final int getDegree() {
        int baseFieldDegree = baseField.getDegree();
        int[] exp = polynomial.exponent;
        // The last exponent is taken as the polynomial degree, which relies on the ascending order
        // PolyFactory checks; an empty array throws ArrayIndexOutOfBoundsException. Example: base
        // degree 1 and exponents {0,1,4} give 1*4 = 4.
        int polyDegree = exp[exp.length - 1];
        return baseFieldDegree * polyDegree;
    }

    @Override
    public final BigInteger getCharacteristic() {
        return baseField.getCharacteristic();
    }

    @Override
    public final Polynomial getPolynomial() {
        return polynomial;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BinaryExtensionField)) {
            return false;
        }

        BinaryExtensionField other = (BinaryExtensionField) o;
        FiniteField otherBaseField = other.baseField;

        return baseField.equals(otherBaseField) && polynomial.equals(other.polynomial);
    }

    @Override
    public final int hashCode() {
        // Rotating the polynomial hash by 16 bits stops equal part hashes from cancelling to 0
        // under XOR, and it uses the same two parts that equals compares.
        return baseField.hashCode() ^ Integer.rotateLeft(polynomial.hashCode(), 16);
    }
}
