/*
 * Holds a status code and name, set through plain setters.
 */
package com.huawei.hms.navi.navisdk;

public final class StatusInfo {
    public int code;
    public String name;

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setName(String str) {
        this.name = str;
    }

}
