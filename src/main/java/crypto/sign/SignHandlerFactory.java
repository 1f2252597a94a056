/*
 * Holds a signature algorithm, an optional key pair and a key store provider, and builds sign or
 * verify handlers from them on request. The nested Builder sets the algorithm to the preferred RSA
 * one and passes its inherited key fields to the constructor. Each handler call creates fresh
 * SignParams that carry only the algorithm. It throws CryptoException when the key it needs is
 * null, so a factory holding just one key can still serve the other side.
 */
package crypto.sign;

import com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider;
import com.huawei.wisesecurity.kfs.crypto.signer.SignAlg;
import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.security.PrivateKey;
import java.security.PublicKey;

import signer.CredentialRequest;
import signer.GuideProcessor;
import signer.RouteProcessorBase;
import signer.SignHandler;
import signer.SignParams;
import signer.SignerHolder;
import signer.VerifyHandlerImpl;

public final class SignHandlerFactory implements SignerHolder {
    public final SignAlg signAlg;
    public final PrivateKey privateKey;
    public final PublicKey publicKey;
    public final KeyStoreProvider keyStoreProvider;

    public SignHandlerFactory(KeyStoreProvider keyStoreProvider, SignAlg signAlg, PrivateKey privateKey, PublicKey publicKey) {
        this.keyStoreProvider = keyStoreProvider;
        this.signAlg = signAlg;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    /**
     * keyStoreProvider, signAlg, privateKey and publicKey here come from RouteProcessorBase;
     * unless signAlg is changed after construction, build passes on the preferred RSA algorithm.
     */
    public static final class Builder extends RouteProcessorBase<SignHandlerFactory> {

        public Builder(KeyStoreProvider keyStoreProvider) {
            super(keyStoreProvider);
            this.signAlg = SignAlg.getPreferredAlg("RSA");
        }

        public final Object build() throws CryptoException {
            return new SignHandlerFactory(keyStoreProvider, signAlg, privateKey, publicKey);
        }
    }

    @Override
    public final SignHandler getSignHandler() throws CryptoException {
        SignParams signParams = new SignParams();
        signParams.signAlg = signAlg;
        PrivateKey privateKey = this.privateKey;
        // Checked at handler creation rather than in the constructor, so only signing requires a
        // private key.
        if (privateKey == null) {
            throw new CryptoException("privateKey is invalid.");
        }
        return new GuideProcessor(keyStoreProvider, privateKey, signParams, null);
    }

    @Override
    public final CredentialRequest getVerifyHandler() throws CryptoException {
        SignParams signParams = new SignParams();
        signParams.signAlg = signAlg;
        PublicKey publicKey = this.publicKey;
        if (publicKey == null) {
            throw new CryptoException("publicKey is invalid.");
        }
        return new VerifyHandlerImpl(keyStoreProvider, publicKey, signParams, null);
    }
}
