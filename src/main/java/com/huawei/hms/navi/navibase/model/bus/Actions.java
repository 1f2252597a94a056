package com.huawei.hms.navi.navibase.model.bus;

/**
 * One action of a transit section, such as boarding or leaving.
 */
public class Actions {
    /**
     * No setters here; both fields stay null unless filled from outside.
     */
    private String action;
    private String instruction;

    public String getAction() {
        return this.action;
    }

    public String getInstruction() {
        return this.instruction;
    }
}
