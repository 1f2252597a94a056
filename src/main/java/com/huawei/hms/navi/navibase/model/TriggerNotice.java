/*
 * Holds an index and a switch flag as public fields, so the accessors and direct field writes
 * share the same state; the two start at 0 and false.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

public class TriggerNotice {
    public int index;

    public boolean switchTag;

    public int getIndex() {
        return this.index;
    }

    public boolean isSwitchTag() {
        return this.switchTag;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSwitchTag(boolean switchTag) {
        this.switchTag = switchTag;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints switchTag under the label tag.
        return "index=" + this.index + ", tag=" + this.switchTag;
    }
}
