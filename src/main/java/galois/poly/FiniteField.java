/*
 * Common view of a finite field: its degree and its characteristic.
 */
package galois.poly;

import java.math.BigInteger;

public interface FiniteField {
    int getDegree();
    BigInteger getCharacteristic();
}
