package galois.poly;

/**
 * Finite field built over a smaller field and defined by a polynomial.
 */
public interface ExtensionField extends FiniteField {

    /**
     * Returns the <code>Polynomial</code> that defines this <code>ExtensionField</code>.
     *
     * @return the polynomial that defines this extension field
     */
    Polynomial getPolynomial();
}
