/*
 * Generates a small McEliece CCA2 key pair with Bouncy Castle's legacy generator and wraps it in
 * the provider's JCA key classes. The keys are then encoded as X.509 and PKCS#8.
 * McElieceKeyFactorySpi must decode both encodings back to keys equal to the originals, and the
 * private key must re-encode to the same bytes. An EC key pair supplies encodings of another
 * algorithm, which the factory must reject with InvalidKeySpecException for both the public and
 * the private side.
 */
package pqc.mceliece;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcElieceCCA2PrivateKey;
import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcElieceCCA2PublicKey;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceCCA2KeyGenerationParameters;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceCCA2KeyPairGenerator;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceCCA2Parameters;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceCCA2PrivateKeyParameters;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceCCA2PublicKeyParameters;
import org.junit.Test;

public class McElieceKeyFactorySpiTest {
    @Test
    public void decodesBcprovKeysAndRefusesOtherAlgorithms() throws Exception {
        McElieceCCA2KeyPairGenerator generator = new McElieceCCA2KeyPairGenerator();
        // Extension degree m = 8 gives a code length of 2^8 = 256, and t = 5 errors are corrected.
        // These are small enough for fast key generation.
        generator.init(new McElieceCCA2KeyGenerationParameters(new SecureRandom(), new McElieceCCA2Parameters(8, 5)));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        PublicKey publicKey = new BCMcElieceCCA2PublicKey((McElieceCCA2PublicKeyParameters) pair.getPublic());
        PrivateKey privateKey = new BCMcElieceCCA2PrivateKey((McElieceCCA2PrivateKeyParameters) pair.getPrivate());

        McElieceKeyFactorySpi factory = new McElieceKeyFactorySpi();
        PublicKey decodedPublic = factory.engineGeneratePublic(new X509EncodedKeySpec(publicKey.getEncoded()));
        PrivateKey decodedPrivate = factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(privateKey.getEncoded()));
        assertEquals(publicKey, decodedPublic);
        assertEquals(privateKey, decodedPrivate);
        // Besides equals, the private key's re-encoding must match byte for byte.
        assertArrayEquals(privateKey.getEncoded(), decodedPrivate.getEncoded());

        KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
        ec.initialize(256);
        java.security.KeyPair other = ec.generateKeyPair();
        // A valid X.509 encoding of a non-McEliece key must still be refused, not decoded.
        assertThrows(InvalidKeySpecException.class,
                () -> factory.engineGeneratePublic(new X509EncodedKeySpec(other.getPublic().getEncoded())));
        assertThrows(InvalidKeySpecException.class,
                () -> factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(other.getPrivate().getEncoded())));
    }
}
