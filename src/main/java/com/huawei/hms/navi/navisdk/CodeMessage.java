package com.huawei.hms.navi.navisdk;

/**
 * code,msg
 */
public final class CodeMessage {
    /**
     * code
     */
    public int code;

    /**
     * msg
     */
    public String message;

    /**
     * @param code code
     * @param message  消息
     */
    public CodeMessage(int code, String message) {
        // Fields stay public and mutable after construction, and message is stored as given,
        // including null.
        this.code = code;
        this.message = message;
    }
}
