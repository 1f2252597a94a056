/*
 * Holds an integer duration and length, with the same shape as Summary. Each section class keeps
 * one of each.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

public class TravelSummary {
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
        // Prints duration, then length, giving TravelSummary{duration=0, length=0} for a fresh
        // instance.
        StringBuilder sb = new StringBuilder();
        sb.append("TravelSummary{");
        sb.append("duration=");
        sb.append(this.duration);
        sb.append(", length=");
        sb.append(this.length);
        sb.append('}');
        return sb.toString();
    }
}
