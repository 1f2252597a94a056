/*
 * Runs two reflective actions. The first must return a SecureRandom that can fill a buffer. The
 * second loads an EntropySource by class name: it must build FixedSource through its no-argument
 * constructor and report an IllegalStateException naming the class when the class cannot be found.
 */
package random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.EntropySource;
import org.junit.Test;

public class RandomActionsTest {
    /**
     * Public and static so the action can instantiate it by name without an enclosing instance.
     */
    public static final class FixedSource implements EntropySource {
        @Override
        public boolean isPredictionResistant() {
            return false;
        }

        @Override
        public byte[] getEntropy() {
            return new byte[32];
        }

        @Override
        public int entropySize() {
            // 256 bits matches the 32 bytes getEntropy returns: 32 × 8 = 256.
            return 256;
        }
    }

    @Test
    public void actionsReturnWorkingSources() {
        SecureRandom strong = (SecureRandom) new StrongSecureRandomAction().run();
        byte[] bytes = new byte[16];
        // Filling the buffer without throwing is the whole check on the strong source.
        strong.nextBytes(bytes);

        // getName gives the binary name with '$' for the nested class, which is the form
        // Class.forName expects.
        EntropySource source = (EntropySource) new EntropySourceAction(FixedSource.class.getName()).run();
        assertEquals(256, source.entropySize());
        assertEquals(32, source.getEntropy().length);
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> new EntropySourceAction("no.such.Source").run());
        // The failure message must contain the requested class name.
        assertTrue(missing.getMessage().contains("no.such.Source"));
    }
}
