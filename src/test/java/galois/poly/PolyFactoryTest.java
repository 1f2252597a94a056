/*
 * Checks that a binary extension field built from the exponents {0, 1}, that is x^4 + x + 1,
 * reports degree 4 and characteristic 2, and that two fields built from the same exponents are
 * equal. Also checks that the prime field GF3 reports degree 1 and characteristic 3, and that an
 * exponent list lacking 0 or repeating an exponent is refused.
 */
package galois.poly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.junit.Test;

public class PolyFactoryTest {
    @Test
    public void fieldsReportDegreeAndCharacteristic() {
        BinaryExtensionField field = PolyFactory.createExtensionField(new int[]{0, 1, 4});
        assertEquals(4, field.getDegree());
        assertEquals(BigInteger.valueOf(2), field.getCharacteristic());
        assertEquals(field, PolyFactory.createExtensionField(new int[]{0, 1, 4}));
        assertEquals(1, PolyFactory.GF3.getDegree());
        assertEquals(BigInteger.valueOf(3), PolyFactory.GF3.getCharacteristic());
        assertThrows(IllegalArgumentException.class, () -> PolyFactory.createExtensionField(new int[]{1, 4}));
        assertThrows(IllegalArgumentException.class, () -> PolyFactory.createExtensionField(new int[]{0, 4, 4}));
    }
}
