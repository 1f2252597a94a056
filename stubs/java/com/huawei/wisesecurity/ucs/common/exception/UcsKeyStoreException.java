// Stand-in for the vendor credential kit: a keystore failure.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsKeyStoreException extends Exception {
    public UcsKeyStoreException(String message) {
        super(message);
    }
}
