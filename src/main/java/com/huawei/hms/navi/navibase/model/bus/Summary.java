/*
 * Holds an integer duration and length with no range checks. It has the same shape as
 * TravelSummary, and each section class keeps one of each.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

public class Summary {
    /**
     * Both fields default to 0 when unset.
     */
    private int duration;
    private int length;

    public int getDuration() {
        return this.duration;
    }

    public int getLength() {
        return this.length;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLength(int length) {
        this.length = length;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Summary{");
        sb.append(", length=");
        sb.append(this.length);
        sb.append("duration=");
        sb.append(this.duration);
        sb.append('}');
        return sb.toString();
    }
}
