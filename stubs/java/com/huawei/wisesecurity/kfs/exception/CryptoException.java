// Stand-in for the vendor keystore kit: a signing or key failure.
package com.huawei.wisesecurity.kfs.exception;

public class CryptoException extends KfsException {
    public CryptoException(String message) {
        super(message);
    }
}
