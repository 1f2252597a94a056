package signer;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

/**
 * Signs a text: from sets it, sign returns its signature.
 */
public interface SignHandler {
    /**
     * Sets the text that sign covers, and returns a handler to chain sign on.
     */
    SignHandler from(String text);

    byte[] sign() throws CryptoException;
}
