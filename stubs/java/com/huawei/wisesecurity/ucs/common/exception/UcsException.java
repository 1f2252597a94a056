// Stand-in for the vendor credential kit: a failure with its error code.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsException extends Exception {
    public final long errorCode;

    public UcsException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
