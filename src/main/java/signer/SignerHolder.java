package signer;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

/**
 * Holds a key pair and hands out the handlers that sign and verify with it.
 */
public interface SignerHolder {
    SignHandler getSignHandler() throws CryptoException;

    /**
     * Verifies signatures against the public key of the same key pair.
     */
    CredentialRequest getVerifyHandler() throws CryptoException;
}
