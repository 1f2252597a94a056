/*
 * Checks a signature over a text with a public key. from stores the text's UTF-8 bytes in data;
 * verify then builds a new JDK Signature through signParams, initializes it with publicKey, feeds
 * it data and compares the result with the given bytes. Verification therefore depends on from
 * having run first. Any GeneralSecurityException, from an unknown algorithm to an unusable key,
 * surfaces as a CryptoException carrying its message.
 */
package signer;

import com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider;
import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Verifies a signature of a text with a public key through the JDK's signature providers.
 */
public final class VerifyHandlerImpl implements CredentialRequest {
    public final PublicKey publicKey;
    public final SignParams signParams;
    public final AlgorithmParameterSpec parameterSpec;
    /**
     * Until from runs this stays empty, so verify then checks a signature over zero bytes.
     */
    public byte[] data = new byte[0];

    /** The keys are the JDK's, so the keystore provider does not pick the signature provider. */
    public VerifyHandlerImpl(KeyStoreProvider keyStoreProvider, PublicKey publicKey, SignParams signParams,
                             AlgorithmParameterSpec parameterSpec) {
        this.publicKey = publicKey;
        this.signParams = signParams;
        this.parameterSpec = parameterSpec;
    }

    @Override
    public CredentialRequest from(String text) {
        data = text.getBytes(StandardCharsets.UTF_8);
        return this;
    }

    @Override
    public boolean verify(byte[] signatureBytes) throws CryptoException {
        try {
            Signature signature = signParams.newSignature(parameterSpec);
            signature.initVerify(publicKey);
            signature.update(data);
            return signature.verify(signatureBytes);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("verify failed: " + e.getMessage());
        }
    }
}
