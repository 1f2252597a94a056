/*
 * Builds a SignHandlerFactory from an RSA key pair made in software and signs a short message. The
 * signature must verify against the same message and fail against a changed one. A factory given
 * only the public key must refuse to make a signing handler with a CryptoException.
 */
package crypto.sign;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider;
import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;

public class SignHandlerFactoryTest {
    @Test
    public void signatureVerifiesAndChangedMessageDoesNot() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        SignHandlerFactory.Builder builder = new SignHandlerFactory.Builder(KeyStoreProvider.ANDROID_KEYSTORE);
        builder.privateKey = pair.getPrivate();
        builder.publicKey = pair.getPublic();
        // build() returns a wider type, so the result is cast to reach getSignHandler,
        // getVerifyHandler and signAlg.
        SignHandlerFactory factory = (SignHandlerFactory) builder.build();

        byte[] signature = factory.getSignHandler().from("route 42").sign();
        assertTrue(factory.getVerifyHandler().from("route 42").verify(signature));
        assertFalse(factory.getVerifyHandler().from("route 43").verify(signature));

        // The private key is null here, so this factory can verify but not sign.
        SignHandlerFactory verifyOnly = new SignHandlerFactory(KeyStoreProvider.ANDROID_KEYSTORE,
                factory.signAlg, null, pair.getPublic());
        assertThrows(CryptoException.class, verifyOnly::getSignHandler);
    }
}
