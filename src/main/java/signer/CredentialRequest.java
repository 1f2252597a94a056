package signer;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

/**
 * Verifies a signature of a text: from sets the text, verify checks the signature against it.
 */
public interface CredentialRequest {
    /**
     * Returns the request, so verify can be chained after it.
     */
    CredentialRequest from(String text);

    boolean verify(byte[] signature) throws CryptoException;
}
