/*
 * Two client flags, isHwPhone and env, both false until they are set.
 */
package com.huawei.hms.navi.navibase.model;

public class ClientParas {
    private boolean isHwPhone;
    private boolean env;

    public boolean isEnv() {
        return env;
    }

    public boolean isHwPhone() {
        return isHwPhone;
    }

    public void setEnv(boolean env) {
        this.env = env;
    }

    public void setHwPhone(boolean hwPhone) {
        isHwPhone = hwPhone;
    }
}
