// Stand-in for the vendor keystore kit: a keystore failure.
package com.huawei.wisesecurity.kfs.exception;

public class KfsException extends Exception {
    public KfsException(String message) {
        super(message);
    }
}
