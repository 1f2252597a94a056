/*
 * A mutable holder for one integer code that can be changed after construction.
 */
package com.huawei.hms.navi.navisdk;

public final class CodeWrapper {

    public int code;

    public CodeWrapper(int code) {
        this.code = code;
    }

}
