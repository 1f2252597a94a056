/*
 * Signs text: from stores the text's UTF-8 bytes and returns this, then sign builds a new
 * Signature from signParams on each call and signs those bytes, so from must run before sign.
 */
package signer;

import com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider;
import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Signs a text with a private key through the JDK's signature providers.
 */
public final class GuideProcessor implements SignHandler {
    public final PrivateKey privateKey;
    public final SignParams signParams;
    public final AlgorithmParameterSpec parameterSpec;
    /**
     * Shared between from and sign, so a second from replaces the first text before it is signed.
     */
    public byte[] data = new byte[0];

    /** The keys are the JDK's, so the keystore provider does not pick the signature provider. */
    public GuideProcessor(KeyStoreProvider keyStoreProvider, PrivateKey privateKey, SignParams signParams,
                          AlgorithmParameterSpec parameterSpec) {
        this.privateKey = privateKey;
        this.signParams = signParams;
        this.parameterSpec = parameterSpec;
    }

    @Override
    public SignHandler from(String text) {
        data = text.getBytes(StandardCharsets.UTF_8);
        return this;
    }

    @Override
    public byte[] sign() throws CryptoException {
        try {
            // A GeneralSecurityException from creating, initializing or running the signature
            // becomes a CryptoException with its message.
            Signature signature = signParams.newSignature(parameterSpec);
            signature.initSign(privateKey);
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new CryptoException("sign failed: " + e.getMessage());
        }
    }
}
