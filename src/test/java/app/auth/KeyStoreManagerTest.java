/*
 * Checks that the key store manager creates its root key only once and exposes a one-certificate
 * chain for it. It also checks that the manager signs with that key, so that the chain's public
 * key verifies the signature with SHA256withECDSA.
 */
package app.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.wisesecurity.ucs.credential.entity.UcsKeyStoreProvider;

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.Certificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyStoreManagerTest {
    @Test
    public void createsRootKeyOnceAndReturnsItsChain() throws Exception {
        KeyStoreManager.initKeyStore(UcsKeyStoreProvider.ANDROID_KEYSTORE);
        KeyStoreManager.INSTANCE.createRootKeyIfAbsent();
        Certificate[] chain = KeyStoreManager.INSTANCE.getCertificateChain();
        // This second call comes after the chain was read, so comparing the encoded certificates
        // below shows that it kept the existing key.
        KeyStoreManager.INSTANCE.createRootKeyIfAbsent();
        assertEquals(1, chain.length);
        assertArrayEquals(chain[0].getEncoded(), KeyStoreManager.INSTANCE.getCertificateChain()[0].getEncoded());

        byte[] signature = KeyStoreManager.INSTANCE.sign("ucs_ec_alias_rootKey", "ticket");
        // Passes only if sign used SHA256withECDSA over the text's UTF-8 bytes with the key behind
        // the chain.
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(chain[0].getPublicKey());
        verifier.update("ticket".getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(signature));
    }
}
