package signer;

import com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider;
import com.huawei.wisesecurity.kfs.crypto.signer.SignAlg;
import com.huawei.wisesecurity.kfs.exception.CryptoException;
import com.huawei.wisesecurity.kfs.exception.KfsException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

import keystore.BaseKeyStore;

/**
 * Collects the algorithm and keys of a signer of type T; the keys are given directly or taken
 * from the provider's keystore by alias.
 */
public class RouteProcessorBase<T> {
    public final KeyStoreProvider keyStoreProvider;
    public SignAlg signAlg;
    public PrivateKey privateKey;
    public PublicKey publicKey;

    public RouteProcessorBase(KeyStoreProvider keyStoreProvider) {
        this.keyStoreProvider = keyStoreProvider;
    }

    /** Takes the private key stored under alias and the public key of its certificate. */
    public RouteProcessorBase<T> setAlias(String alias) throws KfsException {
        // Opened outside the try, so its KfsException passes through unchanged.
        KeyStore store = BaseKeyStore.open(keyStoreProvider);
        try {
            // The keys were stored with NO_PASSWORD, and the same value must be used to read them.
            Key key = store.getKey(alias, BaseKeyStore.NO_PASSWORD);
            Certificate certificate = store.getCertificate(alias);
            // A missing alias gives null for both the key and the certificate, and an entry
            // holding only a certificate gives no private key. Both cases are refused.
            if (!(key instanceof PrivateKey) || certificate == null) {
                throw new CryptoException("no key pair under alias " + alias);
            }
            privateKey = (PrivateKey) key;
            // The public key comes from the stored certificate, not from the private key.
            publicKey = certificate.getPublicKey();
            return this;
        } catch (GeneralSecurityException e) {
            // Keystore lookup errors come out as CryptoException with only the message.
            throw new CryptoException(e.getMessage());
        }
    }
}
