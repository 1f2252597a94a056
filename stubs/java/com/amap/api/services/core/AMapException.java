// Stand-in for the served search library's AMapException, with the result codes the searches answer.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The request holds neither a keyword nor a type code (or no point). */
    public static final int CODE_AMAP_INVALID_PARAMETER = 1801;

    public AMapException(String message) {
        super(message);
    }
}
