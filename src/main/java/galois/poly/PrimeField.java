/*
 * Describes a prime field by its characteristic alone, with the degree fixed at 1. Equality and
 * hashing follow the BigInteger value, so two instances built from the same number act as one key
 * in maps and in BinaryExtensionField.equals.
 */
package galois.poly;

import java.math.BigInteger;

public final class PrimeField implements FiniteField {

    public final BigInteger characteristic;

    public PrimeField(BigInteger characteristic) {
        this.characteristic = characteristic;
    }

    @Override
    public final int getDegree() {
        // A prime field is its own base, so its degree is 1.
        return 1;
    }

    @Override
    public final BigInteger getCharacteristic() {
        return characteristic;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PrimeField)) {
            return false;
        }

        PrimeField other = (PrimeField) o;
        return characteristic.equals(other.characteristic);
    }

    @Override
    public final int hashCode() {
        return characteristic.hashCode();
    }
}
